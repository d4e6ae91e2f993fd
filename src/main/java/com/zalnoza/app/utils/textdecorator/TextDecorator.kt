/*
 * Builds a SpannableString from the text once and adds spans to it through chained calls, each
 * marking every occurrence of each given part. build then sets the spanned text on the view.
 * Colour and font resources are resolved from the view's context. The clickable variants also set
 * LinkMovementMethod so taps reach the spans. Spans pile up on the same string, so one part can
 * carry several styles.
 */
package com.zalnoza.app.utils.textdecorator

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.QUANEVEX.utils.textdecorator.OnTextClickListener

/**
 * Styles parts of a text view's text: decorate(view, text), then colour, font or make clickable
 * every occurrence of the given parts, then build() to show it.
 */
class TextDecorator private constructor(private val textView: TextView, private val content: String) {

    /**
     * Spans are set on this copy while matches are searched in content, which holds the same
     * characters, so the indices agree.
     */
    private val decorated = SpannableString(content)

    companion object {
        fun decorate(textView: TextView, content: String): TextDecorator = TextDecorator(textView, content)
    }

    fun setTextColor(@ColorRes color: Int, vararg texts: String): TextDecorator {
        val value = ContextCompat.getColor(textView.context, color)
        return span(texts) { ForegroundColorSpan(value) }
    }

    fun setTypeface(@FontRes font: Int, vararg texts: String): TextDecorator {
        // If the font resolves to null, no span is added and the chain goes on unchanged.
        val typeface = ResourcesCompat.getFont(textView.context, font) ?: return this
        return span(texts) { TypefaceSpan(typeface) }
    }

    fun makeTextClickable(clickableSpan: ClickableSpan, vararg texts: String): TextDecorator {
        textView.movementMethod = LinkMovementMethod.getInstance()
        return span(texts) {
            // A new wrapper is made for each occurrence, because setting one span object again
            // moves it instead of adding a second range.
            object : ClickableSpan() {
                override fun onClick(widget: View) = clickableSpan.onClick(widget)

                override fun updateDrawState(ds: TextPaint) = clickableSpan.updateDrawState(ds)
            }
        }
    }

    fun makeTextClickable(listener: OnTextClickListener, underlined: Boolean, vararg texts: String): TextDecorator {
        textView.movementMethod = LinkMovementMethod.getInstance()
        // Each part is spanned on its own, so the listener receives the exact part that was
        // tapped.
        for (text in texts) {
            span(arrayOf(text)) {
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        listener.onClick(textView, text)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // super applies the link colour and underline, and the underline is then
                        // set to the given flag.
                        super.updateDrawState(ds)
                        ds.isUnderlineText = underlined
                    }
                }
            }
        }
        return this
    }

    fun build() {
        textView.text = decorated
    }

    /**
     * The search resumes at the end of each match, so matches never overlap: "aa" in "aaaa" is
     * spanned at 0 and at 2. An empty part is skipped because it would match at the same index
     * forever.
     */
    private fun span(texts: Array<out String>, make: () -> Any): TextDecorator {
        for (text in texts) {
            if (text.isEmpty()) continue
            var start = content.indexOf(text)
            while (start >= 0) {
                decorated.setSpan(make(), start, start + text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                start = content.indexOf(text, start + text.length)
            }
        }
        return this
    }

    /**
     * It extends MetricAffectingSpan, so the typeface is used for measuring as well as drawing and
     * line widths fit the new font.
     */
    private class TypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(tp: TextPaint) {
            tp.typeface = typeface
        }

        override fun updateMeasureState(tp: TextPaint) {
            tp.typeface = typeface
        }
    }
}
