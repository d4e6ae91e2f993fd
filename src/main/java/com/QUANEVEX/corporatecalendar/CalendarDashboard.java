/*
 * The corporate calendar's start page, with two tappable rows. Both row listeners send taps to
 * onViewClicks, which checks the view id and opens either CalendarActivity or
 * ListCalendarActivity. The up arrow closes the screen.
 */
package com.QUANEVEX.corporatecalendar;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.databinding.ActivityCorporatecalendarDashboardBinding;

/**
 * The corporate calendar's start page: one row opens the month calendar (CalendarActivity), one
 * the list of events (ListCalendarActivity).
 */
public class CalendarDashboard extends BaseActivity {
    ActivityCorporatecalendarDashboardBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCorporatecalendarDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle("");
        binding.ccRl.setOnClickListener(this::onViewClicks);
        binding.listRl.setOnClickListener(this::onViewClicks);
    }

    @Override
    public void onViewClicks(View view) {
        // The ids cc_rl and list_rl belong to the binding fields ccRl and listRl wired in
        // onCreate; any other id is ignored.
        if (view.getId() == R.id.cc_rl) {
            startActivity(new Intent(this, CalendarActivity.class));
        } else if (view.getId() == R.id.list_rl) {
            startActivity(new Intent(this, ListCalendarActivity.class));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home (up) item closes the screen.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
