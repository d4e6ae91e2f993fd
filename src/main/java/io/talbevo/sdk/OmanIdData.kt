/*
 * Groups parsed Oman ID data groups; DG10, DG11 and DG13 may be null.
 */
package io.talbevo.sdk

data class OmanIdData(
    val dG1File: IdCardDataGroup,
    val dG2File: PhotoDataGroup,
    val dG4File: DG4File,
    val dG6File: PersonalDetailsFile,
    val dG10File: DataGroup10File?,
    val dG11File: OmanDG11File?,
    val dG13File: OmanDG13File?
)
