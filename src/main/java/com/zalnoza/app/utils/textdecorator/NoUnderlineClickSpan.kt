/*
 * Lays out text in a TextView and, when it needs more than maxLines lines, cuts it so it fits
 * together with a read-more or read-less label that switches between the two forms.
 * setResizableText measures the text with StaticLayout at the view's content width, chooses how
 * much to keep, turns line breaks into HTML breaks and passes the result to
 * addClickablePartTextResizable. That function appends the label with a NoUnderlineClickSpan whose
 * click calls setResizableText again with viewMore flipped. The view must be measured first, so an
 * unmeasured view retries after layout through post.
 */
package com.zalnoza.app.utils.textdecorator

import android.content.Context
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.QUANEVEX.R

import kotlin.math.roundToInt

/**
 * viewMore true yields the shortened text with the read-more label, and false yields the whole
 * text with the read-less label. applyExtraHighlights, if given, runs last on the built Spannable,
 * and its return value is what is shown.
 */
fun TextView.setResizableText(
    fullText: String,
    maxLines: Int,
    viewMore: Boolean,
    applyExtraHighlights: ((Spannable) -> Spannable)? = null // Returns a Spannable
) {
    if (width <= 0) {// width is zero because the view isn't measured yet, so post and try again
        post {
            setResizableText(
                fullText = fullText,
                maxLines = maxLines,
                viewMore = viewMore,
                applyExtraHighlights = applyExtraHighlights
            )
        }
        return
    }
    movementMethod = LinkMovementMethod.getInstance() // This is required to make link clickable

    // Windows line endings become single newlines so each break counts as one character, both in
    // the layout and in the later "\n" to "<br/>" swap.
    var text = fullText.replace("\r\n", "\n")
    // Measures the whole text at the width the view can draw into, with the view's own paint and
    // spacing, so the line counts match what the TextView would show.
    val layoutMain = StaticLayout(
        text,
        this@setResizableText.paint,
        this.width - this.paddingLeft - this.paddingRight,
        Layout.Alignment.ALIGN_NORMAL,
        this@setResizableText.lineSpacingMultiplier,
        this@setResizableText.lineSpacingExtra,
        this@setResizableText.includeFontPadding
    )
    // Text that fits in maxLines, or empty text, goes to the else branch and is shown whole with
    // no label.
    if (layoutMain.lineCount > maxLines && text.isNotEmpty()) {
        // Offset just past the last character of line maxLines, so with maxLines 3 this is
        // getLineEnd(2).
        val lastCharShown = layoutMain.getLineEnd(maxLines - 1)
        val buttonTxt = resources.getString(if (viewMore) R.string.resizable_text_read_more else R.string.resizable_text_read_less)
        // For example, with lastCharShown 120 and a 9-character label, the first guess is 120 - 9
        // / 2 = 116.
        var adjustText = lastCharShown - (buttonTxt.length / 2) // leave room for the button text at the end of the last shown line
        if (adjustText <= 0) { // too little text to shorten, so show it whole without the clickable text
            val finalText = HtmlCompat.fromHtml(text.replace("\n", "<br/>"), HtmlCompat.FROM_HTML_MODE_COMPACT)
            this@setResizableText.text = addClickablePartTextResizable(fullText = fullText, maxLines = maxLines, shortenedText = finalText, clickableText = null, viewMore = viewMore, applyExtraHighlights = applyExtraHighlights)
        } else if (!viewMore) {
            // In the read-less form the full text is kept and the label follows it.
            val finalText = HtmlCompat.fromHtml(text.replace("\n", "<br/>"), HtmlCompat.FROM_HTML_MODE_COMPACT)
            this@setResizableText.text = addClickablePartTextResizable(fullText = fullText, maxLines = maxLines, shortenedText = finalText, clickableText = buttonTxt, viewMore = viewMore, applyExtraHighlights = applyExtraHighlights)
        } else {
            // The text is rewritten only when the last kept line holds a newline; otherwise the
            // cut is searched on the text as it is.
            if (text.substring(layoutMain.getLineStart(maxLines - 1), layoutMain.getLineEnd(maxLines - 1)).contains("\n")) {
                // Line breaks in the last shown line are replaced by non-breaking spaces
                val newSpaces = "\u00A0".repeat((layoutMain.getLineEnd(0) / (layoutMain.getLineWidth(0) / layoutMain.ellipsizedWidth)).roundToInt())
                adjustText += (newSpaces.length - 1) // The text grows by the added spaces, so move the cut along with it

                // Splitting around the last shown line means only that line's newlines are
                // swapped, and the text before and after keeps its breaks.
                val firstPart = text.substring(0, layoutMain.getLineStart(maxLines - 1))
                var secondPart = text.substring(layoutMain.getLineStart(maxLines - 1), layoutMain.getLineEnd(maxLines - 1))
                val thirdPart = text.substring(layoutMain.getLineEnd(maxLines - 1))

                secondPart = secondPart.replace("\n", newSpaces)
                text = firstPart + secondPart + thirdPart
            }
            // The candidate is the first adjustText characters, a space and then the label, laid
            // out the same way to test whether it ends within maxLines lines.
            var currentLine = text.take(adjustText) + " " + buttonTxt
            // minus is the search step: -1 shrinks the kept text until the candidate fits, and +1
            // grows it until it no longer fits.
            var minus = -1
            var layout = StaticLayout(
                currentLine,
                this@setResizableText.paint,
                this.width - this.paddingLeft - this.paddingRight,
                Layout.Alignment.ALIGN_NORMAL,
                this@setResizableText.lineSpacingMultiplier,
                this@setResizableText.lineSpacingExtra,
                this@setResizableText.includeFontPadding
            )
            // If line maxLines already ends at or past the candidate's end, the candidate fits, so
            // the search grows instead; adjustText drops by one first so the first loop step
            // retests the same length.
            if (layout.getLineEnd(maxLines - 1) >= currentLine.length) {
                minus = 1
                adjustText--
            }

            // Each pass moves the cut by one character and lays out the candidate again. A
            // shrinking search stops at the first length that fits, and a growing one stops at the
            // first length that no longer fits; for example, starting at 116 and shrinking, it
            // tries 115, then 114 and so on.
            do {
                adjustText += minus
                currentLine = text.take(adjustText) + " " + buttonTxt
                layout = StaticLayout(
                    currentLine,
                    this@setResizableText.paint,
                    this.width - this.paddingLeft - this.paddingRight,
                    Layout.Alignment.ALIGN_NORMAL,
                    this@setResizableText.lineSpacingMultiplier,
                    this@setResizableText.lineSpacingExtra,
                    this@setResizableText.includeFontPadding
                )
            } while ((minus < 0 && layout.getLineEnd(maxLines - 1) < currentLine.length) || (minus > 0 && layout.getLineEnd(maxLines - 1) >= currentLine.length))

            adjustText -= if (minus > 0) { // when growing, the last step already no longer fits, so step back by one character
                1
            } else {
                0
            }

            // Only the kept characters are converted here; the label is not part of this string
            // and is appended later as its own span.
            val finalText = HtmlCompat.fromHtml(text.take(adjustText).replace("\n", "<br/>"), HtmlCompat.FROM_HTML_MODE_COMPACT)
            this@setResizableText.text = addClickablePartTextResizable(fullText = fullText, maxLines = maxLines, shortenedText = finalText, clickableText = buttonTxt, viewMore = viewMore, applyExtraHighlights = applyExtraHighlights)
        }
    } else {
        // Empty text also takes this path and yields an empty span with no label.
        val finalText = HtmlCompat.fromHtml(text.replace("\n", "<br/>"), HtmlCompat.FROM_HTML_MODE_COMPACT)
        this@setResizableText.text = addClickablePartTextResizable(fullText = fullText, maxLines = maxLines, shortenedText = finalText, clickableText = null, viewMore = viewMore, applyExtraHighlights = applyExtraHighlights)
    }
}

/**
 * Builds the Spannable to show: the converted text and, when clickableText is not null, the label
 * appended at its end and made clickable. A null clickableText leaves the text without a label.
 */
private fun TextView.addClickablePartTextResizable(
    fullText: String,
    maxLines: Int,
    shortenedText: Spanned,
    clickableText: String?,
    viewMore: Boolean,
    applyExtraHighlights: ((Spannable) -> Spannable)? = null
): Spannable {
    val spanText = SpannableStringBuilder(shortenedText)
    if (clickableText != null) {
        spanText.append(clickableText)
        // Both branches rebuild from fullText, not from the shortened text, so each toggle starts
        // from the complete string with viewMore inverted.
        val clickableSpan = object : NoUnderlineClickSpan(context) { // Set Custom ClickableSpan
            override fun onClick(widget: View) {
                if (viewMore) {
                    this@addClickablePartTextResizable.setResizableText(fullText, maxLines, false, applyExtraHighlights)
                } else {
                    this@addClickablePartTextResizable.setResizableText(fullText, maxLines, true, applyExtraHighlights)
                }
            }
        }
        // The span covers the first occurrence of the label text in the built string.
        spanText.setSpan(clickableSpan, spanText.indexOf(clickableText), spanText.indexOf(clickableText) + clickableText.length, 0)
        Log.e("Click", "Start" + spanText.indexOf(clickableText))
        Log.e("Click", "End" + (spanText.indexOf(clickableText) + clickableText.length))
    }

    // Apply extra highlighting to the shortenedText
    return if (applyExtraHighlights != null) {
        // The callback receives the builder itself and may return it or a different Spannable.
        applyExtraHighlights(spanText)
    } else spanText
}

/**
 * A clickable part of a text, drawn in the link colour without an underline.
 */
abstract class NoUnderlineClickSpan(context: Context) : ClickableSpan() {
    /**
     * The default link colour from ClickableSpan's draw state is kept, and only afterwards is the
     * underline turned off, since super would set it again.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
