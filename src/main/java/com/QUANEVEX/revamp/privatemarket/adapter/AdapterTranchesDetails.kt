/*
 * Shows a numbered list of share tranches in a RecyclerView. Each tranche has a title, a
 * description and an optional progress block made of a seek bar with its own title and
 * description. The adapter shares a mutable ArrayList with its caller. onBindViewHolder looks up
 * the item at the given position, and the holder fills every text, numbers the row from its
 * position and shows the seek group only when isShowSeek is true. clearAllItem and addItems change
 * the list and redraw every row, and getDummyList returns a fixed three-tranche sample.
 */
package com.QUANEVEX.revamp.privatemarket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.databinding.RowTranchesDetailsBinding
import com.QUANEVEX.utils.showHideView

class AdapterTranchesDetails(
    private val arrayListData: ArrayList<TimeLineDetails>) :
    RecyclerView.Adapter<AdapterTranchesDetails.UserViewHolder>() {

    /**
     * seekTitle and seekDescription default to empty strings, so items with isShowSeek false can
     * leave them out; they are still written into the hidden views.
     */
    data class TimeLineDetails(
        val title: String,
        val description: String,
        val isShowSeek: Boolean,
        val seekTitle: String = "",
        val seekDescription: String = ""
    )


    inner class UserViewHolder(private val binding: RowTranchesDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TimeLineDetails) {
            binding.textViewSeekTitle.text = data.seekTitle
            binding.textViewSeekDescription.text = data.seekDescription
            binding.textViewTitle.text = data.title
            binding.textViewDescription.text = data.description
            // One-based number: position 2 shows "3".
            binding.textViewNumber.text = (adapterPosition + 1).toString()
            binding.seekBarInvestmentAmount.setPadding(0, 0, 0, 0)
            // Returning true consumes every touch event before the SeekBar handles it, so the bar
            // only displays its progress and the user cannot drag it.
            binding.seekBarInvestmentAmount.setOnTouchListener { view, motionEvent ->
                true
            }
            binding.groupSeek.showHideView(data.isShowSeek)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = RowTranchesDetailsBinding.inflate(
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


    fun clearAllItem() {
        arrayListData.clear()
        notifyDataSetChanged()
    }

    fun getList() = arrayListData


    /**
     * Appends to the current items; pair it with clearAllItem to replace them.
     */
    fun addItems(list: List<TimeLineDetails>) {
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }


    companion object {

        /**
         * Only the first tranche has isShowSeek set, so only that row shows the seek group.
         */
        fun getDummyList(): ArrayList<TimeLineDetails> {

            return arrayListOf(
                TimeLineDetails(
                    title = "First come, first served",
                    description = "Shares are sold at a 25% discount",
                    isShowSeek = true, seekTitle = "90% funded",
                    seekDescription = "\$145,000 remaining"
                ), TimeLineDetails(
                    title = "Employee tranche",
                    description = "500,000 share value sold at 20% discount",
                    isShowSeek = false
                ), TimeLineDetails(
                    title = "Retail tranche",
                    description = "\$1,000,000 share value sold at 15% discount",
                    isShowSeek = false
                )
            )
        }
    }
}
