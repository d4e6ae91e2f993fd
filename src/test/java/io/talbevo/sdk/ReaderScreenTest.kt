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
class ReaderScreenTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * After the scan of an Oman ID whose reading is on, the enrollment opens the Oman chip reader,
     * which waits for the card with its help page; reading is forced where supported, so no skip.
     */
    @Test
    fun scannedOmanIdOpensItsChipReaderWaitingForTheCard() {
        val reader = readerAfterScan(DocumentType.OMN_ID, "X1234567", "io.talbevo.sdk.reader.omn.id.view.NFCActivity")

        assertFalse(reader.isFinishing)
        assertEquals(context.getString(R.string.uq_read_omn_id_help_page_title), reader.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.GONE, reader.findViewById<TextView>(R.id.btnRight).visibility)
    }

    /**
     * After the scan of a UAE ID whose reading is on, the enrollment opens the UAE chip reader,
     * which waits for the card with its help page; reading is forced where supported, so no skip.
     */
    @Test
    fun scannedUaeIdOpensItsChipReaderWaitingForTheCard() {
        val reader = readerAfterScan(DocumentType.UAE_ID, "784123456", "io.talbevo.sdk.reader.uae.id.view.EmiratesIdNfcActivity")

        assertFalse(reader.isFinishing)
        assertEquals(context.getString(R.string.uq_read_uae_id_help_page_title), reader.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.GONE, reader.findViewById<TextView>(R.id.btnRight).visibility)
    }

    /** Enrolls one document of type with reading on, returns its scan, and starts the reader that follows, which must be readerName. */
    private fun readerAfterScan(type: DocumentType, documentNumber: String, readerName: String): Activity {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(context)).setEnabled(true)
        val document = DocumentBuilder(context).setDocumentType(type).enableReading().build()
        val params = VerificationParams(
            arrayListOf(document), "Bearer token", "nonce", true, null,
            null, null, "session-1", "", false, false, false
        )
        val enrollment = Robolectric.buildActivity(EnrollmentActivity::class.java,
            Intent(context, EnrollmentActivity::class.java).putExtra("data", params as android.os.Parcelable)).setup().get()
        val scan = shadowOf(enrollment).nextStartedActivityForResult
        val mrz = hashMapOf("documentNumber" to documentNumber, "dateOfBirth" to "900115", "dateOfExpiry" to "300115")
        shadowOf(enrollment).receiveResult(scan.intent, Activity.RESULT_OK, Intent().putExtra("data", mrz))
        shadowOf(Looper.getMainLooper()).idle()

        val reading = shadowOf(enrollment).nextStartedActivityForResult.intent
        val target = context.packageManager.resolveActivity(reading, 0)!!.activityInfo
        assertEquals(readerName, target.name)
        return Robolectric.buildActivity(Class.forName(target.name) as Class<Activity>,
            Intent(reading).setClassName(context, target.name)).setup().get()
    }
}
