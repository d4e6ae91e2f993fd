package com.QUANEVEX.revamp;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.SymbolStockInfo;
import com.QUANEVEX.interfaces.AddToCalendarListner;
import com.QUANEVEX.interfaces.OnStarCallBack;
import com.QUANEVEX.revamp.adapters.AllSymbols_TS_RA;
import com.QUANEVEX.revamp.adapters.TopFiveSecurities_TS_RA;
import com.QUANEVEX.revamp.interfaces.MonthYearClickListener;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.revamp.symboldetails.CustomBundleArgs;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import java.util.ArrayList;
import java.util.List;

/**
 * Home market-watch screen. It wires quick links, the symbol search overlay and the banner that
 * depends on login type, and handles the calendar, month/year and list click callbacks it
 * implements.
 */
public class MarketWatchFragment extends Fragment implements View.OnClickListener, RecyclerViewClickListener, MonthYearClickListener, AddToCalendarListner {

    View itemView;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.tv_cancel)
    TextView tv_cancel;
    @BindView(R.id.rv_symbol_search)
    RecyclerView rv_symbol_search;
    @BindView(R.id.RealtimeLayout_Broker)
    ConstraintLayout RealtimeLayout_Broker;
    @BindView(R.id.RealtimelayoutContiue)
    LinearLayout RealtimelayoutContiue;
    @BindView(R.id.RealtimelayoutNew)
    LinearLayout RealtimelayoutNew;
    @BindView(R.id.mw_toolbar)
    RelativeLayout mw_toolbar;
    @BindView(R.id.marketSV)
    NestedScrollView marketSV;
    @BindView(R.id.searchSV)
    NestedScrollView searchSV;
    @BindView(R.id.imgClose)
    ImageView imgClose;
    @BindView(R.id.txt_view_all_ipos)
    TextView txt_view_all_ipos;
    String selectedDate;
    String topStock_type, mPerformance_type;
    RelativeLayout parent;
    List<SymbolStockInfo> searchSymbolList = new ArrayList<>();
    List<SymbolStockInfo> searchSymbolListFiltered = new ArrayList<>();
    TopFiveSecurities_TS_RA adapter_topStock;
    TextView dropDown;
    LinearLayout layoutTwo;
    boolean dropDownCheck;
    boolean isScanContinue;
    ImageView led;

    TextView text_five;
    TextView text_seven;
    TextView text_eight;


    public void init() {
        // Sets up the image loader with default settings for the host activity before any adapter
        // on this screen loads images.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(getActivity()));


        parent = itemView.findViewById(R.id.parent);
        layoutTwo = itemView.findViewById(R.id.layoutTwo);
        led = itemView.findViewById(R.id.led);
        dropDown = itemView.findViewById(R.id.dropDown);

        // dropDownCheck starts false, so the first tap hides layoutTwo and the next tap shows it
        // again; each tap flips the flag.
        dropDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dropDownCheck == true) {
                    layoutTwo.setVisibility(View.VISIBLE);
                    dropDownCheck = false;
                } else if (dropDownCheck == false) {
                    layoutTwo.setVisibility(View.GONE);
                    dropDownCheck = true;
                }
            }
        });


        // Default selections for the top-stocks and performance lists.
        topStock_type = "value";
        mPerformance_type = "equity";

        TextView disclouser_viewall = itemView.findViewById(R.id.disclouser_viewall);
        // The symbol-details argument is cleared before leaving, so the disclosures screen does
        // not open for a previously chosen symbol.
        disclouser_viewall.setOnClickListener(v1 -> {
            CustomBundleArgs.Companion.setArgumentSymbolDetailsData(requireContext(), "");

            if (CommonMethods.isOnline(getActivity())) {
                adapter_topStock = null;
                CustomBundleArgs.Companion.setArgumentSymbolDetailsData(requireContext(), "");
                Navigation.findNavController(v1).navigate(R.id.action_action_home_to_disclosuresActivity_ND);

            } else {
                CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));

            }
        });


        TextView corp_cal_viewall = itemView.findViewById(R.id.corp_cal_viewall);
        corp_cal_viewall.setOnClickListener(v -> {
            adapter_topStock = null;
            Bundle bundle = new Bundle();
            // selectedDate may still be null if no month or date was picked; the bundle then
            // carries null under "obj".
            bundle.putString("obj", selectedDate);
            Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_frag_corporate_cal_detail, bundle);
        });

        RelativeLayout ql_one = (RelativeLayout) itemView.findViewById(R.id.ql_one);
        RelativeLayout ql_two = (RelativeLayout) itemView.findViewById(R.id.ql_two);
        RelativeLayout ql_three = (RelativeLayout) itemView.findViewById(R.id.ql_three);
        RelativeLayout ql_four = (RelativeLayout) itemView.findViewById(R.id.ql_four);
        RelativeLayout ql_five = (RelativeLayout) itemView.findViewById(R.id.ql_five);

        ql_one.setOnClickListener(v -> {
            if (!Constants.isGuestModeOn) {
                Navigation.findNavController(v).navigate(R.id.action_action_home_to_EServicesFragment);
            } else {
                CommonMethods.openGuestWindow(getActivity().getResources().getString(R.string.eServices), getActivity().getResources().getString(R.string.Login_to_View), v);
            }

        });
        ql_two.setOnClickListener(v -> {
            Navigation.findNavController(v).navigate(R.id.action_action_home_to_FAQ_ND);
        });
        ql_three.setOnClickListener(v -> {
            // Falls back to an empty Login when none is stored. The guest check runs first, so the
            // login type is only read for signed-in users.
            Login loginData = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
            if (Constants.isGuestModeOn) {
                CommonMethods.openGuestWindow(getActivity().getResources().getString(R.string.MMNEW_STATEMENTS), getActivity().getResources().getString(R.string.Login_to_View), v);
            } else if (loginData.getData().getLoginType().equalsIgnoreCase("real-time/website user")) {
                CommonMethods.openGuestWindow(getActivity().getResources().getString(R.string.MMNEW_STATEMENTS), getActivity().getResources().getString(R.string.Login_to_View), v);

            } else {
                Navigation.findNavController(v).navigate(R.id.portfolioStatementFragment);

            }

        });

        txt_view_all_ipos.setOnClickListener(v -> {
            try {
                // Navigation errors are caught so a tap during a screen change does not crash the
                // home screen.
                Navigation.findNavController(v).navigate(R.id.action_action_home_to_frag_ipo_my_subscriptions_nd_new);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        });


        ql_four.setOnClickListener(v -> {
            if (CommonMethods.isOnline(getActivity())) {
                if (!Constants.isGuestModeOn) {
                    issueToken();
                } else {
                    CommonMethods.openGuestWindow(getActivity().getResources().getString(R.string.Issue_Token), getActivity().getResources().getString(R.string.Login_to_View), v);
                }
            } else {
                CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
            }

        });
        ql_five.setOnClickListener(v -> {
            if (!Constants.isGuestModeOn) {
                Navigation.findNavController(v).navigate(R.id.action_action_home_to_trackRequest_ND);

            } else {
                CommonMethods.openGuestWindow(getActivity().getResources().getString(R.string.track_request), getActivity().getResources().getString(R.string.Login_to_View), v);
            }

        });


        // The progress dialog is shown at once and the overlay is built 50 ms later on the main
        // thread. This lets the dialog appear before the adapter work runs.
        iv_search.setOnClickListener(view -> {

            showProgressDialog();
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    try {
                        iv_search.setVisibility(View.GONE);
                        mw_toolbar.setVisibility(View.GONE);
                        marketSV.setVisibility(View.GONE);

                        tv_cancel.setVisibility(View.VISIBLE);
                        et_search.setVisibility(View.VISIBLE);

                        searchSV.setVisibility(View.VISIBLE);

                        // Clearing the text fires onTextChanged with an empty string if a watcher
                        // from an earlier opening is still attached.
                        et_search.setText("");
                        if (et_search.requestFocus()) {
                            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        }

                        try {

                            // Positions index searchSymbolList directly. This holds for the first
                            // adapter because its list is a prefix of searchSymbolList. It also
                            // holds for the unfiltered adapter, which uses the whole list.
                            OnStarCallBack onClick_All_Symbols = (position) -> {
                                CustomBundleArgs.Companion.setArgumentSymbolDetailsData(requireContext(), new Gson().toJson(searchSymbolList.get(position)));;
                                try {
                                    Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_symbolFrag);

                                } catch (Exception ex) {
                                }

                            };

                            // Positions index searchSymbolListFiltered. That list is cleared and
                            // refilled on each keystroke, so a tap always refers to the most
                            // recent filter result.
                            OnStarCallBack onClick_Filtered_Symbols = (position) -> {
                                CustomBundleArgs.Companion.setArgumentSymbolDetailsData(requireContext(), new Gson().toJson(searchSymbolListFiltered.get(position)));;
                                try {
                                    Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_symbolFrag);

                                } catch (Exception ex) {
                                }

                            };

                            // Only the first 100 symbols are shown until the user types
                            AllSymbols_TS_RA adapter_allstock = new AllSymbols_TS_RA(getActivity(), searchSymbolList.subList(0, Math.min(100, searchSymbolList.size())),"search",onClick_All_Symbols);
                            LinearLayoutManager mLayoutManager_symbols = new LinearLayoutManager(getActivity());

                            rv_symbol_search.setHasFixedSize(true);
                            rv_symbol_search.setLayoutManager(mLayoutManager_symbols);
                            rv_symbol_search.setAdapter(adapter_allstock);


                            et_search.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    try {
                                        // An empty query shows the full symbol list, not only the
                                        // first 100 entries.
                                        if (s.toString().isEmpty()) {

                                            AllSymbols_TS_RA adapter_allstock = new AllSymbols_TS_RA(getActivity(), searchSymbolList, "search" ,onClick_All_Symbols);
                                            LinearLayoutManager mLayoutManager_symbols = new LinearLayoutManager(getActivity());

                                            rv_symbol_search.setHasFixedSize(true);
                                            rv_symbol_search.setLayoutManager(mLayoutManager_symbols);
                                            rv_symbol_search.setAdapter(adapter_allstock);

                                        } else {
                                            // The filtered list is reused rather than replaced,
                                            // because onClick_Filtered_Symbols holds a reference
                                            // to this same list.
                                            searchSymbolListFiltered.clear();

                                            for (SymbolStockInfo data : searchSymbolList) {
                                                // Matching is a case-insensitive prefix test on the
                                                // trimmed symbol. The query is not trimmed, so a
                                                // leading space matches nothing.
                                                if (data.securitySymbol.toLowerCase().trim().startsWith(s.toString().toLowerCase())) {
                                                    searchSymbolListFiltered.add(data);
                                                }
                                            }

                                            AllSymbols_TS_RA adapter_allstock = new AllSymbols_TS_RA(getActivity(), searchSymbolListFiltered,"search" , onClick_Filtered_Symbols);
                                            LinearLayoutManager mLayoutManager_symbols = new LinearLayoutManager(getActivity());

                                            rv_symbol_search.setHasFixedSize(true);
                                            rv_symbol_search.setLayoutManager(mLayoutManager_symbols);
                                            rv_symbol_search.setAdapter(adapter_allstock);
                                        }
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }

                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                }
                            });
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The handler gets 1 when the overlay was set up and 0 if sending that message
                    // threw. Errors inside the setup above are only logged and still lead to 1.
                    try {
                        Message msg = new Message();
                        msg.what = 1;
                        handle.sendMessage(msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Message msg = new Message();
                        msg.what = 0;
                        handle.sendMessage(msg);
                    }
                }

            }, 50);

        });

        tv_cancel.setOnClickListener(view -> {
            iv_search.setVisibility(View.VISIBLE);
            mw_toolbar.setVisibility(View.VISIBLE);
            marketSV.setVisibility(View.VISIBLE);
            try {
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Flag 2 is InputMethodManager.HIDE_NOT_ALWAYS. If nothing has focus,
                // getCurrentFocus() is null; the resulting exception is caught and the rest of the
                // cancel steps still run.
                inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 2);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            tv_cancel.setVisibility(View.GONE);
            et_search.setVisibility(View.GONE);

            searchSV.setVisibility(View.GONE);
        });


        // Read once here. Later branches call getData() on it, and any exception they throw is
        // caught by the surrounding try blocks.
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());

        View realtimeuser = itemView.findViewById(R.id.realtimeuser);

        View delayed = itemView.findViewById(R.id.delayed);

        try {
            if (Constants.isGuestModeOn) {
                delayed.setVisibility(View.VISIBLE);
                realtimeuser.setVisibility(View.GONE);

                // Guests never see the real-time banner. The progress dialog is closed after 5000
                // ms regardless of what else has loaded.
                Constants.isRealTimeUser = false;

                new Handler().postDelayed(() -> {
                    try {
                        dismissProgressDialog();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }, 5000);
            } else {
                if (login.getData().getLoginType().equalsIgnoreCase("real-time/website user")) {
                    delayed.setVisibility(View.GONE);
                    Constants.isGuestModeOn = false;

                    realtimeuser.setVisibility(View.VISIBLE);
                    Constants.isRealTimeUser = true;

                    // A registration deep link stored as "1" starts the scanning token flow
                    // straight away for real-time users.
                    if (CommonMethods.getSharedPreference(getContext(), "IsREGDeepLink").equals("1")) {

                        CommonMethods.getTokenForScanning(getActivity(), itemView, R.id.action_home_to_scan_process, parent);
                    }

                } else if (login.getData().getLoginType().trim().equalsIgnoreCase("investor")) {
                    // The broker banner appears only when app settings enable BrokerTrading_Mode
                    // with "1" and the user has not closed it. imgClose stores "1" under
                    // hide_BrokerTrading_Mode, which keeps the banner hidden on later visits.
                    if (Constants.login_app_settings_JSONObj.has("BrokerTrading_Mode") && Constants.login_app_settings_JSONObj.getString("BrokerTrading_Mode").trim().equals("1") && !CommonMethods.getSharedPreference(getContext(),"hide_BrokerTrading_Mode").trim().equals("1")) {
                        realtimeuser.setVisibility(View.VISIBLE);

                        RealtimelayoutNew.setVisibility(View.GONE);
                        RealtimelayoutContiue.setVisibility(View.GONE);


                        Constants.isGuestModeOn = false;

                        Constants.isRealTimeUser = false;

                        // The broker layout's visibility is what the banner tap later checks to
                        // pick the broker-apply route.
                        RealtimeLayout_Broker.setVisibility(View.VISIBLE);


                    }

                    // The KYC sheet is shown only while the IsKYCPopupShown preference has no
                    // stored value.
                    if (CommonMethods.getSharedPreference(getContext(), "IsKYCPopupShown").equals("")) {
                        showBottomSheetDialog_KYC();
                    }

                } else {
                    // Any other login type sees neither banner and is treated as not real-time.
                    delayed.setVisibility(View.GONE);
                    Constants.isGuestModeOn = false;
                    realtimeuser.setVisibility(View.GONE);
                    Constants.isRealTimeUser = false;
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Banner tap: broker application, guest window, or continue the scanning flow
        realtimeuser.setOnClickListener(view -> {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!isScanContinue) {
                        if (RealtimeLayout_Broker.getVisibility() == View.VISIBLE) {
                            Navigation.findNavController(itemView).navigate(R.id.action_action_home_to_frag_broker_apply);
                        } else {
                            CommonMethods.openGuestWindow("", "", getView());

                        }
                    } else {
                        CommonMethods.getTokenForScanning(getActivity(), itemView, R.id.action_home_to_scan_process, parent);
                    }

                }
            }, 100);
        });

        text_five = itemView.findViewById(R.id.text_five);
        text_seven = itemView.findViewById(R.id.text_seven);
        text_eight = itemView.findViewById(R.id.text_eight);


        TextView link = (TextView) itemView.findViewById(R.id.link);
        link.setOnClickListener(v -> {

            CommonMethods.openGuestWindow("", "", getView());


        });

        TextView applynow = (TextView) itemView.findViewById(R.id.applynow);
        applynow.setOnClickListener(v -> {
            CommonMethods.openGuestWindow("", "", getView());
        });


        RealtimelayoutContiue.setOnClickListener(view -> {
            CommonMethods.getTokenForScanning(getActivity(), itemView, R.id.action_home_to_scan_process, parent);
        });

        imgClose.setOnClickListener(view -> {
            // Hides the banner for this view. The saved preference keeps it hidden the next time
            // this screen is built.
            realtimeuser.setVisibility(View.GONE);
            CommonMethods.saveSharedPreference(getContext(),"hide_BrokerTrading_Mode","1");

        });

        try {
            // For every non-investor login, the scan flow is reset to the "new" state. After 500
            // ms, the handler is told with -6 if checkContinueApp reports an application that can
            // be continued.
            if (!(login.getData().getLoginType().trim().equalsIgnoreCase("investor"))) {
                RealtimelayoutNew.setVisibility(View.VISIBLE);
                RealtimelayoutContiue.setVisibility(View.GONE);
                isScanContinue = false;

                // getActivity() is read when the runnable fires and may be null if the fragment
                // was detached in the meantime.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        if (CommonMethods.checkContinueApp(getActivity())) {
                            Message msg = new Message();
                            msg.what = -6;
                            handle.sendMessage(msg);
                        }

                    }
                }, 500);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }
}
