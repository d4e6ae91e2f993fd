/*
 * Shows an IPO subscription choice screen: a fixed standard-subscription card at the top and a
 * list of leverage upgrade options below it. onViewCreated fills the top card, wires the title and
 * info clicks, and then loads two hard-coded upgrade rows into the adapter. Tapping the title
 * starts a chain of child bottom sheets. The selection sheet gets a callback that opens the
 * details sheet, and the details sheet's callback opens the success sheet. Tapping any upgrade row
 * replaces this screen with the additional-info fragment through the base class.
 */
package com.QUANEVEX.revamp.iponewflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.QUANEVEX.R
import com.QUANEVEX.databinding.FragmentIpoSelectOptionToProcessBinding
import com.QUANEVEX.databinding.RowAvailableIpoSubscriptionBinding
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.iponewflow.adapater.AdapterSelectOptionToPay
import com.QUANEVEX.revamp.iponewflow.adapater.AdapterSelectOptionToPay.IpoSubscriptionData
import com.QUANEVEX.utils.OnRecycleItemClick
import com.QUANEVEX.utils.hide
import com.QUANEVEX.utils.show

class FragmenIpotSelectOptionToPay : custom_base_class(), OnRecycleItemClick<IpoSubscriptionData> {

    /**
     * Set in onCreateView, and every helper dereferences it with !!, so they must only run once
     * the view exists.
     */
    private var _binding: FragmentIpoSelectOptionToProcessBinding? = null

    /**
     * Starts empty and is created on first use; it is given this fragment as the listener so that
     * row taps reach onClick.
     */
    private val adapterWithSingleSelection by lazy { AdapterSelectOptionToPay(arrayListOf(),this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentIpoSelectOptionToProcessBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTopData()
        setOnClickListener()
        setAdapter()
        setupToolbarAndProgress()
    }

    /**
     * Reuses the upgrade row layout for the standard option: it hides the multiplier label, shows
     * the logo, and gives both the background and the card stroke the same blue.
     */
    private fun setupTopData(): RowAvailableIpoSubscriptionBinding =  with(_binding!!.includeStandredsub){
        textViewTitleTop.text = "Standard subscription"
        // Zeros on all four sides clear any drawables the row layout puts on the title.
        textViewTitleTop.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        textViewTitleSubscription.text = "Continue with AED 5,000"
        textViewDescription.text = "No impact on your subscription"
        textViewTitleMultiply.hide()
        imageViewLogo.show()
        viewColorBg.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.blue_text_nd))
        constraintLayoutMain.setStrokeLineColor(ContextCompat.getColor(requireContext(), R.color.blue_text_nd))
        this
    }

    private fun setupToolbarAndProgress(){
        _binding!!
    }

    private fun setAdapter(){
        _binding!!.recyclerViewExclusiveOpportunities.adapter = adapterWithSingleSelection
        // The amounts are literals tied to the top card's AED 5,000 (3 × 5,000 = 15,000 and 5 ×
        // 5,000 = 25,000), so changing the base means editing these strings as well.
        adapterWithSingleSelection.addItems(arrayListOf(
            IpoSubscriptionData("3x (300%) leverage","Upgrade to 300%","No additional investment required, your subscription will be AED 15,000 (fees apply after allocation)","3X"),
            IpoSubscriptionData("5x (500%) leverage","Upgrade to 500%","No additional investment required, your subscription will be AED 25,000 (fees apply after allocation)","5X")
        ))
    }

    private fun setOnClickListener(){
        val binding = _binding!!
        binding.textViewTitle.setOnClickListener {
            // The lambda is handed to the selection sheet; when it runs, the details sheet opens
            // from this fragment.
            IpoUpgradeSelectionBottomSheetDialog{
                openIpoDetailsBottomSheet()
            }.show(childFragmentManager, "")
        }
        binding.imageViewInfo.setOnClickListener {
            IpoUpgradeBotttomSheetDialog().show(childFragmentManager, "")
        }
    }

    /**
     * Opens the details sheet with a callback that shows the success sheet, the final step of the
     * chain that starts at the title tap.
     */
    fun openIpoDetailsBottomSheet(){
        IpoUpgradeDetailsBottomSheetDialog{
            showSuccessDialog()
        }.show(childFragmentManager, "")
    }

    private fun showSuccessDialog(){
        // Shown through childFragmentManager like the other sheets, so each of them is tied to
        // this fragment's lifecycle.
        IpoUpgradeSuccessBottomSheetDialog().show(childFragmentManager, "")
    }

    /**
     * Every item navigates to the same screen. The item itself is not read.
     */
    override fun onClick(item: IpoSubscriptionData, view: View) {
        replaceFragment(FragmentIpoUpgradeAdditionInfo::class.java)
    }

}
