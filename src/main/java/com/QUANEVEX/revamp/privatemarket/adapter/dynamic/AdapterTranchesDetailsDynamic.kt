/*
 * Lists investment tranches, numbering each row from one and showing its localized title and
 * description. Rows flagged isShowProgress also get a read-only funding bar, a percent-funded
 * label and the remaining amount. The bar uses the percent string when it parses as an integer and
 * the raw amounts otherwise. The adapter keeps the passed ArrayList as its store, and addItems and
 * clearAllItem edit it before redrawing every row.
 */
package com.QUANEVEX.revamp.privatemarket.adapter.dynamic

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.databinding.RowTranchesDetailsBinding
import com.QUANEVEX.revamp.privatemarket.FragmentCompanyDetailsMarkerOpportunitiesDynamic
import com.QUANEVEX.revamp.privatemarket.data.TranchesDetails
import com.QUANEVEX.utils.hide
import com.QUANEVEX.utils.show
import com.QUANEVEX.utils.showPriceFromDouble

class AdapterTranchesDetailsDynamic(private val arrayListData: ArrayList<TranchesDetails> ) : RecyclerView.Adapter<AdapterTranchesDetailsDynamic.UserViewHolder>() {

    inner class UserViewHolder(private val binding: RowTranchesDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: TranchesDetails) {
            binding.let {
                it.textViewTitle.text = if (FragmentCompanyDetailsMarkerOpportunitiesDynamic.appLanguage=="en") data.titleEn else data.titleAr
                it.textViewDescription.text = if (FragmentCompanyDetailsMarkerOpportunitiesDynamic.appLanguage=="en") data.descriptionEn else data.descriptionAr

                // Hidden first because holders are recycled: without this, a row without progress
                // could keep the bar shown for an earlier tranche.
                it.groupSeek.hide()

                if (data.isShowProgress){
                    it.groupSeek.show()

                    try {
                        it.seekBarInvestmentAmount.max = 100
                        // For "40%" the percent sign is stripped and 40 is set against a max of
                        // 100; a value like "40.5%" fails toInt and goes to the catch.
                        it.seekBarInvestmentAmount.progress =  data.howMuchPercentFunded.replace("%","").toInt()

                    }catch (e:Exception){
                        // Fall back to raw amounts when the percentage can't be parsed
                        it.seekBarInvestmentAmount.max = data.totalTranchInvestmentAmount.toDouble().toInt()
                        // Example: total "1000" and completed "250" give a bar with max 1000 and
                        // progress 250, the same quarter fill.
                        it.seekBarInvestmentAmount.progress =  data.completedTranchInvetsmentAmount.toDouble().toInt()

                    }

                   it.textViewSeekTitle.text = "${data.howMuchPercentFunded} Funded"
                    it.textViewSeekDescription.text = null
                    // The text is cleared, then showPriceFromDouble is given total minus
                    // completed, 750.0 in the example above, and whatever text that leaves is read
                    // back below so " remaining" can be appended.
                    it.textViewSeekDescription.showPriceFromDouble(data.totalTranchInvestmentAmount.toDouble()-data.completedTranchInvetsmentAmount.toDouble())
                    it.textViewSeekDescription.text = "${it.textViewSeekDescription.text} remaining"

                }

                // Numbering follows the holder's position, so the first row shows 1.
                it.textViewNumber.text = (adapterPosition+1).toString()

                it.seekBarInvestmentAmount.setPadding(0,0,0,0)
                // Display-only seek bar: swallow all touches
                it.seekBarInvestmentAmount.setOnTouchListener { v, event -> true }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(RowTranchesDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(arrayListData[position])
    }

    override fun getItemCount(): Int = arrayListData.size

    @SuppressLint("NotifyDataSetChanged")
    fun clearAllItem(){
        arrayListData.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list : List<TranchesDetails>) {
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    fun getList() = arrayListData


}
