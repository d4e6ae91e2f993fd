/*
 * Shows ticket categories, read as JSON arrays from shared preferences, in two lists: the first
 * six entries and the next two. Taps on either list go through one rate counter (count and
 * previousTimeStamp, stored under "tickets" and "previous_time"), which resets after five minutes
 * of uptime. Below the limit, the tapped row's symbol opens TokenDetails_ND on top of this
 * fragment, and "FTS" first needs a confirmation. The host activity's bottom navigation and
 * separator are hidden on resume and shown again on destroy. init must run after inflation because
 * it looks views up on itemView.
 */
package com.QUANEVEX.revamp.tokennumber;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.interfaces.DialogListener;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.revamp.adapters.TokenNumber_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.PreferenceConnector;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class IssueTokenNumberFragment extends Fragment {

    View itemView;
    /**
     * tokenRecycler shows categories 0–5 and tokenRecycler2 shows categories 6–7.
     */
    RecyclerView tokenRecycler,  tokenRecycler2;
    /**
     * Holds the symbols in the same order as the displayed categories, so a row position indexes
     * straight into it. loadTokenData replaces this list.
     */
    List<String>categorySymbols = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.token_number_nd, container, false);
        init();
        return itemView;
    }


    @Override
    public void onResume() {
        // Looked up on the activity rather than itemView because these views belong to the host
        // layout. The null checks let hosts without them pass.
        LinearLayout linearLayout = (LinearLayout) getActivity().findViewById(R.id.bottom_navigation_layout);
        if (linearLayout != null) {
            linearLayout.setVisibility(View.GONE);
        }
        TextView textView = (TextView) getActivity().findViewById(R.id.sep1);
        if (textView != null) {
            textView.setVisibility(View.GONE);
        }

        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Visibility comes back only on destroy, so the views stay hidden from the first resume
        // until this fragment is gone.
        LinearLayout linearLayout = (LinearLayout) getActivity().findViewById(R.id.bottom_navigation_layout);
        if (linearLayout != null) {
            linearLayout.setVisibility(View.VISIBLE);
        }
        TextView textView = (TextView) getActivity().findViewById(R.id.sep1);
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
        }
        super.onDestroy();
    }




    void init(){

        TextView back = itemView.findViewById(R.id.back);
        // Back finishes the whole host activity rather than popping the fragment back stack.
        back.setOnClickListener(v-> getActivity().finish());
        tokenRecycler = (RecyclerView) itemView.findViewById(R.id.tokenRecycler);
        tokenRecycler2 = (RecyclerView) itemView.findViewById(R.id.tokenRecycler2);

        // Restoring both values lets the limit hold across fragment recreation. Example: with the
        // default previousTimeStamp 0 and uptime 1,000,000 ms, the difference is over 300000, so
        // the first tap starts a fresh window.
        count = PreferenceConnector.readInteger(getActivity(), "tickets", 0);
        previousTimeStamp = PreferenceConnector.readLong(getActivity(), "previous_time", 0L);

        loadTokenData();

    }
    /**
     * Shared by both click listeners, so tickets issued from either list add to one total per
     * window.
     */
    private int count = 0;
    /**
     * Uptime in milliseconds at which the current window began, compared against
     * SystemClock.uptimeMillis.
     */
    private long previousTimeStamp;
    /**
     * Builds the two click listeners, parses categories and symbols, and binds each list to its
     * own adapter. The categories and symbols arrays must line up index by index, because taps
     * resolve a symbol by position.
     */
    private void loadTokenData() {

        OnItemClickListener onItemClickListener = (position, item) -> {
            long currentTimeStamp = SystemClock.uptimeMillis();

            // SystemClock.uptimeMillis counts from boot and leaves out deep sleep. A stored value
            // from before a reboot can be larger than now, which makes the difference negative, so
            // the window also resets in that case.
            if ((currentTimeStamp - previousTimeStamp) > 300000 || currentTimeStamp < previousTimeStamp) {  // 5 Min = 300000
                // Example: the window began at 100,000 ms and the tap comes at 450,000 ms. The
                // difference of 350,000 exceeds 300,000, so count drops to 0 and the window
                // restarts at 450,000.
                count = 0;
                previousTimeStamp = currentTimeStamp;         //update the timestamp

                PreferenceConnector.writeLong(getActivity(), "previous_time", previousTimeStamp);
            }

            // count is checked before it is incremented. At 199 the tap proceeds and count becomes
            // 200, and the next tap in the same window gets the refusal dialog.
            if (count < 200) {// 200 issue token numbers limit


                String category = categorySymbols.get(position);
                // The match ignores case, so "fts" also asks for confirmation first.
                if (category.equalsIgnoreCase("FTS")) {
                    CommonMethods.displayConfirmationDialogue(getActivity(),getString(R.string.fast_track_msg),
                            new DialogListener() {
                                @Override
                                public void onConfirmation(boolean isOKClicked) {

                                    // The ticket is requested and counted only when OK was
                                    // pressed.
                                    if (isOKClicked) {
                                        switchToTokenScreen(category);
                                        count++;
                                        PreferenceConnector.writeInteger(getActivity(), "tickets", count);
                                    }

                                }
                            });
                    }else {
                    switchToTokenScreen(category);
                    count++;
                    // Written after each issue, so the total survives the app being restarted.
                    PreferenceConnector.writeInteger(getActivity(), "tickets", count);
                }
            }else{
                // Over the limit, no screen opens and count stays unchanged.
                CommonMethods.displayOKDialogue(getActivity(), getString(R.string.you_are_permitted));
            }
        };


        List<String>categories = new ArrayList<>();
        List<String>symbols = new ArrayList<>();

        // A parse failure is only logged. It leaves that list with whatever elements were added
        // before the failure, possibly none.
        String jsonCategories = CommonMethods.getSharedPreference(getContext(), "jsonString_categories");
        String jsonSymbols = CommonMethods.getSharedPreference(getContext(), "jsonString_symbols");

        try{
            JSONArray jsonArray = new JSONArray(jsonCategories);
            for (int i=0 ;i<jsonArray.length();i++){
                categories.add(jsonArray.getString(i));
            }
        } catch (JSONException e){
            e.printStackTrace();
        }

        try{
            JSONArray jsonArray = new JSONArray(jsonSymbols);
            for (int i=0 ;i<jsonArray.length();i++){
                symbols.add(jsonArray.getString(i));
            }
        } catch (JSONException e){
            e.printStackTrace();
        }

        categorySymbols = symbols;

        // subList(0, 6) needs at least six categories, or it throws IndexOutOfBoundsException. The
        // adapter gets a view backed by categories, not a copy.
        TokenNumber_RA adapter = new TokenNumber_RA(getActivity(), categories.subList(0, 6), onItemClickListener);

        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        tokenRecycler.setHasFixedSize(true);
        tokenRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        tokenRecycler.setLayoutManager(llm);
        tokenRecycler.setAdapter(adapter);



        // The second adapter numbers its rows from 0, so 6 is added to reach the symbol. Row 1
        // here reads categorySymbols index 7.
        OnItemClickListener onItemClickListener1 = (position, item) -> {
            position = position + 6;

            long currentTimeStamp = SystemClock.uptimeMillis();

            if ((currentTimeStamp - previousTimeStamp) > 300000 || currentTimeStamp < previousTimeStamp) {  // 5 Min = 300000
                count = 0;
                previousTimeStamp = currentTimeStamp;         //update the timestamp

                PreferenceConnector.writeLong(getActivity(), "previous_time", previousTimeStamp);
            }

            // The count is shared with the first list. If five tickets were already issued there
            // in this window, count is 5 and every tap here is refused.
            if (count < 2) {// 2 issue token numbers limit

                String category = categorySymbols.get(position);
                if (category.equalsIgnoreCase("FTS")) {
                    CommonMethods.displayConfirmationDialogue(getActivity(),getString(R.string.fast_track_msg),
                            new DialogListener() {
                                @Override
                                public void onConfirmation(boolean isOKClicked) {

                                    if (isOKClicked) {
                                        switchToTokenScreen(category);
                                        count++;
                                        PreferenceConnector.writeInteger(getActivity(), "tickets", count);
                                    }

                                }
                            });
                }else {
                    switchToTokenScreen(category);
                    count++;
                    PreferenceConnector.writeInteger(getActivity(), "tickets", count);
                }
            }else{
                CommonMethods.displayOKDialogue(getActivity(), getString(R.string.you_are_permitted));
            }
        };
        // subList(6, 8) needs at least eight categories. Entries from index 8 onward are not shown
        // in either list.
        TokenNumber_RA adapter1 = new TokenNumber_RA(getActivity(), categories.subList(6, 8), onItemClickListener1);

        // A separate LinearLayoutManager is needed because RecyclerView rejects a layout manager
        // already attached to another list.
        LinearLayoutManager llm1 = new LinearLayoutManager(getActivity());
        tokenRecycler2.setHasFixedSize(true);
        tokenRecycler2.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        tokenRecycler2.setLayoutManager(llm1);
        tokenRecycler2.setAdapter(adapter1);
    }

    /**
     * Passes only "category" and no "ticket", so TokenDetails_ND takes its request path and issues
     * a new ticket. add keeps this fragment underneath, and the back stack entry lets Back remove
     * the details screen.
     */
    public void switchToTokenScreen(String category){

        Bundle bundle = new Bundle();
        bundle.putString("category", category);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        Fragment fragment = new TokenDetails_ND();
        fragment.setArguments(bundle);
        transaction.add(R.id.fragmentContainerView, fragment).commit();

    }

}
