/*
 * Shows a list of margin multiple options for an IPO subscription, one row per ipo_MarginMultiples
 * entry, each worked out against a single subscriptionAmount string. The adapter keeps the
 * caller's list, and each row's bind fills text from that entry and the amount. It then hands
 * clicks to the optional OnRecycleItemClick listener and greys the row out when
 * isGrayOutLayoutMain is set. subscriptionAmount must parse as a Double, or every bind throws
 * NumberFormatException.
 */
package com.QUANEVEX.revamp.iponewflow.adapater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.R
import com.QUANEVEX.databinding.RowAvailableIpoSubscriptionBinding
import com.QUANEVEX.dto.ipo_MarginMultiples
import com.QUANEVEX.utils.OnRecycleItemClick
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class AdapterSelectOptionToPayNew(
    list: ArrayList<ipo_MarginMultiples>,
    listener: OnRecycleItemClick<ipo_MarginMultiples>?,
    val subscriptionAmount: String,
    private var isGrayOutLayout: Boolean = false,
) : RecyclerView.Adapter<AdapterSelectOptionToPayNew.UserViewHolder>() {
    /**
     * Holds the same ArrayList object the caller passed, so addItems and outside changes to that
     * list act on one shared list, and getList returns that list.
     */
    private val arrayListData: ArrayList<ipo_MarginMultiples>
    private var recyclerViewClickListener: OnRecycleItemClick<ipo_MarginMultiples>? = null
    var symbols = DecimalFormatSymbols(Locale.US)
    /**
     * Locale.US symbols fix the separators to a comma for thousands and a dot for decimals, so
     * 3000.0 prints "3,000" and 1234.567 prints "1,234.57" in any device locale.
     */
    var precision_1000_commas = DecimalFormat("#,###.##", symbols)
    var lastSelectedPosition = -1
    /**
     * Set once from the constructor flag. It is read on every bind, so changing it later only
     * affects rows bound afterwards.
     */
    var isGrayOutLayoutMain: Boolean = false

    init {
        arrayListData = list
        recyclerViewClickListener = listener
        isGrayOutLayoutMain = isGrayOutLayout
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        val binding = RowAvailableIpoSubscriptionBinding.inflate(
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

    /**
     * Appends to the shared list and redraws every row, because notifyDataSetChanged gives no
     * range.
     */
    fun addItems(list: List<ipo_MarginMultiples>) {
        arrayListData.addAll(list)
        notifyDataSetChanged()
    }

    fun getList(): ArrayList<ipo_MarginMultiples> {
        return arrayListData
    }

    inner class UserViewHolder(private val binding: RowAvailableIpoSubscriptionBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(data: ipo_MarginMultiples) {
            // The percentage is the string form of the multiplier times 100, so a multiplier of 2
            // passes "2x" and the string form of 200, followed by "%".
            binding.textViewTitleTop.text =
                itemView.context.getString(R.string.label_upgrade_to_leverage,
                    "${data.ipo_Margin_Multiplier}x", "${
                        (data.ipo_Margin_Multiplier * 100).toString()
                    }%")

            binding.textViewTitleSubscription.text = itemView.context.getString(
                R.string.label_upgrade_to, "${
                    (data.ipo_Margin_Multiplier * 100).toString()
                }%"
            )

            // The total is the amount plus the amount times the multiplier. For "1000" and a
            // multiplier of 2 that is 1000 * 2 + 1000 = 3000, shown as "3,000" after the AED
            // label.
            binding.textViewDescription.text = itemView.context.getString(
                R.string.label_margin_description_new,
                itemView.context.getString(R.string.iVESTOR_AED) + " " + precision_1000_commas.format(
                    ((subscriptionAmount.toDouble() * data.ipo_Margin_Multiplier) + subscriptionAmount.toDouble()).toString().toDouble()
                )
            )

            binding.textViewDescriptionSub.text =
                itemView.context.getString(R.string.label_no_additional_investment_required)

            var newsub1 = subscriptionAmount.toDouble()
            var multiplier =
                data.ipo_Margin_Multiplier.toDouble()

            binding.textViewTitleMultiply.text = "${data.ipo_Margin_Multiplier.toString()}x"

            // Set on every bind so a recycled holder reports the entry it now shows, not the one
            // it held before.
            itemView.setOnClickListener { v ->
                recyclerViewClickListener?.onClick(data, v)
            }

            setGrayOutLayout(isGrayOutLayoutMain, binding)
        }



    }

    /**
     * The grey branch changes the foreground, alpha, enabled and clickable state and four text
     * colours. The other branch restores only the layout's foreground, alpha, enabled and
     * clickable state.
     */
    private fun setGrayOutLayout(
        isGrayOutLayout: Boolean,
        binding: RowAvailableIpoSubscriptionBinding,
    ) {
        if (isGrayOutLayout) {
            binding.constraintLayoutMain.setForeground(
                ContextCompat.getDrawable(
                    binding.constraintLayoutMain.context, R.drawable.roundedcorner_5sdp
                )
            )
            binding.constraintLayoutMain.alpha = 0.5f
            binding.constraintLayoutMain.isClickable = false
            binding.constraintLayoutMain.isEnabled = false

            binding.textViewTitleTop.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.gray
                )
            )

            binding.textViewDescriptionSub.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.gray
                )
            )
            binding.textViewTitleSubscription.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.gray
                )
            )
            binding.textViewTitleMultiply.setTextColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.gray
                )
            )

        } else {
            // Clearing the foreground removes the rounded overlay the grey branch may have left on
            // a recycled holder.
            binding.constraintLayoutMain.foreground = null
            binding.constraintLayoutMain.alpha = 1.0f
            binding.constraintLayoutMain.isClickable = true
            binding.constraintLayoutMain.isEnabled = true
        }

    }

}
