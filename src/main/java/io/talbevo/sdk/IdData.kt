package io.talbevo.sdk

/**
 * Data groups read from the ID chip; DG13 is the only one allowed to be absent. The parsed files
 * of the card's main and second applet may come with them.
 */
internal data class IdData(
    val dG11File: DG11File,
    val dG13File: DG13File?,
    val dG18File: DG18File,
    val dG1File: PersonalInfoFile? = null,
    val dG2File: DocumentInfoDataGroup? = null,
    val dG3File: FingerprintDataGroup? = null,
    val dG5File: DG5File? = null,
    val dG6File: OccupationFile? = null,
    val dG8File: PhotoFile? = null,
    val app2DG1File: APP2DG1File? = null,
    val app2DG2File: APP2DG2File? = null,
)
