/*
 * Shows each picture of the list through the image loader and passes taps to the listener with the
 * item and the row's view. The adapter keeps the caller's ArrayList. addItems appends to it and
 * redraws every row. list hands back that same instance, so changes made through it appear only
 * after the adapter is notified.
 */
package com.QUANEVEX.revamp.privatemarket.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.R
import com.QUANEVEX.databinding.RowCompanyImageBinding
import com.QUANEVEX.utils.OnRecycleItemClick
import com.QUANEVEX.utils.loadImageFromServer

/**
 * The row of an offering's pictures. Works on the caller's list instance in place; a tap hands
 * the picture to the listener.
 */
class AdapterCompanyImages(
    private val arrayListData: ArrayList<CompanyImages>,
    private var recyclerViewClickListener: OnRecycleItemClick<CompanyImages>,
) :
    RecyclerView.Adapter<AdapterCompanyImages.UserViewHolder>() {

    /**
     * Inner so that bind can reach the adapter's click listener.
     */
    inner class UserViewHolder constructor(private val binding: RowCompanyImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: CompanyImages) {
            binding.imageViewCompanyStaff.loadImageFromServer(data.image)
            // Set on every bind because holders are reused; each binding captures the row's
            // current item, so a recycled row reports its new picture.
            itemView.setOnClickListener {
                recyclerViewClickListener.onClick(data, it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = RowCompanyImageBinding.inflate(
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

    fun addItems(list: List<CompanyImages>) {
        // Appends after the existing items and keeps duplicates.
        arrayListData.addAll(list)
        // Redraws all rows rather than reporting only the inserted range.
        this.notifyDataSetChanged()
    }

    /**
     * The very list the adapter reads, not a copy.
     */
    val list: ArrayList<CompanyImages>
        get() {
            return arrayListData
        }

    companion object {
        /**
         * The sample pictures, a new list on each access.
         */
        val dummyList: ArrayList<CompanyImages>
            get() {
                return arrayListOf(
                    CompanyImages(R.drawable.ic_dummy_image_market_pportunities1),
                    CompanyImages(R.drawable.ic_dummy_image_market_pportunities2),
                    CompanyImages(R.drawable.ic_dummy_image_market_pportunities3),
                    CompanyImages(R.drawable.ic_dummy_image_market_pportunities4),
                )
            }
    }

    /**
     * image is what the image loader takes: an address or a drawable id.
     */
    data class CompanyImages(
        val image: Any,
    )
}
