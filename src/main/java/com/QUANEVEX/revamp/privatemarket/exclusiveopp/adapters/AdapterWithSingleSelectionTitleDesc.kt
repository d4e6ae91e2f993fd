/*
 * Shows bilingual title-and-description rows in a RecyclerView and lets the user pick one row at a
 * time; the picked row is marked by a selected check image and a selected layout. The adapter
 * keeps the caller's list, renumbers its items by index, and binds each row from its item. When
 * the description in the current language is empty, the row hides the description. A click on a
 * row unselects the item at lastSelectedPosition and redraws that row, then marks the clicked item
 * and hands it to the optional listener.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.databinding.RowWithSingleSeelectionTitleDescBinding
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.ExclusiveOppActivity
import com.QUANEVEX.utils.OnRecycleItemClick
import com.QUANEVEX.utils.hide
import com.QUANEVEX.utils.show
import kotlin.jvm.Transient
import com.google.gson.annotations.SerializedName

class AdapterWithSingleSelectionTitleDesc(list: ArrayList<InvestmentKnowledgeAndExperience>, listener: OnRecycleItemClick<InvestmentKnowledgeAndExperience>?) :
    RecyclerView.Adapter<AdapterWithSingleSelectionTitleDesc.UserViewHolder>() {

    // this is the array list we pass in the constructor
    private val arrayListData: ArrayList<InvestmentKnowledgeAndExperience>
    private var recyclerViewClickListener: OnRecycleItemClick<InvestmentKnowledgeAndExperience>? = null
    /**
     * -1 means nothing is picked; otherwise it holds the position whose item the next click on
     * another row must clear.
     */
    var lastSelectedPosition: Int = -1

    // keeps the list, then numbers the items by their position
    init {
        arrayListData = list
        recyclerViewClickListener = listener
        // This runs after the list is stored, but both names refer to the same list, so the stored
        // list sees these ids. Any Id read from JSON is replaced by the index.
        list.forEachIndexed { index, item ->
            item.id = index
        }
        lastSelectedPosition = -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = RowWithSingleSeelectionTitleDescBinding.inflate(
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
     * Items added here keep the id they carry rather than their position.
     */
    fun addItems(list: List<InvestmentKnowledgeAndExperience>) {
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Hands out the backing list itself, so edits made through it are not announced to the
     * RecyclerView.
     */
    val list: ArrayList<InvestmentKnowledgeAndExperience>
        get() {
            return arrayListData
        }

    inner class UserViewHolder(private val binding: RowWithSingleSeelectionTitleDescBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: InvestmentKnowledgeAndExperience) {
            binding.imageViewCheckBox.isSelected = data.isSelected
            binding.constraintLayout.isSelected= data.isSelected
            binding.textViewTitle.text =
                data.getTitle// setting the item's title in the current language
            binding.textViewDescription.text =
                data.getDescription// setting the item's description in the current language
            // Both branches are needed because a recycled row view may still be hidden from an
            // item bound earlier.
            if(data.getDescription.isEmpty()) binding.textViewDescription.hide()
            else binding.textViewDescription.show()
            // With row 1 picked, clicking row 3 sets item 1 unselected and redraws row 1, then
            // selects item 3 and stores 3. Clicking the picked row again keeps it selected and
            // calls the listener again.
            itemView.setOnClickListener { view ->


                if (lastSelectedPosition != -1 && adapterPosition != lastSelectedPosition) {
                    arrayListData[lastSelectedPosition].isSelected = false
                    notifyItemChanged(lastSelectedPosition)
                }
                data.isSelected = true
                binding.imageViewCheckBox.isSelected = data.isSelected
                binding.constraintLayout.isSelected= data.isSelected
                lastSelectedPosition = adapterPosition
                recyclerViewClickListener?.onClick(data, view)
            }
        }
    }


    /**
     * isSelected is transient, so Gson leaves it out and parsed items start unselected. The
     * descriptions default to empty when they are left out of a constructor call.
     */
    data class InvestmentKnowledgeAndExperience(
        @SerializedName("TitleAr") val titleAr: String,
        @SerializedName("DescriptionAr") val descriptionAr: String ="",
        @SerializedName("TitleEn") val titleEn: String,
        @SerializedName("DescriptionEn") val descriptionEn: String ="",
        @SerializedName("Id") var id: Int = 0,
        @Transient
        var isSelected: Boolean = false,
    ) {
        val getTitle: String
            get() = if (ExclusiveOppActivity.ManageFlow.getLanguage() == "en") titleEn else titleAr

        /**
         * Languages other than "en" fall back to the Arabic description; an empty result makes
         * bind hide the description view.
         */
        val getDescription: String
            get() = if (ExclusiveOppActivity.ManageFlow.getLanguage() == "en") descriptionEn else descriptionAr
    }
}
