/*
 * Fills the screen from the launching intent's extras and closes it from any of its three buttons.
 * onCreate sets the layout, binds the views with ButterKnife, picks the message extra by the base
 * activity's language, and shows the tracking number with its label only when there is one.
 * onViewClicks only finishes.
 */
package com.QUANEVEX.revamp.linkNIN;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.utils.CommonMethods;

/**
 * Shown when the backend will not open a NIN-linking application (application id "-1"), for
 * instance because the NIN is already linked or a request is open: its message in the user's
 * language and the tracking number it gives. Both buttons leave the screen.
 */
public class LinkNineUnsubstitutedExistActivity extends BaseActivity {

    @BindView(R.id.continues)
    Button continues;
    @BindView(R.id.backtoMarket)
    Button backtoMarket;
    @BindView(R.id.TrackingNo)
    TextView TrackingNo;
    @BindView(R.id.labeltrackingno)
    TextView labeltrackingno;
    @BindView(R.id.MessageFromService)
    TextView MessageFromService;
    @BindView(R.id.heading)
    TextView heading;
    @BindView(R.id.containerLayout)
    RelativeLayout containerLayout;
    @BindView(R.id.sview)
    ScrollView sview;
    @BindView(R.id.errorImage)
    ImageView errorImage;
    @BindView(R.id.errorImage2)
    ImageView errorImage2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nin_unsubmitted_nd);
        ButterKnife.bind(this);
        CommonMethods.setWindow(R.color.white, this);

        // Arabic reads the MessageFromServiceAR extra and any other language reads
        // MessageFromService; a missing extra shows as empty text.
        String message = getIntent().getStringExtra(language.equals("ar") ? "MessageFromServiceAR" : "MessageFromService");
        String trackingNo = getIntent().getStringExtra("TrackingNo");
        MessageFromService.setText(message == null ? "" : message);
        TrackingNo.setText(trackingNo == null ? "" : trackingNo);
        // One visibility serves both the number and its label, so they appear or vanish together:
        // null, empty or blank text such as "  " hides both.
        int tracking = trackingNo == null || trackingNo.trim().isEmpty() ? View.GONE : View.VISIBLE;
        TrackingNo.setVisibility(tracking);
        labeltrackingno.setVisibility(tracking);

        // The back arrow is looked up by id rather than bound, and goes through onViewClicks like
        // the two buttons.
        findViewById(R.id.back).setOnClickListener(this::onViewClicks);
        continues.setOnClickListener(this::onViewClicks);
        backtoMarket.setOnClickListener(this::onViewClicks);
    }

    @Override
    public void onViewClicks(View view) {
        // Whichever view was tapped, the screen only closes and returns to what launched it.
        finish();
    }
}
