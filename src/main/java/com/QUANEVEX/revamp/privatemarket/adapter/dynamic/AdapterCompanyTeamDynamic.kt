/*
 * Shows one row per team member from a caller-supplied ArrayList, filling each row's name,
 * designation and circular profile image. The adapter keeps that very list as its backing store,
 * so clearAllItem, addItems and anything done through getList all change what is displayed. After
 * either of the first two, every row is redrawn.
 */
package com.QUANEVEX.revamp.privatemarket.adapter.dynamic

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.databinding.RowCompanyTeamBinding
import com.QUANEVEX.revamp.privatemarket.data.TeamDetails
import com.QUANEVEX.utils.loadImageFromServerCircle

class AdapterCompanyTeamDynamic(private val arrayListData: ArrayList<TeamDetails>) : RecyclerView.Adapter<AdapterCompanyTeamDynamic.UserViewHolder>() {

    inner class UserViewHolder(private val binding: RowCompanyTeamBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: TeamDetails) {
            binding.let {
                // Each bind overwrites all three views, so a recycled row keeps nothing from the
                // member it showed before.
                it.textViewStaffName.text = data.employeeName
                it.textViewStaffDesignation.text = data.designation
                it.imageViewCompanyStaff.loadImageFromServerCircle(data.profilePicture)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(RowCompanyTeamBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(arrayListData[position])
    }

    override fun getItemCount(): Int = arrayListData.size

    /**
     * Returns the backing list itself, so edits made through it appear only after a notify call.
     */
    fun getList() = arrayListData

    @SuppressLint("NotifyDataSetChanged")
    fun clearAllItem(){
        arrayListData.clear()
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: List<TeamDetails>){
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

}
