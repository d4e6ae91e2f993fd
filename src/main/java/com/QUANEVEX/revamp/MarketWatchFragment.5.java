package com.QUANEVEX.revamp;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Disclosure;
import com.QUANEVEX.dto.IPOObj;
import com.QUANEVEX.dto.SectorsMainModel;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.dto.WatchListModel;
import com.QUANEVEX.dto.ipo_MySub;
import com.QUANEVEX.interfaces.AddToCalendarListner;
import com.QUANEVEX.revamp.adapters.IPOs_RA;
import com.QUANEVEX.revamp.adapters.MWDashboard_Disclouser_RA;
import com.QUANEVEX.revamp.adapters.SectorsRA;
import com.QUANEVEX.revamp.interfaces.MonthYearClickListener;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.revamp.privatemarket.FragmentRequestToInvest;
import com.QUANEVEX.revamp.privatemarket.adapter.MarketOpportunitiesAdapter;
import com.QUANEVEX.revamp.privatemarket.data.EAreanaListData;
import com.QUANEVEX.revamp.privatemarket.data.RequestList;
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.ExclusiveOppActivity;
import com.QUANEVEX.revamp.privatemarket.exclusiveopp.FragmentOppIntro;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.gson.Gson;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public class MarketWatchFragment extends Fragment implements View.OnClickListener, RecyclerViewClickListener , MonthYearClickListener, AddToCalendarListner {


    @BindView(R.id.marketSV)
    NestedScrollView marketSV;

    String language;
    TextView date;

    boolean isArenaRequestApproved;

    @BindView(R.id.textViewViewAllSubscriptionArena)
    AppCompatTextView textViewViewAllSubscriptionArena;

    @BindView(R.id.recyclerViewMarketOpportunities)
    RecyclerView recyclerViewMarketOpportunities;

    @BindView(R.id.constraintLayoutMarketOpportunities)
    ConstraintLayout constraintLayoutMarketOpportunities;

    MarketOpportunitiesAdapter marketOpportunitiesAdapter;

    private ArrayList<EAreanaListData> eAreanaListDataList;

    private List<Disclosure> disclosureList;

    private List<ipo_MySub> ipoMySubList;

    private List<IPOObj> ipoObjList;
    View itemView;

    WatchListModel watchList;

    private RequestList arenaRequestData = null;

    public void setDisclosures() {
        try {
            RecyclerView disc = (RecyclerView) itemView.findViewById(R.id.rv_disclosures);
            // disclosureList must be set first. Any exception here is swallowed and leaves the
            // section unchanged.
            if (disclosureList.size() > 0) {
                adapter_disclosures = new MWDashboard_Disclouser_RA(getActivity(), disclosureList, language);
                disc.setLayoutManager(new LinearLayoutManager(getActivity()));
                disc.setAdapter(adapter_disclosures);

                TextView viewALL = (TextView) itemView.findViewById(R.id.disclouser_viewall);
                TextView title = (TextView) itemView.findViewById(R.id.title_disclouser);

                viewALL.setVisibility(View.VISIBLE);
                title.setVisibility(View.VISIBLE);
            } else {
                TextView viewALL = (TextView) itemView.findViewById(R.id.disclouser_viewall);
                TextView title = (TextView) itemView.findViewById(R.id.title_disclouser);

                viewALL.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }


    public void addIPOsObjects() {

        // The progress dialog is shown only when no registration deep link is stored.
        // dismissProgressDialog below still runs on every path.
        if (CommonMethods.getSharedPreference(getContext(), "IsREGDeepLink").equals("")) {
            showProgressDialog();
        }
        // Clears every choice left over from an earlier subscription flow, so a new flow starts
        // with empty selections. The margin multiplier is reset to "0" rather than empty.
        CommonMethods.saveSharedPreference(getContext(),"selected_nin", "");
        CommonMethods.saveSharedPreference(getContext(),"selected_tranche", "");

        CommonMethods.saveSharedPreference(getContext(), "selected_broker_code", "");
        CommonMethods.saveSharedPreference(getContext(), "selected_broker_account", "");
        CommonMethods.saveSharedPreference(getContext(),"selected_payment_method", "");
        CommonMethods.saveSharedPreference(getContext(),"selected_ivestor_card", "");
        CommonMethods.saveSharedPreference(getContext(),"selected_central_bank", "");
        CommonMethods.saveSharedPreference(getContext(), "ipo_fees", "");
        CommonMethods.saveSharedPreference(getContext(), "ipo_subscription_amount", "");
        CommonMethods.saveSharedPreference(getContext(), "is_other_nin", "");
        CommonMethods.saveSharedPreference(getContext(), "ipo_margin_amount", "");
        CommonMethods.saveSharedPreference(getContext(), "is_margin_selected", "");
        CommonMethods.saveSharedPreference(getContext(), "ipo_selected_margin_multiplier", "0");
        CommonMethods.saveSharedPreference(getContext(), "ipo_margin_grand_total", "");
        CommonMethods.saveSharedPreference(getContext(), "margin_info_url", "");
        CommonMethods.saveSharedPreference(getContext(), "margin_info", "");
        CommonMethods.saveSharedPreference(getContext(), "margin_terms", "");
        CommonMethods.saveSharedPreference(getContext(), "margin_multiples", "");
        CommonMethods.saveSharedPreference(getContext(), "margin_screen_text", "");

        CommonMethods.saveSharedPreference(getContext(),"selected_bankbase_option", "");

        // Bank details entered in an earlier flow are cleared as well.
        CommonMethods.saveSharedPreference(getContext(),"bank_is_local_bank","");
        CommonMethods.saveSharedPreference(getContext(),"bank_account_holder_name","");
        CommonMethods.saveSharedPreference(getContext(),"bank_iban_code","");
        CommonMethods.saveSharedPreference(getContext(),"bank_name","");
        CommonMethods.saveSharedPreference(getContext(),"bank_swift_code","");
        CommonMethods.saveSharedPreference(getContext(),"bank_address","");
        CommonMethods.saveSharedPreference(getContext(),"bank_route_code","");

        // Fetch all IPOs
        String jsonStr = CommonMethods.MakeIPO_NetworkCall("GetAllIPOs", "{\"Lang\": \"En\"}");

        try {
            // Initialize the list of IPO objects.
            ipoObjList = new ArrayList<>();

            try {
                // Parse the JSON response string into a JSONObject.
                JSONObject json = new JSONObject(jsonStr);

                // Get the "Body" array from the JSON object.
                JSONArray ipoArray = json.getJSONArray("Body");

                // Loop through each IPO in the array.
                for (int i = 0; i < ipoArray.length(); i++) {
                    JSONObject ipo = ipoArray.getJSONObject(i);

                    // Create a new IPOObj instance for each IPO.
                    IPOObj ipoObj = new IPOObj();

                    // Set the IPO object properties from the JSON object.
                    ipoObj.ipo_issuer_symbol = ipo.get("IPOCode").toString();
                    // Any language other than "en" uses the Arabic name.
                    if (language.equals("en")) {
                        ipoObj.ipo_issuer_full_name = ipo.get("IPONameEn").toString();
                    } else {
                        ipoObj.ipo_issuer_full_name = ipo.get("IPONameAr").toString();
                    }
                    ipoObj.ipo_ID = ipo.get("ID").toString();

                    // Get the "Claims" array from the IPO object and loop through it.
                    JSONArray claims = ipo.getJSONArray("Claims");
                    for (int j = 0; j < claims.length(); j++) {
                        JSONObject claim = claims.getJSONObject(j);

                        // Convert the "ClaimKey" to uppercase and check its value.
                        String claimKey = claim.get("ClaimKey").toString().trim().toUpperCase();
                        // Claim keys are compared trimmed and upper-cased, so "logoUrl " also
                        // matches.
                        if (claimKey.equals("LOGOURL")) {
                            // If the "ClaimKey" is "LOGOURL", set the "ipo_icon_url" property to the claim key value.
                            ipoObj.ipo_icon_url = claim.get("ClaimKeyValue").toString();
                        }
                        if (claim.get("ClaimKey").toString().trim().toUpperCase().equals("LISTINGDATE")) {
                            // If the "ClaimKey" is "LISTINGDATE", set the "ipo_status_date" property to the claim key value.
                            if (claim.get("ClaimKeyValue").toString().trim().toUpperCase().equals("TBA")) {
                                ipoObj.ipo_status_date = getString(R.string.ipo_TBA);
                            } else {
                                try {
                                    // Keeps only the part before the first space, so "dd-MM-yyyy
                                    // hh:mm a" becomes "dd-MM-yyyy". A value with no space is kept
                                    // whole.
                                    ipoObj.ipo_status_date = claim.get("ClaimKeyValue").toString().split(" ")[0];
                                } catch (Exception e) {
                                    ipoObj.ipo_status_date = claim.get("ClaimKeyValue").toString();
                                }
                            }
                        }
                    }

                    // Set up date formats and get the current date to check the status of the IPO.
                    final SimpleDateFormat parserSDF = new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US);
                    DecimalFormat precision = new DecimalFormat("0.00");
                    try {
                        // Try to parse the start and end dates from the "SubscriptionStartingDateFormatted" and "SubscriptionEndingDateFormatted" properties of the IPO object.
                        final Date start = parserSDF.parse(ipo.get("SubscriptionStartingDateFormatted").toString());
                        final Date end = parserSDF.parse(ipo.get("SubscriptionEndingDateFormatted").toString());
                        final Date currentDate = new Date();

                        // Subscription is open from the start instant, inclusive, up to but not
                        // including the end instant. Exactly at the end it falls into the "ended"
                        // branch. If either date fails to parse, the object is still added with no
                        // status set.
                        if ((currentDate.after(start) && currentDate.before(end)) || currentDate.equals(start)) {
                            // If the current date is after the start date and before the end date or equal to the start date, the IPO is currently ongoing.
                            long diff = end.getTime() - new Date().getTime(); //result in millis
                            long result = 0;
                            // The units are tried largest first and each conversion truncates. For
                            // example, 36 hours left gives 1 day, and 59 minutes gives 0 hours and
                            // then 59 minutes.
                            if (TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS) > 0) {
                                result = TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS);
                                String status = result + " " + getActivity().getString(R.string.ipo_days);
                            } else if (TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS) > 0) {
                                result = TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS);
                                String status = result + " " + getActivity().getString(R.string.ipo_hours);
                            } else if (TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS) > 0) {
                                result = TimeUnit.MINUTES.convert(diff, TimeUnit.MILLISECONDS);
                                String status = result + " " + getActivity().getString(R.string.ipo_minutes);
                            }
                            // For an open IPO, the end date replaces any listing date taken from
                            // the claims.
                            ipoObj.ipo_status = getActivity().getString(R.string.ipo_Ends_in);
                            ipoObj.ipo_status_date = ipo.get("SubscriptionEndingDateFormatted").toString();

                        } else if (currentDate.before(start)) {

                            // If the current date is before the start date, the IPO is upcoming.
                            ipoObj.ipo_status = getActivity().getString(R.string.ipo_Starts_on);
                            // For an upcoming IPO, the start date replaces any listing date taken
                            // from the claims.
                            ipoObj.ipo_status_date = ipo.get("SubscriptionStartingDateFormatted").toString();
                        } else if (currentDate.equals(end) || currentDate.after(end)) {
                            // If the current date is equal to or after the end date, the IPO has ended.
                            ipoObj.ipo_status = getString(R.string.ipo_Listing_Date);
                        }
                    } catch (ParseException e) {
                        // Log the exception if the date parsing fails.
                        Log.v("Exception", e.getLocalizedMessage());
                    }
                    ipoObjList.add(ipoObj);
                }
                Log.d("My App", json.toString());
            } catch (Throwable t) {
                // Objects parsed before the failure stay in ipoObjList, so a bad entry part-way
                // through leaves a partial list rather than an empty one.
                Log.e("My App", "Could not parse malformed JSON: \"" + jsonStr + "\"");
            }

            // Mark IPOs that have an active margin request
            ipoObjList.forEach(obj -> {
                // An IPO counts as margin-applied only if a subscription with the same IPO ID is a
                // margin request whose status is not declined or payment-failed. If ipoMySubList
                // is null, this throws and the outer catch logs the response instead.
                boolean any = ipoMySubList.stream().anyMatch(subscription -> obj.ipo_ID.equals(subscription.ipo_IPOID.toString()) && subscription.ipo_IsMarginRequest && !subscription.ipo_MarginStatus.equals(Constants.MarginStatus.MARGIN_DECLINED_PAYMENT_FAILED));
                obj.isMarginApplied = any;
            });
        } catch (Throwable t) {
            Log.e("Market JSON Converter", "Could not parse malformed JSON: \"" + jsonStr + "\"");
        }

        dismissProgressDialog();
    }


    public void makeAPICallForMarketArena() {
        // Make API call for Market Arena
        setArenaClickListner();
        CommonMethods.getRootNin((UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode()));

    }

    private void setArenaClickListner() {

        textViewViewAllSubscriptionArena.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.EArenaMySubscriptions));
        // A view holds only one click listener, so this one replaces the listener set just above.
        // Approval decides whether to open subscriptions or start the request flow.
        textViewViewAllSubscriptionArena.setOnClickListener(v -> {
            if (isArenaRequestApproved) {
                Navigation.findNavController(v).navigate(R.id.EArenaMySubscriptions);
            } else {
                callPrivateArenaRequestFlow();
            }
        });
    }

    private void setupMarketOpportunitiesAdapter() {
        constraintLayoutMarketOpportunities.setVisibility(View.VISIBLE);
        recyclerViewMarketOpportunities.setVisibility(View.VISIBLE);
        textViewViewAllSubscriptionArena.setVisibility(View.VISIBLE);

        marketOpportunitiesAdapter = new MarketOpportunitiesAdapter((listData, viewId) -> {
            if (isArenaRequestApproved) {
                textViewViewAllSubscriptionArena.setText(getString(R.string.ipo_view_subscriptions));
                if (viewId.getId() == R.id.textViewCompleteAssesment) {
                    // The refresh callback is stored in a static so the opened activity can re-run
                    // the availability check once the assessment finishes.
                    Constants.UPDATE_STATUS_PRIVATE = this::callArenaAvailabilityAPI;
                    FragmentRequestToInvest.Companion.setRequestToInvestArenaCode(listData.getArenaCode());
                    FragmentRequestToInvest.Companion.setRequestToInvestArenaName(listData.getIndustryNamePrivate());

                    Intent intent = new Intent(requireContext(), ExclusiveOppActivity.class);
                    intent.putExtra("PAGE_NAME", FragmentRequestToInvest.class);
                    startActivity(intent);
                } else {
                    openEArenaPage(listData);
                }
            } else {
                // Without approval, only a "Required" status starts the request flow. Any other
                // status ignores the tap.
                if (arenaRequestData.getRequestStatus().equals("Required")) {
                    callPrivateArenaRequestFlow();
                }
            }
        }, eAreanaListDataList, language, arenaRequestData.getRequestStatus());
        recyclerViewMarketOpportunities.setLayoutManager(new LinearLayoutManager(requireContext()));
        recyclerViewMarketOpportunities.setAdapter(marketOpportunitiesAdapter);
    }

    private void openEArenaPage(EAreanaListData listData) {
        // The selected arena is handed to the details screen as JSON in shared preferences, not as
        // a navigation argument.
        CommonMethods.saveSharedPreference(requireContext(), "EAreanaData", new Gson().toJson(listData));
        Navigation.findNavController(itemView).navigate(R.id.EAreana_details_ND);
    }

    private void callPrivateArenaRequestFlow() {
        // Stored so the join-request screens can trigger a fresh availability check when they
        // finish.
        Constants.UPDATE_STATUS_REQUEST_TO_JOIN_ARENA = this::callArenaAvailabilityAPI;
        Intent intent = new Intent(requireContext(), ExclusiveOppActivity.class);
        intent.putExtra("PAGE_NAME", FragmentOppIntro.class);
        startActivity(intent);
    }

    public void setIPOs() {
        try {
            RelativeLayout mainView = (RelativeLayout) itemView.findViewById(R.id.rl_upcomingIPOs);
            mainView.setVisibility(View.GONE);
            constraintLayoutMarketOpportunities.setVisibility(View.GONE);
            // IPOs are loaded only when the login settings contain IPO_Mode equal to "1" after
            // trimming. Otherwise ipoObjList stays unset and the section remains hidden.
            if (Constants.login_app_settings_JSONObj.has("IPO_Mode")) {
                if (Constants.login_app_settings_JSONObj.getString("IPO_Mode").trim().equals("1")) {
                    // IPO Mode is enabled
                    addIPOsObjects();
                    callArenaAvailabilityAPI();
                }
            }

            // Null here means IPO mode was off and the IPOs were never fetched.
            if (ipoObjList != null) {
                if (ipoObjList.size() > 0) {
                    RecyclerView rv = (RecyclerView) itemView.findViewById(R.id.rv_upcomingIPOs);
                    adapter_ipos = new IPOs_RA(getActivity(), ipoObjList, language, "dashboard");
                    rv.setLayoutManager(new LinearLayoutManager(getActivity()));
                    rv.setAdapter(adapter_ipos);
                    mainView.setVisibility(View.VISIBLE);
                    // The 500 ms delay lets the list lay out before scrolling or redirecting. The
                    // deep link is cleared before it is used, so it is handled only once.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        String deepLink = Constants.IPODeepLink;
                        if (!deepLink.isEmpty()) {
                            Constants.IPODeepLink = "";
                            if (deepLink.equals("https://www.exchange.example/mipo")) {
                                int imageHeight = (int) getResources().getDimension(R.dimen._100sdp);
                                // Scroll target = top of the section two levels above the list +
                                // the list's offset inside it + one 100sdp image height.
                                int scrollLocation = ((View) rv.getParent().getParent()).getTop() + rv.getTop() + imageHeight;
                                marketSV.smoothScrollTo(0, scrollLocation);
                            } else {
                                // The symbol is the text after "mipo/". If that marker is absent,
                                // indexOf returns -1, so the substring starts at index 4.
                                String symbol = deepLink.substring(deepLink.indexOf("mipo/") + 5);
                                // Only the first IPO with a matching symbol is opened. No match
                                // does nothing.
                                ipoObjList.stream().filter(obj -> obj.ipo_issuer_symbol.equals(symbol)).findFirst().ifPresent(obj -> adapter_ipos.redirectToDetails(obj));
                            }
                        }
                    }, 500);

                } else {
                    mainView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    List<SectorsMainModel> sectorList = new ArrayList<>();

    public void initSector() {
        // The list is rebuilt in place because the sector adapter keeps a reference to this same
        // instance.
        sectorList.clear();

        try {
            // The index entry goes first. If its change values fail to parse, it is skipped and
            // only the table sectors are shown.
            SectorsMainModel sm = new SectorsMainModel();
            sm.realmSet$shortName("DFMGI");
            sm.realmSet$arabicname("DFMGI");
            sm.realmSet$value(watchList.realmGet$index());
            sm.realmSet$change(Float.parseFloat(watchList.realmGet$change()));
            sm.realmSet$changepercentage(Float.parseFloat(watchList.realmGet$changepercentage()));
            sectorList.add(0, sm);
        } catch (Exception e) {
            e.printStackTrace();
        }

        sectorList.addAll(getSectorsMainTable());
        setSectors();
    }

    public void setSectors() {
        try {
            RecyclerView sector_rv = (RecyclerView) itemView.findViewById(R.id.sector_rv);
            // The adapter is created once. Later calls only notify it, which works because
            // sectorList is the same object it was given.
            if (adapter_sector == null) {
                adapter_sector = new SectorsRA(getActivity(), sectorList, language);
                sector_rv.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                sector_rv.setAdapter(adapter_sector);
            } else {
                adapter_sector.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    IPOs_RA adapter_ipos;
    SectorsRA adapter_sector;
    MWDashboard_Disclouser_RA adapter_disclosures;
}
