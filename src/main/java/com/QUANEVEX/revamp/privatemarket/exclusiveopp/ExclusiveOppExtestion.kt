/*
 * Shared helpers for the exclusive-opportunity flow. They swap fragments in the activity's
 * container, draw the three-step progress header, save and load the user's answers as Gson JSON in
 * the "settingFile" preferences, and build selection items that carry both Arabic and English
 * text. setExclusiveOpp fills in defaults and then writes through postDataToPref. getExclusiveOpp
 * reads through getDataFromPref and falls back to a new ExclusiveOppData, so callers always get an
 * object. The selection builders resolve one string resource under an English and an Arabic
 * configuration, so items hold both texts whatever the device locale is.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.util.Log
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.QUANEVEX.R
import com.QUANEVEX.databinding.IncludeProgressExclusiveOppBinding
import com.QUANEVEX.dto.UserCode
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithMultipleSelection
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithSingleSelection
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters.AdapterWithSingleSelectionTitleDesc
import com.QUANEVEX.utils.CommonMethods
import com.google.gson.Gson

import java.util.Locale

/**
 * Only an AppCompatActivity host is handled, and any other activity is ignored. The new fragment
 * replaces the content of fragmentContainerView, and the transaction goes on the back stack under
 * the fragment's simple class name, so Back returns to the previous step.
 */
fun Activity.replaceFragment(newFragmentClass: Fragment) {
    try {
        if (this is AppCompatActivity) {
            (this.supportFragmentManager.beginTransaction().replace(
                R.id.fragmentContainerView,
                newFragmentClass
            ))
                .addToBackStack(newFragmentClass.javaClass.simpleName)
                .commit()
        }
    } catch (e: InstantiationException) {
        e.printStackTrace()
    } catch (e: IllegalAccessException) {
        e.printStackTrace()
    }
}

/**
 * Marks a step number as reached with white text on a card_blue_bg tint. Nothing here clears it
 * again.
 */
fun TextView.setNumberSelected() {
    setTextColor(ContextCompat.getColor(context, R.color.white))
    backgroundTintList = ColorStateList.valueOf(
        ContextCompat.getColor(
            context,
            R.color.card_blue_bg
        )
    )
}


@SuppressLint("ClickableViewAccessibility")
fun IncludeProgressExclusiveOppBinding.setToolbarData(
    activity: Activity,
    progress: Int,
    stepsCompleted: Int = 0,
    maxProgress: Int = 170,
) {
    // With the default maxProgress of 170, progress 57 gives about 0.335 and highlights step one,
    // 113 gives about 0.665 and highlights two, and 170 highlights all three. A maxProgress of 0
    // makes the ratio Infinity, or NaN when progress is also 0.
    val percentage = progress.toDouble() / maxProgress.toDouble()

    // Thresholds are tested highest first, so each branch highlights exactly the steps reached.
    // Below 0.33, or with NaN, no step is highlighted.
    if (percentage >= 1) {
        textViewProgressOne.setNumberSelected()
        textViewProgressTwo.setNumberSelected()
        textViewProgressThree.setNumberSelected()
    } else if (percentage >= 0.66) {
        textViewProgressOne.setNumberSelected()
        textViewProgressTwo.setNumberSelected()
    } else if (percentage >= 0.33) {
        textViewProgressOne.setNumberSelected()
    }

    // The seek bar only displays progress, so touches are swallowed
    this.seekBarProgress.setPadding(0, 0, 0, 0)
    this.seekBarProgress.setOnTouchListener { _, _ -> return@setOnTouchListener (true) }
    // max is set before progress so that the SeekBar does not clamp the new progress against the
    // old max.
    this.seekBarProgress.max = maxProgress
    this.seekBarProgress.progress = progress
    // Opening from edit overrides the computed state: the bar is forced full and all three steps
    // are highlighted.
    if (ExclusiveOppActivity.ManageFlow.getIsOpenFromEdit()) {
        this.seekBarProgress.progress = this.seekBarProgress.max
        textViewProgressOne.setNumberSelected()
        textViewProgressTwo.setNumberSelected()
        textViewProgressThree.setNumberSelected()
    }
    // Back goes to the activity's back handling, which pops the back-stack entries added by
    // replaceFragment.
    back.setOnClickListener { activity.onBackPressed() }
}


/**
 * Mutates the passed object, filling a missing name and nationality, then saves it and overwrites
 * any earlier save under the same key.
 */
fun Activity.setExclusiveOpp(exclusiveOppData: ExclusiveOppData) {
    if (exclusiveOppData.name == null) {
        // The name comes from accountName of getRootNin applied to the UserCode stored under
        // "user_codes". The cast throws if that call returns another type.
        exclusiveOppData.name =
            CommonMethods.getRootNin(
                CommonMethods.retrieveObject(
                    this@setExclusiveOpp,
                    "user_codes",
                    UserCode()
                ) as UserCode
            ).accountName
    }
    if (exclusiveOppData.nationality == null) {
        exclusiveOppData.nationality = "UAE Residence"
    }
    // File name and key must match the ones in getExclusiveOpp, or saved answers will not be
    // found.
    val pref = getSharedPreferences("settingFile", Context.MODE_PRIVATE)
    pref.postDataToPref("Exclusive_OPP_DATA", exclusiveOppData)
    Log.d("DATAExclusive", "Saved the exclusive opportunity answers")

}

/**
 * When nothing is stored, a fresh default object is returned but not saved.
 */
fun Activity.getExclusiveOpp(): ExclusiveOppData {
    val pref = getSharedPreferences("settingFile", Context.MODE_PRIVATE)
    var exclusiveOppData: ExclusiveOppData? = pref.getDataFromPref("Exclusive_OPP_DATA")
    if (exclusiveOppData == null) {
        exclusiveOppData = ExclusiveOppData()
        Log.e("DATAExclusive", "POST" + Gson().toJson(exclusiveOppData))
    }
    return exclusiveOppData
}


inline fun <reified T> SharedPreferences.postDataToPref(key: String, data: T) {
    val json = Gson().toJson(data)
    // apply() writes to disk asynchronously, but the in-memory preferences update at once, so an
    // immediate read sees the new JSON.
    edit().putString(key, json).apply()
}


/**
 * reified gives T::class.java at runtime. Type arguments such as List<X> are erased, so only plain
 * classes round-trip exactly. Returns defaultValue when the key is absent or Gson yields null.
 */
inline fun <reified T> SharedPreferences.getDataFromPref(key: String, defaultValue: T? = null): T? {
    var returnData: T? = defaultValue
    val json = getString(key, null)
    json?.let {
        val gson = Gson()
        gson.fromJson(json, T::class.java)?.let { returnData = it }
    }
    return returnData
}


/**
 * Each locale gets its own copy of the configuration, so the app's own resources stay unchanged.
 * The Arabic text is passed first, then English, then 0.
 */
fun Context.getSingleSelectionItem(@StringRes id: Int): AdapterWithSingleSelection.SingleSelectionItem {
    val locale = Locale("en")
    val config = Configuration(this@getSingleSelectionItem.resources.configuration)
    config.setLocale(locale)
    val context = this@getSingleSelectionItem.createConfigurationContext(config)

    val localeAr = Locale("ar")
    val configAr = Configuration(this@getSingleSelectionItem.resources.configuration)
    configAr.setLocale(localeAr)
    val contextAr = this@getSingleSelectionItem.createConfigurationContext(configAr)
    return AdapterWithSingleSelection.SingleSelectionItem(
        contextAr.getString(id),
        context.getString(id),
        0
    )
}

/**
 * Same two-locale lookup as getSingleSelectionItem, with the Arabic text passed before the English
 * one.
 */
fun Context.getMultipleSelectionItem(@StringRes id: Int): AdapterWithMultipleSelection.MultipleSelectionItem {
    val locale = Locale("en")
    val config = Configuration(this@getMultipleSelectionItem.resources.configuration)
    config.setLocale(locale)
    val context = this@getMultipleSelectionItem.createConfigurationContext(config)

    val localeAr = Locale("ar")
    val configAr = Configuration(this@getMultipleSelectionItem.resources.configuration)
    configAr.setLocale(localeAr)
    val contextAr = this@getMultipleSelectionItem.createConfigurationContext(configAr)
    return AdapterWithMultipleSelection.MultipleSelectionItem(
        contextAr.getString(id),
        context.getString(id)
    )
}


/**
 * Arguments go in the order Arabic title, Arabic description, English title, English description.
 */
fun Context.getTitleDescSelectionItem(@StringRes idTitle: Int, @StringRes idDesc: Int): AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience {
    val locale = Locale("en")
    val config = Configuration(this@getTitleDescSelectionItem.resources.configuration)
    config.setLocale(locale)
    val context = this@getTitleDescSelectionItem.createConfigurationContext(config)

    val localeAr = Locale("ar")
    val configAr = Configuration(this@getTitleDescSelectionItem.resources.configuration)
    configAr.setLocale(localeAr)
    val contextAr = this@getTitleDescSelectionItem.createConfigurationContext(configAr)
    return AdapterWithSingleSelectionTitleDesc.InvestmentKnowledgeAndExperience(
        contextAr.getString(idTitle),
        contextAr.getString(idDesc),
        context.getString(idTitle),
        context.getString(idDesc)
    )
}
