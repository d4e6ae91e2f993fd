/*
 * Holds the raw bytes of the SOD and of data groups 1, 2, 11, 12 and 14, with equality based on
 * array contents.
 */
package io.talbevo.sdk

data class PassportData(val sodFile: ByteArray,
                        val dG1File: ByteArray,
                        val dG2File: ByteArray,
                        val dG11File: ByteArray,
                        val dG12File: ByteArray,
                        val dG14File: ByteArray) {

    /**
     * The generated data class equals would compare the arrays by reference, so two objects with
     * identical bytes would differ; contentEquals compares them element by element instead.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PassportData

        if (!sodFile.contentEquals(other.sodFile)) return false
        if (!dG1File.contentEquals(other.dG1File)) return false
        if (!dG2File.contentEquals(other.dG2File)) return false
        if (!dG11File.contentEquals(other.dG11File)) return false
        if (!dG12File.contentEquals(other.dG12File)) return false
        if (!dG14File.contentEquals(other.dG14File)) return false

        return true
    }

    /**
     * Combines content hashes with the usual 31 multiplier so that equal contents give equal
     * hashes, matching equals.
     */
    override fun hashCode(): Int {
        var result = sodFile.contentHashCode()
        result = 31 * result + dG1File.contentHashCode()
        result = 31 * result + dG2File.contentHashCode()
        result = 31 * result + dG11File.contentHashCode()
        result = 31 * result + dG12File.contentHashCode()
        result = 31 * result + dG14File.contentHashCode()
        return result
    }
}
