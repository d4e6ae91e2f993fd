/*
 * Shows a list of title and description pairs in a RecyclerView, one inflated row binding per
 * item, with an optional emphasised style for the description text. The adapter reads the
 * ArrayList it was given for the item count, for binding and for the last-row check. addItems and
 * clearAllItem change that same list and then ask for a full rebind. getDummyList supplies three
 * sample entries, all in the default non-bold style.
 */
package com.QUANEVEX.revamp.privatemarket.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.R
import com.QUANEVEX.databinding.RowOfferingDetailsBinding
import com.QUANEVEX.utils.showHideView

/**
 * The caller's ArrayList is kept as the only store, not copied, so edits made to it from outside
 * appear the next time rows are bound.
 */
class AdapterOfferingDetails(private val arrayListData: ArrayList<OfferingDetails>) :
    RecyclerView.Adapter<AdapterOfferingDetails.UserViewHolder>() {

   inner class UserViewHolder(private val binding: RowOfferingDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ResourceAsColor")
        fun bind(data: OfferingDetails) {

            binding.textViewTitle.text = data.title
            binding.textViewDescription.text = data.description

            // Passes true for every row except the last: with 3 items, positions 0 and 1 get true
            // and position 2 gets false. The value is worked out at bind time, so a row already on
            // screen changes only when it is rebound.
            binding.viewDivider.showHideView(adapterPosition != arrayListData.size - 1)

            // Both branches set the colour and the font, because a recycled holder keeps the
            // styling of whatever row it showed before.
            if (data.isBold) {
                binding.textViewDescription.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.blue_new_new
                    )
                )
                binding.textViewDescription.typeface =
                    ResourcesCompat.getFont(itemView.context, R.font.sfprosemibold)
            } else {
                binding.textViewDescription.setTextColor(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.mw_value_text_nd
                    )
                )
                binding.textViewDescription.typeface =
                    ResourcesCompat.getFont(itemView.context, R.font.sfpro)
            }

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: List<OfferingDetails>) {
        // Items are appended at the end. Even an empty list triggers a rebind of every row, and
        // that rebind is what gives the row that used to be last its divider back.
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAllItem() {
        // Once the list is cleared, getItemCount returns 0 and no rows are bound.
        arrayListData.clear()
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so changes made through it reach the screen only after one
     * of the notify calls runs.
     */
    fun getList(): ArrayList<OfferingDetails> {
        return arrayListData
    }

    /**
     * description is a var, so it can be edited in place, and the row shows the new text once it
     * is rebound. isBold defaults to false.
     */
    data class OfferingDetails(val title: String, var description: String, val isBold: Boolean = false)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val itemBinding =
            RowOfferingDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return UserViewHolder(itemBinding)

    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(arrayListData[position])
    }

    override fun getItemCount(): Int {
        return arrayListData.size
    }

    companion object {
        fun getDummyList(): ArrayList<OfferingDetails> {
            return arrayListOf(
                OfferingDetails(
                    title = "Patented green technologies",
                    description = "Produced with reclaimed industrial materials it also has an extremely low CO2 footprint compared to traditional concrete."
                ),
                OfferingDetails(
                    title = "Market opportunity",
                    description = "With the passage of the $1 Trillion Bipartisan Infrastructure Bill in the U.S",
                ),
                OfferingDetails(
                    title = "Social proof",
                    description = "Named a Top 5 Emerging Stormwater Management Startup by StartUs Insights.",
                )
            )
        }
    }

}
