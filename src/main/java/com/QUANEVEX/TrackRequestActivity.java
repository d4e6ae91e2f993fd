/*
 * Lists the user's requests, fetched with Retrofit, and narrows them by the search box text.
 * onCreate attaches an empty adapter, seeds the search text from the "reference" extra or from
 * Constants.trackingReqTrackNo, adds the text watcher, then calls loadCases. The full server list
 * is kept in cases. Both typing and the server response rebuild the shown rows by running filter
 * over that list. Tapping a row stores it as JSON, plus a from-menu flag, in shared preferences,
 * then opens full_screen_activity with the details fragment name.
 */
package com.QUANEVEX;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.QUANEVEX.adapters.TrackRequestAdapter;
import com.QUANEVEX.databinding.ActivityTrackRequestBinding;
import com.QUANEVEX.dto.Case;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.TrackRequestResponse;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.revamp.full_screen_activity;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's requests and their tracking numbers. The search keeps the rows whose tracking number
 * or name holds the text; it starts with the request just sent (extra "reference") or the one a
 * notification named. A row opens its details.
 */
public class TrackRequestActivity extends BaseActivity implements OnItemClickListener {

    private ActivityTrackRequestBinding binding;
    private TrackRequestAdapter adapter;
    /**
     * Holds the full, unfiltered list from the server; the adapter receives only the filtered
     * lists built from it.
     */
    private List<Case> cases = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrackRequestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.header.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.track_request));

        // The adapter starts with no rows, which appear once the loadCases response passes through
        // filter.
        adapter = new TrackRequestAdapter(this, new ArrayList<>(), language);
        binding.trackRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.trackRecycler.setAdapter(adapter);

        String reference = getIntent().getStringExtra("reference");
        // The stored number is used only when no extra was given and it contains "TR#:". It is
        // cleared right after use, so a later visit does not seed it again.
        if (reference == null && Constants.trackingReqTrackNo.contains("TR#:")) {
            reference = Constants.trackingReqTrackNo;
            Constants.trackingReqTrackNo = "";
        }
        // The text is set before the watcher is added, so seeding does not trigger a filter pass.
        // The response handler applies the text later, once cases has been loaded.
        binding.search.setText(reference == null ? "" : reference);
        binding.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change filters the whole cases list rather than the rows on screen, so
                // deleting characters brings earlier matches back.
                adapter.updateList(filter(cases, s.toString()));
            }
        });
        loadCases();
    }

    /** The cases whose tracking number or request name holds text, ignoring case. */
    static List<Case> filter(List<Case> cases, String text) {
        List<Case> shown = new ArrayList<>();
        // The text is trimmed and lowercased. Empty text keeps every case, because contains("") is
        // true for any string. For example, "tr#" keeps a case whose tracking number is "TR#:123".
        String wanted = text.trim().toLowerCase();
        for (Case c : cases) {
            // String.valueOf converts TrackingNumber to text before it is lowercased and matched.
            if (String.valueOf(c.TrackingNumber).toLowerCase().contains(wanted) || c.RequestName.toLowerCase().contains(wanted))
                shown.add(c);
        }
        return shown;
    }

    private void loadCases() {
        if (!CommonMethods.isOnline(this)) {
            CommonMethods.displayOKDialogue(this, getString(R.string.no_internet));
            return;
        }
        // The request body combines the stored login's user id and user name with the NIN of the
        // root entry among the saved user codes, plus the screen language.
        Login login = CommonMethods.retrieveObject(this, "login", new Login());
        HashMap<String, Object> body = new HashMap<>();
        body.put("NIN", CommonMethods.getRootNin(CommonMethods.retrieveObject(this, "user_codes", new UserCode())).getNIN());
        body.put("UserID", login.getData().getUserID());
        body.put("Email", login.getUserName());
        body.put("Language", language);
        showProgressDialog();
        apiService.trackRequest(body).enqueue(new Callback<TrackRequestResponse>() {
            @Override
            public void onResponse(Call<TrackRequestResponse> call, Response<TrackRequestResponse> response) {
                dismissProgressDialog();
                // If the body or its cases list is null, the list on screen is left as it was and
                // no message appears.
                if (response.body() != null && response.body().getCases() != null) {
                    cases = response.body().getCases();
                    // The current search text is applied right away, so a seeded reference is
                    // already filtered when the rows first appear.
                    adapter.updateList(filter(cases, binding.search.getText().toString()));
                }
            }

            @Override
            public void onFailure(Call<TrackRequestResponse> call, Throwable t) {
                dismissProgressDialog();
                // A network failure closes the dialog and shows the general error message.
                CommonMethods.displayOKDialogue(TrackRequestActivity.this, getString(R.string.general_error));
            }
        });
    }

    @Override
    public void onItemClick(int position, String title) {
        // getItem indexes the adapter's filtered list, which is the list the user tapped, not
        // cases. The chosen case is passed on through shared preferences rather than the intent.
        CommonMethods.saveSharedPreference(this, "track_data_index", new Gson().toJson(adapter.getItem(position)));
        CommonMethods.saveSharedPreference(this, "is_track_request_from_menu", "1");
        Intent intent = new Intent(this, full_screen_activity.class);
        intent.putExtra("fragmentName", "TrackRequestDetails_ND");
        startActivity(intent);
    }

    @Override
    public void onViewClicks(View view) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every menu item, the up arrow included, closes the screen.
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
