/*
 * Binds each EAreanaListData row into a market-opportunity card showing name, logo, product-type
 * label, a date or price line, and, for private arenas, an assessment state. onCreateViewHolder
 * inflates a row, and onBindViewHolder passes the list item to UserViewHolder.bind. bind resets
 * visibility, fills the fields and calls manageDateAndPrice, then private-arena handling may
 * override that output through hideAllDataForPrivate. The price line is built by
 * setBulletAndCombineString, which draws its bullet with BulletSpanWithSize. The dummy data class,
 * enum and companion list form a separate fixed sample set.
 */
package com.QUANEVEX.revamp.privatemarket.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ReplacementSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.R
import com.QUANEVEX.databinding.RowMarketOpportunitiesBinding
import com.QUANEVEX.revamp.privatemarket.EAreanaConst
import com.QUANEVEX.revamp.privatemarket.data.EAreanaListData
import com.QUANEVEX.utils.OnRecycleItemClick
import com.QUANEVEX.utils.datetime.Formatter
import com.QUANEVEX.utils.hide
import com.QUANEVEX.utils.invisible
import com.QUANEVEX.utils.loadImageFromServerCircle
import com.QUANEVEX.utils.show
import java.text.DecimalFormat
import java.util.Locale

/**
 * language "ar" selects the Arabic fields, and any other value selects English. requestStatus
 * applies to the whole adapter, so every row gets the same grey-overlay decision.
 */
class MarketOpportunitiesAdapter(recyclerViewClickListener: OnRecycleItemClick<EAreanaListData>, private val arrayListData: ArrayList<EAreanaListData>,val language: String = "",val requestStatus: String) :
    RecyclerView.Adapter<MarketOpportunitiesAdapter.UserViewHolder>() {
    /**
     * Every clickable view in a row forwards the bound item and the clicked view to this listener.
     * Nothing happens if it is null.
     */
    private var recyclerViewClickListener: OnRecycleItemClick<EAreanaListData>? = recyclerViewClickListener

    inner class UserViewHolder(private val binding: RowMarketOpportunitiesBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: EAreanaListData) {


            // Rows are recycled, so every view whose visibility changes below is reset first.
            // Otherwise a state from an earlier item would stay visible. The grey layout ends up
            // shown for any requestStatus other than exactly "Approved".
            binding.constraintLayoutGrey.hide()
            if(requestStatus!="Approved")
                binding.constraintLayoutGrey.show()
            binding.textViewMarketOpportunitiesItem.show()
            binding.textViewNew.hide()
            binding.textViewRequestRejected.hide()
            binding.textViewRequestInReview.hide()
            binding.textViewCompleteAssesment.hide()
            binding.textViewType.show()



            // Falls back to the English name for every language except "ar".
            binding.textViewMarketOpportunitiesItem.text = if (language=="ar") data.arenaNameAr else data.arenaNameEn
            // Only the first LogoURL claim is used. When claims are null or have no LogoURL entry,
            // the placeholder drawable stays shown.
            binding.imageViewMarketOpportunities.loadImageFromServerCircle(R.drawable.ic_no_image)
            data.claims?.filter { e -> e.claimKey == "LogoURL" }?.let {
                if(it.isNotEmpty())
                    binding.imageViewMarketOpportunities.loadImageFromServerCircle(it[0].claimKeyValue)
            }

            // This runs for every row. For a private arena with assessment "Approved", it runs a
            // second time inside the when block with the same result.
            manageDateAndPrice(data)

            // The public and private keys of each product family map to the same private label.
            // For example, a code equal to IPOType.IPO.key shows PrivateIPO.value. Any code that
            // matches none of the keys falls back to the PrivateEquity label.
            binding.textViewType.text =
                if (data.productTypeCode == EAreanaConst.IPOType.Equity.key || data.productTypeCode == EAreanaConst.IPOType.PrivateEquity.key) EAreanaConst.IPOType.PrivateEquity.value else if (data.productTypeCode == EAreanaConst.IPOType.Debt.key || data.productTypeCode == EAreanaConst.IPOType.PrivateDebt.key) EAreanaConst.IPOType.PrivateDebt.value else if (data.productTypeCode == EAreanaConst.IPOType.PrivateIPO.key || data.productTypeCode == EAreanaConst.IPOType.IPO.key) EAreanaConst.IPOType.PrivateIPO.value else if (data.productTypeCode == EAreanaConst.IPOType.PrivateRealEstate.key || data.productTypeCode == EAreanaConst.IPOType.RealEstate.key) EAreanaConst.IPOType.PrivateRealEstate.value else if (data.productTypeCode == EAreanaConst.IPOType.PrivateFunds.key || data.productTypeCode == EAreanaConst.IPOType.Funds.key) EAreanaConst.IPOType.PrivateFunds.value else EAreanaConst.IPOType.PrivateEquity.value
            //Days difference
            val days = Formatter.daysInPast(data.createDateFormatted, "dd-MM-yyyy hh:mm aa")


            //New
            if (days?.toInt()!! < 3) {
                // Reached when daysInPast reports fewer than 3 days since creation. A value of 2
                // shows the New label, while 3 leaves it hidden from the reset above.
                binding.textViewNew.show()
            }

            // ORing keeps the existing paint flags. Because OR is idempotent, repeated binds of a
            // recycled view do not change the result.
            binding.textViewCompleteAssesment.setPaintFlags(binding.textViewCompleteAssesment.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG);

            // Only rows whose arena type is "ArenaPrivate" get assessment handling. An assessment
            // value not listed in the when keeps the normal date and price output.
            if (data.arenaTypeCode == "ArenaPrivate"){
                binding.textViewTypePrivate.show()
                when (data.assessment) {
                    "Required" -> {
                        // This call must follow the New-label and type-label steps above, because
                        // it hides both and replaces the name shown.
                        hideAllDataForPrivate(data)
                        binding.textViewCompleteAssesment.show()
                    }

                    "InProgress", "Pending" -> {
                        hideAllDataForPrivate(data)
                        binding.textViewRequestInReview.show()
                    }

                    "Approved" -> {
                        manageDateAndPrice(data)
                    }

                    "Rejected","Denied" -> {
                        hideAllDataForPrivate(data)
                        binding.textViewRequestRejected.show()
                    }
                }
            }else{
                binding.textViewTypePrivate.hide()
            }

            // Listeners are reassigned on every bind so each lambda captures the item currently
            // bound to this recycled holder.
            binding.textViewCompleteAssesment.setOnClickListener {
                recyclerViewClickListener?.onClick(data, it)
            }
            binding.imageViewMarketOpportunities.setOnClickListener {
                recyclerViewClickListener?.onClick(data, it)
            }
            binding.textViewRequestInReview.setOnClickListener {
                recyclerViewClickListener?.onClick(data, it)
            }
            itemView.setOnClickListener {
                recyclerViewClickListener?.onClick(data, it)
            }

        }

        /**
         * Hides the timeline, price, arrow, New and type views, and resets the logo to the
         * placeholder, overriding any logo loaded in bind. When a "Sector" claim exists, its
         * localized title replaces the arena name. That title is also written back into
         * data.industryNamePrivate, so the list item itself is mutated and click handlers or
         * getList callers see it.
         */
        private fun hideAllDataForPrivate(data: EAreanaListData) {
            // The arrow is made invisible and then hidden two lines later, so its final state is
            // hidden.
            binding.imageViewArrow.invisible()
            binding.textViewUpcoming.hide()
            binding.textViewTimeLineOfOpportunities.hide()
            binding.textViewPriceAndShare.hide()
            binding.imageViewArrow.hide()
            binding.textViewNew.hide()
            binding.textViewType.hide()

            binding.imageViewMarketOpportunities.loadImageFromServerCircle(R.drawable.ic_no_image)
            data.claims?.filter { e -> e.claimKey == "Sector" }?.let {
                if(it.isNotEmpty()) {
                    binding.textViewMarketOpportunitiesItem.text = if (language == "ar") it[0].claimKeyTitleAr else it[0].claimKeyTitleEn
                    data.industryNamePrivate = binding.textViewMarketOpportunitiesItem.text.toString()
                }
            }
        }

        /**
         * Starts from the default state: arrow and price line shown, timeline hidden. Then it
         * chooses by status. "Announced" swaps the price line for a start date. "Open" with isOpen
         * set adds a days-left line. "Listed" and any other status keep the default. The price
         * text is filled in every case, even when the price view is hidden.
         */
        private fun manageDateAndPrice(data: EAreanaListData) {
            binding.imageViewArrow.show()
            binding.textViewUpcoming.hide()
            binding.textViewTimeLineOfOpportunities.hide()
            binding.textViewPriceAndShare.show()



            if (data.status == "Announced") {
                binding.textViewPriceAndShare.hide()
                binding.textViewUpcoming.show()
                binding.textViewTimeLineOfOpportunities.show()
                binding.textViewTimeLineOfOpportunities.text = itemView.context.getString(
                    R.string.item_starts_at_formate,
                    Formatter.convertUAETimeToLocal(
                        data.subscriptionStartingDateFormatted,
                        "dd-MM-yyyy hh:mm aa",
                        "dd MMM, yyyy"
                    )
                )
            } else if (data.status == "Open" && data.isOpen) {
                // The end date is first converted to local time as a date-only "dd-MM-yyyy"
                // string, then counted in whole days from now. A null result leaves the timeline
                // hidden.
                val daysLeftUntilFutureDate = Formatter.daysLeftUntilFutureDate(
                    Formatter.convertUAETimeToLocal(
                        data.subscriptionEndingDateFormatted,
                        "dd-MM-yyyy hh:mm aa",
                        "dd-MM-yyyy"
                    ), "dd-MM-yyyy"
                )
                daysLeftUntilFutureDate?.let {
                    val daysLeft = it.toLong()
                    binding.textViewTimeLineOfOpportunities.show()
                    binding.textViewTimeLineOfOpportunities.text = itemView.context.getString(
                        R.string.item_end_in_formate,
                        daysLeft.toString()
                    )
                }
            } else if (data.status == "Listed") {

            }

            //Shares offered
            var sharesOffered = ""
            // Only the first matching claim is used. With no claim, the text becomes " shares"
            // with no number in front.
            data.claims?.filter { e -> e.claimKey == "SharesOffered" }?.let {
                if(it.isNotEmpty())
                    sharesOffered = it[0].claimKeyValue
            }
            //Price range
            var priceRange = ""
            data.claims?.filter { e -> e.claimKey == "PriceRange" }?.let {
                if(it.isNotEmpty())
                    priceRange = it[0].claimKeyValue
            }

            //Price Range
            if (priceRange.uppercase(Locale.getDefault()) == "TBA") {
                binding.textViewPriceAndShare.text = setBulletAndCombineString(
                    itemView.context ,
                    itemView.context.getString(R.string.ipo_TBA),
                    " $sharesOffered shares",
                    15
                )

            } else {

                val formatter = DecimalFormat("#,###")
                // If formatting throws, the raw claim text is kept unchanged.
                priceRange = try {
                    formatter.format(priceRange)

                } catch (e: Exception) {
                    priceRange
                }
                // For example, priceRange "500" and sharesOffered "1000" produce "AED 500 " + " •
                // " + " 1000 shares".
                binding.textViewPriceAndShare.text = setBulletAndCombineString(
                    itemView.context ,
                    "AED $priceRange ",
                    " $sharesOffered shares",
                    15
                )
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserViewHolder {
        return UserViewHolder(RowMarketOpportunitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    /**
     * Binds by position straight from the backing list. The caller must call the adapter's notify
     * methods after changing that list.
     */
    override fun onBindViewHolder(holder: UserViewHolder, position: Int) {
        holder.bind(arrayListData[position])
    }

    override fun getItemCount(): Int {
        return arrayListData.size
    }

    /**
     * Returns the backing list itself, so it reflects the industryNamePrivate values written
     * during binding.
     */
    fun getList(): List<EAreanaListData> = arrayListData


    /**
     * The span covers exactly the "•" character. With firstString "AED 5 " (length 6), the space
     * lands at index 6 and the bullet at index 7. That matches the range from 6+1 to 6+2.
     */
    private fun setBulletAndCombineString(context: Context,firstString: String, secondString: String, bulletSize: Int): CharSequence {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append(firstString)
        spannableStringBuilder.append(" ")
        spannableStringBuilder.append("•")
        spannableStringBuilder.append(" ")
        spannableStringBuilder.append(secondString)
        spannableStringBuilder.setSpan(BulletSpanWithSize(context,bulletSize),firstString.length+1,firstString.length+2,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableStringBuilder
    }


    /**
     * Replaces the bullet glyph with a filled circle whose diameter is bulletSize pixels,
     * independent of the text size. getSize reserves exactly that width.
     */
    class BulletSpanWithSize(val context: Context, private val bulletSize: Int) :
        ReplacementSpan() {
        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            return bulletSize
        }

        /**
         * For bulletSize 15, the radius is 7.5. The circle is centred 7.5 pixels right of x and
         * midway between the line's top and bottom. The style and colour are set on the paint that
         * was passed in.
         */
        override fun draw(canvas: Canvas, text: CharSequence, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
            val halfSize = bulletSize / 2.0F
            paint.style = Paint.Style.FILL
            paint.color = ContextCompat.getColor(context, R.color.colorTextGreyNewDesign)
            canvas.drawCircle(x + halfSize, (top + bottom) / 2.0f, halfSize, paint)
        }
    }

    /**
     * Holds one sample row. The three boolean flags default to false, and each sample in
     * getDummyList sets at most one of them.
     */
    data class EAreanaListDataDummy(
        val name: String,
        val image: Any,
        val markerOpportunitiesType: MarkerOpportunitiesType,
        val startDateTime: String,
        val endDateTime: String,
        val price: Double,
        val shareQuantity: String,
        val isAssessmentRequired: Boolean = false,
        val isRequestSent: Boolean = false,
        val isRequestRejected: Boolean = false,
    )

    /**
     * Product kinds available to the sample rows.
     */
    enum class MarkerOpportunitiesType {
        EQUITY,
        IPO
    }

    companion object{
        /**
         * Builds a new list on every call with five fixed sample rows. The first two set no flag,
         * and the last three set assessment-required, request-sent and request-rejected in that
         * order.
         */
        fun getDummyList(): ArrayList<EAreanaListDataDummy> {
            return arrayListOf(
                EAreanaListDataDummy(
                    name = "Aura Biosciences, Inc.",
                    image = R.drawable.ic_dummy_image_market_pportunities2,
                    markerOpportunitiesType = MarkerOpportunitiesType.EQUITY,
                    startDateTime = "03-12-2024",
                    endDateTime = "03-18-2024",
                    price = 5.82,
                    shareQuantity = "500"
                ),
                EAreanaListDataDummy(
                    name = "Aris Water Solutions",
                    image = R.drawable.ic_dummy_image_market_pportunities1,
                    markerOpportunitiesType = MarkerOpportunitiesType.IPO,
                    startDateTime = "03-01-2024",
                    endDateTime = "03-10-2024",
                    price = 5.82,
                    shareQuantity = "500"
                ),
                EAreanaListDataDummy(
                    name = "Aris Water Solutions",
                    image = R.drawable.ic_dummy_image_market_pportunities4,
                    markerOpportunitiesType = MarkerOpportunitiesType.EQUITY,
                    startDateTime = "03-01-2024",
                    endDateTime = "03-10-2024",
                    price = 5.82,
                    shareQuantity = "500",
                    isAssessmentRequired = true
                ),
                EAreanaListDataDummy(
                    name = "Aris Water Solutions",
                    image = R.drawable.ic_dummy_image_market_pportunities3,
                    markerOpportunitiesType = MarkerOpportunitiesType.IPO,
                    startDateTime = "03-01-2024",
                    endDateTime = "03-10-2024",
                    price = 5.82,
                    shareQuantity = "500",
                    isRequestSent = true
                ),
                EAreanaListDataDummy(
                    name = "Aris Water Solutions",
                    image = R.drawable.ic_dummy_image_market_pportunities2,
                    markerOpportunitiesType = MarkerOpportunitiesType.EQUITY,
                    startDateTime = "03-01-2024",
                    endDateTime = "03-10-2024",
                    price = 5.82,
                    shareQuantity = "500",
                    isRequestRejected = true
                ),
            )
        }
    }

}
