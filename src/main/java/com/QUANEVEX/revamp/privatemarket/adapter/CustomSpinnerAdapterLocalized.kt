/*
 * Supplies spinner rows whose text comes from SpinnerItem.getTitle, so each entry shows its
 * English or Arabic title depending on the language flag that property reads. The adapter fills
 * the standard Android spinner layouts and makes the first entry unselectable in the drop-down.
 * getSingleSelectionItemSpinner builds a SpinnerItem from one string resource resolved in both
 * languages.
 */
package com.QUANEVEX.revamp.privatemarket.adapter

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import java.util.Locale

class CustomSpinnerAdapterLocalized(context: Context, private val itemList: List<SpinnerItem>) :
    ArrayAdapter<SpinnerItem>(context, android.R.layout.simple_spinner_item, itemList) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The parent builds or recycles the closed-spinner view, and only its text is replaced,
        // because ArrayAdapter would otherwise show the item's toString output.
        val view = super.getView(position, convertView, parent)
        val textView: TextView = view.findViewById(android.R.id.text1)
        val item = itemList[position]
        textView.text = item.getTitle
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The drop-down row is inflated anew on each call, and convertView is not reused.
        val view = LayoutInflater.from(context)
            .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false)
        val textView: TextView = view.findViewById(android.R.id.text1)
        val item = itemList[position]
        textView.text = item.getTitle
        return view
    }

    /**
     * Position 0 returns false, so the first item cannot be picked from the drop-down.
     */
    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
/**
 * Copies the current configuration twice and sets English and Arabic locales on the copies, so the
 * same resource id is resolved in both languages whatever the app's active locale is, without
 * changing this context's own configuration.
 */
fun Context.getSingleSelectionItemSpinner(stringValue: Int): SpinnerItem{
    val lang = "en"
    val langAr = "ar"
    val localeEn = Locale(lang)
    val configurationEn = Configuration(resources.configuration)
    configurationEn.setLocale(localeEn)
    val contextEn = createConfigurationContext(configurationEn)

    val localeAr = Locale(langAr)
    val configurationAr = Configuration(resources.configuration)
    configurationAr.setLocale(localeAr)
    val contextAr = createConfigurationContext(configurationAr)

    val titleAr = contextAr.getString(stringValue)
    val titleEn = contextEn.getString(stringValue)

    return SpinnerItem(titleAr,titleEn)
}
