/*
 * Shows a modal, non-cancelable loading dialog with a message and keeps at most one tracked
 * instance, found by the fragment tag "dialog" and held in the companion's currentDialog.
 * ProgressDialogHelper.show either updates and re-shows the existing fragment or adds a new one,
 * and dismissCurrent dismisses whatever currentDialog holds. Each time the view is created, a
 * HoldOnCountDownTimer starts and swaps in a hold-on text after 15 seconds. onDestroyView and
 * onDetach cancel that timer, and onDetach releases the shared reference.
 */
package io.talbevo.sdk.core.view.custom

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import io.talbevo.sdk.R
import io.talbevo.sdk.RelativeLayoutBinding

class CustomProgressDialog : DialogFragment() {
    object ProgressDialogHelper {
        @JvmStatic
        fun show(fragmentManager: FragmentManager, message: String) {
            val transaction = fragmentManager.beginTransaction()
            // Only an already-added fragment tagged "dialog" is reused; new dialogs are added under
            // that same tag.
            val currentFragment = fragmentManager.findFragmentByTag("dialog")
            if (currentFragment != null) {
                // The text changes only if the reused fragment already has a view; otherwise the
                // safe calls skip the update.
                val progressBar: TextView? = currentFragment.view?.findViewById(R.id.tvMessage)
                progressBar?.text = message
                // Shown again only when it was dismissed; an added fragment cannot be added twice.
                if (!currentFragment.isAdded) {
                    (currentFragment as DialogFragment).show(fragmentManager,
                            "dialog")
                }
                // This cast throws if a fragment of another type holds the "dialog" tag.
                currentDialog = currentFragment as CustomProgressDialog
            } else {
                transaction.addToBackStack(null)

                val progressBarDialog = CustomProgressDialog()
                val arguments = Bundle()
                // The message is stored under the "title" key, which onViewCreated reads back, so
                // it survives recreation.
                arguments.putString("title", message)
                progressBarDialog.arguments = arguments
                // Back presses and outside taps cannot close it; only dismiss, through
                // dismissCurrent, removes it.
                progressBarDialog.isCancelable = false
                progressBarDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.uq_loading_dialog_style)
                transaction.add(progressBarDialog, "dialog")

                currentDialog = progressBarDialog
            }
            // Both branches commit, and in the reuse branch the transaction holds no operations.
            transaction.commit()
        }

        @JvmStatic
        fun dismissCurrent() {
            // Does nothing when no dialog is tracked, for example after onDetach has cleared the
            // reference.
            currentDialog?.dismiss()
        }
    }

    /**
     * Cancelled in both onDestroyView and onDetach, so its onFinish never writes into a discarded
     * view.
     */
    private var timer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied again here because a dialog the fragment manager recreates never goes through
        // show().
        setStyle(STYLE_NO_TITLE, R.style.uq_loading_dialog_style)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        return RelativeLayoutBinding.bind(
                inflater.inflate(R.layout.uq_core_fragment_custom_progress_dialog, null, false)
        ).root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        timer?.cancel()
        timer = null
    }

    override fun onDetach() {
        super.onDetach()
        timer?.cancel()
        // Clears the reference only if it still points at this instance, so a newer dialog stays
        // tracked when an older one detaches.
        if (currentDialog === this) currentDialog = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val message =
                arguments?.getString("title") ?: getString(R.string.uq_initiating_data)
        val tvMessage: TextView = view.findViewById(R.id.tvMessage)
        tvMessage.text = message
        // A recreated view shows the message again and restarts the full 15-second countdown.
        timer = HoldOnCountDownTimer(tvMessage, this).start()
    }

    companion object {
        /**
         * Shared static reference that show() writes and onDetach clears; it outlives any single
         * dialog instance.
         */
        var currentDialog: CustomProgressDialog? = null
    }
}
