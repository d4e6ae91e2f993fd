/*
 * Ranks FaceState values for sorting; passing object2 first to compareValues reverses natural
 * order.
 */
package io.talbevo.sdk

import kotlin.comparisons.compareValues

// Orders by descending score
internal class ScoreComparator<T> : Comparator<FaceState> {
    override fun compare(object1: FaceState, object2: FaceState): Int = compareValues(object2.score, object1.score)
}
