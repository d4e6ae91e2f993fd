/*
 * Shows a fixed list of reason rows, each with a title and a description, in a RecyclerView. The
 * list comes in as a read-only List, and the adapter has no method to add or clear items, so the
 * rows it shows are set when it is constructed. getList hands that same list back. There is no
 * divider handling here.
 */
package com.QUANEVEX.revamp.privatemarket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.databinding.RowReasonToInvestBinding

class AdapterReasonToInvest(private val arrayListData: List<ReasonToInvest>) :
    RecyclerView.Adapter<AdapterReasonToInvest.UserViewHolder>() {

   inner class UserViewHolder(private val binding: RowReasonToInvestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Only the two texts are set, so a recycled holder has no other per-row state that needs
         * resetting.
         */
        fun bind(data: ReasonToInvest) {

            binding.textViewTitle.text = data.title
            binding.textViewDescription.text = data.description

        }
    }



    data class ReasonToInvest(val title: String, val description: String)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val itemBinding =
            RowReasonToInvestBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return UserViewHolder(itemBinding)

    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        // The position comes from RecyclerView and lies within 0 until getItemCount, which is the
        // list size.
        holder.bind(arrayListData[position])
    }

    override fun getItemCount(): Int {
        return arrayListData.size
    }

    /**
     * Returns the stored List, not a copy, typed as read-only.
     */
    fun getList(): List<ReasonToInvest> {
        return arrayListData
    }

    companion object {
        /**
         * Each call builds a new ArrayList of three sample entries, and that list fits the List
         * parameter of the constructor.
         */
        fun getDummyList(): ArrayList<ReasonToInvest> {
            return arrayListOf(
                ReasonToInvest(
                    title = "Patented green technologies",
                    description = "Produced with reclaimed industrial materials it also has an extremely low CO2 footprint compared to traditional concrete."
                ),
                ReasonToInvest(
                    title = "Market opportunity",
                    description = "With the passage of the $1 Trillion Bipartisan Infrastructure Bill in the U.S",
                ),
                ReasonToInvest(
                    title = "Social proof",
                    description = "Named a Top 5 Emerging Stormwater Management Startup by StartUs Insights.",
                )
            )
        }
    }

}
