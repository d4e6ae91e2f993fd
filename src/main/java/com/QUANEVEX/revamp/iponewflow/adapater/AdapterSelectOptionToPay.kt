/*
 * Feeds the upgrade option list. Each IpoSubscriptionData fills four text views in its row, and
 * tapping a row passes that row's data and clicked view to the listener given at construction. As
 * in the fee adapter, the constructor's ArrayList is kept by reference: addItems appends to it and
 * list returns it. A null listener is accepted, and then taps do nothing.
 */
package com.QUANEVEX.revamp.iponewflow.adapater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.databinding.RowAvailableIpoSubscriptionBinding
import com.QUANEVEX.utils.OnRecycleItemClick
import java.io.Serializable

class AdapterSelectOptionToPay(
    list: ArrayList<IpoSubscriptionData>,
    listener: OnRecycleItemClick<IpoSubscriptionData>?
) : RecyclerView.Adapter<AdapterSelectOptionToPay.UserViewHolder>() {
    private val arrayListData: ArrayList<IpoSubscriptionData>
    /**
     * Starts null and is set in init from the constructor argument. The safe call in bind
     * tolerates a null value.
     */
    private var recyclerViewClickListener: OnRecycleItemClick<IpoSubscriptionData>? = null
    var lastSelectedPosition = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = RowAvailableIpoSubscriptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val o = arrayListData[position]
        holder.bind(o)
    }

    override fun getItemCount(): Int {
        return arrayListData.size
    }


    inner class UserViewHolder(private val binding: RowAvailableIpoSubscriptionBinding) :
        RecyclerView.ViewHolder(
            binding.root
        ) {
        fun bind(data: IpoSubscriptionData) {

            binding.textViewTitleTop.text = data.topTitle
            binding.textViewTitleSubscription.text = data.subTitle
            binding.textViewDescription.text = data.description
            binding.textViewTitleMultiply.text = data.multiplytext
            // The click listener is set again on every bind, so a recycled row reports the data it
            // currently shows, not the data it was first bound with.
            itemView.setOnClickListener { view ->
                recyclerViewClickListener?.onClick(data, view)
            }


        }
    }

    fun addItems(list: List<IpoSubscriptionData>) {
        arrayListData.addAll(list)
        // Every row is rebound, which also refreshes the click listeners.
        notifyDataSetChanged()
    }

    val list: ArrayList<IpoSubscriptionData>
        get() = arrayListData

    /**
     * Serializable lets an instance travel in a Bundle or Intent as a serializable extra.
     */
    data class IpoSubscriptionData(val topTitle: String,val subTitle:String,val description:String,val multiplytext:String) : Serializable

    init {
        arrayListData = list
        recyclerViewClickListener = listener
    }
}
