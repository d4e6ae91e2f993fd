/*
 * Kotlin extension helpers for view visibility, Glide image loading, opening a URI in another app,
 * price text behind the AED label and clickable text spans; each acts only on its receiver and
 * arguments.
 */
package com.QUANEVEX.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.QUANEVEX.R
import com.bumptech.glide.Glide

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

fun View.show() {
    visibility = View.VISIBLE
}

/**
 * GONE removes the view from layout, while invisible() below keeps its space.
 */
fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Both INVISIBLE and GONE count as hidden, so either becomes VISIBLE.
 */
fun View.toggleVisible() = when (visibility) {
    View.VISIBLE -> hide()
    else -> show()
}

fun View.showHideView(isVisible: Boolean) {
    if (isVisible) {
        show()
    } else {
        hide()
    }
}

/**
 * A null receiver or null context makes this a no-op.
 */
fun ImageView?.loadImageFromServer(path: Any?) {
    this?.context?.let { Glide.with(it).load(path).into(this) }
}

fun ImageView.loadImageFromServerCircle(path: Any?) {
    this.context?.let { Glide.with(it).load(path).into(this) }
}

fun Context.openInWeb(uri: String) {
    val i = Intent(Intent.ACTION_VIEW)
    i.data = Uri.parse(uri)
    // Starts the activity only when some app can handle the intent, so no
    // ActivityNotFoundException is raised.
    if (i.resolveActivity(packageManager) != null) {
        startActivity(i)
    }
}

/**
 * US symbols keep comma grouping whatever the device locale, and no decimals are shown: 1234567.4
 * becomes the label followed by "1,234,567".
 */
fun TextView.showPrice(number: Double) {
    this.text = "${this.context.getString(R.string.iVESTOR_AED)} ${
        DecimalFormat(
            "#,###",
            DecimalFormatSymbols(Locale.US)
        ).format(number)
    }"
}

fun TextView.showPriceFromString(string: String) {
    this.text = "${this.context.getString(R.string.iVESTOR_AED)} $string"
}

/**
 * Up to two optional decimals are shown: 1234.5 gives "1,234.5" and 12.0 gives "12".
 */
fun TextView.showPriceFromDouble(string: Double) {
    this.text = "${this.context.getString(R.string.iVESTOR_AED)} ${
        DecimalFormat(
            "#,###.##",
            DecimalFormatSymbols(Locale.US)
        ).format(string)
    }"
}

fun applySpannableStyles(
    spannableString: SpannableStringBuilder,
    start: Int,
    end: Int,
    color: Int,
    onClickListener: View.OnClickListener,
    isUnderline: Boolean = false
) {

    // The underline span is added whatever isUnderline is; that flag only sets the clickable
    // span's own underline.
    spannableString.setSpan(UnderlineSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    val clickableSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            onClickListener.onClick(widget)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = isUnderline
            // A zero background removes any highlight colour behind the linked text.
            ds.bgColor = 0
            ds.color = color
        }

    }
    spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}

fun Boolean.toInt(): Int = if (this) 1 else 0
