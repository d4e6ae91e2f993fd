/*
 * Feeds a RecyclerView with one title-and-description row per FeesCalculation. The constructor's
 * ArrayList is kept as the backing store by reference, not copied. addItems therefore grows the
 * caller's own list, and the list property returns that same object. Each bind compares the row's
 * position against the current size to show a divider on every row except the last.
 */
package com.QUANEVEX.revamp.iponewflow.adapater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.databinding.RowFeeCalculationBinding
import com.QUANEVEX.utils.showHideView

class AdapterFeesCalculation(list: ArrayList<FeesCalculation>) :
    RecyclerView.Adapter<AdapterFeesCalculation.UserViewHolder>() {
    private val arrayListData: ArrayList<FeesCalculation>
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = RowFeeCalculationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val o = arrayListData[position]
        holder.bind(o)
    }

    override fun getItemCount(): Int {
        return arrayListData.size
    }


    inner class UserViewHolder(private val binding: RowFeeCalculationBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        /**
         * With three items, positions 0 and 1 give true and keep their divider, and position 2
         * equals size - 1 and gives false.
         */
        fun bind(data: FeesCalculation) {

            binding.textViewTitle.text = data.title
            binding.textViewDescription.text = data.description
            // Hide the divider below the last row
            binding.viewDivider.showHideView(adapterPosition != arrayListData.size - 1)

        }
    }

    fun addItems(list: List<FeesCalculation>) {
        arrayListData.addAll(list)
        // A full refresh rebinds every row. This matters because the row that used to be last has
        // to show its divider again once items are appended.
        notifyDataSetChanged()
    }

    val list: ArrayList<FeesCalculation>
        get() = arrayListData

    /**
     * description is mutable, but a change made in place shows up only after that row is bound
     * again.
     */
    data class FeesCalculation(val title: String, var description: String)

    init {
        arrayListData = list
    }
}
