package io.talbevo.sdk

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import android.widget.TextView
import io.talbevo.sdk.core.DocumentBuilder
import io.talbevo.sdk.core.EnrollmentActivity
import io.talbevo.sdk.core.domain.model.DocumentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UaeReaderScreenTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * After the scan of a UAE ID whose reading is on, the enrollment opens the UAE chip reader,
     * which waits for the card with its help page; reading is forced where supported, so no skip.
     */
    @Test
    fun scannedUaeIdOpensItsChipReaderWaitingForTheCard() {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(context)).setEnabled(true)
        val document = DocumentBuilder(context).setDocumentType(DocumentType.UAE_ID).enableReading().build()
        val params = VerificationParams(
            arrayListOf(document), "Bearer token", "nonce", true, null,
            null, null, "session-1", "", false, false, false
        )
        val enrollment = Robolectric.buildActivity(EnrollmentActivity::class.java,
            Intent(context, EnrollmentActivity::class.java).putExtra("data", params as android.os.Parcelable)).setup().get()
        val scan = shadowOf(enrollment).nextStartedActivityForResult
        val mrz = hashMapOf("documentNumber" to "784123456", "dateOfBirth" to "900115", "dateOfExpiry" to "300115")
        shadowOf(enrollment).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("data", mrz))
        shadowOf(Looper.getMainLooper()).idle()

        val reading = shadowOf(enrollment).nextStartedActivityForResult.intent
        val target = context.packageManager.resolveActivity(reading, 0)!!.activityInfo
        assertEquals("io.talbevo.sdk.reader.uae.id.view.EmiratesIdNfcActivity", target.name)
        val reader = Robolectric.buildActivity(Class.forName(target.name) as Class<Activity>,
            Intent(reading).setClassName(context, target.name)).setup().get()

        assertFalse(reader.isFinishing)
        assertEquals(context.getString(R.string.uq_read_uae_id_help_page_title), reader.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.GONE, reader.findViewById<TextView>(R.id.btnRight).visibility)
    }
}
