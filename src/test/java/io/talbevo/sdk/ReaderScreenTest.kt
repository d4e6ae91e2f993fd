package io.talbevo.sdk

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.TagTechnology
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import io.talbevo.sdk.core.DocumentBuilder
import io.talbevo.sdk.core.EnrollmentActivity
import io.talbevo.sdk.core.domain.model.DocumentType
import java.time.Duration
import net.sf.scuba.data.Gender
import org.jmrtd.PassportService
import org.jmrtd.lds.LDSFile
import org.jmrtd.lds.icao.COMFile
import org.jmrtd.lds.icao.DG1File
import org.jmrtd.lds.icao.MRZInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReaderScreenTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * After the scan of an Oman ID whose reading is on, the enrollment opens the Oman chip reader,
     * which waits for the card with its help page; reading is forced where supported, so no skip.
     */
    @Test
    fun scannedOmanIdOpensItsChipReaderWaitingForTheCard() {
        val reader = readerAfterScan(DocumentType.OMN_ID, "X1234567", "io.talbevo.sdk.reader.omn.id.view.NFCActivity").get()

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
        val reader = readerAfterScan(DocumentType.UAE_ID, "784123456", "io.talbevo.sdk.reader.uae.id.view.EmiratesIdNfcActivity").get()

        assertFalse(reader.isFinishing)
        assertEquals(context.getString(R.string.uq_read_uae_id_help_page_title), reader.findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.GONE, reader.findViewById<TextView>(R.id.btnRight).visibility)
    }

    /**
     * The passport reader reads the chip held to the phone with the scanned MRZ (BAC, then its data
     * groups), sends them to the document service and ends the step with RESULT_OK.
     */
    @Test
    @Config(shadows = [PassportChip.OnTag::class])
    fun passportReaderReadsTheChipAndSendsItsDataGroups() {
        VendorHost.routeToBackend()
        val reader = readerAfterScan(DocumentType.PASSPORT, "L898902C3", PASSPORT_READER)
        holdPassport(reader, "900115")

        waitFor(Duration.ofMillis(100)) { reader.get().isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(reader.get()).resultCode)
    }

    /**
     * A chip that refuses the scanned MRZ (another date of birth) fails BAC: the reader shows the
     * data-mismatch notice, whose OK ends the step with the skip result.
     */
    @Test
    @Config(shadows = [PassportChip.OnTag::class])
    fun passportChipRefusingTheScannedMrzShowsTheDataMismatch() {
        val reader = readerAfterScan(DocumentType.PASSPORT, "L898902C3", PASSPORT_READER)
        holdPassport(reader, "900116")

        waitFor(Duration.ofMillis(100)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        val notice = ShadowDialog.getLatestDialog()
        assertEquals(context.getString(R.string.uq_read_passport_error_data_mismatch), notice.findViewById<TextView>(R.id.description).text.toString())
        notice.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals(Activity.RESULT_FIRST_USER, shadowOf(reader.get()).resultCode)
    }

    /**
     * An Oman ID chip that refuses the scanned data (another date of birth) fails BAC: the reader
     * shows the data-mismatch notice rather than its read error.
     */
    @Test
    @Config(shadows = [PassportChip.OnTag::class])
    fun omanIdChipRefusingTheScannedDataShowsTheDataMismatch() {
        val reader = readerAfterScan(DocumentType.OMN_ID, "X1234567", "io.talbevo.sdk.reader.omn.id.view.NFCActivity")
        PassportChip.OnTag.chip = PassportChip("X1234567", "900116", "300115", emptyMap())
        val tag = Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(TagTechnology.ISO_DEP), arrayOf(Bundle()), 0L)
        reader.newIntent(Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag))

        waitFor(Duration.ofMillis(100)) { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(context.getString(R.string.uq_read_omn_id_error_data_mismatch),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.description).text.toString())
    }

    /**
     * A passport read whose data groups the document service refuses (the session's token is no
     * longer valid): the reader shows its read error rather than a blank screen.
     */
    @Test
    @Config(shadows = [PassportChip.OnTag::class])
    fun passportDataRefusedByTheServiceShowsTheReadError() {
        VendorHost.routeToBackend()
        val reader = readerAfterScan(DocumentType.PASSPORT, "L898902C3", PASSPORT_READER, "Bearer expired-token")
        holdPassport(reader, "900115")

        waitFor(Duration.ofMillis(100)) { reader.get().findViewById<View>(R.id.errorView).visibility == View.VISIBLE }
        assertFalse(reader.get().isFinishing)
    }

    /** Holds to the reader a passport chip of ERIKSSON, ANNA MARIA, L898902C3, born dateOfBirth, expiring 300115. */
    private fun holdPassport(reader: ActivityController<Activity>, dateOfBirth: String) {
        val mrz = MRZInfo("P<", "UTO", "ERIKSSON", "ANNA MARIA", "L898902C3", "UTO", dateOfBirth, Gender.FEMALE, "300115", "")
        PassportChip.OnTag.chip = PassportChip("L898902C3", dateOfBirth, "300115", mapOf(
            PassportService.EF_COM.toInt() to COMFile("1.7", "4.0.0", intArrayOf(LDSFile.EF_DG1_TAG, LDSFile.EF_DG2_TAG)).encoded,
            PassportService.EF_DG1.toInt() to DG1File(mrz).encoded,
            PassportService.EF_DG2.toInt() to byteArrayOf(0x75, 0x81.toByte(), 0xC8.toByte()) + ByteArray(200),
            PassportService.EF_SOD.toInt() to byteArrayOf(0x77, 3, 0x30, 1, 0)
        ))
        val tag = Tag.createMockTag(byteArrayOf(1, 2, 3, 4), intArrayOf(TagTechnology.ISO_DEP), arrayOf(Bundle()), 0L)
        reader.newIntent(Intent(NfcAdapter.ACTION_TECH_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, tag))
    }

    /** Enrolls one document of type with reading on (session token token), returns its scan, and starts the reader that follows, which must be readerName. */
    private fun readerAfterScan(type: DocumentType, documentNumber: String, readerName: String,
                                token: String = "Bearer stand-in-document-token"): ActivityController<Activity> {
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(NfcAdapter.getDefaultAdapter(context)).setEnabled(true)
        val document = DocumentBuilder(context).setDocumentType(type).enableReading().build()
        val params = VerificationParams(
            arrayListOf(document), token, "nonce", true, null,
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
            Intent(reading).setClassName(context, target.name)).setup()
    }

    private companion object {
        const val PASSPORT_READER = "io.talbevo.sdk.reader.passport.view.NFCActivity"
    }
}
