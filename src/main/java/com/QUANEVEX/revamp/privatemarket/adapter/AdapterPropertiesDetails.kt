/*
 * Shows property facts as title and description rows in a RecyclerView, with its own row layout
 * and a plain two-field item type that has no styling choice. The ArrayList passed in is the list
 * it reads for the item count, for binding and for the last-row divider check. clearAllItem and
 * addItems change that list and then rebind every row. getDummyList builds five sample rows.
 */
package com.QUANEVEX.revamp.privatemarket.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.databinding.RowPropertiesDetailsBinding
import com.QUANEVEX.utils.showHideView

/**
 * The passed-in ArrayList is stored as is, so the caller and the adapter share one list.
 */
class AdapterPropertiesDetails(private val arrayListData: ArrayList<OfferingDetails>) :
    RecyclerView.Adapter<AdapterPropertiesDetails.UserViewHolder>() {

   inner class UserViewHolder(private val binding: RowPropertiesDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("ResourceAsColor")
        fun bind(data: OfferingDetails) {

            binding.textViewTitle.text = data.title
            binding.textViewDescription.text = data.description

            // Passes true for every row except the last: with the five sample rows, positions 0 to
            // 3 get true and position 4 gets false. After items are added, the old last row only
            // picks up true again through the full rebind.
            binding.viewDivider.showHideView(adapterPosition != arrayListData.size - 1)

        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAllItem() {
        arrayListData.clear()
        // A full rebind is used because no per-item removal events are sent.
        notifyDataSetChanged()
    }

    fun getList(): ArrayList<OfferingDetails> {
        // Returns the backing list itself, so RecyclerView does not see edits made through it
        // until a notify call runs.
        return arrayListData
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: List<OfferingDetails>) {
        // Even when the added list is empty, this still rebinds every row.
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * This OfferingDetails is a separate class nested here, not the one in AdapterOfferingDetails,
     * and both of its fields are read-only.
     */
    data class OfferingDetails(val title: String, val description: String)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val itemBinding =
            RowPropertiesDetailsBinding.inflate(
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
                    title = "Bed in Lakeside Tower, Harbour District 206",
                    description = "1 bed |  2 bath | 657 sq. ft"
                ),
                OfferingDetails(
                    title = "Rented",
                    description = "Currently occupied and professionally managed by our team"
                ),
                OfferingDetails(
                    title = "Current rent is AED 8,083 per month",
                    description = "Distributed monthly among all investors after standard charges and fees"
                ),
                OfferingDetails(
                    title = "Average past income is AED 7,589 per month ",
                    description = "Combined rent and value growth"
                ),
                OfferingDetails(
                    title = "7.4% annual gross yield",
                    description = "With a net yield of 5.65% and a price per square foot of AED 1,994"
                )
            )
        }
    }

}
