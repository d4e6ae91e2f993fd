/*
 * Shows the user's profile screen. On creation it requests profile and broker data for the stored
 * email and root NIN, parses the XML reply into a Login object kept in the static EData field, and
 * then shows ProfileFragment in the container. Two buttons switch the container between
 * ProfileFragment and BrokerInfoFragment, and both fragments read EData and lang directly, so they
 * show nothing until a reply has been parsed.
 */
package com.QUANEVEX.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.dto.UserCode;
import com.QUANEVEX.utils.CommonMethods;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

public class MainProfileDashBoard extends BaseActivity {

    @BindView(R.id.toolbar)     Toolbar toolbar;
    @BindView(R.id.btn_profile) Button btn_profile;
    @BindView(R.id.btn_broker)  Button btn_broker;

    XStream xstream;

    /**
     * Static so the fragments can read the last parsed reply without a reference to the activity;
     * it stays null until the first parse succeeds and is replaced on each later one.
     */
    public static Login EData;
    public static String lang;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profiledashboard);

        CommonMethods.TrackingScreen(this,getString(R.string.track_myProfile));

        // Binding must run before setSupportActionBar, because toolbar is only filled in by the
        // binding.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.my_profile));
        // Set before the request starts, so BrokerInfoFragment has the language when it builds its
        // adapter.
        MainProfileDashBoard.lang = language;
        getMyProfile();
    }

    private void getMyProfile() {
        // The permission order matters. Everything is denied first, then null, primitives, Login
        // and com.QUANEVEX types are allowed, so the XML can only build those classes.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[] { "com.QUANEVEX.**" });


        Enquiry enquiry = new Enquiry(new IFensaLioEvents() {
            @Override
            public void FensaLioStartedRequest() {
                showProgressDialog();
            }

            // Annotations are applied before each parse so XML element names map onto Login. Only
            // a status of "valid", in any case, shows ProfileFragment, and a parse failure is
            // caught, so the dialog below still closes.
            @Override public void FensaLioFinished(String methodName, Object Data) {
                try{
                    xstream.processAnnotations(Login.class);
                    EData = (Login) xstream.fromXML(Data.toString());

                    if(EData.getStatus().equalsIgnoreCase("valid"))
                        goToFragment(new ProfileFragment(), false);

                }
                catch(Exception ex){
                    ex.printStackTrace();
                }

                dismissProgressDialog();
            }

            // On a failed request EData keeps its earlier value and no fragment is shown; only the
            // progress dialog is closed.
            @Override public void FensaLioFinishedWithException(Exception ex) {
                dismissProgressDialog();
            }
            @Override public void FensaLioEndedRequest() {}

        });

        // The saved user codes and profile are read from storage under the keys user_codes and
        // profile; the root NIN from the codes and the saved email identify the user in the
        // request.
        UserCode uc     = CommonMethods.retrieveObject(MainProfileDashBoard.this, "user_codes", new UserCode());
        NIN n           = CommonMethods.getRootNin(uc);
        Table profile   = CommonMethods.retrieveObject(MainProfileDashBoard.this, "profile", new Table());

        try {
            // The call is asynchronous; results arrive through the listener above, and a failure
            // to start it is only printed.
            enquiry.MyProfileAndBrokerInfoAsync(profile.getEmail(), n.getNIN());
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @Override
    @OnClick({R.id.btn_profile,R.id.btn_broker})
    public void onViewClicks(View v){
        int id = v.getId();

        // The chosen button is filled with the hex color and white text while the other takes the
        // reverse, so the selected tab stands out.
        if(id==R.id.btn_profile) {
            btn_profile.setBackgroundColor(Color.parseColor("#003478"));
            btn_profile.setTextColor(Color.WHITE);

            btn_broker.setBackgroundColor(Color.WHITE);
            btn_broker.setTextColor(Color.parseColor("#003478"));

            goToFragment(new ProfileFragment(), false);
        }

        else if(id==R.id.btn_broker) {
            btn_profile.setBackgroundColor(Color.WHITE);
            btn_profile.setTextColor(Color.parseColor("#003478"));

            btn_broker.setBackgroundColor(Color.parseColor("#003478"));
            btn_broker.setTextColor(Color.WHITE);

            goToFragment(new BrokerInfoFragment(), false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        onBackPressed();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Replaces whatever fragment is in R.id.container. With addToBackStack false, as in every call
     * here, back leaves the activity instead of returning to the previous tab.
     */
    public void goToFragment(Fragment fragment, boolean addToBackStack) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragTransaction = fragmentManager.beginTransaction();
        if (addToBackStack)
            fragTransaction.addToBackStack(null);
        fragTransaction.replace(R.id.container, fragment).commit();
    }
}
