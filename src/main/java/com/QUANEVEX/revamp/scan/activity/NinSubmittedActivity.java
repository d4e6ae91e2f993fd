package com.QUANEVEX.revamp.scan.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.databinding.NinSubmittedNdBinding;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

/**
 * The end of a NIN application that the backend took in: with StatusReason NINCreatedCRMCaseCreated
 * it shows the new NIN (which can be copied), otherwise the tracking number of the case opened for
 * it, with the backend's message in the user's language. Leaving it marks the application as
 * submitted, so that the application screen behind it returns home.
 */
public class NinSubmittedActivity extends BaseActivity {

    NinSubmittedNdBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = NinSubmittedNdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        CommonMethods.setWindow(R.color.white, this);

        String nin = getIntent().getStringExtra("NINNumber");
        String trackingNo = getIntent().getStringExtra("TrackingNo");
        String message = getIntent().getStringExtra(language.equals("ar") ? "MessageFromServiceAR" : "MessageFromService");
        boolean ninCreated = "NINCreatedCRMCaseCreated".equals(getIntent().getStringExtra("StatusReason"));

        binding.MessageFromService.setText(message == null ? "" : message);
        binding.TrackingNo.setText(ninCreated ? nin : trackingNo);
        binding.TrackingNo.setVisibility(binding.TrackingNo.getText().toString().trim().isEmpty() ? View.GONE : View.VISIBLE);
        binding.imgCopyNIN.setVisibility(ninCreated ? View.VISIBLE : View.GONE);
        binding.llBrokerInstructions.setVisibility(ninCreated ? View.VISIBLE : View.GONE);
        binding.llTracking.setVisibility(ninCreated ? View.GONE : View.VISIBLE);

        binding.imgCopyNIN.setOnClickListener(v -> {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("NIN", nin));
            Toast.makeText(this, nin, Toast.LENGTH_SHORT).show();
        });
        binding.back.setOnClickListener(this::onViewClicks);
        binding.continues.setOnClickListener(this::onViewClicks);
        binding.skip.setOnClickListener(this::onViewClicks);
        binding.btnSetupLater.setOnClickListener(this::onViewClicks);
    }

    @Override
    public void onViewClicks(View view) {
        Constants.isNinSubmitted = true;
        finish();
    }

    @Override
    public void onBackPressed() {
        onViewClicks(binding.back);
    }
}
