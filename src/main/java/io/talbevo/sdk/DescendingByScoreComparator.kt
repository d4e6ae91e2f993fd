/*
 * Sorts face detections by score, highest first, by swapping compareValues' arguments.
 */
package io.talbevo.sdk

class DescendingByScoreComparator : Comparator<FaceDetection> {
    override fun compare(o1: FaceDetection, o2: FaceDetection): Int {
        return compareValues(o2.score, o1.score)
    }
}
