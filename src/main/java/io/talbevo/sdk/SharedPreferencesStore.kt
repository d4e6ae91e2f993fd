package io.talbevo.sdk

import android.content.SharedPreferences

/**
 * The SDK's own key-value store over its "talbevo_preferences" file: session id, nonce, token,
 * user id, device identifier and whether the device has NFC.
 */
class SharedPreferencesStore(private val preferences: SharedPreferences) {

    fun getString(key: String): String? = preferences.getString(key, null)

    operator fun get(key: String): String? = getString(key)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun put(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun storeNfcAvailable(available: Boolean) {
        preferences.edit().putBoolean("key_device_nfc_available", available).apply()
    }
}
