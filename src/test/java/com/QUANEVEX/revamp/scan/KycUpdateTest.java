package com.QUANEVEX.revamp.scan;

import static com.QUANEVEX.marketwatch.MarketTestSupport.inWindow;
import static com.QUANEVEX.marketwatch.MarketTestSupport.top;
import static com.QUANEVEX.revamp.scan.KycTestSupport.signIn;
import static com.QUANEVEX.revamp.scan.KycTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.QUANEVEX.EntryTestSupport;
import com.QUANEVEX.R;
import com.QUANEVEX.revamp.frag_taxinfo_required_Info;
import com.QUANEVEX.revamp.full_screen_activity;
import com.QUANEVEX.revamp.kyc.frag_kyc_address_details;
import com.QUANEVEX.revamp.kyc.frag_kyc_bank_confirm;
import com.QUANEVEX.revamp.kyc.frag_kyc_bank_uae;
import com.QUANEVEX.revamp.kyc.frag_kyc_check_list;
import com.QUANEVEX.revamp.kyc.frag_kyc_select_nin;
import com.QUANEVEX.revamp.kyc.frag_kyc_select_pay_mothod;
import com.QUANEVEX.revamp.kyc.frag_kyc_sent_status;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import server.BackendSettings;

@RunWith(RobolectricTestRunner.class)
public class KycUpdateTest
{
    /** The side menu's "update your info" as the user signs in: the check list of their own NIN, or of the minor's NIN in that row (from 0). */
    private static full_screen_activity checkList(String user, String password, int minor) throws Exception
    {
        signIn(user, password);
        android.content.Context context = RuntimeEnvironment.getApplication();
        CommonMethods.saveSharedPreference(context, "MenuClickForKYC", "1");
        CommonMethods.saveSharedPreference(context, "CampaignDeadlineDays", "0");
        Intent intent = new Intent(context, full_screen_activity.class).putExtra("fragmentName", "frag_kyc_welcome");
        full_screen_activity activity = Robolectric.buildActivity(full_screen_activity.class, intent).setup().get();

        tap(activity, R.id.btnContinue_kyc_start);
        waitFor(() -> shown(activity) instanceof frag_kyc_select_nin);
        waitFor(() -> !((TextView) activity.findViewById(R.id.txtInvestorName_Role)).getText().toString().isEmpty());
        if (minor < 0)
        {
            tap(activity, R.id.constraintLayout_myNIN);
        }
        else
        {
            RecyclerView minors = activity.findViewById(R.id.rc_nin_accountlist);
            waitFor(() -> minors.findViewHolderForAdapterPosition(minor) != null
                    && minors.findViewHolderForAdapterPosition(minor).itemView.findViewById(R.id.kyc_imgTick).isShown());
            EntryTestSupport.tap(minors.findViewHolderForAdapterPosition(minor).itemView);
        }
        waitFor(() -> shown(activity) instanceof frag_kyc_check_list);
        waitFor(() -> activity.findViewById(R.id.progressBar_PersonalAndAddress).getVisibility() == View.GONE);
        return activity;
    }

    /** Taps the view once it is shown and enabled, as a user can. */
    private static void tap(full_screen_activity activity, int id)
    {
        waitFor(() -> activity.findViewById(id) != null && activity.findViewById(id).isShown() && activity.findViewById(id).isEnabled());
        EntryTestSupport.tap(activity.findViewById(id));
    }

    /** An investor whose address is due updates it and sees it sent; on a phone the check list's Back heads it in its toolbar, its steps on the screen below. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void investorUpdatesTheirAddressFromTheMenu() throws Exception
    {
        full_screen_activity activity = checkList("investor2", "Secret#987", -1);
        View back = activity.findViewById(R.id.back);
        assertTrue(back.getParent() == activity.findViewById(R.id.ipoToolbar12) && inWindow(back, true));
        assertTrue(inWindow(activity.findViewById(R.id.txt1), true) && inWindow(activity.findViewById(R.id.txt4), true)
                && top(back) < top(activity.findViewById(R.id.txt1)));

        tap(activity, R.id.cl_personal_add);
        waitFor(() -> shown(activity) instanceof frag_kyc_address_details);
        ((EditText) activity.findViewById(R.id.txtKYC_Address1)).setText("Marina, Tower 7");
        ((EditText) activity.findViewById(R.id.txtKYC_City)).setText("Dubai");
        tap(activity, R.id.btnContinue);
        waitFor(() -> shown(activity) instanceof frag_kyc_sent_status);
        assertTrue(((TextView) activity.findViewById(R.id.lblSuccessMsg)).getText().toString().contains(activity.getString(R.string.kyc_personal_tab)));

        tap(activity, R.id.btnContinue_status);
        waitFor(() -> shown(activity) instanceof frag_kyc_check_list
                && activity.findViewById(R.id.btnContinue_kyc_finish).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btnContinue_kyc_finish).getVisibility());
    }

    /** An investor whose stored address is abroad (GB) updates it without touching the country: GB is sent, not the UAE. */
    @Test
    public void investorAbroadKeepsTheirCountryOnTheAddress() throws Exception
    {
        full_screen_activity activity = checkList("investor2", "Secret#987", -1);
        android.content.Context context = RuntimeEnvironment.getApplication();
        org.json.JSONObject kyc = new org.json.JSONObject(CommonMethods.getSharedPreference(context, "selected_kyc_JSON"));
        kyc.getJSONArray("Mobile_KYCDetails").getJSONObject(0).put("Country", "GB").put("City", "London");
        CommonMethods.saveSharedPreference(context, "selected_kyc_JSON", kyc.toString());

        tap(activity, R.id.cl_personal_add);
        waitFor(() -> shown(activity) instanceof frag_kyc_address_details);
        assertEquals("London", ((EditText) activity.findViewById(R.id.txtKYC_City)).getText().toString());
        tap(activity, R.id.btnContinue);
        waitFor(() -> shown(activity) instanceof frag_kyc_sent_status);
        assertEquals("GB", CommonMethods.getValueOnBoardingArray("PINF_Country"));
    }

    /** The payment method's local bank, due for investor1's minor NIN: the UAE IBANs of the AED and USD accounts, typed after the AE shown before their fields, are looked up and their banks shown for confirmation. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void investorGivesTheirLocalBankByItsIban() throws Exception
    {
        full_screen_activity activity = checkList("investor1", "Pass@1234", 0);
        // the steps in the order that the check list's message names them: identity documents, personal details, tax information, payment method
        waitFor(() -> activity.findViewById(R.id.cl_payment_method).isShown());
        assertTrue(top(activity.findViewById(R.id.cl_id_docs)) < top(activity.findViewById(R.id.cl_personal_add))
                && top(activity.findViewById(R.id.cl_personal_add)) < top(activity.findViewById(R.id.cl_taxInfo))
                && top(activity.findViewById(R.id.cl_taxInfo)) < top(activity.findViewById(R.id.cl_payment_method)));
        // each step's tick stands in its row, right of its words, and agrees with them: red for the minor's payment method, due, green for the steps done
        int[][] steps = {{R.id.lblIDDocs, R.id.imgTick_IDDocs}, {R.id.lblPersonalDocs, R.id.imgTick_PersonalInfo},
                {R.id.lblTaxInfo, R.id.imgTick_TaxInfo}, {R.id.lblPaymentMethod, R.id.imgTick_PM}};
        for (int[] step : steps)
        {
            TextView words = activity.findViewById(step[0]);
            ImageView tick = activity.findViewById(step[1]);
            waitFor(() -> tick.getDrawable() != null);
            assertTrue(inWindow(tick, true) && tick.getParent() == words.getParent() && tick.getLeft() >= words.getRight()
                    && top(tick) < top(words) + words.getHeight() && top(words) < top(tick) + tick.getHeight());
            boolean due = step[1] == R.id.imgTick_PM;
            assertEquals(due, words.getCurrentTextColor() == activity.getColor(R.color.red));
            assertEquals(due, red(tick));
        }

        tap(activity, R.id.cl_payment_method);
        waitFor(() -> shown(activity) instanceof frag_kyc_select_pay_mothod);
        tap(activity, R.id.constraintLayout_bankAccount);
        tap(activity, R.id.clLocalBank);
        tap(activity, R.id.btnContinueKYCBankHome);
        waitFor(() -> shown(activity) instanceof frag_kyc_bank_uae);
        TextView country = activity.findViewById(R.id.rows_ae_aed);
        assertTrue(country.isShown() && country.getText().toString().equals("AE")
                && country.getRight() <= activity.findViewById(R.id.txtBankAccountAED_kyc).getLeft());
        ((EditText) activity.findViewById(R.id.txtBankAccountAED_kyc)).setText("070331234567890123456");
        ((EditText) activity.findViewById(R.id.txtBankAccountUSD_kyc)).setText("460260001234567890123");
        tap(activity, R.id.btnContinueUAEBank);
        waitFor(() -> shown(activity) instanceof frag_kyc_bank_confirm);
        assertEquals("Sample Bank PJSC", ((TextView) activity.findViewById(R.id.txtBankName1)).getText().toString());
        assertEquals("Ahmed Ali", ((TextView) activity.findViewById(R.id.txtBankHolderName1)).getText().toString());
        assertEquals("Example National Bank", ((TextView) activity.findViewById(R.id.txtBankName2)).getText().toString());
    }

    /** Both local accounts given: the USD account's lookup, which follows the AED one's, leaves the AED account in the application. */
    @Test
    public void bothLocalAccountsStayInTheApplication() throws Exception
    {
        full_screen_activity activity = checkList("investor1", "Pass@1234", 0);
        tap(activity, R.id.cl_payment_method);
        waitFor(() -> shown(activity) instanceof frag_kyc_select_pay_mothod);
        tap(activity, R.id.constraintLayout_bankAccount);
        tap(activity, R.id.clLocalBank);
        tap(activity, R.id.btnContinueKYCBankHome);
        waitFor(() -> shown(activity) instanceof frag_kyc_bank_uae);
        ((EditText) activity.findViewById(R.id.txtBankAccountAED_kyc)).setText("070331234567890123456");
        ((EditText) activity.findViewById(R.id.txtBankAccountUSD_kyc)).setText("460260001234567890123");
        tap(activity, R.id.btnContinueUAEBank);
        waitFor(() -> shown(activity) instanceof frag_kyc_bank_confirm);
        assertEquals("070331234567890123456", CommonMethods.getValueOnBoardingArray("PAY_AED_IBAN"));
        assertEquals("Sample Bank PJSC", CommonMethods.getValueOnBoardingArray("PAY_AED_BANKNAME"));
        assertEquals("460260001234567890123", CommonMethods.getValueOnBoardingArray("PAY_USD_IBAN"));
    }

    /** Tax information from the check list: Continue needs a choice, the update is sent, and it loads again as saved. */
    @Test
    public void investorUpdatesTheirTaxInformationFromTheMenu() throws Exception
    {
        full_screen_activity activity = checkList("investor1", "Pass@1234", -1);
        tap(activity, R.id.cl_taxInfo);
        waitFor(() -> shown(activity) instanceof frag_taxinfo_required_Info && ((RecyclerView) activity.findViewById(R.id.rc_taxInfo)).getAdapter() != null);

        tap(activity, R.id.btn_continue);
        waitFor(() -> activity.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(activity.getString(R.string.broker_validation_person_details_relatives),
                ((TextView) activity.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

        tap(activity, R.id.txtYesBtn_broker);
        ((EditText) activity.findViewById(R.id.txtUSTIN_broker)).setText("123456789");
        tap(activity, R.id.txtNoBtn_other_country);
        tap(activity, R.id.imgNotUSNationalTax);
        tap(activity, R.id.btn_continue);
        waitFor(() -> shown(activity) instanceof frag_kyc_sent_status);
        assertTrue(((TextView) activity.findViewById(R.id.lblSuccessMsg)).getText().toString().contains(activity.getString(R.string.kyc_taxinfo_tab)));

        tap(activity, R.id.btnContinue_status);
        waitFor(() -> shown(activity) instanceof frag_kyc_check_list && activity.findViewById(R.id.progressBar_TaxInfo).getVisibility() == View.GONE);
        tap(activity, R.id.cl_taxInfo);
        waitFor(() -> shown(activity) instanceof frag_taxinfo_required_Info && activity.findViewById(R.id.txtUSTIN_broker) != null
                && ((EditText) activity.findViewById(R.id.txtUSTIN_broker)).length() > 0);
        assertEquals("123456789", ((EditText) activity.findViewById(R.id.txtUSTIN_broker)).getText().toString());
    }

    /** Back on the tax information opened from the check list goes back to the check list. */
    @Test
    public void backFromTheTaxInformationGoesBackToTheCheckList() throws Exception
    {
        full_screen_activity activity = checkList("investor1", "Pass@1234", -1);
        tap(activity, R.id.cl_taxInfo);
        waitFor(() -> shown(activity) instanceof frag_taxinfo_required_Info && ((RecyclerView) activity.findViewById(R.id.rc_taxInfo)).getAdapter() != null);
        activity.onBackPressed();
        waitFor(() -> shown(activity) instanceof frag_kyc_check_list);
        assertTrue(shown(activity) instanceof frag_kyc_check_list);
    }

    /** Continue on the tax information whose saved details could not load (the server out of reach) asks for the details. */
    @Test
    public void continuingWhenTheTaxInformationDidNotLoadAsksForTheDetails() throws Exception
    {
        signIn("investor1", "Pass@1234");
        // the NIN chosen before, as the home screen keeps it; then the server is out of reach
        CommonMethods.saveSharedPreference(RuntimeEnvironment.getApplication(), "FATCA_Selected_NIN", "1234567-Ahmed Ali");
        Constants.setServer("http://127.0.0.1:1", BackendSettings.feedOrigin);
        KycTestSupport.Host host = KycTestSupport.open(R.id.frag_taxinfo_required_Info);
        Dialog progress = ShadowDialog.getLatestDialog();
        waitFor(() -> !progress.isShowing());
        EntryTestSupport.tap(host.shown().getView().findViewById(R.id.btn_continue));
        waitFor(() -> host.findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals(host.getString(R.string.broker_validation_person_details_relatives),
                ((TextView) host.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    /** Whether the picture that tick shows is red (the step due) rather than green (done), read at its middle. */
    private static boolean red(ImageView tick)
    {
        Bitmap picture = Bitmap.createBitmap(tick.getWidth(), tick.getHeight(), Bitmap.Config.ARGB_8888);
        tick.draw(new Canvas(picture));
        int middle = picture.getPixel(tick.getWidth() / 2, tick.getHeight() / 2);
        return Color.red(middle) > Color.green(middle);
    }

    private static Fragment shown(full_screen_activity activity)
    {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
    }
}
