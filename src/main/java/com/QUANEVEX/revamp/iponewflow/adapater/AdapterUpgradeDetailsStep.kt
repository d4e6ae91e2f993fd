/*
 * Lists the steps of an IPO upgrade, each with a title, a description and an optional start icon,
 * in the order the backing list holds them. The adapter keeps the caller's list, and addItems
 * grows it in place. The companion offers a fixed sample list of steps.
 */
package com.QUANEVEX.revamp.iponewflow.adapater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.databinding.RowIpoUpgradeStepsBinding
import com.QUANEVEX.utils.showHideView

class AdapterUpgradeDetailsStep(list: ArrayList<IPOUpgradeSteps>) :
    RecyclerView.Adapter<AdapterUpgradeDetailsStep.UserViewHolder>() {
    /**
     * Same object as the constructor argument, so getList and addItems work on the caller's list.
     */
    private val arrayListData: ArrayList<IPOUpgradeSteps>

    init {
        arrayListData = list
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = RowIpoUpgradeStepsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return UserViewHolder(binding)
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        val data = arrayListData[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return arrayListData.size
    }

    fun getList(): ArrayList<IPOUpgradeSteps> {
        return arrayListData
    }

    fun addItems(list: List<IPOUpgradeSteps>) {
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    inner class UserViewHolder(private val binding: RowIpoUpgradeStepsBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(data: IPOUpgradeSteps) {
            binding.textViewTitle.setText(data.title)
            // The image is a drawable resource id placed at the left. With the default of 0, no
            // drawable is shown.
            binding.textViewTitle.setCompoundDrawablesWithIntrinsicBounds(data.image, 0, 0, 0)
            binding.textViewDescription.text = data.description
            // Passes true for every row except the last, so the divider only separates rows. This
            // depends on adapterPosition being current when bind runs from onBindViewHolder.
            binding.viewDivider.showHideView(adapterPosition != arrayListData.size - 1)

        }
    }


    /**
     * Immutable row data. The image defaults to 0 so steps without an icon need no argument.
     */
    data class IPOUpgradeSteps(
        val title: String,
        val description: String,
        val image: Int = 0,
    )

    companion object {
        /**
         * Builds a new list of five steps on every access, none of them with an image, so callers
         * can change the result without affecting later reads.
         */
        val dummyList: ArrayList<IPOUpgradeSteps>
            get() {
                val steps = ArrayList<IPOUpgradeSteps>()
                steps.add(
                    IPOUpgradeSteps(
                        "Bed in West Avenue, Dubai Marina 206",
                        "1 bed |  2 bath | 657 sq. ft"
                    )
                )
                steps.add(
                    IPOUpgradeSteps(
                        "Rented",
                        "Currently occupied and professionally managed by our team"
                    )
                )
                steps.add(
                    IPOUpgradeSteps(
                        "Current rent is AED 8,083 per month",
                        "Distributed monthly among all investors after standard charges and fees"
                    )
                )
                steps.add(
                    IPOUpgradeSteps(
                        "Average past income is AED 7,589 per month ",
                        "Combined rent and value growth"
                    )
                )
                steps.add(
                    IPOUpgradeSteps(
                        "7.4% annual gross yield",
                        "With a net yield of 5.65% and a price per square foot of AED 1,994"
                    )
                )
                return steps
            }
    }

}
