/*
 * Hosts the document lookup screens in a navigation graph and provides a lookup object for the
 * document's type. onCreate reads the Document from the intent and picks a DocumentInfo
 * implementation from its type. Only after that does it set the navigation graph, and the public
 * getters then expose the chosen object and the session id. A view trace is logged on the first
 * resume, back presses ask for confirmation before cancelling, and showSystemBars brings the
 * normal system bars back.
 */
package io.talbevo.sdk.lookup.view

import android.app.Activity
import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.WindowInsets
import androidx.navigation.NavController
import androidx.navigation.Navigation
import io.talbevo.sdk.BaseTalbevoActivity
import io.talbevo.sdk.DocumentFlow
import io.talbevo.sdk.KenIdLookupFlow
import io.talbevo.sdk.DocumentInfo
import io.talbevo.sdk.DocumentLookupFlow
import io.talbevo.sdk.NgaLookupFlow
import io.talbevo.sdk.DocumentStepFlow
import io.talbevo.sdk.GhanaLookupManager
import io.talbevo.sdk.IdLookupClient
import io.talbevo.sdk.R
import io.talbevo.sdk.SharedPreferencesStore
import io.talbevo.sdk.TraceLogger
import io.talbevo.sdk.core.TalbevoSDK
import io.talbevo.sdk.core.analytics.Trace
import io.talbevo.sdk.core.analytics.TraceCategory
import io.talbevo.sdk.core.analytics.TraceEvent
import io.talbevo.sdk.core.analytics.TracePage
import io.talbevo.sdk.core.analytics.TraceStatus
import io.talbevo.sdk.core.domain.model.Document
import io.talbevo.sdk.core.domain.model.DocumentType
import java.util.LinkedHashMap

class LookupActivity : BaseTalbevoActivity() {

    /**
     * Chosen once in onCreate from the document type; getLookupManager throws if it is called
     * before that.
     */
    private lateinit var lookupManager: DocumentInfo

    lateinit var navController: NavController
    private lateinit var document: Document

    private lateinit var sharedPreferences: SharedPreferencesStore

    fun getLookupManager() = lookupManager
    /**
     * Reads the same key_session_id entry that VerificationActivity uses, and returns an empty
     * string when the entry is absent.
     */
    fun getSessionId() = sharedPreferences.get(KEY_SESSION_ID) ?: ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.uq_lookup_activity)

        sharedPreferences = TalbevoSDK.appContainer.sharedPreferences
        val idLookupClient = IdLookupClient(TalbevoSDK.appContainer.apiClient)

        navController = Navigation.findNavController(this, R.id.container)

        // Both !! checks throw if the intent has no document or the document has no type.
        document = intent?.extras?.takeIf { intent != null }?.getParcelable(KEY_DOCUMENT)!!

        val documentType = document.documentType!!

        // Each supported type maps to one flow class, and every flow starts with an empty list and
        // an empty insertion-ordered map. Any other type throws, so the activity cannot start.
        lookupManager = when (documentType) {
            DocumentType.IND_ID, DocumentType.IND_PAN -> {
                DocumentLookupFlow(documentType, emptyList(), LinkedHashMap())
            }
            DocumentType.KEN_ID -> {
                KenIdLookupFlow(documentType, emptyList(), LinkedHashMap())
            }
            DocumentType.NGA_VOTER_ID, DocumentType.NGA_DL, DocumentType.NGA_NIN, DocumentType.NGA_BVN -> {
                NgaLookupFlow(documentType, emptyList(), LinkedHashMap())
            }
            DocumentType.GHA_VOTER_ID, DocumentType.GHA_SSNIT, DocumentType.GHA_DL -> {
                GhanaLookupManager(documentType, emptyList(), LinkedHashMap())
            }
            DocumentType.ZAF_ID -> {
                DocumentFlow(documentType, emptyList(), LinkedHashMap())
            }
            DocumentType.UGA_VOTER_ID -> {
                DocumentStepFlow(documentType, emptyList(), LinkedHashMap())
            }
            else -> {
                throw UnsupportedOperationException("Unsupported document type.")
            }
        }

        // The graph is set last, after document and lookupManager are assigned, so any destination
        // created from it finds those lateinit fields already initialised.
        navController.setGraph(R.xml.uq_lookup_nav_graph, Bundle())
    }

    // The view trace is sent only once per activity instance
    private var viewTracePending: Boolean = true

    /**
     * The pending flag is not saved in instance state, so a recreated activity logs the view
     * again.
     */
    override fun onResume() {
        super.onResume()
        if (viewTracePending) {
            val trace = Trace(
                sessionId = getSessionId().orEmpty(),
                category = TraceCategory.LOOKUP,
                event = TraceEvent.VIEW,
                status = TraceStatus.SUCCESS,
                page = TracePage.LOOKUP,
                documentType = document.documentType
            )
            TraceLogger.getInstance().addTrace(trace)
            viewTracePending = false
        }
    }

    /**
     * Holds the quit prompt while it is open, so repeated back presses do not stack dialogs.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * super is not called, so back never leaves the screen directly; only the Yes answer finishes,
     * with RESULT_CANCELED.
     */
    override fun onBackPressed() {
        if (alertDialog == null || alertDialog?.isShowing == false) {
            alertDialog = AlertDialog.Builder(this)
                .setMessage(R.string.uq_error_quit_message)
                .setCancelable(false)
                .setPositiveButton(R.string.uq_yes) { _, _ ->
                    alertDialog = null
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
                .setNegativeButton(R.string.uq_no) { dialogInterface, _ ->
                    alertDialog = null
                    dialogInterface.dismiss()
                }
                .show()
        }
    }

    /**
     * Reverses full-screen mode. On API 30 and above the decor fits system windows again and both
     * bar types are shown; older versions clear every visibility flag by setting the value to 0.
     */
    fun showSystemBars() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(true)
            val controller = window.insetsController
            if (controller != null) {
                controller.show(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
            }
        } else {
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = 0
        }
    }

    companion object {
        private const val KEY_DOCUMENT = "key_document"
        private const val KEY_SESSION_ID = "key_session_id"
    }
}
