package io.talbevo.sdk

/**
 * Files read from the Bahrain ID chip: DG1 to DG8 of the main applet (DG8 may be absent) and DG1,
 * DG2 of the second one.
 */
class BhrIdChipData(
    val dG1File: PersonalInfoFile,
    val dG2File: DocumentInfoDataGroup,
    val dG3File: FingerprintDataGroup,
    val dG5File: DG5File,
    val dG6File: OccupationFile,
    val dG8File: PhotoFile?,
    val app2DG1File: APP2DG1File,
    val app2DG2File: APP2DG2File
)
