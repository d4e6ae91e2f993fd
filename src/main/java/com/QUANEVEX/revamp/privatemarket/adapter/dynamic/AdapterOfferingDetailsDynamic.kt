/*
 * Lists offering details as title and description pairs, choosing English or Arabic text from the
 * fragment-wide appLanguage value when each row is bound. Rows come from an ArrayList the adapter
 * keeps as its own store; addItems and clearAllItem change it and redraw every row, and getList
 * hands that same list back out. Bold items get a different colour and font for their description,
 * and every row but the last shows a divider.
 */
package com.QUANEVEX.revamp.privatemarket.adapter.dynamic

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.R
import com.QUANEVEX.databinding.RowOfferingDetailsBinding
import com.QUANEVEX.revamp.privatemarket.FragmentCompanyDetailsMarkerOpportunitiesDynamic
import com.QUANEVEX.revamp.privatemarket.data.ItemWithTitleDesc
import com.QUANEVEX.utils.showHideView

class AdapterOfferingDetailsDynamic(private val arrayListData: ArrayList<ItemWithTitleDesc>) : RecyclerView.Adapter<AdapterOfferingDetailsDynamic.UserViewHolder>() {

    inner class UserViewHolder(private val binding: RowOfferingDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ItemWithTitleDesc) {
            binding.let {
                // Only an exact "en" picks the English fields; every other value shows the Arabic
                // ones.
                it.textViewTitle.text = if (FragmentCompanyDetailsMarkerOpportunitiesDynamic.appLanguage=="en") data.titleEn else data.titleAr
                it.textViewDescription.text = if (FragmentCompanyDetailsMarkerOpportunitiesDynamic.appLanguage=="en") data.descriptionEn else data.descriptionAr
                // Hides the divider on the last row only: with three items, positions 0 and 1 show
                // it and position 2 hides it. Because addItems redraws every row, the old last row
                // gets its divider back when items are appended.
                it.viewDivider.showHideView(adapterPosition!=arrayListData.size-1)

                // Both branches set colour and font, so a recycled holder never keeps the style of
                // its previous item.
                if (data.isBold){
                    it.textViewDescription.setTextColor(ContextCompat.getColor(itemView.context,R.color.blue_new_new))
                    it.textViewDescription.typeface = ResourcesCompat.getFont(itemView.context, R.font.sfprosemibold)

                }else{
                    it.textViewDescription.setTextColor(ContextCompat.getColor(itemView.context,R.color.mw_value_text_nd))
                    it.textViewDescription.typeface = ResourcesCompat.getFont(itemView.context, R.font.sfpro)
                }

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(RowOfferingDetailsBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(arrayListData[position])
    }

    override fun getItemCount(): Int = arrayListData.size

    @SuppressLint("NotifyDataSetChanged")

    fun addItems(list: List<ItemWithTitleDesc>){
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    fun getList() = arrayListData

    @SuppressLint("NotifyDataSetChanged")
    fun clearAllItem(){
        arrayListData.clear()
        notifyDataSetChanged()
    }

}
