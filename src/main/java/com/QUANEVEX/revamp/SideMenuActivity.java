/*
 * Shows a side menu. It forces the locale from Constants.languageForWebViews, fills a header from
 * stored login data or with a guest sign-in prompt, and lists eleven menu titles in a
 * RecyclerView. Menu taps, logout and terms all go through one listener, which finishes this
 * activity and forwards position and title to the static DashboardActivity_REVAMP.sideMenuClick;
 * that listener must be set before this screen opens. The social icons open external pages through
 * ACTION_VIEW intents.
 */
package com.QUANEVEX.revamp;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.revamp.adapters.SideMenu_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

import java.util.Arrays;
import java.util.Locale;

public class SideMenuActivity extends AppCompatActivity {

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_nin)
    TextView tv_nin;
    @BindView(R.id.tv_terms)
    TextView tv_terms;
    @BindView(R.id.txtappVersion)
    TextView txtappVersion;

    RecyclerView rv;

    public String language;

    OnItemClickListener click;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sidemenu_nd);
        // Binding right after setContentView fills the four @BindView fields; rv is looked up by
        // hand later.
        ButterKnife.bind(this);

        // The locale changes on the shared Resources after inflation, so text already inflated is
        // not re-resolved, while the getString calls below use the new locale.
        Resources res = getResources();
        Configuration conf = res.getConfiguration();

        Locale locale = new Locale(Constants.languageForWebViews);
        conf.setLocale(locale);
        res.updateConfiguration(conf, res.getDisplayMetrics());
        CommonMethods.setWindow(R.color.white, SideMenuActivity.this);

        if (!Constants.isGuestModeOn) {
            // retrieveObject is given a fresh Login as the default. The stored login must have
            // data and a login type, because both are dereferenced without a check.
            Login loginResponse = (Login) CommonMethods.retrieveObject(this, "login", new Login());
            // Login types are compared ignoring case. A type that matches neither branch leaves
            // the header as it was inflated.
            if (loginResponse.getData().getLoginType().equalsIgnoreCase("investor")) {
                UserCode userCode = (UserCode) CommonMethods.retrieveObject(this, "user_codes", new UserCode());
                // If getRootNin returns null, the catch below takes the exception and both header
                // lines stay unset.
                NIN nin = CommonMethods.getRootNin(userCode);
                try{
                    tv_name.setText(nin.getAccountName());
                    tv_nin.setText(nin.getNIN());
                } catch (Exception e){
                    e.printStackTrace();
                }

            } else if (loginResponse.getData().getLoginType().equalsIgnoreCase("real-time/website user")) {
                Table profileResponse = (Table) CommonMethods.retrieveObject(this, "profile", new Table());
                try{
                    tv_name.setText(profileResponse.getENNAME());
                } catch (Exception e){
                    e.printStackTrace();
                }
                // Only the name is shown for this login type; the second header line is cleared.
                tv_nin.setText("");
            }
        } else {
            try{
                // Hides logout for guests. The same view is looked up again below and still gets
                // its click listener.
                TextView tvLogoutButton = findViewById(R.id.logout);
                tvLogoutButton.setVisibility(View.GONE);

                tv_name.setText(getResources().getString(R.string.sign_in));
                tv_nin.setText(getResources().getString(R.string.signup_view_moredetails));
            } catch (Exception e){
                e.printStackTrace();
            }

            // For guests, both header lines open the login screen.
            tv_name.setOnClickListener(view12 -> CommonMethods.openLogin(this));

            tv_nin.setOnClickListener(view1 -> CommonMethods.openLogin(this));

        }
        // loadNavigationMenu assigns click, which the logout and terms handlers read when they are
        // tapped.
        loadNavigationMenu();

        TextView textViewlogout = findViewById(R.id.logout);

        ImageView imgYoutube = findViewById(R.id.youtube);
        ImageView imgTwitter = findViewById(R.id.twitter);
        ImageView imgInstagram = findViewById(R.id.instagram);
        textViewlogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logout forwards position 14 with the title "logout", and terms below forwards
                // 100 with "terms". Both go through the same listener as the menu rows.
                click.onItemClick(14, "logout");
            }
        });

        imgYoutube.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://m.youtube.com/channel/EXAMPLE_CHANNEL_ID/feed"));
            startActivity(intent);
        });
        imgTwitter.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://twitter.com/example_account"));
            startActivity(intent);
        });
        imgInstagram.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.instagram.com/example_account/"));
            startActivity(intent);
        });

        tv_terms.setOnClickListener(view -> click.onItemClick(100, "terms"));

        // The version label is a fixed string appended to a localized prefix; it is not read from
        // package info.
        txtappVersion.setText(getString(R.string.mobile_app_version) + " 9.1.3");
    }

    private void loadNavigationMenu() {
        // finish runs before the call is forwarded, so whichever item is chosen, this menu closes
        // and the dashboard gets the position and title.
        click = (position, title) -> {
            finish();
            DashboardActivity_REVAMP.sideMenuClick.onItemClick(position, title);
        };

        rv = findViewById(R.id.rv);

        // Titles are resolved in the locale set in onCreate, and their order is the order handed
        // to SideMenu_RA.
        String[] titles = {
                getResources().getString(R.string.side_menu_account_details),
                getResources().getString(R.string.side_menu_update_your_info),
                getResources().getString(R.string.side_menu_apply_for_trading_account),
                getResources().getString(R.string.side_menu_notifications),
                getResources().getString(R.string.side_menu_settings),
                getResources().getString(R.string.side_menu_ipo),
                getResources().getString(R.string.side_menu_smart_voting),
                getResources().getString(R.string.eServices),
                getResources().getString(R.string.track_request),
                getResources().getString(R.string.side_menu_contact_us),
                getResources().getString(R.string.side_menu_about_us)
        };

        SideMenu_RA sideMenu_ra = new SideMenu_RA(this, Arrays.asList(titles), click);
        LinearLayoutManager mv = new LinearLayoutManager(this);
        rv.setLayoutManager(mv);

        rv.setAdapter(sideMenu_ra);

    }

    /**
     * Back only closes this activity; click is not called.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
