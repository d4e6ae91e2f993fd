/*
 * Shows rows that each hold a localised title and an English title, and keeps the tapped row
 * selected by clearing the row at the remembered position whenever a different row is tapped.
 * Selection state lives both in each item's isSelected flag and in lastSelectedPosition, and the
 * two must agree. The adapter works on the caller's list directly, so list reads back that same
 * data. A Context extension builds items by reading one string resource under the current
 * configuration and again under an English locale.
 */
package com.QUANEVEX.revamp.iponewflow.adapater

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.QUANEVEX.databinding.RowWithSingleSeelectionIpoUpgradeBinding
import com.QUANEVEX.utils.OnRecycleItemClick

import java.io.Serializable
import java.util.Locale

class AdapterWithSingleSelectionStart(
    list: ArrayList<SingleSelectionItem>, listener: OnRecycleItemClick<SingleSelectionItem>?
) : RecyclerView.Adapter<AdapterWithSingleSelectionStart.UserViewHolder>() {
    private val arrayListData: ArrayList<SingleSelectionItem> = list
    private var recyclerViewClickListener: OnRecycleItemClick<SingleSelectionItem>? = listener
    /**
     * Adapter position of the last tapped row, or -1 before any tap. It is not derived from the
     * items' flags, so an item passed in already selected is not cleared by a later tap.
     */
    var lastSelectedPosition = -1

    inner class UserViewHolder(private val binding: RowWithSingleSeelectionIpoUpgradeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: SingleSelectionItem) {
            with(binding) {

                // Mirrors the item flag on every bind so that recycled views do not keep a stale
                // selected state.
                textViewTitle.isSelected = data.isSelected
                textViewTitle.text = data.titleLocalised

                itemView.setOnClickListener {
                    // Clear the previously selected row so only one stays selected
                    if (lastSelectedPosition != -1 && this@UserViewHolder.adapterPosition != lastSelectedPosition) {
                        arrayListData[lastSelectedPosition].isSelected = false
                        notifyItemChanged(lastSelectedPosition)
                    }
                    // The tapped row's view is updated directly here, while the old row is
                    // refreshed through notifyItemChanged.
                    data.isSelected = true
                    textViewTitle.isSelected = data.isSelected

                    // Tapping the already selected row keeps it selected and leaves this position
                    // unchanged.
                    lastSelectedPosition = this@UserViewHolder.adapterPosition
                    if (recyclerViewClickListener != null) recyclerViewClickListener?.onClick(
                        data, it
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(
            RowWithSingleSeelectionIpoUpgradeBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(arrayListData[position])
    }

    override fun getItemCount(): Int {
        return arrayListData.size
    }

    fun addItems(list: List<SingleSelectionItem>) {
        // Appending does not shift existing positions, so lastSelectedPosition still points at the
        // same item.
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    val list: ArrayList<SingleSelectionItem>
        get() = arrayListData

    data class SingleSelectionItem(
        val titleLocalised: String, val titleEnglish: String, var isSelected: Boolean = false
    ) : Serializable

}

fun Context.getSingleSelectionItem(id: Int): AdapterWithSingleSelectionStart.SingleSelectionItem {

    val localeEn = Locale("en")
    val configLocaleEn = android.content.res.Configuration(resources.configuration)
    configLocaleEn.setLocale(localeEn)
    val contextEn = createConfigurationContext(configLocaleEn)
    // Because the arguments are passed by position, titleLocalised ends up holding this string
    // from the current configuration and titleEnglish holds the English-locale string.
    val titleEnglish = getString(id)
    val titleLocalised = contextEn.getString(id)
    return AdapterWithSingleSelectionStart.SingleSelectionItem(
        titleEnglish, titleLocalised
    )
}
