/*
 * Renders the detail screen for one private-market offering as a RecyclerView of section rows.
 * Each row carries only a TypeOfView, and every section reads the single EAreanaListData passed in
 * through setArenaDetails. getItemViewType turns a row's enum into its Int value,
 * onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder casts the
 * holder back, hands it the shared data and calls its bind. setArenaDetails must run before the
 * first bind, because each holder's data field is lateinit. Several holders fill a nested adapter
 * by clearing it and re-adding items on every bind, and the location holder also attaches a map
 * fragment when its view enters the window and removes it when the view leaves.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.QUANEVEX.R
import com.QUANEVEX.databinding.ItemArenaCompanyDetailsMainTopBinding
import com.QUANEVEX.databinding.ItemArenaDevloperPropertyBinding
import com.QUANEVEX.databinding.ItemArenaInvestmentBreakDownBinding
import com.QUANEVEX.databinding.ItemArenaKeyDocumentsBinding
import com.QUANEVEX.databinding.ItemArenaKeyPerformanceBinding
import com.QUANEVEX.databinding.ItemArenaLocationBinding
import com.QUANEVEX.databinding.ItemArenaOfferingDetailsBinding
import com.QUANEVEX.databinding.ItemArenaReasonToInvestBinding
import com.QUANEVEX.databinding.ItemArenaTeamBinding
import com.QUANEVEX.databinding.ItemArenaTimelineBinding
import com.QUANEVEX.databinding.ItemArenaTranchesBinding
import com.QUANEVEX.databinding.ItemAvailablePaymentMethodBinding
import com.QUANEVEX.databinding.ItemPropertyDetailsBinding
import com.QUANEVEX.revamp.privatemarket.EAreanaConst
import com.QUANEVEX.revamp.privatemarket.adapter.AdapterCompanyImages
import com.QUANEVEX.revamp.privatemarket.adapter.AdapterKeyDocuments
import com.QUANEVEX.revamp.privatemarket.adapter.AdapterKeyDocumentsNew
import com.QUANEVEX.revamp.privatemarket.adapter.AdapterOfferingDetails
import com.QUANEVEX.revamp.privatemarket.adapter.AdapterPropertiesDetails
import com.QUANEVEX.revamp.privatemarket.adapter.AdapterTimelineDetails
import com.QUANEVEX.revamp.privatemarket.adapter.dynamic.AdapterCompanyTeamDynamic
import com.QUANEVEX.revamp.privatemarket.adapter.dynamic.AdapterOfferingDetailsDynamic
import com.QUANEVEX.revamp.privatemarket.adapter.dynamic.AdapterReasonToInvestDynamic
import com.QUANEVEX.revamp.privatemarket.adapter.dynamic.AdapterTranchesDetailsDynamic
import com.QUANEVEX.revamp.privatemarket.data.Claim
import com.QUANEVEX.revamp.privatemarket.data.EAreanaListData
import com.QUANEVEX.utils.OnRecycleItemClick
import com.QUANEVEX.utils.hide
import com.QUANEVEX.utils.loadImageFromServerCircle
import com.QUANEVEX.utils.openInWeb
import com.QUANEVEX.utils.show
import com.QUANEVEX.utils.showPrice
import com.QUANEVEX.utils.showPriceFromDouble
import com.QUANEVEX.utils.showPriceFromString
import com.QUANEVEX.utils.datetime.Formatter
import com.zalnoza.app.utils.textdecorator.TextDecorator
import com.bumptech.glide.Glide
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.stfalcon.imageviewer.StfalconImageViewer
import java.text.DecimalFormat
import java.util.Locale

/**
 * Holds the ordered section rows. items is a var because clearAllItems replaces the list
 * reference. The activity is passed only to the location holder, which needs it for fragment
 * transactions.
 */
class MyDetailsDataAdapter(
    private var items: ArrayList<DetailsDataAndType>,
    val activity: FragmentActivity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Shared by every holder. It is lateinit, so binding any row before setArenaDetails has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var eArenaData: EAreanaListData
    /**
     * Only stores the reference and sends no notify call. Rows that are already bound keep the
     * data they were given until RecyclerView binds them again.
     */
    fun setArenaDetails(data: EAreanaListData) {
        this.eArenaData = data
    }

    /**
     * RecyclerView binds a holder before attaching it, so the location holder's activity field is
     * already set here. Kotlin's SAM conversion passes the lambda as the OnMapReadyCallback.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is ViewHolderLocation) {
            // The callback is registered only when the holder has no fragment yet. Detach discards
            // the fragment, so each new attach builds a fresh map and runs this setup again.
            holder.getMapFragmentAndCallback {
                holder.googleMap = it
                // The map reference may be null, hence the safe calls. Clearing before adding
                // leaves exactly one marker on the map.
                it?.clear()
                val markerPosition = LatLng(25.2263722, 55.2865452)
                it?.addMarker(
                    MarkerOptions().position(markerPosition)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_marker_new_design))
                        .title("Marker in San Francisco")
                )
                // Animates the camera onto the marker at zoom 15, where larger numbers zoom
                // closer, instead of jumping there.
                it?.animateCamera(CameraUpdateFactory.newLatLngZoom(markerPosition, 15f))
            }
        }
    }

    /**
     * Removing the fragment on detach means a row that has scrolled off holds no map. The next
     * attach creates a new one through getMapFragmentAndCallback.
     */
    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is ViewHolderLocation) {
            holder.removeMapFragment()
        }
    }

    /**
     * Maps each Int view type back to a binding and holder. The numbers come from getItemViewType,
     * so they must match TypeOfView.value. Any other number throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TypeOfView.MAIN_TOP_TYPE.value -> {
                val binding = ItemArenaCompanyDetailsMainTopBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderTypeMainTop(binding)
            }
            TypeOfView.KEY_PERFORMANCE.value -> {
                val binding = ItemArenaKeyPerformanceBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderKeyPerformance(binding)
            }
            TypeOfView.OFFERING_DETAILS.value -> {
                val binding = ItemArenaOfferingDetailsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderOfferingDetails(binding)
            }
            TypeOfView.REASON_TO_INVEST.value -> {
                val binding = ItemArenaReasonToInvestBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderReasonToInvest(binding)
            }
            TypeOfView.TRANCHES.value -> {
                val binding = ItemArenaTranchesBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderTranches(binding)
            }
            TypeOfView.TIMELINE.value -> {
                val binding = ItemArenaTimelineBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderTimeline(binding)
            }
            TypeOfView.KEY_DOCUMENTS.value -> {
                val binding = ItemArenaKeyDocumentsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderKeyDocuments(binding)
            }
            TypeOfView.AVAILABLE_PAYMENT_METHOD.value -> {
                val binding = ItemAvailablePaymentMethodBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderAvailablePaymentMethod(binding)
            }
            TypeOfView.INVESTMENT_BREAKDOWN.value -> {
                val binding = ItemArenaInvestmentBreakDownBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderInvestmentBreakDown(binding)
            }
            TypeOfView.LOCATION.value -> {
                val binding = ItemArenaLocationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderLocation(binding)
            }
            TypeOfView.DEVLOPER_PROPERTY.value -> {
                val binding = ItemArenaDevloperPropertyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderProperty(binding)
            }
            TypeOfView.TEAM.value -> {
                val binding = ItemArenaTeamBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderTeam(binding)
            }
            TypeOfView.PROPERTY_DETAILS.value -> {
                val binding = ItemPropertyDetailsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderPropertyDetails(binding)
            }
            // IPO details reuse the offering-details layout. ViewHolderIPODetails changes only its
            // title and its rows.
            TypeOfView.IPO_DETAILS.value -> {
                val binding = ItemArenaOfferingDetailsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ViewHolderIPODetails(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * The unchecked casts rely on onCreateViewHolder having built the holder for the same enum
     * value; a mismatch would throw ClassCastException. Every branch assigns the shared data
     * before calling bind, because bind reads it straight away. The when needs no else because it
     * covers every TypeOfView constant.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (items[position].typeOfView) {
            TypeOfView.MAIN_TOP_TYPE -> {
                holder as ViewHolderTypeMainTop
                holder.eArenaData = eArenaData
                holder.bind()
            }
            TypeOfView.KEY_PERFORMANCE -> {
                holder as ViewHolderKeyPerformance
                holder.eArenaData = eArenaData
                holder.bind()
            }
            TypeOfView.OFFERING_DETAILS -> {
                holder as ViewHolderOfferingDetails
                holder.eArenaData = eArenaData
                holder.bind()
            }
            TypeOfView.REASON_TO_INVEST -> {
                holder as ViewHolderReasonToInvest
                holder.eArenaData = eArenaData
                holder.bind()
            }
            TypeOfView.TRANCHES -> {
                holder as ViewHolderTranches
                holder.eArenaData = eArenaData
                holder.bind()
            }
            TypeOfView.TIMELINE -> {
                holder as ViewHolderTimeline
                holder.eArenaData = eArenaData
                holder.bind()
            }
            TypeOfView.KEY_DOCUMENTS -> {
                holder as ViewHolderKeyDocuments
                holder.eArenaData = eArenaData
                holder.bind()
            }
            TypeOfView.AVAILABLE_PAYMENT_METHOD -> {
                holder as ViewHolderAvailablePaymentMethod
                holder.eArenaData = eArenaData
                holder.bind()
            }
            TypeOfView.INVESTMENT_BREAKDOWN -> {
                holder as ViewHolderInvestmentBreakDown
                holder.eArenaData = eArenaData
                holder.bind()
            }
            TypeOfView.LOCATION -> {
                holder as ViewHolderLocation
                holder.eArenaData = eArenaData
                // Only the location holder needs the activity, for the fragment transactions run
                // from onViewAttachedToWindow and onViewDetachedFromWindow.
                holder.activity = activity
                holder.bind()
            }
            TypeOfView.DEVLOPER_PROPERTY -> {
                holder as ViewHolderProperty
                holder.eArenaData = eArenaData
                holder.bind()
            }
            TypeOfView.TEAM -> {
                holder as ViewHolderTeam
                holder.eArenaData = eArenaData
                holder.bind()
            }
            TypeOfView.PROPERTY_DETAILS -> {
                holder as ViewHolderPropertyDetails
                holder.eArenaData = eArenaData
                holder.bind()
            }
            TypeOfView.IPO_DETAILS -> {
                holder as ViewHolderIPODetails
                holder.eArenaData = eArenaData
                holder.bind()
            }
        }
    }

    /**
     * items.clear also empties the list passed to the constructor, since it is the same object,
     * before a new empty list takes its place. notifyDataSetChanged then drops every row at once.
     */
    fun clearAllItems() {
        items.clear()
        items = ArrayList()
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The enum's Int value is the view type. For example, TIMELINE gives 6, and onCreateViewHolder
     * matches that 6 to the timeline binding.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].typeOfView.value
    }

    /**
     * Appends the row and notifies only its position. With three rows already present, the list
     * grows to four and notifyItemInserted(3) is sent.
     */
    fun addItem(item: DetailsDataAndType) {
        items.add(item)
        notifyItemInserted(items.size - 1)
    }

    /**
     * A row carries only its section type. All content comes from the shared EAreanaListData.
     */
    class DetailsDataAndType(val typeOfView: TypeOfView) {
    }

    /**
     * Lists eArenaData.offeringDetails through a nested adapter.
     */
    class ViewHolderOfferingDetails(val binding: ItemArenaOfferingDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var eArenaData: EAreanaListData

        /**
         * OfferingDetailsFactory creates the adapter on first access, and the holder keeps it for
         * its whole life, so every rebind reuses one adapter.
         */
        private val adapterOfferingDetails by lazy(OfferingDetailsFactory)

        @JvmName("getAdapterOfferingDetailsLazy") private fun getAdapterOfferingDetails(): AdapterOfferingDetailsDynamic {
            return adapterOfferingDetails
        }

        /**
         * Clearing before adding stops a recycled holder from appending a second copy of the rows.
         */
        fun bind() {
            binding.recyclerViewOfferingDetails.adapter = getAdapterOfferingDetails()
            getAdapterOfferingDetails().clearAllItem()
            getAdapterOfferingDetails().addItems(eArenaData.offeringDetails)
        }
    }

    /**
     * Shares the offering layout but switches the title to the IPO label and lists nine fixed
     * label and value pairs. The rows do not come from eArenaData.
     */
    class ViewHolderIPODetails(val binding: ItemArenaOfferingDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var eArenaData: EAreanaListData
        /**
         * IpoOfferingDetailsFactory creates this adapter once, on first access during bind.
         */
        private val adapterOfferingDetails by lazy(IpoOfferingDetailsFactory)

        fun bind() {
            binding.run {
                textViewOfferingDetails.text = itemView.context.getString(R.string.label_ipo_details)
                recyclerViewOfferingDetails.adapter = adapterOfferingDetails
                adapterOfferingDetails.clearAllItem()

                // The list is replaced on every bind, after clearAllItem, so it always holds
                // exactly these nine rows.
                adapterOfferingDetails.addItems(
                    arrayListOf(
                        AdapterOfferingDetails.OfferingDetails(
                            "Company name",
                            "TechInnovation",
                        ),
                        AdapterOfferingDetails.OfferingDetails(
                            "Proposed symbol",
                            "Tech innovate",
                        ),
                        AdapterOfferingDetails.OfferingDetails(
                            "Segment",
                            "Private market",
                        ),
                        AdapterOfferingDetails.OfferingDetails(
                            "Minimum investment",
                            "AED 100,000",
                        ),
                        AdapterOfferingDetails.OfferingDetails(
                            "Investment multiples",
                            "AED 1,000",
                        ),
                        AdapterOfferingDetails.OfferingDetails(
                            "Total offering",
                            "AED 40,000,000",
                        ),
                        AdapterOfferingDetails.OfferingDetails(
                            "Fiscal year end",
                            "Dec. 31",
                        ),
                        AdapterOfferingDetails.OfferingDetails(
                            "Industry",
                            "Technology",
                        ),
                        AdapterOfferingDetails.OfferingDetails(
                            "Type of offering",
                            "Primary",
                        )
                    )
                )
            }
        }
    }

    /**
     * Shows three fixed label and amount rows in a nested AdapterOfferingDetails. The rows do not
     * come from eArenaData.
     */
    class ViewHolderAvailablePaymentMethod(val binding: ItemAvailablePaymentMethodBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var eArenaData: EAreanaListData
        /**
         * AvailablePaymentMethodOfferingDetailsFactory builds this adapter on first use, and the
         * holder keeps it for later binds.
         */
        private val adapterOfferingAvailablePaymentMethod by lazy(AvailablePaymentMethodOfferingDetailsFactory)

        @JvmName("getAdapterOfferingAvailablePaymentMethodLazy") private fun getAdapterOfferingAvailablePaymentMethod(): AdapterOfferingDetails {
            return adapterOfferingAvailablePaymentMethod
        }

        /**
         * Clear and re-add on each bind keeps the list at three rows when the holder is recycled.
         */
        fun bind() {
            binding.recyclerViewAvailablePaymentMethod.adapter =
                getAdapterOfferingAvailablePaymentMethod()
            getAdapterOfferingAvailablePaymentMethod().clearAllItem()
            getAdapterOfferingAvailablePaymentMethod().addItems(
                arrayListOf(
                    AdapterOfferingDetails.OfferingDetails(
                        "Offering announcement",
                        "AED 27,430.00",
                    ),
                    AdapterOfferingDetails.OfferingDetails(
                        "Starts at 5 Dec 2021",
                        "AED 27,430.00",
                    ),
                    AdapterOfferingDetails.OfferingDetails(
                        "Private offering",
                        "AED 27,430.00",
                    )
                )
            )
        }
    }

    /**
     * Investment calculator section. A seek bar drives the amount shown in four text views, a
     * nested AdapterKeyDocuments is attached with no items, and a fixed line chart is drawn.
     */
    class ViewHolderInvestmentBreakDown(val binding: ItemArenaInvestmentBreakDownBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var eArenaData: EAreanaListData

        private val minValue = 1 * 1000.0
        /**
         * Created on first use with an empty list. The click listener receives this holder.
         */
        private val adapterInvestmentSubDetails by lazy {
            AdapterKeyDocuments(arrayListOf(), InvestmentBreakDownDocumentClickListener(this))
        }

        @JvmName("getAdapterInvestmentSubDetailsLazy") private fun getAdapterInvestmentSubDetails(): AdapterKeyDocuments {
            return adapterInvestmentSubDetails
        }

        /**
         * Each bind sets a new seek bar listener, replacing the previous one, and then writes the
         * starting texts. Later moves of the bar overwrite those texts.
         */
        fun bind() {
            binding.seekBarInventAndReturn.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    var selectAmount = (minValue * progress.plus(1))
                    // The shown amount is progress times 1000. For example, progress 20 gives
                    // 20000.0 and the text "AED 20000"; toInt drops the fraction and no thousands
                    // separator is added.
                    selectAmount = (progress) * 1000.0

                    // All four amount labels receive the same string.
                    binding.textViewFutureReturn.text = "AED ${selectAmount.toInt()}"
                    binding.layoutRowOfferingDetailsTotalRent.textViewDescription.text =
                        "AED ${selectAmount.toInt()}"

                    binding.layoutRowOfferingDetailsTotalGrowth.textViewDescription.text =
                        "AED ${selectAmount.toInt()}"

                    binding.layoutRowOfferingDetailsTotalYild.textViewDescription.text =
                        "AED ${selectAmount.toInt()}"

                }

                // Only progress changes matter, so touch start and touch stop do nothing.
                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })

            // These fixed values stay in place until onProgressChanged runs for the seek bar.
            binding.textViewDivYild.text = "at expected net yield of 9.54%"
            binding.textViewFutureReturn.text = "AED 20,000.00"
            binding.recyclerViewInvestmentSubDetails.adapter = getAdapterInvestmentSubDetails()
            binding.layoutRowOfferingDetailsTotalRent.textViewTitle.text = "Total rent"
            binding.layoutRowOfferingDetailsTotalRent.textViewDescription.text = "AED 14,125.00"

            binding.layoutRowOfferingDetailsTotalGrowth.textViewTitle.text = "Value growth"
            binding.layoutRowOfferingDetailsTotalGrowth.textViewDescription.text = "AED 14,125.00"

            binding.layoutRowOfferingDetailsTotalYild.textViewTitle.text = "Total net yield"
            binding.layoutRowOfferingDetailsTotalYild.textViewDescription.text = "AED 14,125.00"

            // The chart is rebuilt from scratch on every bind.
            setChart()
        }

        /**
         * Draws seven points at x 0 through 6 as a smoothed, filled line with no point circles or
         * value labels. It keeps a left axis with grid lines, puts x labels at the bottom and
         * turns off every zoom and scale gesture.
         */
        private fun setChart() {
            binding.run {
                val list = ArrayList<Entry>()
                list.add(Entry(0f, 20f))
                list.add(Entry(1f, 30f))
                list.add(Entry(2f, 25f))
                list.add(Entry(3f, 40f))
                list.add(Entry(4f, 35f))
                list.add(Entry(5f, 50f))
                list.add(Entry(6f, 45f))

                // The "Label" text never appears, because the legend is disabled below.
                val lineDataSet = LineDataSet(list, "Label")
                // CUBIC_BEZIER curves the line through the points instead of joining them with
                // straight segments.
                lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
                lineDataSet.setDrawValues(false)
                lineDataSet.setDrawFilled(true)
                lineDataSet.fillColor = ContextCompat.getColor(itemView.context, R.color.ColorBlueLight)
                // Fill alpha runs from 0 to 255, so 90 gives a mostly transparent fill.
                lineDataSet.fillAlpha = 90
                lineDataSet.color = ContextCompat.getColor(itemView.context, R.color.blue_text_nd)
                lineDataSet.lineWidth = 1f
                lineDataSet.setDrawCircles(false)
                val data = LineData(lineDataSet)
                // The data is assigned before the styling calls. The invalidate call at the end
                // redraws the chart with all of the settings applied.
                lineChart.data = data
                lineChart.description.isEnabled = false
                lineChart.legend.isEnabled = false
                lineChart.setDrawGridBackground(false)

// Hide description and legend
                lineChart.description.isEnabled = false
                lineChart.legend.isEnabled = false

// Hide grid lines and chart border
                lineChart.setDrawBorders(false)
                lineChart.xAxis.setDrawGridLines(false)
                lineChart.getAxisRight().setDrawGridLines(false)
                // Only the left axis keeps horizontal grid lines, which gives the value scale some
                // guides.
                lineChart.getAxisLeft().setDrawGridLines(true)


// Hide right axis
                lineChart.getAxisRight().setEnabled(false)

// Show left axis
                lineChart.getAxisLeft().setEnabled(true)

// Hide left and bottom axis line
                lineChart.xAxis.setDrawAxisLine(false)
                lineChart.getAxisLeft().setDrawAxisLine(false)


// Show x-axis at the bottom
                lineChart.xAxis.position = XAxis.XAxisPosition.BOTTOM


// Disable zoom and scaling

                lineChart.setDoubleTapToZoomEnabled(false)
                // setScaleEnabled covers both axes, and the X and Y calls set each axis on its
                // own. Together with the double-tap and pinch settings, the chart cannot be zoomed
                // at all.
                lineChart.setPinchZoom(false)
                lineChart.setScaleEnabled(false)
                lineChart.setScaleXEnabled(false)
                lineChart.setScaleYEnabled(false)

// Refresh chart
                lineChart.invalidate()

            }
        }
    }

    /**
     * Lists the Documents claims of eArenaData with a document icon and an arrow. The section
     * title and list are hidden when there are none.
     */
    class ViewHolderKeyDocuments(val binding: ItemArenaKeyDocumentsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var eArenaData: EAreanaListData

        /**
         * Created on first use with an empty list. Clicks go to KeyDocumentClickListener, which
         * receives this holder.
         */
        private val adapterKeyDocument by lazy {
            AdapterKeyDocumentsNew(arrayListOf(), KeyDocumentClickListener(this))
        }

        @JvmName("getAdapterKeyDocumentLazy") private fun getAdapterKeyDocument(): AdapterKeyDocumentsNew {
            return adapterKeyDocument
        }

        /**
         * As an expression body, bind returns the filtered claims. onBindViewHolder ignores that
         * value.
         */
        fun bind()= binding.run {
            recyclerViewKeyDocument.adapter = getAdapterKeyDocument()
            getAdapterKeyDocument().clearAllItem()
            // claimKeyType is compared exactly, so case matters: "documents" would not match.
            val getClaims =
                eArenaData.claims.filter { it.claimKeyType == "Documents" }
            // filter keeps the same Claim objects, so apply sets the icons on the objects inside
            // eArenaData.claims, and they keep the icons afterwards.
            getClaims.onEach {
                it.apply {
                    startIcon = R.drawable.ic_document_new_design
                    endIcon = R.drawable.ic_arrow_next_new
                }
            }

            // Added after clearAllItem, so a rebind shows the current documents once rather than
            // appending them.
            getAdapterKeyDocument().addItems(getClaims)

            // With no documents, both the title and the list are hidden.
            if (getClaims.isEmpty()) {
                textViewKeyDocument.hide()
                recyclerViewKeyDocument.hide()
            }
            return@run getClaims
        }
    }


    /**
     * Key performance section: share price text built from the PriceRange claim, then the last
     * valuation, and the minimum investment.
     */
    class ViewHolderKeyPerformance(val binding: ItemArenaKeyPerformanceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var eArenaData: EAreanaListData

        fun bind()= binding.run {
            // Only the first PriceRange claim is used. With none, pricePerShare is an empty
            // string.
            val getPriceType =
                eArenaData.claims.filter {
                    it.claimKey == "PriceRange"
                }
            val pricePerShare = if (getPriceType.isNotEmpty()) getPriceType[0].claimKeyValue else ""
            // uppercase makes the check case-insensitive, so "tba" and "Tba" both show the TBA
            // string.
            if (pricePerShare.uppercase(Locale.getDefault()) == "TBA") {
                binding.textViewSharePriceAmount.text = itemView.context.getString(R.string.ipo_TBA)
            } else {
                // The "#,###" pattern groups digits by thousands with no decimals; for example,
                // the number 1234567 becomes 1,234,567.
                val formatter = DecimalFormat("#,###")
                try {
                    formatter.format(pricePerShare).toString()
                } catch (e: Exception) {
                    pricePerShare
                }
                // When format throws, the catch passes the raw text to showPriceFromString
                // instead.
                try {
                    binding.textViewSharePriceAmount.showPriceFromString(formatter.format(pricePerShare).toString())
                } catch (e: Exception) {
                    binding.textViewSharePriceAmount.showPriceFromString(pricePerShare)
                }
            }

            binding.textViewSharePriceAmount.text = eArenaData.lastValuation
            // minAllowedAmount is nullable. showPrice runs only when it is set, and bind returns
            // the same value.
            eArenaData.minAllowedAmount?.let {
                binding.textViewShareMinInvestment.showPrice(it)
            }

            return@run eArenaData.minAllowedAmount
        }
    }

    /**
     * Shows fixed location texts and owns the SupportMapFragment. The adapter attaches that
     * fragment when the row enters the window and removes it when the row leaves.
     */
    class ViewHolderLocation(val binding: ItemArenaLocationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var eArenaData: EAreanaListData
        /**
         * Set in onBindViewHolder. While it is null, the safe calls skip every fragment
         * transaction.
         */
        var activity: FragmentActivity? = null
        /**
         * Filled in by the map-ready callback in onViewAttachedToWindow.
         */
        var googleMap: GoogleMap? = null

        /**
         * Non-null only from getMapFragmentAndCallback until removeMapFragment runs.
         */
        private var mapFragment: SupportMapFragment? = null
        fun bind() {
            binding.run {
                textViewLocationTitle.text = "Dubai Marina, Dubai, United Arab Emirates"
                textViewLocationDescription.text =
                    "One of the premier neighbourhoods in Dubai, with luxury urban waterfront living."
            }
        }
        /**
         * Creates the fragment and requests the map only once per fragment, so repeated calls
         * register no extra callbacks. Every call still replaces the contents of R.id.fragmentMap
         * with the fragment and returns it.
         */
        fun getMapFragmentAndCallback(callback: OnMapReadyCallback): SupportMapFragment {
            if (mapFragment == null) {
                mapFragment = SupportMapFragment.newInstance()
                mapFragment?.getMapAsync(callback)
            }
            // commit schedules the transaction rather than running it at once. The map callback
            // fires only after the map is ready in either case.
            activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.fragmentMap, mapFragment!!)
                ?.commit()
            return mapFragment!!
        }

        /**
         * commitAllowingStateLoss lets the removal go ahead even after the activity has saved its
         * state, where commit would throw. Setting the field to null makes the next attach create
         * a new fragment.
         */
        fun removeMapFragment() {
            if (mapFragment != null) {
                activity?.supportFragmentManager?.beginTransaction()?.remove(mapFragment!!)
                    ?.commitAllowingStateLoss()
                mapFragment = null
            }
        }
    }

    /**
     * Shows eArenaData.resonToInvest through a nested dynamic adapter.
     */
    class ViewHolderReasonToInvest(val binding: ItemArenaReasonToInvestBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var eArenaData: EAreanaListData

        /**
         * The list is read once, when the first bind creates the adapter. Later binds attach that
         * same adapter without reading the list again.
         */
        private val adapterReasonToInvest by lazy {
            AdapterReasonToInvestDynamic(eArenaData.resonToInvest)
        }

        @JvmName("getAdapterReasonToInvestLazy") private fun getAdapterReasonToInvest(): AdapterReasonToInvestDynamic {
            return adapterReasonToInvest
        }

        fun bind() {
            binding.recyclerViewReasonToInvest.adapter = getAdapterReasonToInvest()

        }
    }

    /**
     * Builds a six-step timeline from the offering's dates and marks each step through a Boolean.
     */
    class ViewHolderTimeline(val binding: ItemArenaTimelineBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var eArenaData: EAreanaListData

        private val adapterTimelineDetails by lazy(TimelineDetailsFactory)

        @JvmName("getAdapterTimelineDetailsLazy") private fun getAdapterTimelineDetails(): AdapterTimelineDetails {
            return adapterTimelineDetails
        }

        fun bind() {

            binding.run {
                recyclerViewTimeLine.adapter = getAdapterTimelineDetails()
                getAdapterTimelineDetails().clearAllItem()
                // The rows come in fixed order: upcoming, subscription start, subscription
                // closing, allocation, refund start, listing.
                val listTimeLine = ArrayList<AdapterTimelineDetails.TimeLineDetails>()
                // The first row has no date, and its Boolean is always true.
                listTimeLine.add(
                    AdapterTimelineDetails.TimeLineDetails(
                        itemView.context.getString(R.string.ipo_Upcoming),
                        "",
                        true
                    )
                )
                // Subscription dates arrive as "dd-MM-yyyy hh:mm aa" and are shown in that same
                // pattern after conversion from UAE time to local time. The Boolean is true only
                // when the string parses and Formatter.isPast returns true; a failed parse yields
                // null, which fails the == true check.
                listTimeLine.add(
                    AdapterTimelineDetails.TimeLineDetails(
                        itemView.context.getString(R.string.ipo_Subcription),
                        Formatter.convertUAETimeToLocal(
                            eArenaData.subscriptionStartingDateFormatted,
                            "dd-MM-yyyy hh:mm aa",
                            "dd-MM-yyyy hh:mm aa"
                        ),
                        Formatter.getDateFromString(
                            eArenaData.subscriptionStartingDateFormatted,
                            "dd-MM-yyyy hh:mm aa",
                            false
                        )?.let { Formatter.isPast(it) } == true
                    )
                )
                listTimeLine.add(
                    AdapterTimelineDetails.TimeLineDetails(
                        itemView.context.getString(R.string.ipo_Subcription_closing_date),
                        Formatter.convertUAETimeToLocal(
                            eArenaData.subscriptionEndingDateFormatted,
                            "dd-MM-yyyy hh:mm aa",
                            "dd-MM-yyyy hh:mm aa"
                        ),
                        Formatter.getDateFromString(
                            eArenaData.subscriptionEndingDateFormatted,
                            "dd-MM-yyyy hh:mm aa",
                            false
                        )?.let { Formatter.isPast(it) } == true
                    )
                )
                // Allocation, refund and listing dates are parsed with the "yyyy-MM-dd'T'HH:mm:ss"
                // pattern and shown as "dd-MM-yyyy", so the time of day is dropped after the zone
                // conversion.
                listTimeLine.add(
                    AdapterTimelineDetails.TimeLineDetails(
                        itemView.context.getString(R.string.ipo_Allocation),
                        Formatter.convertUAETimeToLocal(
                            eArenaData.allocationDate,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "dd-MM-yyyy"
                        ),
                        Formatter.getDateFromString(
                            eArenaData.allocationDate,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            false
                        )?.let { Formatter.isPast(it) } == true
                    )
                )
                listTimeLine.add(
                    AdapterTimelineDetails.TimeLineDetails(
                        itemView.context.getString(R.string.ipo_Refund_Start_Date),
                        Formatter.convertUAETimeToLocal(
                            eArenaData.refundDate,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "dd-MM-yyyy"
                        ),
                        Formatter.getDateFromString(
                            eArenaData.refundDate,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            false
                        )?.let { Formatter.isPast(it) } == true
                    )
                )
                listTimeLine.add(
                    AdapterTimelineDetails.TimeLineDetails(
                        itemView.context.getString(R.string.ipo_Listing_Date),
                        Formatter.convertUAETimeToLocal(
                            eArenaData.listingDate,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            "dd-MM-yyyy"
                        ),
                        Formatter.getDateFromString(
                            eArenaData.listingDate,
                            "yyyy-MM-dd'T'HH:mm:ss",
                            false
                        )?.let { Formatter.isPast(it) } == true
                    )
                )

                // Added after clearAllItem, so a rebind replaces the rows instead of appending
                // them.
                getAdapterTimelineDetails().addItems(listTimeLine)
            }


        }
    }

    /**
     * Lists eArenaData.tranches through a nested adapter.
     */
    class ViewHolderTranches(val binding: ItemArenaTranchesBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var eArenaData: EAreanaListData

        /**
         * TranchesDetailsFactory creates this adapter on first access, and the holder reuses it on
         * every later bind.
         */
        private val adapterTranchesDetails by lazy(TranchesDetailsFactory)

        @JvmName("getAdapterTranchesDetailsLazy") private fun getAdapterTranchesDetails(): AdapterTranchesDetailsDynamic {
            return adapterTranchesDetails
        }

        fun bind() {
            binding.recyclerViewTranchesDetails.adapter = getAdapterTranchesDetails()
            // Clearing first stops a recycled holder from showing the tranches twice.
            getAdapterTranchesDetails().clearAllItem()
            getAdapterTranchesDetails().addItems(eArenaData.tranches)
        }
    }

    /**
     * Lists eArenaData.team through a nested adapter.
     */
    class ViewHolderTeam(val binding: ItemArenaTeamBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var eArenaData: EAreanaListData

        /**
         * CompanyTeamFactory creates this adapter once per holder.
         */
        private val adapterCompanyTeam by lazy(CompanyTeamFactory)

        @JvmName("getAdapterCompanyTeamLazy") private fun getAdapterCompanyTeam(): AdapterCompanyTeamDynamic {
            return adapterCompanyTeam
        }

        fun bind() {
            binding.recyclerViewTeam.adapter = getAdapterCompanyTeam()
            // Clearing before adding keeps exactly one copy of the team list after rebinding.
            getAdapterCompanyTeam().clearAllItem()
            getAdapterCompanyTeam().addItems(eArenaData.team)
        }
    }


    /**
     * Fills its nested adapter from AdapterPropertiesDetails.getDummyList rather than from
     * eArenaData, clearing it first each time.
     */
    class ViewHolderPropertyDetails(val binding: ItemPropertyDetailsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var eArenaData: EAreanaListData

        /**
         * PropertyDetailsFactory builds this adapter on first use.
         */
        private val adapterPropertiesDetails by lazy(PropertyDetailsFactory)

        @JvmName("getAdapterPropertiesDetailsLazy") private fun getAdapterPropertiesDetails(): AdapterPropertiesDetails {
            return adapterPropertiesDetails
        }

        fun bind() {
            binding.recyclerViewOPropertiesDetails.adapter = getAdapterPropertiesDetails()
            getAdapterPropertiesDetails().clearAllItem()
            getAdapterPropertiesDetails().addItems(AdapterPropertiesDetails.getDummyList())
        }
    }

    /**
     * Writes fixed developer texts into three views. eArenaData is assigned but the texts do not
     * come from it.
     */
    class ViewHolderProperty(val binding: ItemArenaDevloperPropertyBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var eArenaData: EAreanaListData

        fun bind() {
            binding.run {
                textViewDeveloperDescription.text =
                    "Established in 1975 by Chairman Mr. John Sample, the group has been on an unwavering journey of success steered by a team of world-class experts."

                textViewPropertyDeveloperName.text = "Sample Properties"
                textViewPropertyDeveloperDesc.text = "Developer"
            }
        }
    }

    /**
     * Header section: sets visibility by product type, then fills the type label, status line,
     * name, images, logo, link taps, description, price range and minimum investment, and shows a
     * progress bar the user cannot drag.
     */
    class ViewHolderTypeMainTop(val binding: ItemArenaCompanyDetailsMainTopBinding) :
        RecyclerView.ViewHolder(binding.root) {

        lateinit var eArenaData: EAreanaListData
        /**
         * Created on first use with an empty list. Taps go through CompanyImagesClickListener,
         * which receives this holder.
         */
        private val adapterCompanyImages by lazy {
            AdapterCompanyImages(arrayListOf(), CompanyImagesClickListener(this))
        }

        @JvmName("getAdapterCompanyImagesLazy") private fun getAdapterCompanyImages(): AdapterCompanyImages {
            return adapterCompanyImages
        }

        /**
         * Visibility is settled by product type before any text is filled in.
         */
        fun bind() {
            binding.run {
                showHideViewBasedOnType()
                // Only the language code matters, for example "ar" for any Arabic locale. It
                // decides between the Arabic and English name and description below.
                val getDefaultLanguage = itemView.context.resources.configuration.locale.language
                // Each pair of keys, a plain one and a private one, maps to the private variant's
                // value. An unknown code falls back to the PrivateEquity value, while
                // showHideViewBasedOnType changes nothing for that code.
                val productTypeKey =
                    when (eArenaData.productTypeCode) {
                        EAreanaConst.IPOType.Equity.key, EAreanaConst.IPOType.PrivateEquity.key -> {
                            EAreanaConst.IPOType.PrivateEquity.value
                        }
                        EAreanaConst.IPOType.Debt.key, EAreanaConst.IPOType.PrivateDebt.key -> {
                            EAreanaConst.IPOType.PrivateDebt.value
                        }
                        EAreanaConst.IPOType.PrivateIPO.key, EAreanaConst.IPOType.IPO.key -> {
                            EAreanaConst.IPOType.PrivateIPO.value
                        }
                        EAreanaConst.IPOType.PrivateRealEstate.key, EAreanaConst.IPOType.RealEstate.key -> {
                            EAreanaConst.IPOType.PrivateRealEstate.value
                        }
                        EAreanaConst.IPOType.PrivateFunds.key, EAreanaConst.IPOType.Funds.key -> {
                            EAreanaConst.IPOType.PrivateFunds.value
                        }
                        else -> {
                            EAreanaConst.IPOType.PrivateEquity.value
                        }
                    }
                textViewType.text = productTypeKey

                // Hidden by default, so any status other than Announced or Open leaves the line
                // hidden.
                textViewUpcoming.hide()
                textViewUpcoming.hide()

                // For Announced, the line shows the upcoming label followed by "(start to end)",
                // with both dates in local time as "dd MMM". TextDecorator colours the bracketed
                // part and sets its typeface, leaving the label alone.
                if (eArenaData.status == "Announced") {
                    textViewUpcoming.show()
                    val startDate = Formatter.convertUAETimeToLocal(
                        eArenaData.subscriptionStartingDateFormatted,
                        "dd-MM-yyyy hh:mm aa",
                        "dd MMM"
                    )
                    val endDate = Formatter.convertUAETimeToLocal(
                        eArenaData.subscriptionEndingDateFormatted,
                        "dd-MM-yyyy hh:mm aa",
                        "dd MMM"
                    )
                    val startAndEndDate = "($startDate to $endDate)"
                    textViewUpcoming.text = itemView.context
                        .getString(
                            R.string.label_upcoming_date_company_formate,
                            itemView.context.getString(R.string.label_upcoming),
                            startAndEndDate
                        )
                    TextDecorator.decorate(textViewUpcoming, textViewUpcoming.text.toString())
                        .setTextColor(R.color.mw_text_nd, startAndEndDate)
                        .setTypeface(R.font.sfprosemibold, startAndEndDate)
                        .build()

                } else if (eArenaData.status == "Open" && eArenaData.isOpen) {
                    textViewUpcoming.show()
                    // The end date is reduced to "dd-MM-yyyy" before the days are counted. When
                    // daysLeftUntilFutureDate returns null, the view is shown but this branch does
                    // not set its text.
                    val listLeft = Formatter.daysLeftUntilFutureDate(
                        Formatter.convertUAETimeToLocal(
                            eArenaData.subscriptionEndingDateFormatted,
                            "dd-MM-yyyy hh:mm aa",
                            "dd-MM-yyyy"
                        ), "dd-MM-yyyy"
                    )
                    // The day count fills the days-left string, which is then set apart in colour
                    // and typeface the same way as the announced dates.
                    listLeft?.let { days ->
                        val string =
                            itemView.context.getString(R.string.label_days_lest, days.toString())
                        textViewUpcoming.text = itemView.context
                            .getString(
                                R.string.label_upcoming_date_company_formate,
                                itemView.context.getString(R.string.label_subscription),
                                string
                            )
                        TextDecorator.decorate(
                            textViewUpcoming,
                            textViewUpcoming.text.toString()
                        )
                            .setTextColor(R.color.mw_text_nd, string)
                            .setTypeface(R.font.sfprosemibold, string)
                            .build()
                    }
                } else if (eArenaData.status == "Listed") {
                    // Listed hides the line, the same result as the default hide above.
                    textViewUpcoming.hide()
                }


                // Picks the Arabic name only when the language code is exactly "ar".
                if (getDefaultLanguage == "ar") {
                    txtIPOCompanyName.text = eArenaData.arenaNameAr
                } else {
                    txtIPOCompanyName.text = eArenaData.arenaNameEn
                }

                // The adapter is attached on every bind, but the images are loaded only the first
                // time.
                recyclerViewCompanyImages.adapter = getAdapterCompanyImages()
                // Images are added only while the adapter is empty, so rebinding the same holder
                // keeps a single copy of the list.
                if (getAdapterCompanyImages().list.isEmpty()) {
                    getAdapterCompanyImages().addItems(AdapterCompanyImages.dummyList)
                }

                // Only the first LogoURL claim is used. With none, the logo view is left
                // unchanged.
                val getLogoUrl =
                    eArenaData.claims.filter { it.claimKey == "LogoURL" }
                if (getLogoUrl.isNotEmpty()) {
                    imageViewCompanyLogo.loadImageFromServerCircle(getLogoUrl[0].claimKeyValue)
                }

                // The claims are looked up when the user taps, not at bind, so the holder's
                // current eArenaData is used. With no CompanyWebsiteURL claim, the tap does
                // nothing.
                txtWebsite.setOnClickListener {
                    val getInWeb =
                        eArenaData.claims.filter { it.claimKey == "CompanyWebsiteURL" }
                    if (getInWeb.isNotEmpty()) {
                        itemView.context.openInWeb(getInWeb[0].claimKeyValue)
                    }
                }

                // The prospectus link needs both claimKeyType Documents and claimKey Prospectus,
                // and opens the first such claim.
                txtProspectus.setOnClickListener {
                    val getInTransmit =
                        eArenaData.claims.filter { it.claimKeyType == "Documents" && it.claimKey == "Prospectus" }
                    if (getInTransmit.isNotEmpty()) {
                        itemView.context.openInWeb(getInTransmit[0].claimKeyValue)
                    }
                }
                // Uses the first CompanyDescription claim and picks its Arabic or English info by
                // language. With no claim, the text is left unchanged.
                val getDescription =
                    eArenaData.claims.filter { it.claimKey == "CompanyDescription" }
                if (getDescription.isNotEmpty()) {
                    textViewCompanyDescription.text =
                        if (getDefaultLanguage == "ar") getDescription[0].claimKeyInfoAr
                        else getDescription[0].claimKeyInfoEn
                }

                // The price range is shown as it comes from the claim, without any formatting, and
                // is empty when there is no PriceRange claim.
                val getPriceType =
                    eArenaData.claims.filter { it.claimKey == "PriceRange" }
                val priceRange = if (getPriceType.isNotEmpty()) getPriceType[0].claimKeyValue else ""
                binding.textViewSharePriceAmountTop.text = priceRange

                // Written only when minAllowedAmount is non-null.
                eArenaData.minAllowedAmount?.let {
                    binding.textViewShareMinInvestmentTop.showPrice(it)
                }

                // Clearing the padding lets the track span the full width of the view.
                binding.seekBarInvestmentAmount.setPadding(0,0,0,0)
                // Block user dragging of the progress seek bar
                binding.seekBarInvestmentAmount.setOnTouchListener { v, event -> true }
            }
        }

        /**
         * Opens a full-screen viewer over every image in the adapter, loading each one with Glide.
         * It starts at the image that indexOf finds by equality, with zoom and swipe-to-dismiss on
         * and the status bar left visible.
         */
        fun openImages(adapterCompanyImages: AdapterCompanyImages.CompanyImages) {
            StfalconImageViewer.Builder<AdapterCompanyImages.CompanyImages>(
                itemView.context,
                getAdapterCompanyImages().list
            ) { view, image ->
                Glide.with(itemView.context)
                    .load(image.image)
                    .into(view)
            }
                .withStartPosition(getAdapterCompanyImages().list.indexOf(adapterCompanyImages))
                .allowZooming(true)
                .allowSwipeToDismiss(true)
                .withHiddenStatusBar(false)
                .allowSwipeToDismiss(true)
                .build()
                .show()
        }


        /**
         * Changes visibility and some texts only for the five known type pairs. Any other code
         * leaves the views as they were inflated, or as an earlier bind of this holder left them.
         */
        private fun showHideViewBasedOnType()= binding.run {
            when (eArenaData.productTypeCode) {
                EAreanaConst.IPOType.Equity.key, EAreanaConst.IPOType.PrivateEquity.key -> {
                    showHideEquity()
                }
                EAreanaConst.IPOType.Debt.key, EAreanaConst.IPOType.PrivateDebt.key -> {
                    showHideDebtData()
                }
                EAreanaConst.IPOType.PrivateIPO.key, EAreanaConst.IPOType.IPO.key -> {
                    showHideIPO()
                }
                EAreanaConst.IPOType.PrivateRealEstate.key, EAreanaConst.IPOType.RealEstate.key -> {
                    showHideRealEstate()
                }
                EAreanaConst.IPOType.PrivateFunds.key, EAreanaConst.IPOType.Funds.key -> {

                    showHideFunds()
                }
            }
        }

        /**
         * Hides the images, minimum-share, property price, progress bar, company details, face
         * value and share price rows. It shows only the coupon-rate row, retitled as a target
         * return with a fixed range.
         */
        private fun showHideFunds() = binding.run {

            recyclerViewCompanyImages.hide()

            linerLayoutCompanyDetailsMinShareApplicable.hide()
            viewDividerMinShareApplicable.hide()

            linearLayoutPropertyPrice.hide()

            seekBarInvestmentAmount.hide()

            linerLayoutCompanyDetails.hide()
            viewDivider.hide()
            linearLayoutFaceValue.hide()

            linearLayoutCompactSharePrice.hide()

            linearLayoutCompactCouponRate.show()
            textViewTitleCompactCouponRate.text = "Target return"
            textViewCouponRate.text = "10-12% p.a."
        }

        /**
         * For equity, hides the images, minimum-share, property price, face value and coupon rows,
         * then drives the progress bar and remaining amount from the investment totals.
         */
        private fun showHideEquity() = binding.run {
            recyclerViewCompanyImages.hide()
            linerLayoutCompanyDetailsMinShareApplicable.hide()
            linearLayoutPropertyPrice.hide()

            linearLayoutFaceValue.hide()
            viewDivider.hide()

            linearLayoutCompactCouponRate.hide()

            val getCompletedInvetsmentAmount = eArenaData.completedInvetsmentAmount
            val getTotalInvestmentAmount = eArenaData.totalInvestmentAmount

            seekBarInvestmentAmount.setMax(100)
            // Progress is the funded share of the total as a whole percentage, truncated. For
            // example, 250000 of 1000000 gives 25. A zero total gives Infinity, or NaN when both
            // amounts are zero; toInt turns those into Int.MAX_VALUE or 0, and SeekBar clamps
            // progress to its 0 to 100 range.
            seekBarInvestmentAmount.progress =
                ((getCompletedInvetsmentAmount.toDouble() / getTotalInvestmentAmount.toDouble() * 100).toInt())
            // The remaining amount is total minus completed; 1000000 and 250000 leave 750000. It
            // is formatted by showPriceFromDouble, and " remaining" is then appended to the text
            // that results.
            textViewRemainingAmount.showPriceFromDouble(getTotalInvestmentAmount.toDouble() - getCompletedInvetsmentAmount.toDouble())
            textViewRemainingAmount.text =
                "${textViewRemainingAmount.text} remaining"
        }

        /**
         * For debt, hides the image, minimum-share, property price and share price rows, and ends
         * with the coupon-rate row visible showing a fixed rate and funded title.
         */
        private fun showHideDebtData() = binding.run {
            recyclerViewCompanyImages.hide()
            linerLayoutCompanyDetailsMinShareApplicable.hide()
            linearLayoutPropertyPrice.hide()
            linearLayoutCompactSharePrice.hide()
            linearLayoutCompactCouponRate.hide()

            linearLayoutCompactCouponRate.show()
            textViewCouponRate.text = "15%"
            textViewFundedTitle.text = "34% Funded"
        }

        /**
         * For IPO, hides the divider, images, minimum-share, property price, face value and coupon
         * rows, and sets a fixed funded title.
         */
        private fun showHideIPO() = binding.run {
            viewDivider.hide()
            recyclerViewCompanyImages.hide()
            linerLayoutCompanyDetailsMinShareApplicable.hide()
            linearLayoutPropertyPrice.hide()

            linearLayoutFaceValue.hide()
            linearLayoutCompactCouponRate.hide()
            textViewFundedTitle.text = "34% Funded"

        }

        /**
         * Hides the face value, coupon, share price, company-detail divider, minimum investment
         * and divider rows, then sets fixed yield and price titles. Finally it shows the coupon,
         * minimum-share and property price rows with their divider, so those end up visible.
         */
        private fun showHideRealEstate() = binding.run {
            linearLayoutFaceValue.hide()
            linearLayoutCompactCouponRate.hide()
            linearLayoutCompactSharePrice.hide()

            viewDividercompanyDeails.hide()
            linearLayoutMinInvestment.hide()
            viewDivider.hide()

            textViewTitleCompactCouponRate.text = "Expected annual net yield"
            textViewCouponRate.text = "5.9%"
            propertyPriceTitle.text = "Property price"

            linearLayoutCompactCouponRate.show()
            linerLayoutCompanyDetailsMinShareApplicable.show()
            linearLayoutPropertyPrice.show()
            viewDividerMinShareApplicable.show()
        }
    }

    /**
     * The values are the RecyclerView view types, 1 to 14. They must stay unique, because
     * onCreateViewHolder tells the holders apart only by this number.
     */
    enum class TypeOfView(val value: Int) {
        MAIN_TOP_TYPE(1),
        KEY_PERFORMANCE(2),
        OFFERING_DETAILS(3),
        REASON_TO_INVEST(4),
        TRANCHES(5),
        TIMELINE(6),
        KEY_DOCUMENTS(7),
        AVAILABLE_PAYMENT_METHOD(8),
        INVESTMENT_BREAKDOWN(9),
        LOCATION(10),
        DEVLOPER_PROPERTY(11),
        TEAM(12),
        PROPERTY_DETAILS(13),
        IPO_DETAILS(14)
    }
}
