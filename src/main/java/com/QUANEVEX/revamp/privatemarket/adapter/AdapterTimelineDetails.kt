/*
 * Shows a numbered vertical list of timeline steps in a RecyclerView. Each step has a title, an
 * optional description and a completed flag. The adapter keeps a mutable ArrayList supplied by the
 * caller. onBindViewHolder takes the item at the given position and passes it to the holder, which
 * works out the step number and whether the views above and below are shown from its own position
 * in that list. addItems and clearAllItem change the list and then redraw every row, and
 * getDummyList supplies a fixed six-step sample.
 */
package com.QUANEVEX.revamp.privatemarket.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.R
import com.QUANEVEX.databinding.RowTimelineCompanyDetailsBinding
import com.QUANEVEX.utils.hide
import com.QUANEVEX.utils.showHideView

/**
 * The list is held by reference, so the caller's ArrayList and the adapter share the same items;
 * changing it from outside without a notify call leaves the rows out of date.
 */
class AdapterTimelineDetails(private val arrayListData: ArrayList<TimeLineDetails>) :
    RecyclerView.Adapter<AdapterTimelineDetails.UserViewHolder>() {


    inner class UserViewHolder(private val binding: RowTimelineCompanyDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: TimeLineDetails) {

            binding.textViewTitle.text = data.title
            binding.textViewDescription.text = data.description

            // An empty description hides its view instead of leaving a blank line; the else branch
            // shows it again, which matters because recycled holders may arrive with the view
            // hidden by an earlier row.
            if (data.description.isEmpty()) {
                binding.textViewDescription.hide()
            } else {
                binding.textViewDescription.showHideView(true)
            }
            // Step numbers are one-based: position 0 shows "1" and position 5 shows "6".
            binding.textViewNumber.text = (adapterPosition + 1).toString()
            // viewTop gets false only on the first row and viewBottom gets false only on the last,
            // so in the six-item sample position 0 has no top view and position 5 has no bottom
            // view.
            binding.viewTop.showHideView(adapterPosition != 0)
            binding.viewBottom.showHideView(adapterPosition != arrayListData.size - 1)

            // Completed steps get card_blue_bg on both the title text and the number's background
            // tint, and other steps get mw_value_text_nd text with a colorGreyNewDesign tint; both
            // branches set both values so a recycled holder never keeps its previous row's
            // colours.
            if (data.isStepsCompleted) {
                binding.textViewTitle.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.card_blue_bg
                    )
                )
                binding.textViewNumber.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            itemView.context, R.color.card_blue_bg
                        )
                    )
            } else {
                binding.textViewTitle.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.mw_value_text_nd
                    )
                )
                binding.textViewNumber.backgroundTintList =
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            itemView.context, R.color.colorGreyNewDesign
                        )
                    )
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = RowTimelineCompanyDetailsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {

        val data = arrayListData[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return arrayListData.size
    }


    /**
     * Appends rather than replaces, so call clearAllItem first to swap in a new list;
     * notifyDataSetChanged redraws every row, which also refreshes the last-row check in bind
     * after the size changes.
     */
    fun addItems(list: List<TimeLineDetails>) {
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }


    /**
     * Returns the adapter's own list, not a copy, so any edits made through it need a notify call
     * before they show.
     */
    fun getList() = arrayListData

    fun clearAllItem() {
        arrayListData.clear()
        notifyDataSetChanged()
    }

    /**
     * One timeline step; an empty description hides the description view when the step is bound.
     */
    data class TimeLineDetails(
        val title: String,
        val description: String,
        val isStepsCompleted: Boolean
    )

    companion object {
        /**
         * Builds a new list on each call, with two completed steps followed by four pending ones.
         */
        fun getDummyList(): ArrayList<TimeLineDetails> {

            return arrayListOf(
                TimeLineDetails(
                    title = "Private offering announcement",
                    description = "Public filing",
                    isStepsCompleted = true
                ), TimeLineDetails(
                    title = "Virtual roadshow",
                    description = "16 Sep, 2024 10:00 AM - 20 Feb, 2024 00:00 PM",
                    isStepsCompleted = true
                ), TimeLineDetails(
                    title = "Subscription period",
                    description = "16 Sep, 2024 10:00 AM - 20 Feb, 2024 00:00 PM",
                    isStepsCompleted = false
                ), TimeLineDetails(
                    title = "Allocation",
                    description = "Before 31 Dec 2023",
                    isStepsCompleted = false
                ), TimeLineDetails(
                    title = "Refund date",
                    description = "Before 1 Jan 2024",
                    isStepsCompleted = false
                ), TimeLineDetails(
                    title = "Listing",
                    description = "Expected on 6 Jan 2024",
                    isStepsCompleted = false
                )
            )
        }
    }
}
