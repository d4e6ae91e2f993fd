/*
 * Lists option rows in a bottom sheet with English or Arabic labels, in either multi-select mode,
 * where each tap toggles the item's isChecked flag, or single-select mode, where the checked item
 * follows selectedPosition. In single-select mode, bind rewrites isChecked from selectedPosition.
 * A tap therefore only has to move that position and rebind the old and new rows. Every tap then
 * passes the tapped item to onItemSelected.
 */
package com.QUANEVEX.revamp.iponewflow.adapater

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.QUANEVEX.databinding.ItemGeneralSelectionBinding
import com.QUANEVEX.revamp.iponewflow.data.GeneralDetailsOptionData
import com.QUANEVEX.utils.hide
import com.QUANEVEX.utils.show

class GeneralBottomSheetSelectionAdapter(
    private val items: List<GeneralDetailsOptionData>,
    private val isMultiSelect: Boolean,
    private val language: String,
    private val onItemSelected: (GeneralDetailsOptionData) -> Unit
) : RecyclerView.Adapter<GeneralBottomSheetSelectionAdapter.SelectionViewHolder>() {

    /**
     * NO_POSITION means nothing is chosen in single-select mode. Being public, it can be set to
     * preselect a row.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectionViewHolder {
        return SelectionViewHolder(
            ItemGeneralSelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: SelectionViewHolder, position: Int) {
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size

    inner class SelectionViewHolder(val binding: ItemGeneralSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: GeneralDetailsOptionData, position: Int) {
            // Any language value other than "en" shows the Arabic label.
            binding.textViewStatus.text =
                if (language == "en") item.keyDisplayEn else item.keyDisplayAr

            // Only the last row hides its separator.
            if (position == items.size - 1) {
                binding.viewSeparator.hide()
            } else {
                binding.viewSeparator.show()
            }

            if (isMultiSelect) {
                binding.textViewStatus.isSelected = item.isChecked
            } else {
                // For example, with selectedPosition 2, row 2 binds as checked and every other row
                // is set unchecked, overwriting flags that came with the data.
                item.isChecked = selectedPosition == adapterPosition
                binding.textViewStatus.isSelected = item.isChecked
            }

            binding.textViewStatus.setOnClickListener {

                if (isMultiSelect) {
                    item.isChecked =
                        !item.isChecked

                    notifyItemChanged(position)
                } else {
                    // Skips refreshing a previous row when nothing was selected yet.
                    if (selectedPosition >= 0) {
                        notifyItemChanged(selectedPosition)
                    }
                    // Tapping the selected row again notifies the same position twice and keeps it
                    // selected.
                    selectedPosition = adapterPosition
                    notifyItemChanged(selectedPosition)
                }

                // In single-select mode, isChecked is rewritten only on the rebind that
                // notifyItemChanged schedules, so the item may not be marked checked yet when the
                // callback runs.
                onItemSelected.invoke(item)
            }

        }
    }
}
