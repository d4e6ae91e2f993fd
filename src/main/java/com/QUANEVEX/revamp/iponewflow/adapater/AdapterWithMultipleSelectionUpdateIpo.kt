/*
 * Shows a list of options that can each be toggled on or off on their own, with the selection
 * stored on the item objects. bind draws a checkbox selector and a blue or plain border from each
 * item's isSelected. A click flips that flag in place, redraws only that row's title view and then
 * notifies the listener. The Context extension builds an item from a string resource, once in the
 * current locale and once in English.
 */
package com.QUANEVEX.revamp.iponewflow.adapater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.R
import com.QUANEVEX.databinding.RowWithSingleSeelectionBinding
import com.QUANEVEX.utils.OnRecycleItemClick
import java.util.Locale

class AdapterWithMultipleSelectionUpdateIpo(
    list: ArrayList<MultipleSelectionItem>,
    listener: OnRecycleItemClick<MultipleSelectionItem>?,
) : RecyclerView.Adapter<AdapterWithMultipleSelectionUpdateIpo.UserViewHolder>() {
    /**
     * The caller's own list. The toggles change its items, so the caller can read the selection
     * straight from it or through the list property.
     */
    private val arrayListData: ArrayList<MultipleSelectionItem>
    private var recyclerViewClickListener: OnRecycleItemClick<MultipleSelectionItem>? = null

    init {
        arrayListData = list
        recyclerViewClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = RowWithSingleSeelectionBinding.inflate(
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

    fun addItems(list: List<MultipleSelectionItem>) {
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    val list: ArrayList<MultipleSelectionItem>
        get() = arrayListData


    inner class UserViewHolder(private val binding: RowWithSingleSeelectionBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(data: MultipleSelectionItem) {
            // The right-hand drawable is a selector, so its checked look follows the view's
            // isSelected set just below.
            binding.textViewTitle.setCompoundDrawablesWithIntrinsicBounds(
                0, 0, R.drawable.selector_check_box_new, 0
            )
            binding.textViewTitle.isSelected = data.isSelected;

            // Both the background and the selected state are set on every bind, because a recycled
            // holder may still show the previous item's state.
            if (data.isSelected) {
                binding.textViewTitle.background = ContextCompat.getDrawable(
                    itemView.context, R.drawable.bg_rounded_border_new_design_small_blue
                )
            } else {
                binding.textViewTitle.background = ContextCompat.getDrawable(
                    itemView.context, R.drawable.bg_rounded_border_new_design_small
                )
            }

            binding.textViewTitle.text = data.titleLocalized

            // Changes only this row's views, with no notify call, so no other row is rebound. The
            // listener sees the item after its flag has already flipped.
            itemView.setOnClickListener { v ->
                data.isSelected = !data.isSelected;

                binding.textViewTitle.isSelected = data.isSelected

                if (data.isSelected) {
                    binding.textViewTitle.background = ContextCompat.getDrawable(
                        itemView.context, R.drawable.bg_rounded_border_new_design_small_blue
                    )
                } else {
                    binding.textViewTitle.background = ContextCompat.getDrawable(
                        itemView.context, R.drawable.bg_rounded_border_new_design_small
                    )
                }

                // Runs on every click, for both selecting and clearing, so the listener has to
                // read isSelected to know which one happened.
                recyclerViewClickListener?.onClick(data, v)
            }
        }
    }


    /**
     * isSelected and otherValue are vars so the adapter and callers can change an item's state
     * after it is built. As a data class, equality compares all four fields, selection included.
     */
    data class MultipleSelectionItem(
        val titleLocalized: String,
        val titleEnglish: String,
        var otherValue: String = "",
        var isSelected: Boolean = false,
    ) {
    }


}

/**
 * Copies the current configuration with the locale set to English and makes a context from that
 * copy, so the same resource id resolves in both languages.
 */
fun Context.getMultipleSelectionItem(id: Int): AdapterWithMultipleSelectionUpdateIpo.MultipleSelectionItem {

    val localeEn = Locale("en")
    val configLocaleEn = android.content.res.Configuration(resources.configuration)
    configLocaleEn.setLocale(localeEn)
    val contextEn = createConfigurationContext(configLocaleEn)
    // The names are used as they stand: this value comes from the receiver's own configuration and
    // fills the first, titleLocalized slot. The English-context value fills titleEnglish.
    val titleEnglish = getString(id)
    val titleLocalised = contextEn.getString(id)
    return AdapterWithMultipleSelectionUpdateIpo.MultipleSelectionItem(
        titleEnglish, titleLocalised
    )
}
