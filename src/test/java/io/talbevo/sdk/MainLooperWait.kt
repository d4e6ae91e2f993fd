package io.talbevo.sdk

import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until condition holds, for at most 15 s, while background work goes on;
 * each turn moves the looper's clock on by clockStep, so delayed posts come due.
 */
internal fun waitFor(clockStep: Duration = Duration.ZERO, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 15000
    while (!condition() && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idleFor(clockStep)
    }
    assertTrue(condition())
}
