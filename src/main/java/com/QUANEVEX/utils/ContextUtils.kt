/*
 * Builds a context whose resources resolve in a chosen locale, and also sets that locale as the
 * process-wide default list, so code that reads the default locale is affected too.
 */
package com.QUANEVEX.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.LocaleList

import java.util.Locale

class ContextUtils(base: Context) : ContextWrapper(base) {

    companion object {
        fun updateLocale(c: Context, localeToSwitchTo: Locale): ContextWrapper {
            val resources: Resources = c.resources
            val configuration: Configuration = resources.configuration
            val localeList = LocaleList(localeToSwitchTo)
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)

            // Resource lookups through this new context use the changed locales.
            val context = c.createConfigurationContext(configuration)

            return ContextUtils(context)
        }
    }

}
