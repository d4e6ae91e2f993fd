/*
 * Shows a completion screen whose title, subtitle and close-button text come from shared
 * preferences ("WellDoneTitle", "WellDoneSubTitle", "WellDoneCloseBtn"). While it is resumed, the
 * activity's bottom navigation layout and its separator sep1 are hidden. They are shown again when
 * the close button is pressed and again in onDestroy. Closing also stores "1" under
 * "stop_back_update_tax_info_well_done" and navigates home.
 */
package com.QUANEVEX.revamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragWellDoneReqInfoBinding
import com.QUANEVEX.utils.CommonMethods

class frag_well_done_req_info : Fragment() {

    private var _binding: FragWellDoneReqInfoBinding? = null

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragWellDoneReqInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.txtWellDoneTitle.text =
            CommonMethods.getSharedPreference(getContext(), "WellDoneTitle")
        binding.txtWellDoneSubTitle.text =
            CommonMethods.getSharedPreference(getContext(), "WellDoneSubTitle")
        binding.btnCloseWellDone.text =
            CommonMethods.getSharedPreference(getContext(), "WellDoneCloseBtn")

        binding.btnCloseWellDone.setOnClickListener {
            try {
                // The flag is saved before navigating, so it is already stored when the home
                // destination opens.
                CommonMethods.saveSharedPreference(
                    context,
                    "stop_back_update_tax_info_well_done",
                    "1"
                )
                // The bar and separator are made visible before navigating, because onDestroy runs
                // only later. Null-safe calls skip any view the activity does not have.
                val navigation = this.activity
                    ?.findViewById<LinearLayout>(R.id.bottom_navigation_layout)

                navigation?.visibility = View.VISIBLE

                val divider = this.activity?.findViewById<TextView>(R.id.sep1)
                divider?.visibility = View.VISIBLE

                findNavController().navigate(R.id.action_frag_well_done_req_info_to_action_home)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }



    override fun onResume() {
        val navigation = this.activity
            ?.findViewById<LinearLayout>(R.id.bottom_navigation_layout)

        // INVISIBLE hides the bar but keeps its space in the activity layout, unlike GONE.
        navigation?.visibility = View.INVISIBLE

        val divider = this.activity?.findViewById<TextView>(R.id.sep1)
        divider?.visibility = View.INVISIBLE
        super.onResume()
    }

    /**
     * Restores the bar and separator when the fragment is destroyed by any route other than the
     * close button.
     */
    override fun onDestroy() {
        val navigation = this.activity
            ?.findViewById<LinearLayout>(R.id.bottom_navigation_layout)

        navigation?.visibility = View.VISIBLE

        val divider = this.activity?.findViewById<TextView>(R.id.sep1)
        divider?.visibility = View.VISIBLE

        super.onDestroy()
    }
}
