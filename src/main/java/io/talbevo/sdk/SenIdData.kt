/*
 * Holds the raw bytes of six chip files: the SOD and data groups 1, 2, 11, 12 and 15. Equality,
 * hashing and the text form are overridden to compare array contents rather than array identity,
 * which a data class would otherwise use for arrays.
 */
package io.talbevo.sdk

data class SenIdData(val sodFile: ByteArray, val dG1File: ByteArray, val dG2File: ByteArray, val dG11File: ByteArray, val dG12File: ByteArray, val dG15File: ByteArray) {

    /**
     * Two instances are equal only if all six arrays match byte for byte. An object of another
     * class, including a subclass, is never equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SenIdData

        if (!sodFile.contentEquals(other.sodFile)) return false
        if (!dG1File.contentEquals(other.dG1File)) return false
        if (!dG2File.contentEquals(other.dG2File)) return false
        if (!dG11File.contentEquals(other.dG11File)) return false
        if (!dG12File.contentEquals(other.dG12File)) return false
        if (!dG15File.contentEquals(other.dG15File)) return false

        return true
    }

    // Only the first three files feed the hash; equal objects still hash alike.
    override fun hashCode(): Int {
        var result = sodFile.contentHashCode()
        result = 31 * result + dG1File.contentHashCode()
        result = 31 * result + dG2File.contentHashCode()
        return result
    }

    /**
     * Prints every byte of all six arrays, so the text grows with the file sizes and holds the
     * full chip data.
     */
    override fun toString(): String {
        return "IdData(sodFile=${sodFile.contentToString()}, dG1File=${dG1File.contentToString()}, dG2File=${dG2File.contentToString()}, dG11File=${dG11File.contentToString()}, dG12File=${dG12File.contentToString()}, dG15File=${dG15File.contentToString()})"
    }
}
