/*
 * Shows a list of SubmitReviewInfo title and description pairs in a RecyclerView. The adapter
 * keeps the list it was given, and each view holder binds one item and passes row taps, with that
 * item, to the optional listener. The methods that change data edit the held list first and then
 * tell RecyclerView what changed. The companion supplies a filled sample list and needs a Context
 * to resolve its title strings.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.R
import com.QUANEVEX.databinding.RowReviewInfoExclusiveInfoBinding
import com.QUANEVEX.utils.OnRecycleItemClick
import com.QUANEVEX.utils.hide
import com.QUANEVEX.utils.show

class AdapterReviewInfoSubmitApplication(
    list: ArrayList<SubmitReviewInfo>,
    listener: OnRecycleItemClick<SubmitReviewInfo>?
) : RecyclerView.Adapter<AdapterReviewInfoSubmitApplication.UserViewHolder>() {

    /**
     * Holds the caller's own list object, not a copy. addItems and addSingleItem therefore also
     * grow the list the caller passed in, and getList returns that same object until clearData
     * replaces it.
     */
    private var arrayListData = list
    private var recyclerViewClickListener: OnRecycleItemClick<SubmitReviewInfo>? = listener
    var lastSelectedPosition = -1

    inner class UserViewHolder(private val binding: RowReviewInfoExclusiveInfoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Both branches of each check set the view explicitly because rows are recycled. A holder
         * last bound at position 0 can be reused for a later row and must get its arrow back, and
         * a hidden description must be shown again.
         */
        fun bind(data: SubmitReviewInfo) = with(binding) {
            // The first row shows no trailing arrow
            if (adapterPosition == 0) {
                textViewDescription.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            } else {
                textViewDescription.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_next_new, 0
                )
            }


            textViewTitle.text = data.title
            textViewDescription.text = data.description
            // An empty description, which is the default in SubmitReviewInfo, hides the
            // description line instead of showing blank text.
            if (data.description.isEmpty())
                textViewDescription.hide()
            else
                textViewDescription.show()

            // A new click listener is set on every bind, so a tap reports the item this recycled
            // row shows now. With a null listener, taps do nothing.
            itemView.setOnClickListener {
                recyclerViewClickListener?.onClick(data, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding =
            RowReviewInfoExclusiveInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) =
        holder.bind(arrayListData[position])

    override fun getItemCount(): Int = arrayListData.size

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: List<SubmitReviewInfo>) {
        // Appends after the existing rows, which keep their order, and then redraws the whole list
        // instead of notifying a range.
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        // First empties the list object shared with the caller, then switches to a new private
        // list. After this call the caller's list stays empty and later additions no longer reach
        // it.
        arrayListData.clear()
        arrayListData =  arrayListOf()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addSingleItem(list: SubmitReviewInfo) {
        arrayListData.add(list)
        // The new item is always last, so its index is size minus one. With two rows before the
        // call, the size becomes 3 and index 2 is reported.
        notifyItemInserted(arrayListData.size-1)
    }

    /**
     * Returns the live held list. Changes made through it skip the adapter's notify calls, so the
     * screen does not update by itself.
     */
    fun getList(): ArrayList<SubmitReviewInfo> = arrayListData

    /**
     * Row model. The description defaults to an empty string, which bind hides, and this adapter's
     * binding never reads isSelected.
     */
    data class SubmitReviewInfo(
        val title: String,
        var description: String = "",
        var isSelected: Boolean = false
    )
    companion object {
        /**
         * Builds a fixed sample list. It is an extension on Context because the titles come from
         * string resources. The descriptions are literal text, and every item starts unselected.
         */
        fun Context.getDummyList(): ArrayList<SubmitReviewInfo> {
            return arrayListOf(
                SubmitReviewInfo(getString(R.string.label_title_review_name_nationality), "Jane Doe, Indian", false),
                SubmitReviewInfo(getString(R.string.label_title_review_employment_status), "Employed", false),
                SubmitReviewInfo(getString(R.string.label_title_review_employment_details), "Example Tech, Banker", false),
                SubmitReviewInfo(getString(R.string.label_title_review_is_in_bord_member), "Yes, Company name, Position", false),
                SubmitReviewInfo(getString(R.string.label_title_review_is_in_relattiver), "Yes, John Roe, Sibling (brother/sister), iVestor", false),
                SubmitReviewInfo(getString(R.string.label_title_review_source_of_income), "Personal Business, Investments", false),
                SubmitReviewInfo(getString(R.string.label_title_review_annual_income), "100,000 – 500,000", false),
                SubmitReviewInfo(getString(R.string.label_title_review_net_asset), "1 to 2 million AED", false),
                SubmitReviewInfo(getString(R.string.label_title_review_financial_obligations), "Yes, less than 25% of my gross income", false),
                SubmitReviewInfo(getString(R.string.label_title_review_level_of_education), "Investment related Professional Certification", false),
                SubmitReviewInfo(getString(R.string.label_title_review_knowledge_and_experience), "Intermediate", false),
                SubmitReviewInfo(getString(R.string.label_title_review_investment_strategy), "Short-term investments", false),
                SubmitReviewInfo(getString(R.string.label_title_review_investment_objectives), "To earn a steady & additional source of income, Long term savings and financial planning", false),
                SubmitReviewInfo(getString(R.string.label_title_review_investment_risk_appetite), "Moderate", false),
                SubmitReviewInfo(getString(R.string.label_title_review_investment_experience_investing), "Private Equity", false),
                SubmitReviewInfo(getString(R.string.label_title_review_investment_invest_in), "Derivatives, ETF/ Funds", false),
                SubmitReviewInfo(getString(R.string.label_title_review_investment_amount_invest), "100,000 – 500,000", false),
                SubmitReviewInfo(getString(R.string.label_title_review_investment_frequency_trading), "Monthly", false),
                SubmitReviewInfo(getString(R.string.label_title_review_investment_authority), "Yes, approved by Dubai Bank", false),
                SubmitReviewInfo(getString(R.string.label_title_review_investment_classification), "Professional Investor", false),
            )
        }
    }
}
