/*
 * Runs the SDK's enrollment activity under Robolectric, with the test acting as each step it
 * launches. The test takes each started activity from the shadow and hands a result back with
 * receiveResult. It then idles the main looper so the enrollment reacts before the next check.
 * startEnrollment builds the passport-only session the later tests share, with or without a face
 * step.
 */
package io.talbevo.sdk

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.QUANEVEX.utils.getTalbevoTokenPassport
import io.talbevo.sdk.core.DocumentBuilder
import io.talbevo.sdk.core.EnrollmentActivity
import io.talbevo.sdk.core.SessionStatus
import io.talbevo.sdk.core.SessionStatusCode
import io.talbevo.sdk.core.SessionTask
import io.talbevo.sdk.core.TalbevoSDK
import io.talbevo.sdk.core.builder.FacialRecognitionConfigurationBuilder
import io.talbevo.sdk.core.domain.model.DocumentType
import io.talbevo.sdk.core.exceptions.InitializationException
import io.talbevo.sdk.scanner.view.ScannerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EnrollmentFlowTest {

    /**
     * A getter, so each use reads the application of the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * The passport enrollment the account-opening screen starts: without the SDK's native scanning
     * libraries the builder refuses with the SDK's own initialization error.
     */
    @Test
    fun passportEnrollmentWithoutNativeLibrariesRaisesInitializationError() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The SDK gets the activity's application context before the helper runs.
        TalbevoSDK.init(screen.applicationContext)
        val facialConfig = FacialRecognitionConfigurationBuilder().enrollFace().build()
        val error = assertThrows(InitializationException::class.java) {
            getTalbevoTokenPassport(screen, facialConfig)
        }
        assertEquals(context.getString(R.string.uq_error_sdk_lib_init), error.message)
    }

    private fun startEnrollment(withFace: Boolean): EnrollmentActivity {
        val document = DocumentBuilder(context).setDocumentType(DocumentType.PASSPORT).build()
        // Positional arguments include the document list, token, nonce and session id "session-1".
        // The fifth is the face configuration, null when withFace is false, which leaves the scan
        // as the only step.
        val params = VerificationParams(
            arrayListOf(document), "Bearer token", "nonce", true,
            if (withFace) FacialRecognitionConfigurationBuilder().build() else null,
            null, null, "session-1", "", false, false, false
        )
        // The cast makes Kotlin pick the Parcelable overload of putExtra, under the "data" key.
        val intent = Intent(context, EnrollmentActivity::class.java).putExtra("data", params as android.os.Parcelable)
        // setup takes the activity through create, start and resume, which launches the first
        // step.
        return Robolectric.buildActivity(EnrollmentActivity::class.java, intent).setup().get()
    }

    /** Scan, then face check: the face step's data is the session result handed back. */
    @Test
    fun sessionReturnsTheLastStepsDataToTheCaller() {
        val activity = startEnrollment(withFace = true)
        // Pops the first activity started for a result, which must be the scanner.
        val scan = shadowOf(activity).nextStartedActivityForResult
        assertEquals(ScannerActivity::class.java.name, scan.intent.component!!.className)
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_OK,
            Intent().putExtra("data", hashMapOf("documentNumber" to "X1234567")))
        // Runs the work posted on the main thread, so the enrollment moves on to the face step.
        shadowOf(Looper.getMainLooper()).idle()

        val face = shadowOf(activity).nextStartedActivityForResult
        // The face step is matched by an action prefixed with the app's package name, not by
        // class.
        assertEquals("${context.packageName}.io.talbevo.sdk.face", face.intent.action)
        shadowOf(activity).receiveResult(face.intent, Activity.RESULT_OK, Intent().putExtra("data", "session-result"))
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The last step's data comes back, not the scan's map.
        assertEquals("session-result", shadowOf(activity).resultIntent.getStringExtra("data"))
    }

    /**
     * A step ended by an expired session reports SESSION_EXPIRED with the text the caller matches
     * to send the user back.
     */
    @Test
    fun expiredSessionInAStepEndsTheSessionWithItsStatus() {
        val activity = startEnrollment(withFace = false)
        val scan = shadowOf(activity).nextStartedActivityForResult
        // The scan cancels with INVALID_SESSION under key_error, which the enrollment must turn
        // into a session status.
        shadowOf(activity).receiveResult(scan.intent, Activity.RESULT_CANCELED,
            Intent().putExtra("key_error", ErrorStatus.INVALID_SESSION))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
        // The !! fails the test if no status is attached.
        val status = shadowOf(activity).resultIntent.getParcelableExtra<SessionStatus>("key_session_status")!!
        assertEquals(SessionStatusCode.SESSION_EXPIRED, status.sessionStatusCode)
        assertEquals(SessionTask.SCAN, status.sessionTask)
        assertEquals(context.getString(R.string.uq_error_status_session_expired_or_not_found), status.sessionStatusCode.message)
    }
}
