/*
 * Shows the user's subscriptions in a tabbed pager whose tab strip appears only when the app
 * settings allow it. onViewCreated reads a one-shot "is_coming_from_menu" preference to decide
 * whether a back button that closes the host activity is visible, then clears that flag. It then
 * calls init, which reads the "ShowViaBankIPO" login setting to pick the tab-strip visibility and
 * the adapter mode. TabLayoutMediator labels each tab from the adapter's page titles. init uses
 * the binding, so it runs only after onCreateView has inflated it.
 */
package com.QUANEVEX.revamp.privatemarket.subscribeflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragIpoMySubscriptionsNdNewBinding
import com.QUANEVEX.dfm_frag_base
import com.QUANEVEX.revamp.privatemarket.adapter.MyEArenaPagerAdapter
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.Constants
import com.google.android.material.tabs.TabLayoutMediator

import org.json.JSONException

class FragmentEArenaMySubscriptions : dfm_frag_base() {

    private lateinit var binding: FragIpoMySubscriptionsNdNewBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragIpoMySubscriptionsNdNewBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val is_coming_from_menu = CommonMethods.getSharedPreference(context, "is_coming_from_menu")

        // Only "1" after trimming shows the back button. Both branches reset the flag to "", so a
        // later open that does not set it again hides the button.
        if (is_coming_from_menu.trim { it <= ' ' } == "1")
        {
            CommonMethods.saveSharedPreference(
                context,
                "is_coming_from_menu",
                ""
            )
            binding.back.visibility= View.VISIBLE
        }
        else {
            CommonMethods.saveSharedPreference(
                context,
                "is_coming_from_menu",
                ""
            )
            binding.back.visibility= View.GONE
        }

        // This ends the whole host activity rather than popping a fragment.
        binding.back.setOnClickListener {
            requireActivity().finish()
        }

        // A JSONException from init is only printed, and the title below is still set.
        try {
            init()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        binding.symbolTitle.setText(getString(R.string.arena_All_Subscription))


    }


    @Throws(JSONException::class)
    fun init() {
        binding.viewPager.offscreenPageLimit = 1
        val fm = childFragmentManager
        var show: Boolean

        // A missing key means the tabs show. Only a value of "0" after trimming hides them, so " 0
        // " gives false while "1" or "" gives true.
        show = if (Constants.login_app_settings_JSONObj.has("ShowViaBankIPO")) {
            val ShowViaBankIPO =
                Constants.login_app_settings_JSONObj.getString("ShowViaBankIPO")
            if (ShowViaBankIPO.trim { it <= ' ' } == "0")
                false else true
        } else true

        var adapter: MyEArenaPagerAdapter

        if (show) {
            binding.tabLayout.visibility = View.VISIBLE
            // The adapter's boolean always matches show, so the adapter mode and the tab-strip
            // visibility stay in step.
            adapter = MyEArenaPagerAdapter(requireActivity(), true)
        } else {
            binding.tabLayout.visibility = View.GONE
            adapter = MyEArenaPagerAdapter(requireActivity(),false)
        }

        binding.viewPager.adapter = adapter

        val tabLayoutMediator =
            TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
                // Generate title based on item position
                tab.text = adapter.getPageTitle(position)
            }
        // attach must come after the ViewPager2 adapter is set, because TabLayoutMediator throws
        // if the pager has no adapter when it attaches.
        tabLayoutMediator.attach()
    }

}
