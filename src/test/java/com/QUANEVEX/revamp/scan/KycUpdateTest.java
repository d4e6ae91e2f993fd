package com.QUANEVEX.revamp.scan;

import static com.QUANEVEX.revamp.scan.KycTestSupport.signIn;
import static com.QUANEVEX.revamp.scan.KycTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.QUANEVEX.R;
import com.QUANEVEX.revamp.full_screen_activity;
import com.QUANEVEX.revamp.kyc.frag_kyc_address_details;
import com.QUANEVEX.revamp.kyc.frag_kyc_check_list;
import com.QUANEVEX.revamp.kyc.frag_kyc_select_nin;
import com.QUANEVEX.revamp.kyc.frag_kyc_sent_status;
import com.QUANEVEX.utils.CommonMethods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KycUpdateTest
{
    /** The side menu's "update your info": an investor whose address is due updates it and sees it sent. */
    @Test
    public void investorUpdatesTheirAddressFromTheMenu() throws Exception
    {
        signIn("investor2", "Secret#987");
        android.content.Context context = RuntimeEnvironment.getApplication();
        CommonMethods.saveSharedPreference(context, "MenuClickForKYC", "1");
        CommonMethods.saveSharedPreference(context, "CampaignDeadlineDays", "0");
        Intent intent = new Intent(context, full_screen_activity.class).putExtra("fragmentName", "frag_kyc_welcome");
        full_screen_activity activity = Robolectric.buildActivity(full_screen_activity.class, intent).setup().get();

        activity.findViewById(R.id.btnContinue_kyc_start).performClick();
        waitFor(() -> shown(activity) instanceof frag_kyc_select_nin);
        waitFor(() -> !((TextView) activity.findViewById(R.id.txtInvestorName_Role)).getText().toString().isEmpty());
        activity.findViewById(R.id.constraintLayout_myNIN).performClick();
        waitFor(() -> shown(activity) instanceof frag_kyc_check_list);
        waitFor(() -> activity.findViewById(R.id.progressBar_PersonalAndAddress).getVisibility() == View.GONE);

        activity.findViewById(R.id.cl_personal_add).performClick();
        waitFor(() -> shown(activity) instanceof frag_kyc_address_details);
        ((EditText) activity.findViewById(R.id.txtKYC_Address1)).setText("Marina, Tower 7");
        ((EditText) activity.findViewById(R.id.txtKYC_City)).setText("Dubai");
        activity.findViewById(R.id.btnContinue).performClick();
        waitFor(() -> shown(activity) instanceof frag_kyc_sent_status);
        assertTrue(((TextView) activity.findViewById(R.id.lblSuccessMsg)).getText().toString().contains(activity.getString(R.string.kyc_personal_tab)));

        activity.findViewById(R.id.btnContinue_status).performClick();
        waitFor(() -> shown(activity) instanceof frag_kyc_check_list
                && activity.findViewById(R.id.btnContinue_kyc_finish).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnContinue_kyc_finish).getVisibility());
    }

    private static Fragment shown(full_screen_activity activity)
    {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }
}
