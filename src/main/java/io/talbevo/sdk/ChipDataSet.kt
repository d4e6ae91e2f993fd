/*
 * Bundles the raw byte contents of several chip files, the last one optional, and compares them by
 * content. A data class would otherwise compare and hash these arrays by reference, so equals,
 * hashCode and toString are overridden to work on the array contents.
 */
package io.talbevo.sdk

data class ChipDataSet(val comFile: ByteArray,
                       val sodFile: ByteArray,
                       val dG1File: ByteArray,
                       val dG5File: ByteArray,
                       val dG6File: ByteArray,
                       val dG12File: ByteArray,
                       val dG13File: ByteArray,
                       val dG14File: ByteArray?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChipDataSet

        if (!comFile.contentEquals(other.comFile)) return false
        if (!sodFile.contentEquals(other.sodFile)) return false
        if (!dG1File.contentEquals(other.dG1File)) return false
        if (!dG5File.contentEquals(other.dG5File)) return false
        if (!dG6File.contentEquals(other.dG6File)) return false
        if (!dG12File.contentEquals(other.dG12File)) return false
        if (!dG13File.contentEquals(other.dG13File)) return false
        // A null dG14File equals only another null; a null and an empty array are unequal.
        if (dG14File != null) {
            if (other.dG14File == null) return false
            if (!dG14File.contentEquals(other.dG14File)) return false
        } else if (other.dG14File != null) return false

        return true
    }

    override fun hashCode(): Int {
        var result = comFile.contentHashCode()
        result = 31 * result + sodFile.contentHashCode()
        result = 31 * result + dG1File.contentHashCode()
        result = 31 * result + dG5File.contentHashCode()
        result = 31 * result + dG6File.contentHashCode()
        result = 31 * result + dG12File.contentHashCode()
        result = 31 * result + dG13File.contentHashCode()
        // Null adds 0 while an empty array's content hash is 1, so those two cases also hash
        // apart.
        result = 31 * result + (dG14File?.contentHashCode() ?: 0)
        return result
    }

    /**
     * Prints every byte of each array, so the text grows with file size; a null dG14File prints as
     * null.
     */
    override fun toString(): String =
        "NldDLData(comFile=${comFile.contentToString()}, sodFile=${sodFile.contentToString()}, " +
                "dG1File=${dG1File.contentToString()}, dG5File=${dG5File.contentToString()}, " +
                "dG6File=${dG6File.contentToString()}, dG12File=${dG12File.contentToString()}, " +
                "dG13File=${dG13File.contentToString()}, dG14File=${dG14File.contentToString()})"
}
