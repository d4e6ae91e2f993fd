/*
 * Lists disclosures fetched from a Retrofit endpoint in a RecyclerView. The adapter reads the
 * disclosures field on every call, starting with an empty list. When the response arrives the
 * field is replaced and the adapter is told to redraw. A tap on a row hands the whole list and
 * that row's index to CommonMethods.openDisclosures. The busy indicator from BaseActivity is shown
 * before the request and dismissed in both callbacks.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.databinding.DisclosureItemBinding;
import com.QUANEVEX.dto.Disclosure;
import com.QUANEVEX.dto.Disclosures;
import com.QUANEVEX.retrofit.APIClient;
import com.QUANEVEX.retrofit.APIInterface;
import com.QUANEVEX.utils.CommonMethods;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The latest disclosures of the listed companies (newest first, as the disclosure API gives them);
 * a row opens its document.
 */
public class DisclosuresActivity extends BaseActivity {

    /**
     * Starts empty so the adapter reports zero rows until the response arrives, then is swapped
     * for the list from the response.
     */
    private List<Disclosure> disclosures = new ArrayList<>();
    private RecyclerView recycler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disclosures);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.MW_Disclosures));

        recycler = findViewById(R.id.disclosureRecycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is anonymous and reads the disclosures field rather than keeping its own
        // copy. Replacing the field and calling notifyDataSetChanged is how it gets new data.
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // ViewHolder is abstract, so an empty anonymous subclass wraps the inflated row.
                return new RecyclerView.ViewHolder(DisclosureItemBinding.inflate(getLayoutInflater(), parent, false).getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // bind re-attaches the generated binding to the recycled row's views on each bind,
                // because the holder keeps no binding of its own.
                DisclosureItemBinding row = DisclosureItemBinding.bind(holder.itemView);
                Disclosure disclosure = disclosures.get(position);
                row.headline.setText(disclosure.getHeadline());
                row.issuer.setText(disclosure.getIssuer());
                row.date.setText(disclosure.getDate());
                // The index is read when the tap happens, not when the row is bound, so the
                // position is current when the tap lands.
                holder.itemView.setOnClickListener(v ->
                        new CommonMethods(DisclosuresActivity.this).openDisclosures(disclosures, holder.getAdapterPosition()));
            }

            @Override
            public int getItemCount() {
                return disclosures.size();
            }
        });

        showProgressDialog();
        // Uses a separate client instance, not BaseActivity's apiService. The request carries the
        // screen's language and fixed string arguments, and asks for JSON.
        APIClient.getClientInstanceForCorpCal().create(APIInterface.class)
                .DFM_DisclosureAndNews("YOUR_EFSAH_CLIENT_ID", "Disclosure", language, "100", "0", "true", "MMM dd, yyyy hh:mm tt", "json")
                .enqueue(new Callback<Disclosures>() {
                    @Override
                    public void onResponse(Call<Disclosures> call, Response<Disclosures> response) {
                        dismissProgressDialog();
                        // A null body, or a body with a null list, keeps the current empty list
                        // and shows no error, so the screen simply stays blank.
                        if (response.body() != null && response.body().getDisclosures() != null) {
                            disclosures = response.body().getDisclosures();
                            recycler.getAdapter().notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFailure(Call<Disclosures> call, Throwable t) {
                        // The indicator is dismissed before the error dialog is shown, so the two
                        // never stay on screen together.
                        dismissProgressDialog();
                        CommonMethods.displayOKDialogue(DisclosuresActivity.this, getString(R.string.general_error));
                    }
                });
    }

    /**
     * Rows set their own click listeners in the adapter, so no view routes here.
     */
    @Override
    public void onViewClicks(View view) {
    }

    /**
     * Every menu item, not only Up, closes the screen.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }
}
