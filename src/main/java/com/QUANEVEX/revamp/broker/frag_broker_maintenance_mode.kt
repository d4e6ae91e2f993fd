package com.QUANEVEX.revamp.broker

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.QUANEVEX.databinding.FragBrokerMaintenanceModeBinding
import com.QUANEVEX.utils.CommonMethods

/**
 * Screen shown while the broker service is in maintenance; the download button is hidden only when
 * the stored flag reads exactly "Maintenance".
 */
class frag_broker_maintenance_mode : custom_base_class() {

    private var _binding: FragBrokerMaintenanceModeBinding? = null
    /**
     * Valid only between onCreateView and view destruction; reading it outside that window throws
     * a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragBrokerMaintenanceModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener {
            // navigateUp can throw when the fragment is not attached to a NavHost, so the failure
            // is logged instead of crashing.
            try { findNavController().navigateUp() } catch (e: Exception) { e.printStackTrace() }
        }

        binding.btnDownload.setOnClickListener {
            try {
                val appPackageName: String = requireActivity().packageName // getPackageName() from Context or Activity object
                // A market scheme URI that no installed app may handle, so resolvers are queried
                // first rather than starting it blindly.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName"))
                var found = false

                // find all applications able to handle the intent
                val otherApps = requireActivity().packageManager.queryIntentActivities(intent, 0)
                // Stops at the first Play Store match; if none matches, found stays false and the
                // web fallback runs.
                for (otherApp in otherApps) {
                    // look for Google Play application
                    if (otherApp.activityInfo.applicationInfo.packageName == "com.android.vending") {
                        val otherAppActivity = otherApp.activityInfo
                        val componentName = ComponentName(
                            otherAppActivity.applicationInfo.packageName,
                            otherAppActivity.name
                        )
                        // make sure it does NOT open in the stack of your activity
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // task reparenting if needed
                        intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                        // if the Google Play was already open in a search result
                        // this make sure it still go to the app page you requested
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        // this make sure only the Google Play app is allowed to
                        // intercept the intent
                        intent.component = componentName
                        // The intent is pinned to the Play Store component, so no chooser appears.
                        requireActivity().startActivity(intent)
                        found = true
                        break
                    }
                }

                // if GP not present on device, open web browser
                if (!found) {
                    // Browser fallback for devices without the Play Store; NEW_TASK keeps it out
                    // of this activity's back stack.
                    val webIntent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                    webIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    requireActivity().startActivity(webIntent)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // An empty stored message leaves the details text blank.
        binding.txtMaintenanceDetails.text = CommonMethods.getSharedPreference(context, "BO_MessageFromService")

        val theParameter = CommonMethods.getSharedPreference(context, "BO_Maintenance")
        // Trimmed, case-insensitive comparison, so " maintenance " also hides the button; any
        // other value, including empty, shows it.
        if (theParameter.trim().equals("Maintenance", ignoreCase = true))
            binding.btnDownload.visibility = View.GONE
        else binding.btnDownload.visibility = View.VISIBLE


    }
}
