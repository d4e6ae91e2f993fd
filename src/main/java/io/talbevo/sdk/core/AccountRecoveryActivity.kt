/*
 * Hosts an account recovery face capture session: it reads the AccountRecoveryData passed in,
 * starts the face capture screen, then turns that screen's result into analytics traces and a
 * result for its own caller. onCreate stores the nonce, session id and NFC availability in the
 * shared preferences store before launching. The result callback later reads the session id back
 * from that store for every trace it records. On success the child's result data is passed through
 * unchanged. On cancel or error a SessionStatus is built under "key_session_status". A network
 * connectivity callback is registered in onCreate and removed in onDestroy.
 */
package io.talbevo.sdk.core

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import io.talbevo.sdk.AccountRecoveryData
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.ConnectivityCallback
import io.talbevo.sdk.DeviceUtils
import io.talbevo.sdk.ErrorStatus
import io.talbevo.sdk.FaceIntents
import io.talbevo.sdk.R
import io.talbevo.sdk.SharedPreferencesStore
import io.talbevo.sdk.StreamUtils
import io.talbevo.sdk.TraceLogger
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.analytics.TraceStatusCode

class AccountRecoveryActivity : BaseTalbevoActivity() {

    /**
     * Assigned first in onCreate, before the result callback is registered, because that callback
     * reads "key_session_id" back from this store.
     */
    private lateinit var sharedPreference: SharedPreferencesStore
    /**
     * Nullable so that onDestroy unregisters only a callback that onCreate actually created and
     * registered.
     */
    private var connectivityCallback: ConnectivityCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sharedPreference = TalbevoSDK.appContainer.sharedPreferences
        // Only updates a trace logger that has already been created
        TraceLogger.updateLabel(getToken())
        setContentView(R.layout.uq_core_activity_talbevo)
        // The launching intent must carry an AccountRecoveryData under "data"; if it does not, the
        // !! throws and the activity fails during creation.
        val arsData = intent?.getParcelableExtra<AccountRecoveryData>("data")!!
        val faceIntent = FaceIntents.faceIntent(applicationContext.packageName)
        faceIntent.putExtra("data", arsData as Parcelable)
        faceIntent.putExtra("key_token", getToken())
        // The data holds a "disabled" flag while the capture screen expects an "enabled" one, so
        // it is inverted: secureWindowDisabled = false sends true.
        faceIntent.putExtra("key_secure_window_enabled", !arsData.secureWindowDisabled)
        // These are written before the launch, so the value is already stored when the result
        // callback asks for the session id; if it is missing, traces fall back to an empty string.
        sharedPreference.put("key_nonce", arsData.nonce)
        sharedPreference.put("key_session_id", arsData.sessionId)
        sharedPreference.storeNfcAvailable(DeviceUtils.isNfcAvailable(applicationContext))
        // Registering in onCreate, before the activity is started, is what the activity result API
        // allows; launching only on first creation starts face capture once, and a recreated
        // activity still receives the result through this registration.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                // Success records two traces in order: COMPLETE on the face page, then FINISH with
                // no page.
                RESULT_OK -> {
                    TraceLogger.getInstance().addTrace(
                        Trace(
                            sessionId = sharedPreference.getString("key_session_id")
                                ?: "",
                            category = TraceCategory.ACCOUNT_RECOVERY,
                            event = TraceEvent.COMPLETE,
                            status = TraceStatus.SUCCESS,
                            page = TracePage.FACE
                        )
                    )
                    TraceLogger.getInstance().addTrace(
                        Trace(
                            sessionId = sharedPreference.getString("key_session_id")
                                ?: "",
                            category = TraceCategory.ACCOUNT_RECOVERY,
                            event = TraceEvent.FINISH,
                            status = TraceStatus.SUCCESS
                        )
                    )
                    // The capture screen's result data is forwarded as it is, so the caller sees
                    // exactly what face capture returned.
                    setResult(RESULT_OK, result.data)
                    finish()
                }
                // Every non-success outcome, whether a real error or a plain cancel, reaches the
                // caller as RESULT_CANCELED, with the reason carried in the SessionStatus.
                RESULT_CANCELED -> {
                    val reportIntent = Intent()
                    val talbevoSessionStatus: SessionStatus
                    val traceStatusCode: TraceStatusCode
                    val traceMessage: String
                    val data = result.data
                    // A cancel without data is treated as the user backing out. The status message
                    // comes from the localized USER_CANCELLED string, while the trace gets a fixed
                    // English text.
                    if (data == null) {
                        traceStatusCode = TraceStatusCode.USER_CANCEL
                        talbevoSessionStatus = SessionStatus(SessionStatusCode.USER_CANCEL, SessionTask.FACE)
                        talbevoSessionStatus.sessionStatusCode.message =
                            getString(ErrorStatus.USER_CANCELLED.messageResId)
                        traceMessage = "User cancelled the process"
                    } else {
                        // With data present, "key_error" must hold an ErrorStatus; an absent or
                        // different value makes this cast throw.
                        val error = data.getSerializableExtra(
                            "key_error"
                        ) as ErrorStatus
                        val errorMessage = data.getStringExtra("key_error_message")
                        val statusData =
                            data.getStringExtra("key_session_status_data")
                        val talbevoSessionStatusCode: SessionStatusCode
                        // Maps each error to a trace code and a session code. For example,
                        // INVALID_SESSION becomes SESSION_EXPIRED in both, and
                        // FACE_RECOGNITION_FAILED becomes the too-many-attempts codes. Any
                        // ErrorStatus not listed falls to UNEXPECTED_ERROR.
                        when (error) {
                            ErrorStatus.USER_CANCELLED -> {
                                traceStatusCode = TraceStatusCode.USER_CANCEL
                                talbevoSessionStatusCode = SessionStatusCode.USER_CANCEL
                            }
                            ErrorStatus.INVALID_SESSION -> {
                                traceStatusCode = TraceStatusCode.SESSION_EXPIRED
                                talbevoSessionStatusCode =
                                    SessionStatusCode.SESSION_EXPIRED
                            }
                            ErrorStatus.FACE_RECOGNITION_FAILED -> {
                                traceStatusCode =
                                    TraceStatusCode.FACE_RECOGNITION_TOO_MANY_ATTEMPTS
                                talbevoSessionStatusCode =
                                    SessionStatusCode.SESSION_INVALIDATED_FACE_RECOGNITION_TOO_MANY_ATTEMPTS
                            }
                            ErrorStatus.SESSION_INVALIDATED_CAMERA_NOT_AVAILABLE -> {
                                traceStatusCode = TraceStatusCode.CAMERA_NOT_AVAILABLE
                                talbevoSessionStatusCode =
                                    SessionStatusCode.SESSION_INVALIDATED_CAMERA_NOT_AVAILABLE
                            }
                            ErrorStatus.SESSION_INVALIDATED_CAMERA_PERMISSION_NOT_GRANTED -> {
                                traceStatusCode =
                                    TraceStatusCode.CAMERA_PERMISSION_NOT_GRANTED
                                talbevoSessionStatusCode =
                                    SessionStatusCode.SESSION_INVALIDATED_CAMERA_PERMISSION_NOT_GRANTED
                            }
                            else -> {
                                traceStatusCode = TraceStatusCode.UNEXPECTED_ERROR
                                talbevoSessionStatusCode = SessionStatusCode.UNEXPECTED_ERROR
                            }
                        }

                        // statusData may be null when the capture screen sent no
                        // "key_session_status_data".
                        talbevoSessionStatus = SessionStatus(
                            talbevoSessionStatusCode,
                            SessionTask.FACE,
                            statusData
                        )
                        // A message sent by the capture screen wins over the error's default
                        // string resource. The same text goes to both the trace and the status
                        // code, so they never disagree.
                        traceMessage = errorMessage ?: getString(error.messageResId)
                        talbevoSessionStatus.sessionStatusCode.message = traceMessage
                    }

                    // Only one FINISH/FAILURE trace is written here, carrying the mapped code and
                    // message.
                    TraceLogger.getInstance().addTrace(
                        Trace(
                            sessionId = sharedPreference.getString("key_session_id")
                                ?: "",
                            category = TraceCategory.ACCOUNT_RECOVERY,
                            event = TraceEvent.FINISH,
                            status = TraceStatus.FAILURE,
                            page = TracePage.FACE,
                            statusCode = traceStatusCode,
                            statusMessage = traceMessage
                        )
                    )

                    reportIntent.putExtra(
                        "key_session_status",
                        talbevoSessionStatus
                    )
                    setResult(RESULT_CANCELED, reportIntent)
                    finish()
                }
                else -> {
                }
            }
        }.let { launcher ->
            if (savedInstanceState == null) {
                // The launch is skipped on recreation; the result still arrives through the
                // registration above.
                launcher.launch(faceIntent)
            }
        }

        // Registered on every creation, including after recreation, so each instance has its own
        // callback to remove.
        connectivityCallback = ConnectivityCallback(this)
        StreamUtils.registerNetworkCallback(this, connectivityCallback!!)
    }

    /**
     * Unregisters the same instance that onCreate registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (connectivityCallback != null) {
            StreamUtils.unregisterNetworkCallback(this, connectivityCallback!!)
        }
    }
}
