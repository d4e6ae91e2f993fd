/*
 * Fetches the signed-in user's requests from the backend on each view creation and keeps the full
 * list in cases, while the adapter shows only the part matching the search text. The load and
 * every search edit run the same filter over cases, so text typed before the answer arrives still
 * applies. After a load, a request named by a pending notification opens by itself; taps and that
 * path both go through openDetails, which stores the request and picks the details screen.
 */
package com.QUANEVEX.revamp.trackrequest;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Case;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.TrackRequestResponse;
import com.QUANEVEX.retrofit.APIClient;
import com.QUANEVEX.retrofit.APIInterface;
import com.QUANEVEX.revamp.adapters.TrackRequestAdapter_ND;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the user's requests (UserCases) with their tracking number and status; the search box
 * narrows the list by tracking number or request name. A tapped request, or the one whose tracking
 * number came in a notification, is stored under "track_data_index" and opens in its details.
 */
public class TrackRequest_ND extends Fragment {

    View itemView;
    String language;

    @BindView(R.id.search)
    EditText search;

    @BindView(R.id.trackRecycler)
    RecyclerView trackRecycler;

    private List<Case> cases = new ArrayList<>();
    private TrackRequestAdapter_ND adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.activity_track_request_nd, container, false);
        ButterKnife.bind(this, itemView);
        language = getResources().getConfiguration().locale.getLanguage();

        TextView back = itemView.findViewById(R.id.back);
        // Order matters: opened from the menu, this list is the activity's own screen and closes
        // it; otherwise it leaves by the fragment back stack if it was added there, else by the
        // navigation graph.
        back.setOnClickListener(v -> {
            FragmentManager manager = getActivity().getSupportFragmentManager();
            if (CommonMethods.getSharedPreference(getContext(), "is_track_request_from_menu").equalsIgnoreCase("1")) {
                getActivity().finish();
            } else if (manager.getBackStackEntryCount() > 0) {
                manager.popBackStack();
            } else {
                Navigation.findNavController(v).navigateUp();
            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The adapter exists only after the first answer; earlier text is applied when the
                // list is built.
                if (adapter != null) {
                    adapter.updateList(filter(s.toString()));
                }
            }
        });

        loadCases();
        return itemView;
    }

    private void loadCases() {
        // Offline, only a dialog is shown and the list stays empty.
        if (!CommonMethods.isOnline(getActivity())) {
            CommonMethods.displayOKDialogue(getActivity(), getString(R.string.no_internet));
            return;
        }
        // The stored login must hold data with a user id; it is sent with the locale language
        // under "Lang".
        Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        HashMap<String, Object> body = new HashMap<>();
        body.put("UserID", login.getData().getUserID());
        body.put("Lang", language);
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
        APIInterface apiService = APIClient.getClientInstance().create(APIInterface.class);
        apiService.trackRequest(body).enqueue(new Callback<TrackRequestResponse>() {
            @Override
            public void onResponse(Call<TrackRequestResponse> call, Response<TrackRequestResponse> response) {
                ProgressDialog.getInstance().dismissProgressDialog();
                // The progress is hidden first; a fragment detached in the meantime then leaves
                // the answer unused.
                if (getActivity() == null) return;
                TrackRequestResponse result = response.body();
                // A missing body or case list counts as no requests, so filter and the adapter
                // never get null.
                cases = result == null || result.getCases() == null ? new ArrayList<>() : result.getCases();
                adapter = new TrackRequestAdapter_ND(getActivity(), filter(search.getText().toString()), language,
                        (position, value) -> openDetails(adapter.getItem(position)));
                trackRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                trackRecycler.setAdapter(adapter);
                openNotifiedCase();
            }

            @Override
            public void onFailure(Call<TrackRequestResponse> call, Throwable t) {
                // A failed call only hides the progress; the list stays as it was, empty on a
                // first load.
                ProgressDialog.getInstance().dismissProgressDialog();
            }
        });
    }

    private List<Case> filter(String text) {
        List<Case> shown = new ArrayList<>();
        // Matching ignores case and outer spaces: " TR12 " becomes "tr12" and matches tracking
        // number "TR123" or a request name containing it; a blank key keeps every case.
        String key = text.trim().toLowerCase();
        for (Case c : cases) {
            if (key.isEmpty() || (c.TrackingNumber != null && c.TrackingNumber.toLowerCase().contains(key))
                    || c.RequestName.toLowerCase().contains(key)) {
                shown.add(c);
            }
        }
        return shown;
    }

    /**
     * A notification's text carries the tracking number after "TR#:"; its request opens once, and
     * the pending number is then cleared.
     */
    private void openNotifiedCase() {
        String notified = Constants.trackingReqTrackNo;
        if (notified == null || !notified.contains("TR#:")) return;
        // Cleared before the search, so a notified number is used at most once, even when no
        // loaded case matches it.
        Constants.trackingReqTrackNo = "";
        for (Case c : cases) {
            // The notification text must contain the number, e.g. "... TR#: 123" opens the case
            // numbered "123"; the first match in list order wins, and empty numbers are skipped
            // because they would match any text.
            if (c.TrackingNumber != null && !c.TrackingNumber.isEmpty() && notified.contains(c.TrackingNumber)) {
                openDetails(c);
                return;
            }
        }
    }

    /**
     * With the ShowNewTrackRequest setting "1" (the rows in the newer layout) the details show the
     * request's steps, data and documents; otherwise its case fields. Opened from the menu, each
     * details' Back closes the activity; else the newer details' Back steps up the navigation
     * graph to this list, and the older ones' pops the activity's back stack.
     */
    private void openDetails(Case userCase) {
        // The request is handed on only through this preference, as neither the navigation nor the
        // transaction below carries arguments.
        CommonMethods.saveSharedPreference(getContext(), "track_data_index", new Gson().toJson(userCase));
        // optString gives "" when the key is absent, so a missing setting means the older details.
        boolean revamped = Constants.login_app_settings_JSONObj.optString("ShowNewTrackRequest").trim().equals("1");
        if (revamped && !CommonMethods.getSharedPreference(getContext(), "is_track_request_from_menu").equalsIgnoreCase("1")) {
            Navigation.findNavController(itemView).navigate(R.id.frag_track_request_detail_revamped);
            return;
        }
        Fragment details = revamped ? new frag_track_request_detail_revamped() : new TrackRequestDetails_ND();
        // The details are added in the same container as this list, which stays beneath until the
        // back stack pops.
        getActivity().getSupportFragmentManager().beginTransaction()
                .add(((View) itemView.getParent()).getId(), details)
                .addToBackStack(null)
                .commit();
    }
}
