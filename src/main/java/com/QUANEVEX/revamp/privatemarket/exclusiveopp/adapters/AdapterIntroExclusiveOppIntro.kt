/*
 * Shows a read-only list of short title lines in a RecyclerView, one text view per
 * ExclusiveOppIntro item. The adapter keeps the list it was given rather than a copy. getList
 * returns that same list, and addItems appends to it before asking every row to redraw.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.databinding.RowExclusiveOpportunitiesIntroBinding

class AdapterIntroExclusiveOppIntro(list: ArrayList<ExclusiveOppIntro>) :
    RecyclerView.Adapter<AdapterIntroExclusiveOppIntro.UserViewHolder>() {

    /**
     * This is the same instance that was passed in, so changes the caller makes to it appear only
     * after a notify call or a rebind.
     */
    private val arrayListData: ArrayList<ExclusiveOppIntro> = list

    companion object {
        /**
         * Builds a fresh list with the two fixed intro lines on each call, so adding to one result
         * leaves other adapters unaffected.
         */
        fun getDummyList(): ArrayList<ExclusiveOppIntro> {
            return arrayListOf(
                ExclusiveOppIntro("Takes about 5 minutes"),
                ExclusiveOppIntro("Up to 20 questions")
            )
        }
    }

    inner class UserViewHolder(private val binding: RowExclusiveOpportunitiesIntroBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: ExclusiveOppIntro) {
            with(binding) {
                textViewTitle.text = data.title
            }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserViewHolder {
        return UserViewHolder(
            RowExclusiveOpportunitiesIntroBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(arrayListData[position])
    }

    override fun getItemCount(): Int {
        return arrayListData.size
    }

    fun getList(): ArrayList<ExclusiveOppIntro> {
        return arrayListData;
    }

    fun addItems(list: List<ExclusiveOppIntro>) {
        arrayListData.addAll(list)
        // Every row is rebound, not only the appended ones.
        notifyDataSetChanged()
    }

    data class ExclusiveOppIntro(
        val title: String
    )
}
