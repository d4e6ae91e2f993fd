/*
 * Shows a bottom sheet listing countries from a fixed in-memory list, and offers a lookup that
 * checks a country code against that same list. The companion list feeds both the RecyclerView
 * adapter, which is built lazily when setView first attaches it, and isCountryIaTheList. Adding or
 * removing an entry therefore changes both what the sheet shows and what the lookup reports. The
 * close icon goes through the hosting activity's back handling rather than dismissing the fragment
 * itself.
 */
package com.QUANEVEX.revamp.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.QUANEVEX.R
import com.QUANEVEX.databinding.BottomSheetDialogCountryNotSupportedBinding
import com.QUANEVEX.revamp.adapters.CustomAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class NoSupportCountryBottomSheetDialog : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetDialogCountryNotSupportedBinding


    /**
     * One entry of the list: code is the only field the lookup compares, while name is never read
     * by it.
     */
    data class CountryListWithCode(val code: String, val name: String)

    @Suppress("DEPRECATION")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    /**
     * Lazy, so the adapter is created on first access in setView and is given the shared companion
     * list.
     */
    private val countryListAdapter by lazy {
        CustomAdapter(countryNotSupportedList)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetDialogCountryNotSupportedBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setView()
        super.onViewCreated(view, savedInstanceState)
    }


    private fun setView(){
        binding.recyclerViewCityList.adapter = countryListAdapter
        binding.imageViewClose.setOnClickListener {
            // Closing is routed through the activity's back handling, so the result depends on how
            // the host handles back.
            requireActivity().onBackPressed()
        }


    }


    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    companion object {
        /**
         * Shared by every instance and by the static lookup: 13 entries, each a two-letter code
         * with a display name.
         */
        private val countryNotSupportedList = arrayListOf(
            CountryListWithCode("VN", "Vietnam"),
            CountryListWithCode("IR", "Iran"),
            CountryListWithCode("SO", "Somalia"),
            CountryListWithCode("EG", "Egypt"),
            CountryListWithCode("RU", "Russia"),
            CountryListWithCode("CN", "China"),
            CountryListWithCode("BY", "BELARUS"),
            CountryListWithCode("KR", "South korea"),
            CountryListWithCode("SD", "SUDAN"),
            CountryListWithCode("SY", "Syria"),
            CountryListWithCode("AF", "Afghanistan"),
            CountryListWithCode("AU", "Australia"),
            CountryListWithCode("IN", "INDIA")
        )

        /**
         * Matches on code only, with exact case-sensitive equality: "IN" returns true, while "in"
         * or "India" return false.
         */
        fun isCountryIaTheList(country: String): Boolean {
            return countryNotSupportedList.any {
                it.code == country
            }
        }
    }


}
