/*
 * Reports NFC as available when the platform returns a default adapter.
 */
package io.talbevo.sdk

import android.content.Context
import android.nfc.NfcAdapter

internal object DeviceUtils {
    fun isNfcAvailable(context: Context): Boolean {
        return NfcAdapter.getDefaultAdapter(context) != null
    }
}
