/*
 * Lists documents as tappable rows, each showing a title between a start and an end icon, with a
 * divider under every row but the last. A tap passes the row's KeyDocuments and the clicked view
 * to the listener; the url field is not read here, so acting on it is left to the listener. The
 * adapter shares its backing ArrayList with callers through list, and addItems appends to it
 * before redrawing all rows.
 */
package com.QUANEVEX.revamp.privatemarket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.R
import com.QUANEVEX.databinding.RowKeyDocumentsBinding
import com.QUANEVEX.utils.OnRecycleItemClick
import com.QUANEVEX.utils.showHideView

class AdapterKeyDocuments(
    private val arrayListData: ArrayList<KeyDocuments>,
    private var recyclerViewClickListener: OnRecycleItemClick<KeyDocuments>,
) :
    RecyclerView.Adapter<AdapterKeyDocuments.UserViewHolder>() {


    inner class UserViewHolder constructor(private val binding: RowKeyDocumentsBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(data: KeyDocuments) {
            // Icons sit left and right of the title; a 0 resource id means no drawable, which is
            // how the dummyListInvestment entries drop the start icon.
            binding.textViewTitle.setCompoundDrawablesWithIntrinsicBounds(
                data.startIcon, 0,
                data.endIcon, 0
            )
            binding.textViewTitle.text = data.title


            // Hides the divider only on the last row: with 3 items, positions 0 and 1 show it and
            // position 2 hides it. Because addItems redraws every row, the previous last row gets
            // its divider back once items are appended.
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

    override fun getItemCount(): Int {
        return arrayListData.size
    }

    fun addItems(list: List<KeyDocuments>) {
        arrayListData.addAll(list)
        this.notifyDataSetChanged()
    }

    val list : ArrayList<KeyDocuments>
        get() {
            return arrayListData
        }

    companion object {
        /**
         * Builds a new list on each read, so callers may modify it freely.
         */
        val dummyList: ArrayList<KeyDocuments>
            get() {
                val arrayList = arrayListOf(
                    KeyDocuments(
                        "Patented green technologies", "https://www.google.com/"
                    ),
                    KeyDocuments(
                        "Market opportunity", "https://www.google.com/"
                    ),
                    KeyDocuments(
                        "Social proof", "https://www.google.com/"
                    ),
                )
                return arrayList
            }

        val dummyListInvestment: ArrayList<KeyDocuments>
            get() {
                val arrayList = arrayListOf(
                    KeyDocuments(
                        "Transaction cost", "https://www.google.com/", 0
                    ),
                    KeyDocuments(
                        "Rental breakdown", "https://www.google.com/", 0
                    )
                )
                return arrayList
            }
    }

    data class KeyDocuments(
        val title: String,
        val url: String,
        val startIcon: Int = R.drawable.ic_document_new_design,
        val endIcon: Int = R.drawable.ic_arrow_next_new
    )
}
