/*
 * Shows a list of bilingual titles in a RecyclerView and lets the user pick one row at a time. The
 * adapter keeps the caller's list as its data and numbers the items by index when it is built.
 * Each row's click handler sets isSelected on the data objects, uses lastSelectedPosition to clear
 * the previously picked row, and then passes the picked item to the optional listener. Titles
 * follow the language that ExclusiveOppActivity.ManageFlow reports at bind time.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.databinding.RowWithSingleSeelectionBinding
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.ExclusiveOppActivity
import com.QUANEVEX.utils.OnRecycleItemClick
import java.io.Serializable
import kotlin.jvm.Transient
import com.google.gson.annotations.SerializedName

class AdapterWithSingleSelection(list: ArrayList<SingleSelectionItem>, listener: OnRecycleItemClick<SingleSelectionItem>?) :
    RecyclerView.Adapter<AdapterWithSingleSelection.UserViewHolder>() {

    // this is the array list we pass in the constructor
    private val arrayListData: ArrayList<SingleSelectionItem>
    private var recyclerViewClickListener: OnRecycleItemClick<SingleSelectionItem>? = null
    /**
     * Index of the row picked last, or -1 when none; the click handler reads it to unselect that
     * row's item, then stores the new index.
     */
    var lastSelectedPosition: Int = -1

    // numbers the items by their position, then keeps the list
    init {
        // Overwrites each item's id with its index, so the first item gets 0 and any Id read from
        // JSON is replaced.
        list.forEachIndexed { index, item ->
            item.id = index
        }
        arrayListData = list
        recyclerViewClickListener = listener
        lastSelectedPosition = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = RowWithSingleSeelectionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )

        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        // this the data from the arrayList on particular position
        val currentObj = arrayListData[position]
        holder.bind(currentObj)
    }

    override fun getItemCount(): Int {
        return arrayListData.size // this method returns the number of items
    }

    /**
     * Appended items are not renumbered, so their id stays whatever they carry.
     */
    fun addItems(list: List<SingleSelectionItem>) {
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Returns the backing list itself, so changes made through it reach the adapter without any
     * redraw notice.
     */
    val list: ArrayList<SingleSelectionItem>
        get() {
            return arrayListData
        }

    companion object {}

    inner class UserViewHolder(private val binding: RowWithSingleSeelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: SingleSelectionItem) {
            binding.textViewTitle.isSelected = data.isSelected
            binding.textViewTitle.text =
                data.getTitle// setting the item's title in the current language
                // adapterPosition is read at click time, not at bind time. With row 2 picked, a
                // click on row 5 clears item 2, redraws row 2, marks item 5 and stores 5. Clicking
                // the picked row again leaves it selected.
                itemView.setOnClickListener { view ->


                if (lastSelectedPosition != -1 && adapterPosition != lastSelectedPosition) {
                    arrayListData[lastSelectedPosition].isSelected = false
                    notifyItemChanged(lastSelectedPosition)
                }
                data.isSelected = true
                binding.textViewTitle.isSelected = data.isSelected
                lastSelectedPosition = adapterPosition
                recyclerViewClickListener?.onClick(data, view)
            }
        }
    }


    data class SingleSelectionItem(
        @SerializedName("TitleAr") val titleAr: String,
        @SerializedName("TitleEn") val titleEn: String,
        @SerializedName("Id") var id: Int = 0,
        @Transient
        var isSelected: Boolean = false,
    ) : Serializable {
        /**
         * Any language value other than "en" gives the Arabic title.
         */
        val getTitle: String
            get() = if (ExclusiveOppActivity.ManageFlow.getLanguage() == "en") titleEn else titleAr
    }
}
