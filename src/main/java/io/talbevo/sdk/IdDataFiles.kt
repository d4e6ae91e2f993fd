/*
 * Holds the raw bytes of a document's SOD and data-group files with value semantics, so equality,
 * hashing and printing work on array contents instead of array references.
 */
package io.talbevo.sdk

class IdDataFiles(
        val sodFile: ByteArray,
        val dG1File: ByteArray,
        val dG2File: ByteArray,
        val dG11File: ByteArray,
        val dG12File: ByteArray,
        val dG14File: ByteArray) {

    /**
     * True only for an object of exactly this class whose six arrays all match this one's element
     * by element; the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IdDataFiles

        if (!sodFile.contentEquals(other.sodFile)) return false
        if (!dG1File.contentEquals(other.dG1File)) return false
        if (!dG2File.contentEquals(other.dG2File)) return false
        if (!dG11File.contentEquals(other.dG11File)) return false
        if (!dG12File.contentEquals(other.dG12File)) return false
        if (!dG14File.contentEquals(other.dG14File)) return false
        return true
    }

    // Only the SOD, DG1 and DG2 files contribute to the hash.
    override fun hashCode(): Int {
        // Stays consistent with equals, because equal objects share these three contents, but
        // objects that differ only in DG11, DG12 or DG14 get the same hash.
        var result = sodFile.contentHashCode()
        result = 31 * result + dG1File.contentHashCode()
        result = 31 * result + dG2File.contentHashCode()
        return result
    }

    /**
     * Prints every byte of all six arrays, so the string grows with the files' sizes.
     */
    override fun toString(): String =
        "IdData(sodFile=${sodFile.contentToString()}, dG1File=${dG1File.contentToString()}, dG2File=${dG2File.contentToString()}, dG11File=${dG11File.contentToString()}, dG12File=${dG12File.contentToString()}, dG14File=${dG14File.contentToString()})"
}
