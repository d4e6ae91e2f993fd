/*
 * Shows MultipleSelectionItem entries as check-box rows in a RecyclerView, and the user can toggle
 * any number of them. The item objects hold the selection state. A tap flips isSelected, updates
 * the row's view and passes the item to the optional listener, with no adapter notify call. Item
 * ids are rewritten once at construction, and the held list is the caller's own list, which list
 * exposes again.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.R
import com.QUANEVEX.databinding.RowWithSingleSeelectionBinding
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.ExclusiveOppActivity
import com.QUANEVEX.utils.OnRecycleItemClick
import java.io.Serializable
import com.google.gson.annotations.SerializedName

class AdapterWithMultipleSelection(
    list: ArrayList<MultipleSelectionItem>,
    listener: OnRecycleItemClick<MultipleSelectionItem>?
) : RecyclerView.Adapter<AdapterWithMultipleSelection.UserViewHolder>(){

    private val arrayListData: ArrayList<MultipleSelectionItem> = list
    private var recyclerViewClickListener: OnRecycleItemClick<MultipleSelectionItem>? = listener


    /**
     * Item model that Gson reads and writes by the annotated names. isSelected is marked
     * transient, so Gson and Java serialization both leave it out and selection state is not
     * carried through them.
     */
    data class MultipleSelectionItem(
        @SerializedName("TitleAr") val titleAr: String,
        @SerializedName("TitleEn") val titleEn: String,
        @SerializedName("Id") var id : Int = 0,
        @SerializedName("Other") var other : String = "",
        @Transient
        @SerializedName("IsSelected") var isSelected: Boolean = false,
    ) : Serializable {
       /**
        * Picks the English title only when the language from ExclusiveOppActivity.ManageFlow
        * equals "en" exactly. Any other value falls back to titleAr.
        */
       val getTitle: String
            get() = if (ExclusiveOppActivity.ManageFlow.getLanguage() == "en")
                titleEn
            else
                titleAr
    }

    /**
     * Runs only once, so items added later through addItems keep the id they already had. It also
     * changes the caller's objects, because the list holds the same instances.
     */
    init {
        // Each item's Id is its position in the initial list
        list.forEachIndexed { index, multipleSelectionItem ->
            multipleSelectionItem.id = index
        }
    }


    inner class UserViewHolder(private val binding: RowWithSingleSeelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: MultipleSelectionItem) = with(binding) {


            textViewTitle.setCompoundDrawablesWithIntrinsicBounds(0,0, R.drawable.selector_check_box_new,0)
            // Must be set on every bind so that a recycled row shows this item's state, not the
            // previous item's.
            textViewTitle.isSelected = (data.isSelected)

            textViewTitle.text = data.getTitle

            itemView.setOnClickListener {
                // Flips the model before calling the listener, so the listener already sees the
                // new value. The view is updated here directly because no notify call follows.
                data.isSelected = !data.isSelected
                textViewTitle.isSelected = (data.isSelected)
                recyclerViewClickListener?.onClick(data, it)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding =
            RowWithSingleSeelectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) =
        holder.bind(arrayListData[position])

    override fun getItemCount(): Int = arrayListData.size

    fun addItems(list: List<MultipleSelectionItem>) {
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }
    val list: ArrayList<MultipleSelectionItem> get() = arrayListData
}
