/*
 * Shows the selected-broker step: continue opens the account-opening screen, back closes this one,
 * and a title tap sets the shared Constants.startTradingSkipCheck flag and finishes. Because
 * onResume checks that flag, this screen also closes as soon as it returns to the front after a
 * later screen set it.
 */
package com.QUANEVEX.revamp.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Locale;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.utils.Constants;

public class SelectedBrokerActivity extends BaseActivity {
    @BindView(R.id.continues)
    Button continues;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    TextView back;

    @Override
    public void onViewClicks(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selected_broker_nd);
        // Needs the layout already set, since it searches the content view for continues, title
        // and back and throws if one is missing.
        ButterKnife.bind(this);
        Locale locale_b = getResources().getConfiguration().locale;
        language = locale_b.getLanguage();


        back.setOnClickListener(view -> finish());
        continues.setOnClickListener(view -> startActivity(new Intent(this,OpeningAnAccoutActivity.class)));
        // Skip the rest of the flow; earlier screens close themselves on resume
        title.setOnClickListener(view -> {
            Constants.startTradingSkipCheck=true;
            finish();
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Constants.startTradingSkipCheck){
            finish();
        }
    }
}
