/*
 * Hosts a single fragment, chosen by the string extra "fragmentName", in one container, and walks
 * back through the KYC screens on back press. onCreate checks the name against a fixed set and
 * calls loadFragment, which builds that fragment and replaces the container without adding a
 * back-stack entry. onBackPressed looks at the fragment now in the container and steps back from
 * sent status to check list, to NIN selection, to welcome. Each step goes through replaceFragment,
 * which does add a back-stack entry. The welcome screen swallows back, and any other fragment gets
 * the default behavior.
 */
package com.QUANEVEX.revamp

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.QUANEVEX.BaseActivity
import com.QUANEVEX.R
import com.QUANEVEX.frag_ipo_my_subscriptions_nd_new
import com.QUANEVEX.revamp.about.About_ND
import com.QUANEVEX.revamp.broker.frag_custom_apply
import com.QUANEVEX.revamp.contactus.ContactUsFragment
import com.QUANEVEX.revamp.kyc.frag_kyc_check_list
import com.QUANEVEX.revamp.kyc.frag_kyc_select_nin
import com.QUANEVEX.revamp.kyc.frag_kyc_sent_status
import com.QUANEVEX.revamp.kyc.frag_kyc_welcome
import com.QUANEVEX.revamp.notifications.NotificationsFragment
import com.QUANEVEX.revamp.portfolio.statements.InvestorMovementFragment
import com.QUANEVEX.revamp.profile.ProfileFragment
import com.QUANEVEX.revamp.setting.Settings_ND
import com.QUANEVEX.revamp.terms.TermsFragment_ND
import com.QUANEVEX.revamp.tokennumber.IssueTokenNumberFragment
import com.QUANEVEX.revamp.trackrequest.TrackRequestDetails_ND
import com.QUANEVEX.revamp.trackrequest.TrackRequest_ND

class full_screen_activity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before any transaction, because both fragment helpers target
        // R.id.fragmentContainerView inside it.
        setContentView(R.layout.activity_full_screen)

        // Get the fragment name from the intent extras
        val fragmentName = intent.getStringExtra("fragmentName")
        // A missing extra or a name not listed below leaves the container empty. This runs only
        // on first creation, so a recreation keeps the restored fragment.
        if (fragmentName != null && savedInstanceState == null) {
            // Load the corresponding fragment based on the name
            when (fragmentName) {
                "TermsFragment_ND" -> loadFragment("TermsFragment_ND")
                "frag_ipo_my_subscriptions_nd_new" -> loadFragment("frag_ipo_my_subscriptions_nd_new")
                "frag_delete_account" -> loadFragment("frag_delete_account")
                "IssueTokenNumberFragment" -> loadFragment("IssueTokenNumberFragment")
                "ContactUsFragment" -> loadFragment("ContactUsFragment")
                "NotificationsFragment" -> loadFragment("NotificationsFragment")
                "TrackRequest_ND" -> loadFragment("TrackRequest_ND")
                "frag_kyc_welcome" -> loadFragment("frag_kyc_welcome")
                "TrackRequestDetails_ND" -> loadFragment("TrackRequestDetails_ND")
                "frag_custom_apply" -> loadFragment("frag_custom_apply")
                "Settings_ND" -> loadFragment("Settings_ND")
                "About_ND" -> loadFragment("About_ND")
                "ProfileFragment" -> loadFragment("ProfileFragment")
                "InvestorMovementFragment" -> loadFragment("InvestorMovementFragment")
            }
        }
    }

    /**
     * A name added to onCreate's list must also be added here, or it falls to the else branch and
     * shows an empty Fragment. Since nothing goes on the back stack here, the default back press
     * from this fragment has no entry to pop.
     */
    private fun loadFragment(fragmentName: String) {
        // Instantiate the fragment matching the given name
        val fragment = when (fragmentName) {
            "TermsFragment_ND" -> TermsFragment_ND()
            "frag_ipo_my_subscriptions_nd_new" -> frag_ipo_my_subscriptions_nd_new()
            "frag_delete_account" -> frag_delete_account()
            "IssueTokenNumberFragment" -> IssueTokenNumberFragment()
            "ContactUsFragment" -> ContactUsFragment()
            "NotificationsFragment" -> NotificationsFragment()
            "TrackRequest_ND" -> TrackRequest_ND()

            "frag_kyc_welcome" -> frag_kyc_welcome()
            "TrackRequestDetails_ND" -> TrackRequestDetails_ND()
            "frag_custom_apply" -> frag_custom_apply()
            "Settings_ND" -> Settings_ND()
            "About_ND" -> About_ND()
            "ProfileFragment" -> ProfileFragment()
            "InvestorMovementFragment" -> InvestorMovementFragment()
            else -> Fragment() // Default fragment if the name is not recognized
        }

        // Replace the fragment in the container layout
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainerView, fragment)
            .commit()
    }

    /**
     * Overrides BaseActivity's click hook with no action, because this activity handles no view
     * clicks itself.
     */
    override fun onViewClicks(view: View) {

    }

    /**
     * The KYC order is hard-coded here. Because the KYC cases never call super, their back-stack
     * entries are never popped by back; each press replaces the container again.
     */
    override fun onBackPressed() {

        // Returns null when the container is empty, for example when the extra was missing. That
        // case falls to the else branch and the default behavior.
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
        when (currentFragment) {
            is frag_kyc_sent_status -> {
                // Replace with frag_kyc_check_list
                replaceFragment(frag_kyc_check_list::class.java)
            }
            is frag_kyc_check_list -> {
                // Replace with frag_kyc_select_nin
                replaceFragment(frag_kyc_select_nin::class.java)
            }
            is frag_kyc_select_nin -> {
                // Replace with frag_kyc_welcome
                replaceFragment(frag_kyc_welcome::class.java)
            }
            is frag_kyc_welcome -> {
                // Back press is ignored on the welcome screen
            }
            else -> {
                // For other fragments, allow the default behavior
                super.onBackPressed()
            }
        }
    }
    /**
     * The fragment is built through its no-argument constructor by reflection, so any class passed
     * here must have one.
     */
    private fun replaceFragment(newFragmentClass: Class<out Fragment>) {
        try {
            val newFragment = newFragmentClass.newInstance()
            val transaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.fragmentContainerView, newFragment)
            // Records the transaction so that a default back press would reverse it. For the KYC
            // classes above, back is intercepted before that can happen.
            transaction.addToBackStack(null)
            transaction.commit()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        }
    }
}
