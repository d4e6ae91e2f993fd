/*
 * Shows a list of corporate events: it fetches them from a server into a full list, narrows them
 * by a search query and a category chip into a second list that backs the recycler view, and lets
 * a row be added to the device calendar or have its attachments opened. init, the month/year
 * picker callback and the "all upcoming" callback each start a background thread. That thread runs
 * LoadCorpCalList, which blocks on the network and posts parsing and view updates back to the main
 * thread. Typing in the search box rebuilds the shown list and its adapter, while a chip tap
 * refilters that list in place using the current query. Adding an event first checks
 * WRITE_CALENDAR, and the row index is kept in pos so the permission result can resume the insert.
 */
package com.QUANEVEX.revamp.corporatecalander

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.SearchView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.QUANEVEX.R
import com.QUANEVEX.corporatecalendar.models.CalListResModel
import com.QUANEVEX.databinding.FragCorporateCalDetailBinding
import com.QUANEVEX.dto.CopCalendar
import com.QUANEVEX.interfaces.AddToCalendarListner
import com.QUANEVEX.revamp.adapters.CopCalendar_RA
import com.QUANEVEX.revamp.broker.custom_base_class
import com.QUANEVEX.revamp.interfaces.MonthYearClickListener
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener
import com.QUANEVEX.utils.CommonMethods
import com.QUANEVEX.utils.MonthYearPickerDialog
import com.bumptech.glide.Glide

import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONArray

/**
 * Fragment that receives three kinds of callbacks: row taps from the list adapter, month/year
 * choices from MonthYearPickerDialog, and "add to calendar" requests from the adapter. The
 * constructor of CopCalendar_RA gets this fragment twice so that it can reach both the row-tap and
 * the add-to-calendar callbacks.
 */
class frag_corporate_cal_detail : custom_base_class(), RecyclerViewClickListener,
    MonthYearClickListener, AddToCalendarListner {

    /**
     * Holds the view binding between onCreateView and the end of the view's life. binding throws
     * if it is read while this is null, for example from a posted block that runs after the view
     * is gone.
     */
    private var _binding: FragCorporateCalDetailBinding? = null
    private val binding get() = _binding!!

    /**
     * Full result of the last successful load, before any search or category narrowing. Each load
     * replaces it with a new list and does not append to the old one.
     */
    private var CopCalendarList: MutableList<CopCalendar> = ArrayList<CopCalendar>()
    /**
     * The rows currently handed to the adapter. It is lateinit and is first assigned in
     * applyFiltersOnFilteredList, so a chip tap before any load throws
     * UninitializedPropertyAccessException; the listener's catch block swallows that exception.
     */
    private lateinit var CopCalendarListFiltered: MutableList<CopCalendar>
    /**
     * Month (1-based) and year chosen in the picker for the filtered request.
     * AllUpcomingOnlyClicked sets both back to 0 when the unfiltered upcoming list is chosen.
     */
    var FilterMonth: Int = 0
    var FilterYear: Int = 0

    var adapter_CopCalendar_RA: CopCalendar_RA? = null
    /**
     * Adapter position of the row that asked to be added to the calendar. It is stored so that
     * onRequestPermissionsResult can finish the insert after the user answers the permission
     * prompt.
     */
    var pos = 0
    var PERMISSIONS = arrayOf(
        Manifest.permission.WRITE_CALENDAR,
    )

    /**
     * Request code passed to requestPermissions. It must stay equal to the literal 1 that
     * onRequestPermissionsResult matches on, or a grant would never trigger the insert.
     */
    var PERMISSION = 1

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        _binding = FragCorporateCalDetailBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.back.setOnClickListener {
            try {
                // Navigation failures, such as no NavController being found, are caught and only
                // printed, so a tap on back then does nothing.
                findNavController().navigateUp()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.copCalImgFilter.setOnClickListener {

            // The dialog gets this fragment as its MonthYearClickListener. A choice arrives in
            // MonthYearClicked and "all upcoming" arrives in AllUpcomingOnlyClicked.
            val pickerDialog = MonthYearPickerDialog(this)
            pickerDialog.show(
                parentFragmentManager,
                "MonthYearPickerDialog"
            )

        }

        binding.copCalImgCalendar.setOnClickListener {
            try {
                // Builds today's date as year-month-day, with only the month zero-padded. For the
                // 5th of March the month part is "03" and the day part is "5". The receiving
                // destination reads it under the key "obj".
                val obj = "${LocalDateTime.now().year}-${
                    String.format("%02d", LocalDateTime.now().monthValue)
                }-${LocalDateTime.now().dayOfMonth}"
                val bundle = Bundle()
                bundle.putString("obj", obj)
                findNavController().navigate(
                    R.id.action_frag_corporate_cal_detail_to_corpCalendar_ND, bundle
                )

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Every chip handler below follows the same order: clear bold from all chips, bold the
        // tapped one, then filter by its key. The empty key used by All keeps every row that
        // matches the search text.
        binding.copCalAll.setOnClickListener {
            try {
                resetAllBoldSelection()
                binding.copCalAll.typeface = Typeface.DEFAULT_BOLD
                applyCategoryFilter("")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // "confirmed" and "proposed" are matched against the status field, not the type field; see
        // applyCategoryFilter.
        binding.copCalConfirmed.setOnClickListener {
            try {
                resetAllBoldSelection()
                binding.copCalConfirmed.typeface = Typeface.DEFAULT_BOLD
                applyCategoryFilter("confirmed")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.copCalProposed.setOnClickListener {
            try {
                resetAllBoldSelection()
                binding.copCalProposed.typeface = Typeface.DEFAULT_BOLD
                applyCategoryFilter("proposed")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.copCalBodMeeting.setOnClickListener {
            try {
                resetAllBoldSelection()
                binding.copCalBodMeeting.typeface = Typeface.DEFAULT_BOLD
                applyCategoryFilter("bodmeeting")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.copCalGenAssembly.setOnClickListener {
            try {
                resetAllBoldSelection()
                binding.copCalGenAssembly.typeface = Typeface.DEFAULT_BOLD
                applyCategoryFilter("meetingdate")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.copCalLastEntitlement.setOnClickListener {
            try {
                resetAllBoldSelection()
                binding.copCalLastEntitlement.typeface = Typeface.DEFAULT_BOLD
                applyCategoryFilter("led")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.copCalExDividendDate.setOnClickListener {
            try {
                resetAllBoldSelection()
                binding.copCalExDividendDate.typeface = Typeface.DEFAULT_BOLD
                applyCategoryFilter("exd")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.copCalRegClosingDate.setOnClickListener {
            try {
                resetAllBoldSelection()
                binding.copCalRegClosingDate.typeface = Typeface.DEFAULT_BOLD
                applyCategoryFilter("rcd")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.copCalResolutionGenAssembly.setOnClickListener {
            try {
                resetAllBoldSelection()
                binding.copCalResolutionGenAssembly.typeface = Typeface.DEFAULT_BOLD
                applyCategoryFilter("rgam")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.copCalEarningCallMeeting.setOnClickListener {
            try {
                resetAllBoldSelection()
                binding.copCalEarningCallMeeting.typeface = Typeface.DEFAULT_BOLD
                applyCategoryFilter("earningcallmeeting")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.copCalPublicHoliday.setOnClickListener {
            try {
                resetAllBoldSelection()
                binding.copCalPublicHoliday.typeface = Typeface.DEFAULT_BOLD
                applyCategoryFilter("holiday")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        binding.copCalSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves SearchView to perform its default submit action. The list is
            // already updated on every keystroke in onQueryTextChange.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            // All category chips are hidden first, then applyFiltersOnFilteredList makes visible
            // again only those whose type or status occurs among the matching rows. Any earlier
            // chip selection is dropped, and All is shown bold.
            override fun onQueryTextChange(newText: String?): Boolean {
                binding.copCalConfirmed.visibility = View.GONE
                binding.copCalProposed.visibility = View.GONE
                binding.copCalBodMeeting.visibility = View.GONE
                binding.copCalGenAssembly.visibility = View.GONE
                binding.copCalLastEntitlement.visibility = View.GONE
                binding.copCalExDividendDate.visibility = View.GONE
                binding.copCalRegClosingDate.visibility = View.GONE
                binding.copCalPublicHoliday.visibility = View.GONE
                binding.copCalEarningCallMeeting.visibility = View.GONE
                binding.copCalResolutionGenAssembly.visibility = View.GONE
                resetAllBoldSelection()
                binding.copCalAll.typeface = Typeface.DEFAULT_BOLD
                applyFiltersOnFilteredList(newText)
                return false
            }
        })

        // Loading starts only after all listeners are set, so results that arrive can already be
        // searched and filtered.
        init()
    }

    /**
     * Rebuilds the shown list from the full list using a case-insensitive substring match on
     * symbol, event name and status. It also creates a new adapter and layout manager each time. A
     * chip becomes visible when at least one matching row has its type, or "true"/"false" status
     * for Confirmed/Proposed. An empty query keeps every row, because every string contains the
     * empty string. A null query adds nothing, which leaves the list empty and shows the
     * no-records view.
     */
    fun applyFiltersOnFilteredList(newText: String?) {
        // A new list object is assigned here instead of clearing the old one, so the adapter built
        // below gets this new instance.
        CopCalendarListFiltered = ArrayList<CopCalendar>()
        for (copCalendar in CopCalendarList) {

            if (newText != null) {
                // Locale.ROOT keeps lowercasing independent of the device locale, so a dotted or
                // dotless "I" does not change whether a row matches.
                val query = newText.lowercase(Locale.ROOT)
                val cop_cal_symbol =
                    copCalendar.cop_cal_symbol.lowercase(Locale.ROOT)
                val cop_cal_event_name =
                    copCalendar.cop_cal_event_name.lowercase(Locale.ROOT)

                val cop_cal_status =
                    copCalendar.cop_cal_status.lowercase(Locale.ROOT)
                if (cop_cal_symbol.contains(query) ||
                    cop_cal_event_name.contains(query) ||
                    cop_cal_status.contains(query)
                ) {
                    CopCalendarListFiltered.add(copCalendar)
                    // Type keys here are the same strings that the chip handlers pass to
                    // applyCategoryFilter. A type not listed here, for example a new server value,
                    // shows no chip but still appears under All.
                    when (copCalendar.cop_cal_type) {
                        "bodmeeting" -> {
                            binding.copCalBodMeeting.visibility = View.VISIBLE
                        }

                        "meetingdate" -> {
                            binding.copCalGenAssembly.visibility = View.VISIBLE
                        }

                        "exd" -> {
                            binding.copCalExDividendDate.visibility = View.VISIBLE
                        }

                        "led" -> {
                            binding.copCalLastEntitlement.visibility = View.VISIBLE
                        }

                        "rcd" -> {
                            binding.copCalRegClosingDate.visibility = View.VISIBLE
                        }

                        "rgam" -> {
                            binding.copCalResolutionGenAssembly.visibility = View.VISIBLE
                        }

                        "earningcallmeeting" -> {
                            binding.copCalEarningCallMeeting.visibility = View.VISIBLE
                        }

                        "holiday" -> {
                            binding.copCalPublicHoliday.visibility = View.VISIBLE
                        }
                    }
                    // Status is compared exactly and is case-sensitive here, whereas
                    // applyCategoryFilter compares it ignoring case.
                    when (copCalendar.cop_cal_status) {
                        "false" -> {
                            binding.copCalProposed.visibility = View.VISIBLE
                        }

                        "true" -> {
                            binding.copCalConfirmed.visibility = View.VISIBLE
                        }
                    }
                } else if (newText == "") {
                    CopCalendarListFiltered.add(copCalendar)

                    when (copCalendar.cop_cal_type) {
                        "bodmeeting" -> {
                            binding.copCalBodMeeting.visibility = View.VISIBLE
                        }

                        "meetingdate" -> {
                            binding.copCalGenAssembly.visibility = View.VISIBLE
                        }

                        "exd" -> {
                            binding.copCalExDividendDate.visibility = View.VISIBLE
                        }

                        "led" -> {
                            binding.copCalLastEntitlement.visibility = View.VISIBLE
                        }

                        "rcd" -> {
                            binding.copCalRegClosingDate.visibility = View.VISIBLE
                        }

                        "rgam" -> {
                            binding.copCalResolutionGenAssembly.visibility = View.VISIBLE
                        }

                        "earningcallmeeting" -> {
                            binding.copCalEarningCallMeeting.visibility = View.VISIBLE
                        }

                        "holiday" -> {
                            binding.copCalPublicHoliday.visibility = View.VISIBLE
                        }
                    }
                    when (copCalendar.cop_cal_status) {
                        "false" -> {
                            binding.copCalProposed.visibility = View.VISIBLE
                        }

                        "true" -> {
                            binding.copCalConfirmed.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        adapter_CopCalendar_RA = CopCalendar_RA(
            activity,
            CopCalendarListFiltered,
            language,
            this,
            this
        )
        var verticalLayoutmanager = LinearLayoutManager(activity)
        binding.rcCorporateEvents.setLayoutManager(verticalLayoutmanager)
        binding.rcCorporateEvents.adapter = adapter_CopCalendar_RA

        // An empty result hides the All chip together with the list, because there is nothing to
        // choose between.
        if (CopCalendarListFiltered.size == 0) {
            binding.clNoRecordsFound.visibility = View.VISIBLE
            binding.copCalAll.visibility = View.GONE
        } else {
            binding.clNoRecordsFound.visibility = View.GONE
            binding.copCalAll.visibility = View.VISIBLE
        }
    }

    /**
     * Puts all eleven chips back to the normal typeface. Callers then set bold on exactly one chip
     * to mark the active category.
     */
    fun resetAllBoldSelection() {
        binding.copCalAll.typeface = Typeface.DEFAULT
        binding.copCalConfirmed.typeface = Typeface.DEFAULT
        binding.copCalProposed.typeface = Typeface.DEFAULT
        binding.copCalBodMeeting.typeface = Typeface.DEFAULT
        binding.copCalGenAssembly.typeface = Typeface.DEFAULT
        binding.copCalLastEntitlement.typeface = Typeface.DEFAULT
        binding.copCalExDividendDate.typeface = Typeface.DEFAULT
        binding.copCalRegClosingDate.typeface = Typeface.DEFAULT
        binding.copCalPublicHoliday.typeface = Typeface.DEFAULT
        binding.copCalEarningCallMeeting.typeface = Typeface.DEFAULT
        binding.copCalResolutionGenAssembly.typeface = Typeface.DEFAULT
    }

    /**
     * Refills the shown list in place from the full list. A row must match the current search
     * text, using the same three-field substring test as the search, and also the chosen category.
     * For "confirmed" the status must equal "true" and for "proposed" it must equal "false",
     * ignoring case and surrounding spaces. Any other key is compared with the trimmed, lowercased
     * type, so "exd" matches a type of " EXD ". An empty key keeps every row that matches the
     * search.
     */
    fun applyCategoryFilter(categoryText: String) {
        // Clearing empties the same list object that was last passed to the adapter. The adapter
        // is not recreated, and notifyDataSetChanged at the end redraws it.
        CopCalendarListFiltered.clear()
        for (copCalendar in CopCalendarList) {
            // Reads the query straight from the SearchView, so a chip tap respects whatever text
            // is typed. This value is the same on every pass through the loop.
            val query = binding.copCalSearchView.query.toString().lowercase(Locale.ROOT)
            val cop_cal_symbol =
                copCalendar.cop_cal_symbol.lowercase(Locale.ROOT)
            val cop_cal_event_name =
                copCalendar.cop_cal_event_name.lowercase(Locale.ROOT)

            val cop_cal_status =
                copCalendar.cop_cal_status.lowercase(Locale.ROOT)

            if (cop_cal_symbol.contains(query) ||
                cop_cal_event_name.contains(query) ||
                cop_cal_status.contains(query)
            ) {
                if (categoryText != null) {
                    if (categoryText.trim().equals("confirmed", true) ||
                        categoryText.trim().equals("proposed", true)
                    ) {
                        if (categoryText.trim().equals("confirmed", true)) {
                            if (copCalendar.cop_cal_status.trim().equals("true", true)) {
                                CopCalendarListFiltered.add(copCalendar)
                            }
                        } else if (categoryText.trim().equals("proposed", true)) {
                            if (copCalendar.cop_cal_status.trim().equals("false", true)) {
                                CopCalendarListFiltered.add(copCalendar)
                            }
                        }
                    } else {
                        // The !! throws if a row's type is null; the exception reaches the chip
                        // listener's catch block, and the list keeps whatever rows were added up
                        // to that point.
                        if (copCalendar.cop_cal_type!!.trim().lowercase() ==
                            categoryText.lowercase().trim()
                        )
                            CopCalendarListFiltered.add(copCalendar)
                        else if (categoryText == "") {
                            CopCalendarListFiltered.add(copCalendar)
                        }
                    }
                }
            }
        }

        // The safe call does nothing while no adapter exists yet, for example before the first
        // load finishes.
        adapter_CopCalendar_RA?.notifyDataSetChanged()
    }

    /**
     * Runs the network request on the calling thread, a background one, and rebuilds the whole
     * list; the view updates are posted to the main thread.
     * Filtered selects the month/year request, which returns at most 100 items. Otherwise the
     * request fetches up to 500 upcoming events from today onward.
     */
    private fun LoadCorpCalList(Filtered: Boolean) {
        // Both posts go to the same main-thread queue and run in order. The chips are therefore
        // hidden before the second block re-shows those present in the new data.
        val handler = Handler(Looper.getMainLooper())
        handler.post {
            binding.copCalConfirmed.visibility = View.GONE
            binding.copCalProposed.visibility = View.GONE
            binding.copCalBodMeeting.visibility = View.GONE
            binding.copCalGenAssembly.visibility = View.GONE
            binding.copCalLastEntitlement.visibility = View.GONE
            binding.copCalExDividendDate.visibility = View.GONE
            binding.copCalRegClosingDate.visibility = View.GONE
            binding.copCalPublicHoliday.visibility = View.GONE
            binding.copCalResolutionGenAssembly.visibility = View.GONE
            binding.copCalEarningCallMeeting.visibility = View.GONE

            resetAllBoldSelection()
            binding.copCalAll.typeface = Typeface.DEFAULT_BOLD
        }

        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // Today's date in the device time zone, formatted as yyyy-MM-dd, is sent as the lower
        // bound for upcoming events.
        val FromDate = sdf.format(Calendar.getInstance().time)
        var res = ""

        if (Filtered) {

            // The month and year come from the fields set in MonthYearClicked. The language value
            // that custom_base_class supplies is passed on in the request.
            res = CommonMethods.MakeCorporateCalendar_NetworkCall(
                "Command=GetAssemblyGeneralAssembly" +
                        "&Year=" + FilterYear +
                        "&Month=" + FilterMonth +
                        "&IsYear=1" +
                        "&skip=0&take=100" +
                        "&Language=" + language
            )
        } else {

            res = CommonMethods.MakeCorporateCalendar_NetworkCall(
                "Command=GetUpcomingAssemblyGeneral" +
                        "&FromDate=" + FromDate +
                        "&skip=0&take=500" +
                        "&Language=" + language
            )
        }

        // res is captured after the blocking call returns. An empty string skips the whole block,
        // which leaves the previous list and adapter as they were.
        handler.post {
            if (res != "") {
                try {
                    val jsonobj = JSONArray(res)

                    // The full list is replaced before parsing starts. If a later row throws (a
                    // missing key or a non-numeric date), the rows parsed so far stay in the list
                    // and the search/filter step below is skipped.
                    CopCalendarList = ArrayList<CopCalendar>()
                    for (i in 0 until jsonobj.length()) {
                        val jObjList = jsonobj.getJSONObject(i)

                        val cop_cal = CopCalendar()
                        // dateObj has the form /Date(n)/. The wrapper is stripped and n is read as
                        // milliseconds since the epoch, then formatted in the device time zone.
                        val dateTemp =
                            jObjList.getString("dateObj").replace("/Date(", "").replace(")/", "")
                                .toLong()
                        val date = Date(dateTemp)
                        val currentDate = SimpleDateFormat(
                            "MMM dd, yyyy hh:mm a",
                            Locale.ENGLISH
                        ).format(date)

                        // Upper-cases a lower-case am/pm marker so that the stored text has the
                        // same form addEventToCal parses with the hh:mm a pattern.
                        cop_cal.cop_cal_date =
                            currentDate.replace("pm", "PM").replace("am", "AM")
                        cop_cal.cop_cal_symbol = jObjList.getString("symbol")
                        cop_cal.cop_cal_status = jObjList.getString("confirmed")
                        cop_cal.cop_cal_type = jObjList.getString("type")
                        cop_cal.cop_cal_event_name = jObjList.getString("msg")
                        cop_cal.resources = ArrayList<CalListResModel>()
                        // The row is added to the list before its attachments are parsed. The
                        // attachment loop below fills the resources list on this same object.
                        CopCalendarList.add(cop_cal)

                        // The attachments field is a semicolon-separated list of paths, and each
                        // path becomes one resource carrying the event's link id, type and
                        // message. A blank or missing field leaves resources empty, so tapping
                        // that row opens nothing.
                        if (jObjList.has("attachments")) {
                            if (jObjList.getString("attachments").trim { it <= ' ' } != "") {
                                for (R_Path in jObjList.getString("attachments").split(";")) {
                                    val models = CalListResModel()
                                    models.c_date = currentDate
                                    models.id = jObjList.getString("linkid")
                                    models.language = language
                                    models.r_path = R_Path
                                    models.type = jObjList.getString("type")
                                    models.descriptiond = jObjList.getString("msg")
                                    cop_cal.resources.add(models)
                                }
                            }
                        }
                    }
                    // Re-applies the current search text to the new data. That call also sets chip
                    // visibility and builds an adapter for the result.
                    applyFiltersOnFilteredList(binding.copCalSearchView.query.toString())

                    // When there are matches, the adapter and layout manager are built a second
                    // time over the same filtered list.
                    if (CopCalendarListFiltered.size > 0) {
                        adapter_CopCalendar_RA = CopCalendar_RA(
                            activity,
                            CopCalendarListFiltered,
                            language,
                            this,
                            this
                        )
                        val layoutManager: LinearLayoutManager = LinearLayoutManager(activity)
                        binding.rcCorporateEvents.setLayoutManager(layoutManager)
                        binding.rcCorporateEvents.adapter = adapter_CopCalendar_RA
                        binding.clNoRecordsFound.visibility = View.GONE
                        binding.copCalAll.visibility = View.VISIBLE
                    } else {
                        binding.clNoRecordsFound.visibility = View.VISIBLE
                        binding.copCalAll.visibility = View.GONE
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Chooses how the edge gradients are placed for the layout direction, shows the progress
     * dialog, and starts the first unfiltered load off the main thread.
     */
    fun init() {
        // Arabic is laid out right-to-left, so the two gradient images swap sides; the right
        // gradient goes on the left edge.
        val n = if (language == "ar") 1 else 0
        val l_gradient_drawable = R.drawable.left_scroll_gradient
        val r_gradient_drawable = R.drawable.right_scroll_gradient

        if (n == 1) {
            Glide.with(requireContext())
                .load(r_gradient_drawable)
                .into(binding.imageLeftGradient)
            Glide.with(requireContext())
                .load(l_gradient_drawable)
                .into(binding.imageRightGradient)
        } else {
            Glide.with(requireContext())
                .load(r_gradient_drawable)
                .into(binding.imageRightGradient)
            Glide.with(requireContext())
                .load(l_gradient_drawable)
                .into(binding.imageLeftGradient)

        }

        showProgressDialog()

        // what = 1 is sent as soon as the network call returns, before the posted parsing has run.
        // Parse errors are caught inside that post and never produce what = 0.
        val handler_runnable = Runnable {
            try {
                LoadCorpCalList(false)
                val message = Message()
                message.what = 1
                networkhandler.sendMessage(message)
            } catch (e: Exception) {
                e.printStackTrace()
                val message = Message()
                message.what = 0
                networkhandler.sendMessage(message)
            }

        }
        // The load runs on a background thread, so the main thread keeps drawing the progress
        // dialog shown above during the blocking call. The outcome is reported to networkhandler:
        // what = 1 means it finished, 0 means it threw.
        Thread(handler_runnable).start()
    }

    /**
     * Reads the row's formatted date, inserts a two-hour event into calendar ID 1 through the
     * calendar provider, and confirms with a dialog one second later. A date that fails to parse
     * aborts before the insert, and nothing is shown to the user.
     */
    fun addEventToCal(position: Int) {

        val obj = adapter_CopCalendar_RA?.getItem(position)
        // Rewrites a "Sept" abbreviation to "Sep" so that the English MMM pattern below can parse
        // the text. Any other unparseable text throws ParseException, which is caught at the end.
        val dateText = obj?.cop_cal_date.toString().replace("Sept", "Sep")
        val format = SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale("en"))
        val date_Formatted =
            SimpleDateFormat("dd-MM-yyyy", Locale("en"))
        try {
            val starttime = format.parse(dateText)
            val cal = ContentValues()
            cal.put(CalendarContract.Events.CALENDAR_ID, 1)
            cal.put(CalendarContract.Events.TITLE, obj?.cop_cal_symbol)
            cal.put(CalendarContract.Events.DESCRIPTION, obj?.cop_cal_event_name)
            cal.put(CalendarContract.Events.EVENT_LOCATION, "")
            cal.put(CalendarContract.Events.DTSTART, starttime.time)
            // The end time is two hours after the start: 60 * 60 * 1000 * 2 = 7,200,000 ms.
            cal.put(CalendarContract.Events.DTEND, starttime.time + 60 * 60 * 1000 * 2)
            cal.put(CalendarContract.Events.ALL_DAY, 0)
            cal.put(CalendarContract.Events.HAS_ALARM, 0)
            // Stores the device's time zone, which matches the zone that SimpleDateFormat used
            // when it parsed the start time.
            cal.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)

            val contentResolver = requireActivity().getContentResolver()
            val url: Uri? = contentResolver.insert(CalendarContract.Events.CONTENT_URI, cal)
            // insert returns null when the provider does not create the row. The user then sees a
            // toast and no dialog.
            if (url == null) {
                Toast.makeText(activity, "Event could not be added", Toast.LENGTH_SHORT).show()
                return
            }

            showProgressDialog()
            // The one-second delay keeps the progress dialog up before the confirmation appears.
            Handler().postDelayed({
                dismissProgressDialog()
                // The date in the message is re-parsed and shown as dd-MM-yyyy. If parsing fails,
                // the raw row text is used instead.
                val message = try {
                    getString(
                        R.string.Corp_AddToCal1,
                        obj?.cop_cal_symbol,
                        obj?.cop_cal_event_name,
                        date_Formatted.format(format.parse(dateText)).toString()
                    )
                } catch (e: ParseException) {
                    e.printStackTrace()
                    getString(
                        R.string.Corp_AddToCal1,
                        obj?.cop_cal_symbol,
                        obj?.cop_cal_event_name,
                        dateText
                    )
                }
                val dialogBuilder =
                    AlertDialog.Builder(requireActivity())
                dialogBuilder.setTitle(getString(R.string.Corp_DFM))
                    .setMessage(message)
                    .setPositiveButton(
                        android.R.string.ok
                    ) { dialog, id ->
                        dialog.cancel()
                    }
                val alert = dialogBuilder.show()
            }, 1000)

        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    //Click Events of list of data
    override fun recyclerViewListClicked(v: View?, position: Int) {
        val obj = adapter_CopCalendar_RA?.getItem(position)


        //State with single attachment
        if (obj?.resources?.size == 1) {

            // The full document address is the fixed base string followed by the stored relative
            // path.
            val url =
                "http://feeds.example/documents" + obj?.resources?.get(0)?.r_path
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        } else if (obj?.resources!!.size > 1) {
            showAttachmentListingPopup(position)
        }
    }

    /**
     * Lists the row's attachments as numbered entries and opens the one the user picks.
     */
    fun showAttachmentListingPopup(position: Int) {
        val obj = adapter_CopCalendar_RA?.getItem(position)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle(getString(R.string.Corp_Listing_heading))
        val arrayAdapter = ArrayAdapter<String>(
            requireActivity(),
            android.R.layout.select_dialog_singlechoice
        )
        // The labels count from 1, while the dialog's which index counts from 0. Picking
        // "Attachment 2" gives which = 1, which reads resources[1].
        for (i in 1..obj?.resources?.size!!) {

            arrayAdapter.add(getString(R.string.Corp_Attachment) + " " + i)
        }
        builder.setNegativeButton(
            getString(android.R.string.cancel),
            DialogInterface.OnClickListener { dialog, which ->
                dialog.dismiss()
            })
        builder.setAdapter(arrayAdapter, DialogInterface.OnClickListener { dialog, which ->
            dialog.dismiss()
            val url =
                "http://feeds.example/documents" + obj?.resources?.get(which)?.r_path
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        })
        builder.show()
    }

    /**
     * Shows the chosen month name and year, switches the filter icon to its "on" state, stores the
     * choice and reloads with the month/year request. month is 1-based: a value of 3 sets
     * Calendar.MONTH to 2, which formats as March in the chosen locale.
     */
    override fun MonthYearClicked(v: View?, year: Int, month: Int) {
        var calendar: Calendar = Calendar.getInstance()
        var dateFormat: SimpleDateFormat = SimpleDateFormat()
        // This first format only picks the locale (English, otherwise Arabic). The text shown
        // comes from the second format, after the month has been set.
        var dateStr: String = if (language == "en") {
            dateFormat = SimpleDateFormat("MMMM", Locale("en"))
            dateFormat.format(calendar.time)
        } else {
            dateFormat = SimpleDateFormat("MMMM", Locale("ar"))
            dateFormat.format(calendar.time)
        }

        calendar.set(Calendar.MONTH, month - 1)
        dateStr = dateFormat.format(calendar.time)
        binding.copCalFilteredDate.text = dateStr + " " + year
        Glide.with(requireContext())
            .load(R.drawable.copcal_filter_on)
            .into(binding.copCalImgFilter)

        // These must be set before the thread starts, because LoadCorpCalList reads them when it
        // builds its request.
        FilterMonth = month
        FilterYear = year

        showProgressDialog()

        val handler_runnable = Runnable {
            try {
                LoadCorpCalList(true)
                val message = Message()
                message.what = 1
                networkhandler.sendMessage(message)
            } catch (e: Exception) {
                e.printStackTrace()
                val message = Message()
                message.what = 0
                networkhandler.sendMessage(message)
            }

        }
        Thread(handler_runnable).start()
    }

    /**
     * Clears the month/year choice and reloads the upcoming-events list from today onward. The
     * filter icon switches back to its normal state while the load runs.
     */
    override fun AllUpcomingOnlyClicked() {
        binding.copCalFilteredDate.text = ""
        FilterMonth = 0
        FilterYear = 0
        showProgressDialog()

        val handler_runnable = Runnable {
            try {
                LoadCorpCalList(false)
                val message = Message()
                message.what = 1
                networkhandler.sendMessage(message)
            } catch (e: Exception) {
                e.printStackTrace()
                val message = Message()
                message.what = 0
                networkhandler.sendMessage(message)
            }
        }
        Thread(handler_runnable).start()
        Glide.with(requireContext())
            .load(R.drawable.copcal_filter)
            .into(binding.copCalImgFilter)
    }

    /**
     * Called when a row asks to be added to the calendar. The position is saved first so that the
     * permission callback can use it if a prompt is needed.
     */
    override fun onDateSelected(position: Int) {

        pos = position
        if (!hasPermissions(activity, *PERMISSIONS)) {
            requestPermissions(PERMISSIONS, PERMISSION)
        } else {
            addEventToCal(position)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        // Only code 1, the value of PERMISSION, is handled. Only the first result is checked,
        // which is enough because the request asks for a single permission.
        when (requestCode) {
            1 -> {
                if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(activity, "Permission Granted", Toast.LENGTH_SHORT).show()
                    addEventToCal(pos)
                } else {
                    Toast.makeText(activity, "Permission Canceled", Toast.LENGTH_SHORT).show()
                }
            }

            else -> {}
        }
    }

    /**
     * Returns false on the first listed permission that is not granted. With a null context it
     * returns true without checking anything, and with an empty list it also returns true. The !!
     * throws if any entry is null.
     */
    fun hasPermissions(context: Context?, vararg permissions: String?): Boolean {
        if (context != null) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        permission!!
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
        }
        return true
    }

}
