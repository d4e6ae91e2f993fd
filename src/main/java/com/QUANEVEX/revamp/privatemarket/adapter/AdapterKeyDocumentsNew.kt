/*
 * Uses the same row layout and click handling as the key-documents list, but rows come from Claim
 * objects and the title follows the device language. Each bind reads the locale from the row's
 * context and stores it in language, so that property holds the locale seen by the most recent
 * bind and any value a caller sets is overwritten.
 */
package com.QUANEVEX.revamp.privatemarket.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.databinding.RowKeyDocumentsBinding
import com.QUANEVEX.revamp.privatemarket.data.Claim
import com.QUANEVEX.utils.OnRecycleItemClick
import com.QUANEVEX.utils.showHideView

class AdapterKeyDocumentsNew(
    private val arrayListData: ArrayList<Claim>,
    private var recyclerViewClickListener: OnRecycleItemClick<Claim>,
) :
    RecyclerView.Adapter<AdapterKeyDocumentsNew.UserViewHolder>() {
    var language: String = "en"

    inner class UserViewHolder constructor(private val binding: RowKeyDocumentsBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(data: Claim) {
            binding.textViewTitle.setCompoundDrawablesWithIntrinsicBounds(
                data.startIcon, 0,
                data.endIcon, 0
            )
            val configuration = itemView.context.resources.configuration
            val currentLanguage: String = configuration.locale.language
            language = currentLanguage
            binding.textViewTitle.text = data.claimKeyValue

            // Only the language code is compared: any locale whose code is en, such as en-GB,
            // shows claimKeyTitleEn, and every other language, not only Arabic, shows
            // claimKeyTitleAr.
            if (language == "en") {
                binding.textViewTitle.text = data.claimKeyTitleEn
            } else {
                binding.textViewTitle.text = data.claimKeyTitleAr
            }


            // The divider is hidden only on the last row, since adapterPosition is compared with
            // the last index.
            binding.viewDivider.showHideView(adapterPosition != arrayListData.size - 1)

            itemView.setOnClickListener {
                recyclerViewClickListener?.onClick(data, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {

        val binding = RowKeyDocumentsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(arrayListData[position])
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearAllItem() {
        // Clears the shared backing list, so any reference obtained from list becomes empty too.
        arrayListData.clear()
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return arrayListData.size
    }

    fun addItems(list: List<Claim>) {
        arrayListData.addAll(list)
        this.notifyDataSetChanged()
    }

    val list: ArrayList<Claim>
        get() {
            return arrayListData
        }
}
