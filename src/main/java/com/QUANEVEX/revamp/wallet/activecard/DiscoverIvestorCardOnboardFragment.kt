/*
 * Builds one page of an onboarding pager. The factory stores a page position in the arguments, and
 * onCreate reads it back into pos. onCreateView then inflates the step layout and fills its
 * headers, body text and image from the branch of pos that matches an IvestorOnboarding constant.
 * The position must be set through newInstance before creation, because onCreateView relies on pos
 * already holding it.
 */
package com.QUANEVEX.revamp.wallet.activecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.QUANEVEX.R
import com.QUANEVEX.databinding.IvestorOnboardingStepOneBinding
import com.QUANEVEX.utils.Constants.IvestorOnboarding
import com.QUANEVEX.utils.hide
import com.QUANEVEX.utils.show

class DiscoverIvestorCardOnboardFragment : Fragment() {
    private var itemView: View? = null

    private var _binding: IvestorOnboardingStepOneBinding? = null
    /**
     * Page index taken from the arguments in onCreate; it stays 0 when there are no arguments or
     * no position key.
     */
    var pos = 0
    /**
     * Must equal the key literal written by newInstance, or every page reads back 0.
     */
    private val ARG_POSITION = "position"

    /**
     * Non-null view of _binding; it throws if used before onCreateView assigns it.
     */
    private val binding : IvestorOnboardingStepOneBinding get() = _binding!!

    companion object {
        /**
         * Creates a page for the given position; the value goes into arguments, which the
         * framework keeps when it recreates the fragment.
         */
        fun newInstance(position: Int): DiscoverIvestorCardOnboardFragment {
            val fragment = DiscoverIvestorCardOnboardFragment()
            val args = Bundle()
            args.putInt("position", position)
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt yields 0 for a missing key and the elvis gives 0 for missing arguments, so
        // both cases select the branch whose constant equals 0, if there is one.
        pos = arguments?.getInt(ARG_POSITION) ?: 0
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = IvestorOnboardingStepOneBinding.inflate(inflater, container, false)

        // Default header layout: top label hidden, bottom label shown; only the first-page branch
        // flips this.
        binding.apply {
            textViewTopHeader.hide()
            textViewBottomHeader.show()
            // Each branch sets the texts and image for one page; a position matching no constant
            // leaves them as the layout inflates them.
            when (pos) {
              IvestorOnboarding.DISCOVER_THE_IVESTOR ->{
                  textViewTopHeader.show()
                  textViewBottomHeader.hide()
                  // Both headers get the same label, so the text is right whichever of the two is
                  // visible.
                  textViewBottomHeader.text =  getString(R.string.label_discover_the_ivestor_app)
                  textViewTopHeader.text = getString(R.string.label_discover_the_ivestor_app)
                  title.text = getString(R.string.explore_the_i_vetsor_app_with_new_feature_virtual_cards_transaction_tracking_receiving_in_dividends_saving_goals_and_more)
                  imageViewCard.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.fg_ivestor_card_onboard_one))
              }
                // The remaining branches keep the default visibility and set only the bottom
                // header, the body text and the image.
                IvestorOnboarding.INVESTMENT ->{
                    textViewBottomHeader.text = getString(R.string.label_investment)
                    title.text = getString(R.string.label_take_control_of_your_financial_future_track_portfolio_performance_and_make_informed_investment_choices_effortlessly)
                    imageViewCard.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.fg_investment))
                }
                IvestorOnboarding.IPO_CASH_DIVIDENDS ->{
                    textViewBottomHeader.text = getString(R.string.label_ipos_cash_dividends)
                    title.text = getString(R.string.label_stay_ahead_of_the_curve_with_the_ability_to_invest_in_fresh_ipos_and_receive_dividends_at_lightning_speed)
                    imageViewCard.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.fg_ipo_cash_dividends_new))
                }
                IvestorOnboarding.VIRTUAL_CARDS ->{
                    textViewBottomHeader.text = getString(R.string.label_virtual_cards)
                    title.text = getString(R.string.label_enjoy_the_freedom_of_secure_and_convenient_transactions_with_virtual_cards)
                    imageViewCard.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.fg_ipo_cash_virtual_card))
                }
                IvestorOnboarding.IVESTOR_FOR_MINORS ->{
                    textViewBottomHeader.text = getString(R.string.label_ivestor_for_minors)
                    title.text = getString(R.string.label_introduce_your_minors_to_responsible_spending_habits_by_giving_them_access_to_the_card)
                    imageViewCard.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.fg_ivestor_for_minors))
                }
                IvestorOnboarding.SPEND_SAFELY ->{
                    textViewBottomHeader.text = getString(R.string.label_spend_safely)
                    title.text = getString(R.string.label_manage_countries_categories_spending_limits_and_more_with_customizable_security_settings_freeze_or_order_a_replacement_card_right_from_the_app)
                    imageViewCard.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.fg_spend_safety))
                }
                IvestorOnboarding.EASY_DIGITAL_PAYMENTS ->{
                    textViewBottomHeader.text = getString(R.string.label_easy_digital_payments)
                    title.text = getString(R.string.label_send_and_receive_money_between_friends_with_our_fun_live_animations)
                    imageViewCard.setImageDrawable(ContextCompat.getDrawable(requireContext(),R.drawable.fg_easy_digital_payments))
                }
                else -> {
                    // Do nothing
                }
            }
        }

        // The framework attaches this root; _binding keeps referencing the inflated views
        // afterwards.
        return binding.root
    }

}
