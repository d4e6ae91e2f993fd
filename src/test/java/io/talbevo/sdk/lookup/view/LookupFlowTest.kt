package io.talbevo.sdk.lookup.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcelable
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.chaos.view.PinView
import com.google.android.material.textfield.TextInputLayout
import io.talbevo.sdk.LookupViewModel
import io.talbevo.sdk.R
import io.talbevo.sdk.ScanViewModel
import io.talbevo.sdk.VendorHost
import io.talbevo.sdk.VerificationParams
import io.talbevo.sdk.waitFor
import io.talbevo.sdk.core.DocumentBuilder
import io.talbevo.sdk.core.EnrollmentActivity
import io.talbevo.sdk.core.domain.model.DocumentType
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LookupFlowTest {

    /** An enrollment for an Indian ID lookup, started as the session starts it, against the stand-in backend. */
    private fun indianIdEnrollment(): EnrollmentActivity {
        VendorHost.routeToBackend()
        val context = RuntimeEnvironment.getApplication()
        val document = DocumentBuilder(context).setDocumentType(DocumentType.IND_ID).build()
        val params = VerificationParams(
            arrayListOf(document), "Bearer stand-in-document-token", "nonce", true,
            null, null, null, "session-1", "", false, false, false
        )
        val intent = Intent(context, EnrollmentActivity::class.java)
            .putExtra("data", params as Parcelable).putExtra("isLookup", true)
        return Robolectric.buildActivity(EnrollmentActivity::class.java, intent).setup().get()
    }

    /** Enters the ID number on the lookup's form and submits it: the form, once the code step shows. */
    private fun submitTheNumber(lookup: LookupActivity): LookupFormFragment {
        val form = lookup.step() as LookupFormFragment
        val field = form.requireView().findViewById<LinearLayout>(R.id.container).getChildAt(0) as TextInputLayout
        field.editText!!.setText("234567890123")
        form.requireView().findViewById<Button>(R.id.btnSubmit).performClick()
        waitFor { lookup.navController.currentDestination?.id == R.id.lookup_otp_fragment }
        return form
    }

    private fun LookupActivity.step(): Fragment =
        supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment!!

    /**
     * An Indian ID lookup started by the session: the number on the form, then the code sent for
     * it, ends the lookup step with RESULT_OK and the session with it.
     */
    @Test
    fun indianIdLookupGoesThroughFormAndCodeBackToTheSession() {
        val enrollment = indianIdEnrollment()
        val started = shadowOf(enrollment).nextStartedActivityForResult
        assertEquals(LookupActivity::class.java.name, started.intent.component!!.className)

        val lookup = Robolectric.buildActivity(LookupActivity::class.java, started.intent).setup().get()
        val form = submitTheNumber(lookup)

        assertTrue(lookup.getLookupManager().fields["requestId"]!!.isNotEmpty())
        val answer = ViewModelProvider(form)[LookupViewModel::class.java].sessionId.value!!
        val otp = lookup.step() as LookupOTPFragment
        otp.requireView().findViewById<PinView>(R.id.PinView).setText(JSONObject(answer).getString("otp"))
        otp.requireView().findViewById<Button>(R.id.btnSubmit).performClick()
        waitFor { lookup.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(lookup).resultCode)

        shadowOf(enrollment).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(lookup).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(enrollment.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(enrollment).resultCode)
    }

    /**
     * An empty answer on the code step (say, a new code sent with no body) leaves the form's
     * values as they are and the code step open.
     */
    @Test
    fun emptyAnswerOnTheCodeStepKeepsTheForm() {
        val enrollment = indianIdEnrollment()
        val lookup = Robolectric.buildActivity(LookupActivity::class.java,
            shadowOf(enrollment).nextStartedActivityForResult.intent).setup().get()
        submitTheNumber(lookup)
        val requestId = lookup.getLookupManager().fields["requestId"]

        ViewModelProvider(lookup.step())[ScanViewModel::class.java].textLiveData.value = ""

        assertEquals(requestId, lookup.getLookupManager().fields["requestId"])
        assertEquals(R.id.lookup_otp_fragment, lookup.navController.currentDestination?.id)
    }
}
