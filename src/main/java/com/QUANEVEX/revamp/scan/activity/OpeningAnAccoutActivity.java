/*
 * Shows one step of a multi-screen flow: back closes it, continue opens the education screen above
 * it, and a title tap ends the flow. The static Constants.startTradingSkipCheck flag ties the
 * screens together, and onResume finishes this screen whenever that flag is already set.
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

public class OpeningAnAccoutActivity extends BaseActivity {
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
        setContentView(R.layout.openingaccount_nd);
        // Must follow setContentView, since the binding looks up continues, title and back inside
        // that content view.
        ButterKnife.bind(this);
        Locale locale_b = getResources().getConfiguration().locale;
        language = locale_b.getLanguage();


        back.setOnClickListener(view -> finish());
        continues.setOnClickListener(view -> startActivity(new Intent(this,EducateYourselfActivity.class)));
        // Skip the rest of the flow; earlier screens close themselves on resume
        title.setOnClickListener(view -> {
            Constants.startTradingSkipCheck=true;
            finish();
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also true on a fresh start if the flag was set earlier and not cleared, so the screen
        // would finish right after opening.
        if (Constants.startTradingSkipCheck){
            finish();
        }
    }
}
