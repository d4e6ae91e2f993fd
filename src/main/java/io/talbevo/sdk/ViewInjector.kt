/*
 * Styles an activity's status bar from its night-mode setting. Light and undefined modes request a
 * light status bar appearance with dark icons, and night mode requests light icons. All three use
 * the same uq_status_bar_color.
 */
package io.talbevo.sdk

import android.app.Activity
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

object ViewInjector {

    /**
     * Applies appropriate status bar styling based on current theme
     */
    fun applyStatusBarStyle(activity: Activity) {
        val window = activity.window
        val decorView = window.decorView

        // Check current theme
        activity.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
            .let { currentNightMode ->
                when (currentNightMode) {
                    // ViewCompat.getWindowInsetsController can return null. In that case only the
                    // color is applied.
                    Configuration.UI_MODE_NIGHT_NO -> {
                        // Light theme - light status bar appearance
                        ViewCompat.getWindowInsetsController(decorView)?.isAppearanceLightStatusBars = true
                        window.statusBarColor = ContextCompat.getColor(activity, R.color.uq_status_bar_color)
                    }
                    Configuration.UI_MODE_NIGHT_YES -> {
                        // Dark theme - dark status bar appearance
                        ViewCompat.getWindowInsetsController(decorView)?.isAppearanceLightStatusBars = false
                        window.statusBarColor = ContextCompat.getColor(activity, R.color.uq_status_bar_color)
                    }
                    Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                        // Default to light theme if undefined
                        ViewCompat.getWindowInsetsController(decorView)?.isAppearanceLightStatusBars = true
                        window.statusBarColor = ContextCompat.getColor(activity, R.color.uq_status_bar_color)
                    }
                }
            }
    }
}
