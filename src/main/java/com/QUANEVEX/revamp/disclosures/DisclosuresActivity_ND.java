/*
 * Shows a scrollable, searchable list of company announcements, either for one of five market
 * categories or for a single selected security. onCreateView sets up the views and two Retrofit
 * services. It then tries a symbol-specific load from the stored symbol arguments and falls back
 * to a category load when that attempt throws. Category loads go through getDisclosuresData, which
 * either parses one JSON array on a worker thread (category 0) or pages Retrofit calls 100 rows at
 * a time. Symbol loads go through getSearchData. Every successful first page ends in loadData,
 * which rebuilds the adapter, the row-click routing that opens attachments with a view intent, and
 * the scroll listener that asks for the next page. The static Constants.tObj chooses symbol mode
 * or category mode in onCreateView, onResume, scrolling and clicks, and onDestroy clears it.
 */
package com.QUANEVEX.revamp.disclosures;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.DisclouserSymbolPopupActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Disclosure;
import com.QUANEVEX.dto.Disclosures;
import com.QUANEVEX.dto.Resource;
import com.QUANEVEX.dto.TopStocksMainModel;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.retrofit.APIClient;
import com.QUANEVEX.retrofit.APIInterface;
import com.QUANEVEX.revamp.adapters.Disclosure_RA_ND;
import com.QUANEVEX.revamp.symboldetails.CustomBundleArgs;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * A Fragment despite its name. It goes back through the Navigation controller and gets its
 * optional security from CustomBundleArgs and Constants.tObj.
 */
public class DisclosuresActivity_ND extends Fragment {

    /**
     * An empty text reloads the whole current list into a new adapter. Any other text narrows the
     * adapter through filter.
     */
    @BindView(R.id.search)
    EditText search;

    @BindView(R.id.searchSymbol)
    ImageView searchSymbol;
    @BindView(R.id.disclosureRecycler)
    RecyclerView disclosureRecycler;

    /**
     * Opens the single-choice category dialog that sets categoryPos and reloads from offset 0.
     */
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    /**
     * Shows either the active category name or the selected security symbol.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Bound to the main looper so the category-0 worker thread can report back to the UI thread.
     * what 1 means the parse thread finished and what 0 means it threw. Both only close the
     * progress dialog; the list itself reaches the screen through the post in
     * getDisclosuresDataNew.
     */
    @SuppressLint("HandlerLeak")
    private Handler handle = new Handler(Looper.getMainLooper()) {
        public void handleMessage(Message paramAnonymousMessage) {
            if(paramAnonymousMessage.what == 1 )
            {
                dismissProgressDialog();
            }
            else if(paramAnonymousMessage.what == 0 )
            {
                dismissProgressDialog();
            }

        }
    };
    View itemView;
    /**
     * The rows currently loaded. Later pages are appended to it and the existing adapter is
     * notified. Only a full replacement goes through loadData, which builds a new adapter over it.
     */
    private List<Disclosure> disclosureList;
    /**
     * Built in onCreateView on Constants.SERVER with 30 s timeouts. Used for categories 1 and 2
     * and for symbol searches outside boards 200 and 210.
     */
    private APIInterface apiService;
    /**
     * Comes from APIClient. Serves categories 3 and 4 and symbol searches on boards 200 and 210.
     */
    private APIInterface apiService2;
    /**
     * Scroll paging gate. It is cleared when the listener requests a page and set again only in
     * the category response handler, so scrolling issues one category page request at a time.
     */
    private boolean loading = true;

    /**
     * Refreshed on each downward scroll from the layout manager. They decide whether the last row
     * has come into view.
     */
    int visibleItemCount, totalItemCount, pastVisiblesItems;
    /**
     * Offset sent with the next page request, in steps of 100. It is reset to 0 whenever the
     * source changes (new category, new symbol, screen creation).
     */
    int count;
    private Disclosures disclosures;
    /**
     * Index into the five filter choices in dialog order: 0 all, 1 and 2 served by apiService, 3
     * and 4 served by apiService2. It also picks the document host when a row is clicked in
     * category mode.
     */
    int categoryPos=0;
    /**
     * Two-letter locale language. It is sent with most requests and passed to the adapter.
     */
    String language;
    /**
     * Replaced by every loadData call and null until the first one. filter and
     * notifyDataSetChanged therefore depend on a first load having finished.
     */
    private Disclosure_RA_ND adapter;
    /**
     * Parsed from the stored symbol arguments in onCreateView, then copied into Constants.tObj.
     */
    TopStocksMainModel topStocksMainModel;

    @SuppressLint("SetTextI18n")
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.activity_disclosures_nd,container,false);
        CommonMethods.TrackingScreen(getActivity(),getString(R.string.track_disclousers));
        ButterKnife.bind(this,itemView);

        CommonMethods.setWindow(R.color.white,getActivity());
        // Read once here, so a locale change takes effect only when the fragment view is created
        // again.
        language = getResources().getConfiguration().locale.getLanguage();
        ((TextView)itemView.findViewById(R.id.back)).setOnClickListener(view -> Navigation.findNavController(view).navigateUp());

        // 30 second read and connect limits. getSearchData builds the same client again for its
        // own calls.
        OkHttpClient okClient = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).connectTimeout(30, TimeUnit.SECONDS).build();

        Retrofit retrofit = new Retrofit.Builder().baseUrl(Constants.SERVER + "/")
                .addConverterFactory(GsonConverterFactory.create()).client(okClient).build();
        apiService = retrofit.create(APIInterface.class);

        apiService2 = APIClient.getClientInstanceForDisclouser().create(APIInterface.class);


        // Starts empty so filter and loadData have a list before any response arrives.
        disclosureList = new ArrayList<>();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the box rebuilds the adapter over disclosureList, which filter never
                // shrinks, so the full list comes back.
                if (s.toString().isEmpty()) {
                    loadData();
                } else {

                    // filter dereferences adapter, which is null before the first load. The
                    // resulting exception is caught and only printed.
                    try {
                        filter(s.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            }
        });

        iv_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order of these labels defines the categoryPos values checked throughout the
                // class, for example index 3 is the fourth label.
                String[] categories = {getString(R.string.all), getString(R.string.disclosures_dfm), getString(R.string.disclosures_dfm_news), getString(R.string.disclosures_nasdaq), getString(R.string.disclosures_nasdaq_news)};
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                        .setTitle(getString(R.string.Corp_Listing_heading))
                        .setSingleChoiceItems(categories, categoryPos, null)
                        .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                                // Clearing the box fires the text watcher, which rebuilds the
                                // adapter over the old list straight away. The fetch below
                                // replaces it when its response arrives.
                                search.setText("");


                                int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                                categoryPos=selectedPosition;
                                count = 0;
                                // Leaving symbol mode makes scrolling and row clicks follow
                                // category rules instead of board rules.
                                Constants.tObj = null;

                                if (selectedPosition == 0) {
                                    title.setText(getString(R.string.dash_AnnouncementsDisclosures_single_line));
                                } else if (selectedPosition == 1) {
                                    title.setText(getString(R.string.disclosures_dfm));
                                } else if (selectedPosition == 2) {
                                    title.setText(getString(R.string.disclosures_dfm_news));
                                } else if (selectedPosition == 3) {
                                    title.setText(getString(R.string.disclosures_nasdaq));
                                } else if (selectedPosition == 4) {
                                    title.setText(getString(R.string.disclosures_nasdaq_news));
                                }
                                // Offset 0 so the response replaces the list rather than
                                // appending.
                                getDisclosuresData(0);
                            }
                        })
                        .setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                builder.show();

            }
        });


        // Opens the symbol picker activity. On return, onResume reacts to whatever Constants.tObj
        // then holds.
        searchSymbol.setOnClickListener(view -> showMultipleCheckDialog());

        try {
            // Stored symbol data is parsed only when it is a non-empty string. Otherwise
            // topStocksMainModel stays null.
            if (!Objects.equals(CustomBundleArgs.Companion.getArgumentSymbolDetailsData(requireContext()), "")) {
                topStocksMainModel = new Gson().fromJson(CustomBundleArgs.Companion.getArgumentSymbolDetailsData( requireContext()), TopStocksMainModel.class);
                CommonMethods.largeLog("osecuritySymbol", topStocksMainModel.realmGet$securitySymbol() + " ");
                ((TextView) itemView.findViewById(R.id.title)).setText(topStocksMainModel.realmGet$securitySymbol() );
            }
            // Assigned even when nothing was parsed. With a null value, getSearchData throws at
            // its first board check and control falls into the catch below, which loads category
            // data.
            Constants.tObj = topStocksMainModel;
            count = 0;
            getSearchData(0);

        } catch (Exception e) {
            e.printStackTrace();
            if (topStocksMainModel != null) {
                // Board codes pick the starting category: for example board "210" gives
                // categoryPos 3 and "605" gives 4. Any other board, or no parsed model, keeps
                // categoryPos at 0.
                if (topStocksMainModel.realmGet$board().equals("200") || topStocksMainModel.realmGet$board().equals("210")) {
                    categoryPos = 3;
                } else if (topStocksMainModel.realmGet$board().equals("600") || topStocksMainModel.realmGet$board().equals("602") || topStocksMainModel.realmGet$board().equals("605")) {
                    categoryPos = 4;
                }

            }
            getDisclosuresData(0);

        }
        return  itemView;


    }

    /**
     * Blocking fetch for category 0, run only on the worker thread started in getDisclosuresData.
     * It requests up to 500 announcements across all markets in the device language and turns the
     * JSON array into Disclosure objects. Fields are read with getString, so a missing key throws
     * and ends the loop. That exception is swallowed here, so the calling thread still sends what
     * 1.
     */
    private void getDisclosuresDataNew() {

        String str = CommonMethods.MakeCorporateCalendar_NetworkCall("Command=GetCompanyDisclosures&Market=All&Skip=0&Take=500&Language=" + language);

        try {
            JSONArray jsonArray = new JSONArray(str);
            // The list is replaced before parsing begins. If parsing stops partway, disclosureList
            // keeps the rows parsed so far, but loadData is not posted.
            disclosureList = new ArrayList<>();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject disclosureJson = jsonArray.getJSONObject(i);


                Disclosure disclosure = new Disclosure();
                disclosure.date = disclosureJson.getString("publication_date");
                disclosure.headline = disclosureJson.getString("headline");
                disclosure.issuer = disclosureJson.getString("issuer");
                disclosure.announcement_type = disclosureJson.getString("announcement_type");
                // Only rows whose trimmed, lower-cased type equals this literal carry
                // issuer_symbol. Every other row reuses the issuer name, so filter matches on the
                // issuer name for those rows.
                if (disclosureJson.getString("announcement_type").trim().toLowerCase().equals("dfm disclosure")){
                    disclosure.issuer_symbol = disclosureJson.getString("issuer_symbol");
                }else {
                    disclosure.issuer_symbol = disclosureJson.getString("issuer");

                }

                ArrayList<Resource> resources = new ArrayList<>();
                // A row without a resources key gets an empty list, not null. Clicking such a row
                // therefore opens neither the chooser nor a document.
                if (disclosureJson.has("resources")){
                    JSONArray resArray = disclosureJson.getJSONArray("resources");
                    if (resArray.length() > 0) {
                        for (int j = 0; j < resArray.length(); j++) {
                            JSONObject resourceJson = resArray.getJSONObject(j);
                            Resource resource = new Resource();
                            resource.c_date = resourceJson.getString("c_date");
                            resource.category = resourceJson.getString("category");
                            resource.id = resourceJson.getString("id");
                            resource.description = resourceJson.getString("description");
                            resource.language = resourceJson.getString("language");
                            // The r_path value is stored as postfix and later appended to a host
                            // prefix to form the document address.
                            resource.postfix = resourceJson.getString("r_path");
                            resource.type = resourceJson.getString("type");
                            resources.add(resource);
                        }
                    }
                }
                disclosure.resources = resources;

                disclosureList.add(disclosure);




            }
            // loadData touches views, so it is posted to the main looper rather than called on the
            // worker thread.
            handle.post(() -> loadData());

        }catch (Exception e){
            
        }
    }


    /**
     * Pages of 100 stop at the 2000 cap. Starting from 0, the scroll listener can request offsets
     * 0 through 1900 (20 pages); a request for 2000 does nothing and shows no dialog.
     */
    private void getDisclosuresData(int count) {
        if (count < 2000) {
            // Shown before the category branch. Each path closes it: the handler message for
            // category 0, and onResponse or onFailure for the Retrofit calls.
            showProgressDialog();

            Call<Disclosures> apiCall = null;
                // Category 0 does not use Retrofit. It builds its list from one synchronous call
                // that takes up to 500 items, and that call runs on a background thread. apiCall
                // stays null, so the enqueue below is skipped, and the
                // progress dialog is closed through the handle message instead.
                if (categoryPos == 0){

                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                getDisclosuresDataNew();
                                Message msg = new Message();
                                msg.what = 1;
                                // Posted to the fragment's main-looper handler so the dialog is
                                // closed on the UI thread.
                                DisclosuresActivity_ND.this.handle.sendMessage(msg);

                            } catch (Exception e) {
                                e.printStackTrace();
                                Message msg = new Message();
                                msg.what = 0;
                                DisclosuresActivity_ND.this.handle.sendMessage(msg);
                            }
                        }
                    }).start();

                } else if (categoryPos == 1) {
                    // Page size goes as the string "100" and the offset as count, so each scroll
                    // step of 100 asks for the next consecutive page.
                    apiCall = apiService.DFM_DisclosureAndNews("YOUR_EFSAH_CLIENT_ID", "Disclosure,DFM%20News", language, "100", count + "", "true", "MMM dd, yyyy hh:mm tt", "json");
                } else if (categoryPos == 2) {
                    apiCall = apiService.DFM_DisclosureAndNews("YOUR_EFSAH_CLIENT_ID", "DFM News", language, "100", count + "", "true", "MMM dd, yyyy hh:mm tt", "json");
                } else if (categoryPos == 3) {
                    // The apiService2 calls pass a fixed "en" rather than the device language.
                    apiCall = apiService2.NASDAQ_Disclosure("Disclosure", "en", "100", count + "", "true");
                } else if (categoryPos == 4) {
                    apiCall = apiService2.NASDAQ_News("NASDAQ Dubai", "en", "100", count + "", "true", "MMM dd, yyyy hh:mm tt", "json");
                }

            if (apiCall != null) {
                apiCall.enqueue(new Callback<Disclosures>() {
                    @Override
                    public void onResponse(Call<Disclosures> call, Response<Disclosures> response) {
                        dismissProgressDialog();
                        disclosures = response.body();
                        if (disclosures == null) return;


                        // An offset of 0 replaces the list and rebuilds the adapter; any other
                        // offset appends to the list and only notifies the existing adapter.
                        // A response with no body is ignored.
                        if (count == 0) {
                            disclosureList = disclosures.getDisclosures();
                            loadData();
                        } else {
                            disclosureList.addAll(disclosures.getDisclosures());
                            adapter.notifyDataSetChanged();
                        }

                        // Re-arms scroll paging only after a category page has arrived. A failed
                        // call leaves loading false.
                        loading = true;
                    }

                    @Override
                    public void onFailure(Call<Disclosures> call, Throwable t) {
                        // A failure only closes the dialog. The list and count stay as they were.
                        dismissProgressDialog();

                    }
                });
            }
        }
    }


    /**
     * Keeps rows whose headline plus a space plus issuer symbol contains the text, ignoring case.
     * For example "bank" matches headline "Q1 results" with symbol "BANK1". The result goes to the
     * adapter only, so disclosureList stays whole.
     */
    private void filter(String text) {
        List<Disclosure> temp = new ArrayList();
        for (Disclosure d : disclosureList) {
            if ((d.getHeadline() + " " + d.getIssuer_symbol()).toLowerCase().contains(text.toLowerCase()))
                temp.add(d);
        }
        //update recyclerview
        adapter.updateList(temp);
    }

    /**
     * Rebuilds the display from disclosureList. It sets up the click routing, stamps each row's
     * type for categories 1 to 4, creates a new adapter, and attaches a scroll listener that asks
     * for the next page. Any exception is printed and the previous adapter stays on screen.
     */
    private void loadData() {
        try {

            OnItemClickListener onItemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(int pos, String view) {


                    // Rows with more than one resource open a chooser dialog. Rows with exactly
                    // one resource open it directly. A row with a null resource list opens
                    // nothing.
                    if (adapter.getItem(pos).getResources() != null && adapter.getItem(pos).getResources().size()>1){
                        // The chooser lets the user pick which resource to open. Its routing
                        // mirrors the single-resource branch below.
                        showAttachmentListingPopup(pos);
                    }else {


                        if (adapter.getItem(pos).getResources() != null && adapter.getItem(pos).getResources().size() > 0) {
                            // Category mode: the document host comes from the category. In symbol
                            // mode (else branch) it comes from the security's board.
                            if (Constants.tObj == null) {

                                // Category 0 mixes sources, so each row's own announcement type,
                                // trimmed and compared ignoring case, picks the host.
                                if (categoryPos==0){
                                    if ((adapter.getItem(pos).getAnnouncement_type().trim().equalsIgnoreCase("DFM Disclosure")) || (adapter.getItem(pos).getAnnouncement_type().trim().equalsIgnoreCase("DFM News"))) {
                                        if (adapter.getItem(pos).getResources().get(0).getPostfix()!=null){
                                            Uri uri = Uri.parse("http://feeds.quanevex.ae/documents" + adapter.getItem(pos).getResources().get(0).getPostfix());
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(intent);
                                        }
                                    } else {
                                        if (adapter.getItem(pos).getResources().get(0).getPostfix()!=null){
                                            Uri uri = Uri.parse("http://candidocs.nasdaqdubai.com" + adapter.getItem(pos).getResources().get(0).getPostfix());
                                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                            startActivity(intent);
                                        }
                                    }
                                }else if (categoryPos==1 || categoryPos==2){
                                    if (adapter.getItem(pos).getResources().get(0).getPostfix()!=null){
                                        Uri uri = Uri.parse("http://feeds.quanevex.ae/documents" + adapter.getItem(pos).getResources().get(0).getPostfix());
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    }
                                }else if (categoryPos==3 ||categoryPos==4){
                                    if (adapter.getItem(pos).getResources().get(0).getPostfix()!=null){
                                        Uri uri = Uri.parse("http://candidocs.nasdaqdubai.com" + adapter.getItem(pos).getResources().get(0).getPostfix());
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    }
                                }



                            } else {

                                // Boards 200 and 210 use the second host and every other board
                                // uses the first, matching the apiService2 and apiService split in
                                // getSearchData.
                                if (Constants.tObj.realmGet$board().equals("200") || Constants.tObj.realmGet$board().equals("210")) {
                                    if (adapter.getItem(pos).getResources().get(0).getPostfix()!=null){
                                        Uri uri = Uri.parse("http://candidocs.nasdaqdubai.com" + adapter.getItem(pos).getResources().get(0).getPostfix());
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    }
                                } else {
                                    if (adapter.getItem(pos).getResources().get(0).getPostfix()!=null){
                                        Uri uri = Uri.parse("http://feeds.quanevex.ae/documents" + adapter.getItem(pos).getResources().get(0).getPostfix());
                                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                        startActivity(intent);
                                    }
                                }


                            }


                        }


                    }



                }
            };

            // For categories 1 to 4 every row's type is overwritten to match the category.
            // Category 0 rows keep the type parsed from JSON, which the click routing above relies
            // on.
            for (int i =0;i<disclosureList.size();i++){
                if (categoryPos == 1) {
                    disclosureList.get(i).announcement_type = "dfm disclosure";
                }else if (categoryPos == 2){
                    disclosureList.get(i).announcement_type = "dfm news";
                }else if (categoryPos==3){
                    disclosureList.get(i).announcement_type = "nd disclosure";
                }else if (categoryPos==4){
                    disclosureList.get(i).announcement_type = "nd news";
                }

            }



            adapter = new Disclosure_RA_ND(getActivity(), disclosureList, language, onItemClickListener);


            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            disclosureRecycler.setHasFixedSize(true);
            disclosureRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), RecyclerView.VERTICAL));
            disclosureRecycler.setLayoutManager(layoutManager);
            disclosureRecycler.setAdapter(adapter);
            // Added on each loadData call. It fires the next page request when scrolling down
            // brings the last row into view.
            disclosureRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                    if (dy > 0) //check for scroll down
                    {
                        visibleItemCount = layoutManager.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();

                        if (loading) {
                            // For example 8 visible rows with the first at position 92 and 100
                            // rows in total gives 100 ≥ 100, so count becomes 100 and the next
                            // page is requested.
                            if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                loading = false;
                                count = count + 100;
                                // Symbol mode pages through getSearchData, category mode through
                                // getDisclosuresData, with the same count.
                                if (Constants.tObj == null) {
                                    getDisclosuresData(count);
                                } else {
                                    getSearchData(count);
                                }

                            }
                        }
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Starts the symbol picker. Nothing is returned directly; onResume reads Constants.tObj
     * afterwards.
     */
    void showMultipleCheckDialog() {

        Intent intent = new Intent(getActivity(), DisclouserSymbolPopupActivity.class);
        startActivity(intent);

    }


    /**
     * Needs Constants.tObj to be non-null, because the first line reads its board. onCreateView
     * relies on that throw to fall back to category data.
     */
    private void getSearchData(int count) {
        // Boards 200 and 210 search apiService2 by company name. All others search apiService by
        // security symbol with paging.
        if (Constants.tObj.realmGet$board().equals("200") || Constants.tObj.realmGet$board().equals("210")) {


            if (count < 2000) {
                OkHttpClient okClient = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).connectTimeout(30, TimeUnit.SECONDS).build();

                Retrofit retrofit = new Retrofit.Builder().baseUrl("https://api.nasdaqdubai.com/")
                        .addConverterFactory(GsonConverterFactory.create()).client(okClient).build();


                apiService2 = APIClient.getClientInstanceForDisclouser().create(APIInterface.class);


                // This branch sends no offset. Each response replaces the list with the first 100
                // matches and rebuilds the adapter.
                disclosureList = new ArrayList<>();

                // The full name is normalised before the search: for example "Alpha Holdings
                // Limited" becomes "Alpha Holdings PLC" and "Beta GDR" becomes "Beta PLC". The
                // checks are case-sensitive, so "LIMITED" is left unchanged.
                String headline = Constants.tObj.realmGet$fullName();
                if (headline.contains("limited")) {
                    headline = headline.replace("limited", "PLC");
                }
                if (headline.contains("Limited")) {
                    headline = headline.replace("Limited", "PLC");
                }
                if (headline.contains("gdpr")) {
                    headline = headline.replace("gdpr", "PLC");
                }
                if (headline.contains("GDPR")) {
                    headline = headline.replace("GDPR", "PLC");
                }
                if (headline.contains("GDR")) {
                    headline = headline.replace("GDR", "PLC");
                }
                if (headline.contains("gdr")) {
                    headline = headline.replace("gdr", "PLC");
                }


                Call<Disclosures> apiCall = apiService2.NASDAQ_News_Symbol(headline, "en", "100", "true", "MMM dd, yyyy hh:mm tt", "json", "Disclosure");

                apiCall.enqueue(new Callback<Disclosures>() {
                    @Override
                    public void onResponse(Call<Disclosures> call, Response<Disclosures> response) {
                        dismissProgressDialog();
                        // A response without a body is ignored and leaves the current list on
                        // screen.
                        if (response.body() == null) return;
                        disclosureList = response.body().getDisclosures();
                        loadData();
                    }

                    @Override
                    public void onFailure(Call<Disclosures> call, Throwable t) {
                        dismissProgressDialog();

                    }
                });
            }


        } else {

            if (count < 2000) {
                OkHttpClient okClient = new OkHttpClient.Builder().readTimeout(30, TimeUnit.SECONDS).connectTimeout(30, TimeUnit.SECONDS).build();
                Retrofit retrofit = new Retrofit.Builder().baseUrl(Constants.SERVER + "/")
                        .addConverterFactory(GsonConverterFactory.create()).client(okClient).build();
                apiService = retrofit.create(APIInterface.class);
                // Offset 0 starts a fresh list, so a later page cannot be appended to rows from
                // another source.
                if (count == 0) disclosureList = new ArrayList<>();
                // Same page size of 100 and offset as the category calls, filtered by the security
                // symbol and restricted to disclosures.
                Call<Disclosures> apiCall = apiService.getDisclosuresSymbol("YOUR_EFSAH_SYMBOL_CLIENT_ID", language, "Disclosure", "100", "MMM dd, yyyy hh:mm tt", "json", "true", count + "", Constants.tObj.realmGet$securitySymbol());

                apiCall.enqueue(new Callback<Disclosures>() {
                    @Override
                    public void onResponse(Call<Disclosures> call, Response<Disclosures> response) {
                        dismissProgressDialog();
                        if (response.body() == null) return;
                        // Same split as the category handler: offset 0 replaces the list through
                        // loadData, later offsets append and notify. This handler never sets
                        // loading back to true.
                        if (count == 0) {
                            disclosureList = response.body().getDisclosures();
                            loadData();
                        } else {
                            disclosureList.addAll(response.body().getDisclosures());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<Disclosures> call, Throwable t) {
                        dismissProgressDialog();

                    }
                });
            }

        }

    }


    /**
     * Runs on every return to the fragment, including after the symbol picker. It only acts when
     * Constants.tObj is set. A symbol named "all" in any case clears symbol mode and reloads the
     * current category; any other symbol reloads that symbol from offset 0.
     */
    public void onResume() {
        super.onResume();
        if (Constants.tObj != null){
            if (Constants.tObj.realmGet$securitySymbol().toLowerCase().equals("all")) {
                Constants.tObj = null;

                // Not chained to the ifs below, so category 0 shows the "all" label, unlike the
                // filter dialog, which shows a different title for index 0.
                if (categoryPos == 0) {
                    title.setText(getString(R.string.all));
                }
                if (categoryPos == 1) {
                    title.setText(getString(R.string.disclosures_dfm));
                } else if (categoryPos == 2) {
                    title.setText(getString(R.string.disclosures_dfm_news));
                } else if (categoryPos == 3) {
                    title.setText(getString(R.string.disclosures_nasdaq));
                } else if (categoryPos == 4) {
                    title.setText(getString(R.string.disclosures_nasdaq_news));
                }
                count = 0;
                getDisclosuresData(0);
                // Cleared after the fetch starts. The watcher fires and shows the old list until
                // the response replaces it.
                search.setText("");

            } else {
                count = 0;
                title.setText(Constants.tObj.realmGet$securitySymbol());

                getSearchData(0);
                search.setText("");
            }
        }



    }

    /**
     * Clears the static symbol so a later instance of this screen does not start in symbol mode
     * through onResume, scrolling or clicks.
     */
    public void onDestroy() {
        super.onDestroy();
        Constants.tObj = null;

    }

    /**
     * Lists the row's resources as "Attachment 1" to "Attachment n". The tapped index which is the
     * resource index, so the second entry opens resource 1. Host choice follows the same category
     * or board rules as the single-resource click.
     */
    public void showAttachmentListingPopup(final int position) {
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(getActivity());
        alt_bld.setTitle(getString(R.string.Corp_Listing_heading));

        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.select_dialog_singlechoice);
        for (int k = 0; k < adapter.getItem(position).getResources().size(); k++) {
            arrayAdapter.add(getString(R.string.Corp_Attachment) + " " + (k + 1));
        }


        alt_bld.setNegativeButton(getString(android.R.string.cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                dialog.dismiss();
            }
        });


        alt_bld.setAdapter(arrayAdapter, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();


                // Category mode picks the host from categoryPos, and for category 0 from the row's
                // announcement type. Symbol mode picks it from the board below.
                if (Constants.tObj == null) {

                    if (categoryPos==0){
                        if ((adapter.getItem(position).getAnnouncement_type().trim().equalsIgnoreCase("DFM Disclosure")) || (adapter.getItem(position).getAnnouncement_type().trim().equalsIgnoreCase("DFM News"))) {
                            if (adapter.getItem(position).getResources().get(which).getPostfix()!=null){
                                Uri uri = Uri.parse("http://feeds.quanevex.ae/documents" + adapter.getItem(position).getResources().get(which).getPostfix());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        } else {
                            if (adapter.getItem(position).getResources().get(which).getPostfix()!=null){
                                Uri uri = Uri.parse("http://candidocs.nasdaqdubai.com" + adapter.getItem(position).getResources().get(which).getPostfix());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                            }
                        }
                    }else if (categoryPos==1 || categoryPos==2){
                        if (adapter.getItem(position).getResources().get(which).getPostfix()!=null){
                            Uri uri = Uri.parse("http://feeds.quanevex.ae/documents" + adapter.getItem(position).getResources().get(which).getPostfix());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }else if (categoryPos==3 ||categoryPos==4){
                        if (adapter.getItem(position).getResources().get(which).getPostfix()!=null){
                            Uri uri = Uri.parse("http://candidocs.nasdaqdubai.com" + adapter.getItem(position).getResources().get(which).getPostfix());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }



                } else {

                    if (Constants.tObj.realmGet$board().equals("200") || Constants.tObj.realmGet$board().equals("210")) {
                        if (adapter.getItem(position).getResources().get(which).getPostfix()!=null){
                            Uri uri = Uri.parse("http://candidocs.nasdaqdubai.com" + adapter.getItem(position).getResources().get(which).getPostfix());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    } else {
                        if (adapter.getItem(position).getResources().get(which).getPostfix()!=null){
                            Uri uri = Uri.parse("http://feeds.quanevex.ae/documents" + adapter.getItem(position).getResources().get(which).getPostfix());
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            startActivity(intent);
                        }
                    }

                }
            }
        });
        alt_bld.show();
    }


    /**
     * Returns at once. When write-storage permission is missing it asks for it with request code 1
     * and returns false, and the answer arrives later in onRequestPermissionsResult.
     */
    public boolean haveStoragePermission() {
        if (getActivity().checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            return false;
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

        }
    }


    /**
     * Uses the shared ProgressDialog instance, so one dismiss closes the dialog regardless of how
     * many loads started it.
     */
    protected void showProgressDialog() {

        ProgressDialog.getInstance().displayProgressDialog(getActivity());

    }

    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

}
