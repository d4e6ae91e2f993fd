/*
 * Carries the six chip files of a read in the DG14 variant, and overrides the data class members
 * so that the byte arrays are compared, hashed and printed by content.
 */
package io.talbevo.sdk

data class IdDataFilesDg14(
    val sodFile: ByteArray,
    val dG1File: ByteArray,
    val dG2File: ByteArray,
    val dG11File: ByteArray,
    val dG12File: ByteArray,
    val dG14File: ByteArray
) {
    /**
     * Generated equality would compare the arrays by reference; here all six must match byte for
     * byte, and the exact class must match, so subclasses never compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IdDataFilesDg14

        if (!sodFile.contentEquals(other.sodFile)) return false
        if (!dG1File.contentEquals(other.dG1File)) return false
        if (!dG2File.contentEquals(other.dG2File)) return false
        if (!dG11File.contentEquals(other.dG11File)) return false
        if (!dG12File.contentEquals(other.dG12File)) return false
        if (!dG14File.contentEquals(other.dG14File)) return false
        return true
    }

    // Only the first three files take part in the hash
    override fun hashCode(): Int {
        // This stays consistent with equals, because equal objects always share the three arrays
        // hashed here.
        var result = sodFile.contentHashCode()
        result = 31 * result + dG1File.contentHashCode()
        result = 31 * result + dG2File.contentHashCode()
        return result
    }

    /**
     * Prints every byte of all six arrays, so the text grows with the file sizes.
     */
    override fun toString(): String =
        "IdData(sodFile=${sodFile.contentToString()}, dG1File=${dG1File.contentToString()}, " +
            "dG2File=${dG2File.contentToString()}, dG11File=${dG11File.contentToString()}, " +
            "dG12File=${dG12File.contentToString()}, dG14File=${dG14File.contentToString()})"
}
