package io.talbevo.sdk

/**
 * Only dG8File may be null, and every other group is required.
 */
data class IdData(
    val dG1File: PersonalInfoFile,
    val dG2File: DocumentInfoDataGroup,
    val dG3File: FingerprintDataGroup,
    val dG5File: DG5File,
    val dG6File: OccupationFile,
    val dG8File: PhotoFile?,
    val app2DG1File: APP2DG1File,
    val app2DG2File: APP2DG2File,
)
