package com.QUANEVEX.revamp.scan.activity;

import android.os.Bundle;
import android.view.View;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.databinding.NinUnsubmittedNdBinding;
import com.QUANEVEX.utils.CommonMethods;

/**
 * Shown when the backend will not open a new NIN application (application id "-1"): its message in
 * the user's language and, when it gives one, the tracking number of the application it already
 * holds. Every button leaves the screen.
 */
public class NinUnsubmittedActivity extends BaseActivity {

    NinUnsubmittedNdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NinUnsubmittedNdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonMethods.setWindow(R.color.white, this);

        String message = getIntent().getStringExtra(language.equals("ar") ? "MessageFromServiceAR" : "MessageFromService");
        String trackingNo = getIntent().getStringExtra("TrackingNo");
        binding.MessageFromService.setText(message == null ? "" : message);
        binding.TrackingNo.setText(trackingNo == null ? "" : trackingNo);
        int tracking = trackingNo == null || trackingNo.trim().isEmpty() ? View.GONE : View.VISIBLE;
        binding.TrackingNo.setVisibility(tracking);
        binding.labeltrackingno.setVisibility(tracking);

        binding.back.setOnClickListener(this::onViewClicks);
        binding.continues.setOnClickListener(this::onViewClicks);
        binding.backtoMarket.setOnClickListener(this::onViewClicks);
    }

    @Override
    public void onViewClicks(View view) {
        finish();
    }
}
