/*
 * Stand-in for the UAE Pass SDK's ae.belvatro.libraryuaepass.UAEPassController, a sign-in service
 * that can't be had. Its sign-in page is a plain dialog asking for the Emirates ID: signing in gives
 * an access code for that ID, cancelling the error "cancelledOnApp". The profile is that of the
 * signed-in ID, as a verified (SOP3) account.
 */
package ae.belvatro.libraryuaepass

import ae.belvatro.libraryuaepass.business.authentication.model.UAEPassAccessTokenRequestModel
import ae.belvatro.libraryuaepass.business.profile.model.ProfileModel
import ae.belvatro.libraryuaepass.business.profile.model.UAEPassProfileRequestModel
import ae.belvatro.libraryuaepass.utils.Utils
import android.app.AlertDialog
import android.content.Context
import android.text.InputType
import android.widget.EditText
import java.util.UUID

object UAEPassController {
    /** The Emirates ID of the last sign-in. */
    private var signedInIdn: String? = null

    fun getAccessCode(context: Context, requestModel: UAEPassAccessTokenRequestModel, callback: UAEPassAccessCodeCallback) {
        val input = EditText(context)
        input.hint = "Emirates ID"
        input.inputType = InputType.TYPE_CLASS_NUMBER
        AlertDialog.Builder(context)
            .setTitle("UAE PASS")
            .setView(input)
            .setPositiveButton("Sign in") { _, _ ->
                val idn = input.text.toString().trim()
                if (idn.isEmpty()) {
                    callback.getAccessCode(null, "access_denied")
                } else {
                    signedInIdn = idn
                    callback.getAccessCode(Utils.generateRandomString(32), null)
                }
            }
            .setNegativeButton("Cancel") { _, _ -> callback.getAccessCode(null, "cancelledOnApp") }
            .setOnCancelListener { callback.getAccessCode(null, "cancelledOnApp") }
            .show()
    }

    /** The profile of the last sign-in; without one, the error "invalid_request". */
    fun getUserProfile(context: Context, requestModel: UAEPassProfileRequestModel, callback: UAEPassProfileCallback) {
        val idn = signedInIdn
        if (idn == null) {
            callback.getProfile(null, requestModel.state, "invalid_request")
            return
        }
        val profile = ProfileModel()
        profile.uuid = UUID.nameUUIDFromBytes(idn.toByteArray()).toString()
        profile.sub = profile.uuid
        profile.idn = idn
        profile.userType = "SOP3"
        profile.acr = requestModel.acrValues
        callback.getProfile(profile, requestModel.state, null)
    }

    /**
     * Picks up a sign-in that went on in the UAE PASS app. This stand-in signs in within its own
     * dialog and never hands over to that app, so there is nothing to pick up.
     */
    fun resume(dataString: String?) {
    }
}
