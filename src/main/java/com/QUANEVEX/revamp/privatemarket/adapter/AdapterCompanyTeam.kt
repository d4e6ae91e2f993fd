/*
 * Binds a list of team members (name, role, image) to RecyclerView rows. The adapter keeps the
 * ArrayList it was given and changes it in place: clearAllItem and addItems modify it and then
 * redraw every row. The list property hands out that same instance, so changes made through it
 * need a notify call before the rows show them.
 */
package com.QUANEVEX.revamp.privatemarket.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.databinding.RowCompanyTeamBinding
import com.QUANEVEX.utils.loadImageFromServerCircle

class AdapterCompanyTeam(
    private val arrayListData: ArrayList<TeamData>
) :
    RecyclerView.Adapter<AdapterCompanyTeam.UserViewHolder>() {

    val list: ArrayList<TeamData>
        get() {
            return arrayListData
        }

    inner class UserViewHolder constructor(private val binding: RowCompanyTeamBinding) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(data: TeamData) {
            binding.textViewStaffName.text = data.name
            binding.textViewStaffDesignation.text = data.designitation
            // image is typed Any and reaches loadImageFromServerCircle without conversion, so
            // whatever kind of value the caller stored is what the loader receives.
            binding.imageViewCompanyStaff.loadImageFromServerCircle(data.image)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {

        val binding = RowCompanyTeamBinding.inflate(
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

    @SuppressLint("NotifyDataSetChanged")
    fun clearAllItem() {
        arrayListData.clear()
        // With no positions reported, notifyDataSetChanged rebinds every visible row; the lint
        // warning about this is suppressed above.
        this.notifyDataSetChanged()
    }


    @SuppressLint("NotifyDataSetChanged")
    fun addItems(list: List<TeamData>) {
        // Appends after the existing rows; call clearAllItem first to replace the contents instead
        // of extending them.
        arrayListData.addAll(list)
        this.notifyDataSetChanged()
    }

    companion object {
        /**
         * Each read builds a fresh list of three sample entries, so callers can change the result
         * without affecting later reads.
         */
        val dummyList: ArrayList<TeamData>
            get() {
                val arrayList = arrayListOf(
                    TeamData(
                        "John Doe",
                        "Co-founder and VP of \u2028Market development",
                        "https://randomuser.me/api/portraits/men/3.jpg"
                    ),
                    TeamData(
                        "John Mark",
                        "Co-founder and VP of \u2028Market development",
                        "https://randomuser.me/api/portraits/men/1.jpg"
                    ),
                    TeamData(
                        "Mark philip",
                        "Co-founder and VP of \u2028Market development",
                        "https://randomuser.me/api/portraits/women/3.jpg"
                    ),
                )
                return arrayList
            }
    }

    data class TeamData(
        val name: String,
        val designitation: String,
        val image: Any,
    )
}
