/*
 * Holds a document's info and photo data, each split into index and data parts, plus a signature
 * part, with value semantics so equality, hashing and printing compare array contents rather than
 * references.
 */
package io.talbevo.sdk

class IdDataParts(
        val infoIndexPart: ByteArray,
        val infoDataPart: ByteArray,
        val photoIndexPart: ByteArray,
        val photoDataPart: ByteArray,
        val signatureDataPart: ByteArray) {

    /**
     * Requires exactly this class, then compares all five arrays by content; any mismatch returns
     * false at once.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as IdDataParts

        if (!infoIndexPart.contentEquals(other.infoIndexPart)) return false
        if (!infoDataPart.contentEquals(other.infoDataPart)) return false
        if (!photoIndexPart.contentEquals(other.photoIndexPart)) return false
        if (!photoDataPart.contentEquals(other.photoDataPart)) return false
        if (!signatureDataPart.contentEquals(other.signatureDataPart)) return false
        return true
    }

    /**
     * Folds all five content hashes with the multiplier 31, so content-equal objects always hash
     * alike; for hashes a and b the first two steps give 31 * a + b.
     */
    override fun hashCode(): Int {
        var result = infoIndexPart.contentHashCode()
        result = 31 * result + infoDataPart.contentHashCode()
        result = 31 * result + photoIndexPart.contentHashCode()
        result = 31 * result + photoDataPart.contentHashCode()
        result = 31 * result + signatureDataPart.contentHashCode()
        return result
    }

    /**
     * Prints every byte of all five arrays, so output length tracks the data size.
     */
    override fun toString(): String =
        "IdData(infoIndexPart=${infoIndexPart.contentToString()}, infoDataPart=${infoDataPart.contentToString()}, photoIndexPart=${photoIndexPart.contentToString()}, photoDataPart=${photoDataPart.contentToString()}, signatureDataPart=${signatureDataPart.contentToString()})"
}
