/*
 * Shows a fixed list of reasons to invest, each as a title and description in English or Arabic
 * according to the fragment's shared appLanguage value. The list is read-only here: there is no
 * add or clear method, so the rows stay as given at construction, and getList returns that same
 * list.
 */
package com.QUANEVEX.revamp.privatemarket.adapter.dynamic

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.databinding.RowReasonToInvestBinding
import com.QUANEVEX.revamp.privatemarket.FragmentCompanyDetailsMarkerOpportunitiesDynamic
import com.QUANEVEX.revamp.privatemarket.data.ItemWithTitleDesc

class AdapterReasonToInvestDynamic(private val arrayListData: List<ItemWithTitleDesc>) : RecyclerView.Adapter<AdapterReasonToInvestDynamic.UserViewHolder>() {

    inner class UserViewHolder(private val binding: RowReasonToInvestBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ItemWithTitleDesc) {
            binding.let {
                // Language is read at bind time, so a change to appLanguage affects only rows
                // bound afterwards.
                it.textViewTitle.text = if (FragmentCompanyDetailsMarkerOpportunitiesDynamic.appLanguage=="en") data.titleEn else data.titleAr
                it.textViewDescription.text = if (FragmentCompanyDetailsMarkerOpportunitiesDynamic.appLanguage=="en") data.descriptionEn else data.descriptionAr

            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(RowReasonToInvestBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(arrayListData[position])
    }

    override fun getItemCount(): Int = arrayListData.size

    fun getList() = arrayListData


}
