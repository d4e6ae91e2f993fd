/*
 * Shows a fixed list of countries in a RecyclerView, one row per entry, with only each entry's
 * name in the row title. The list is given at construction and read by position in
 * onBindViewHolder, and getItemCount reports its size so that positions stay within range.
 */
package com.QUANEVEX.revamp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.R
import com.QUANEVEX.databinding.ItemCountryWithDividerBinding
import com.QUANEVEX.revamp.dialog.NoSupportCountryBottomSheetDialog

class CustomAdapter(private val itemList: List<NoSupportCountryBottomSheetDialog.CountryListWithCode>) :
    RecyclerView.Adapter<CustomAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating with a null parent means the row root's layout_ attributes are not applied
        // against the RecyclerView, so the layout manager's default layout params are used
        // instead.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_country_with_divider, null, false)
        val binding = ItemCountryWithDividerBinding.bind(view)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    class ViewHolder(val binding: ItemCountryWithDividerBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: NoSupportCountryBottomSheetDialog.CountryListWithCode) {
            binding.textViewTitle.text = item.name
        }
    }
}
