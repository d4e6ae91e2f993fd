/*
 * Shows one push notification's message and sent time, both read unchanged from the launching
 * intent's extras, under a back arrow that closes the screen.
 */
package com.QUANEVEX.marketwatch.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;

/**
 * One notification in full: its message ("msg" extra) and when it was sent ("senttime"). The
 * phone twin of PushNotificationDetailFragment.
 */
public class PushNotificationDetailActivity extends BaseActivity {

    TextView text_msg, text_senttime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watchlist_pushnotificationdetails);

        ImageView back = (ImageView) findViewById(R.id.back);
        // For Arabic the forward-pointing arrow serves as the back control; every other language
        // gets the back-pointing one. language is inherited, since this class does not declare it.
        if (language.equalsIgnoreCase("ar")) {
            back.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_arrow_forward_white_24dp));
        } else {
            back.setBackground(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_black_24dp));
        }
        back.setOnClickListener(this::onViewClicks);

        text_msg = (TextView) findViewById(R.id.text_msg);
        text_senttime = (TextView) findViewById(R.id.text_senttime);
        // A missing extra gives null, which the TextView shows as empty text.
        text_msg.setText(getIntent().getStringExtra("msg"));
        text_senttime.setText(getIntent().getStringExtra("senttime"));
    }

    @Override
    public void onViewClicks(View view) {
        // Only the back arrow is wired to this handler, so any other view id does nothing.
        if (view.getId() == R.id.back) {
            finish();
        }
    }
}
