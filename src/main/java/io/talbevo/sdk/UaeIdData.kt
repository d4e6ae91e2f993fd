/*
 * Holds eight raw byte arrays from a card read, overriding equality, hashing and text output to
 * work by content. Generated data-class members would compare arrays by reference, so two reads
 * with identical bytes would be unequal.
 */
package io.talbevo.sdk

data class UaeIdData(
    val dg1File: ByteArray,
    val dg2File: ByteArray,
    val dG3File: ByteArray,
    val dG5File: ByteArray,
    val dG6File: ByteArray,
    val dG7File: ByteArray,
    val app2DG2File: ByteArray,
    val app2DG3File: ByteArray
) {
    /**
     * Requires the exact same class, then compares each array's bytes in field order and returns
     * false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UaeIdData

        if (!dg1File.contentEquals(other.dg1File)) return false
        if (!dg2File.contentEquals(other.dg2File)) return false
        if (!dG3File.contentEquals(other.dG3File)) return false
        if (!dG5File.contentEquals(other.dG5File)) return false
        if (!dG6File.contentEquals(other.dG6File)) return false
        if (!dG7File.contentEquals(other.dG7File)) return false
        if (!app2DG2File.contentEquals(other.app2DG2File)) return false
        if (!app2DG3File.contentEquals(other.app2DG3File)) return false

        return true
    }

    /**
     * Folds each array's content hash with multiplier 31 in the same field order as equals, so
     * equal objects hash alike; Int overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = dg1File.contentHashCode()
        result = 31 * result + dg2File.contentHashCode()
        result = 31 * result + dG3File.contentHashCode()
        result = 31 * result + dG5File.contentHashCode()
        result = 31 * result + dG6File.contentHashCode()
        result = 31 * result + dG7File.contentHashCode()
        result = 31 * result + app2DG2File.contentHashCode()
        result = 31 * result + app2DG3File.contentHashCode()
        return result
    }

    /**
     * Prints every byte of every array, so output grows with file size; e.g. a two-byte array
     * appears as [1, 2].
     */
    override fun toString(): String {
        return "UaeIdData(dg1File=${dg1File.contentToString()}, dg2File=${dg2File.contentToString()}, " +
            "dG3File=${dG3File.contentToString()}, dG5File=${dG5File.contentToString()}, " +
            "dG6File=${dG6File.contentToString()}, dG7File=${dG7File.contentToString()}, " +
            "app2DG2File=${app2DG2File.contentToString()}, app2DG3File=${app2DG3File.contentToString()})"
    }
}
