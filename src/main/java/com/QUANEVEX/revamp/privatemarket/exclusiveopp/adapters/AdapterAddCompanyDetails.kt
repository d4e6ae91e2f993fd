/*
 * Shows an editable list of company-name and position rows in a RecyclerView, and writes each edit
 * straight back into the AddCompanyDetails item that the row is bound to. On every bind, a row's
 * view holder swaps out its text watchers and recomputes whether both fields are filled. It
 * forwards edits, key presses, close taps and row taps to the listener given at construction. The
 * adapter's list is the shared state: addSingleItems and removeItem change it and send item-level
 * notifications. A bind with a non-empty payload only refreshes the close icon, which is hidden
 * while a single row remains.
 */
package com.QUANEVEX.revamp.privatemarket.exclusiveopp.adapters

import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.databinding.RowAddCompanyDetailsBinding
import com.QUANEVEX.utils.NoSpecialCharacterFilter
import com.QUANEVEX.utils.OnRecycleItemClick
import com.QUANEVEX.utils.hide
import com.QUANEVEX.utils.show
import com.google.gson.annotations.SerializedName

class AdapterAddCompanyDetails(
    private val arrayListData: ArrayList<AddCompanyDetails>,
    val listener: OnRecycleItemClick<AddCompanyDetails>
) : RecyclerView.Adapter<AdapterAddCompanyDetails.UserViewHolder>() {

    companion object {
        fun getDummyList() = arrayListOf(AddCompanyDetails())
    }

    inner class UserViewHolder(private val binding: RowAddCompanyDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The watchers added by the last bind are kept so the next bind can detach them; otherwise
         * a recycled row would keep writing into the item it showed before.
         */
        private var companyWatcher: TextWatcher? = null
        private var positionWatcher: TextWatcher? = null

        fun bind(data: AddCompanyDetails) {
            with(binding) {
                // Detaching must come before setText, because setText fires afterTextChanged and
                // an old watcher would copy this row's text into the previous item.
                companyWatcher?.let { editTextCompanyName.removeTextChangedListener(it) }
                positionWatcher?.let { editTextPosition.removeTextChangedListener(it) }
                editTextPosition.setText("${data.position}")
                editTextCompanyName.setText("${data.companyName}")

                //add no special character filter
                editTextPosition.filters = arrayOf(NoSpecialCharacterFilter())
                editTextCompanyName.filters = arrayOf(NoSpecialCharacterFilter())

                editTextPosition.filters = arrayOf(NoSpecialCharacterFilter())

                // The close icon depends only on list size: size 1 hides it, size 2 shows it on
                // both rows.
                if (arrayListData.size == 1)
                    imageViewClose.hide()
                else
                    imageViewClose.show()

                // The watchers are attached only after the texts are set, so filling the fields
                // during bind neither calls the listener nor rewrites the item.
                companyWatcher = editTextCompanyName.addTextChangedListener(
                    afterTextChanged = {
                        data.companyName = it.toString()
                        checkIsNotEmpty(data)
                        recyclerViewClickListener?.onClick(data, editTextCompanyName)
                    })

                positionWatcher = editTextPosition.addTextChangedListener(
                    afterTextChanged = {
                        data.position = it.toString()
                        checkIsNotEmpty(data)
                        recyclerViewClickListener?.onClick(data, editTextPosition)
                    })

                // Returning false leaves the key event unconsumed, so the field still handles
                // typing.
                editTextPosition.setOnKeyListener { view, i, keyEvent ->
                    recyclerViewClickListener?.onClick(data, editTextPosition)
                    return@setOnKeyListener false
                }

                editTextCompanyName.setOnKeyListener { view, i, keyEvent ->
                    recyclerViewClickListener?.onClick(data, editTextPosition)
                    return@setOnKeyListener false
                }

                imageViewClose.setOnClickListener {
                    recyclerViewClickListener?.onClick(data, it)
                }

                itemView.setOnClickListener {
                    recyclerViewClickListener?.onClick(data, it)
                }
            }
        }

        fun checkIsNotEmpty(data: AddCompanyDetails) {
            with(binding) {
                // a missing (null) text is not treated as empty
                val isCompanyEmpty = editTextCompanyName.text?.isEmpty() == true
                val isPositionEmpty = editTextPosition.text?.isEmpty() == true
                // The flag is true only when both fields hold text; for example, "ABC" with an
                // empty position gives false.
                data.isAllDetailsAdded = !(isCompanyEmpty || isPositionEmpty)
            }
        }

        fun updateCloseOnly(data: AddCompanyDetails) {
            with(binding) {
                if (arrayListData.size == 1)
                    imageViewClose.hide()
                else
                    imageViewClose.show()
            }
        }

    }

    private var recyclerViewClickListener: OnRecycleItemClick<AddCompanyDetails>? = listener


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): UserViewHolder {
        return UserViewHolder(
            RowAddCompanyDetailsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: UserViewHolder,
        position: Int,
        payloads: MutableList<Any>

    ) {
        // An empty payload goes through super to the two-argument onBindViewHolder for a full
        // bind; any payload only toggles the close icon and leaves texts and watchers as they are.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            val item = arrayListData[position]
            holder.updateCloseOnly(item)
        }
    }

    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(arrayListData[position])
    }

    override fun getItemCount(): Int {
        return arrayListData.size
    }

    /**
     * Returns the adapter's own list rather than a copy, so edits made in the rows are visible
     * here.
     */
    val list: ArrayList<AddCompanyDetails>
        get() {
            return arrayListData;
        }

    fun addItems(list: List<AddCompanyDetails>) {
        arrayListData.addAll(list)
        // Every row is rebound, so each close icon matches the new size.
        notifyDataSetChanged()
    }

    fun addSingleItems(addCompanyDetails: AddCompanyDetails) {
        this.arrayListData.add(addCompanyDetails)
        // The new item sits at the last index; for example, a size of 3 after adding gives
        // position 2.
        notifyItemInserted(arrayListData.size - 1)
    }

    fun removeItem(it: AddCompanyDetails) {
        // indexOf uses data-class equality, so with two equal rows the first one matches; the
        // index is read before removal because it cannot be found afterwards.
        val index = this.arrayListData.indexOf(it)
        this.arrayListData.remove(it)
        notifyItemRemoved(index)
    }

    /**
     * isAllDetailsAdded is a JVM transient field, which Gson leaves out by default; the two text
     * fields are serialized under the names in SerializedName.
     */
    data class AddCompanyDetails(
        @Transient var isAllDetailsAdded: Boolean = false,
        @SerializedName("CompanyName") var companyName: String = "",
        @SerializedName("Position") var position: String = ""
    )
}
