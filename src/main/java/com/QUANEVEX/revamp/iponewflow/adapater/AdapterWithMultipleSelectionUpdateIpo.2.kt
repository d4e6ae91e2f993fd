package com.QUANEVEX.revamp.iponewflow.adapater

import android.content.Context

import java.util.Locale

/**
 * Builds an item from one string resource: the receiver's current-locale text plus the text
 * resolved under an English configuration.
 */
fun Context.getMultipleSelectionItem(id: Int): AdapterWithMultipleSelectionUpdateIpo.MultipleSelectionItem {

    val localeEn = Locale("en")
    // Copy the configuration so the receiver's own resources keep their locale.
    val configLocaleEn = android.content.res.Configuration(resources.configuration)
    configLocaleEn.setLocale(localeEn)
    val contextEn = createConfigurationContext(configLocaleEn)
    val titleEnglish = getString(id)
    val titleLocalised = contextEn.getString(id)
    return AdapterWithMultipleSelectionUpdateIpo.MultipleSelectionItem(
        titleEnglish, titleLocalised
    )
}
