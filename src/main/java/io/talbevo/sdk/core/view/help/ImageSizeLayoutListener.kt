/*
 * HelpFragment registers it on its image's view tree, and it runs once on the first layout pass.
 */
package io.talbevo.sdk.core.view.help

import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import pl.droidsonroids.gif.GifImageView

// Makes the image square once its width is known.
class ImageSizeLayoutListener(
    private val view: GifImageView,
    private val fragment: HelpFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Unregisters first, because resizing triggers another layout that would otherwise call
        // this again.
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // The cast needs the image's parent to be a RelativeLayout.
        val params = fragment.binding!!.image.layoutParams as RelativeLayout.LayoutParams
        params.height = fragment.binding!!.image.width
        fragment.binding!!.image.layoutParams = params
    }
}
