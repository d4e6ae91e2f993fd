package com.QUANEVEX.revamp.scan;

import static com.QUANEVEX.EntryTestSupport.tap;
import static com.QUANEVEX.marketwatch.MarketTestSupport.inSight;
import static com.QUANEVEX.revamp.scan.KycTestSupport.open;
import static com.QUANEVEX.revamp.scan.KycTestSupport.signIn;
import static com.QUANEVEX.revamp.scan.KycTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.QUANEVEX.R;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules the account opening's bank and card steps rest on. */
@RunWith(RobolectricTestRunner.class)
public class AccountOpeningRulesTest
{
    /** The height, in px of a phone window, that the home leaves its fragments under its bars. */
    private static final int HOME_AREA = 1348;

    @Before
    public void setUp() throws Exception
    {
        signIn("applicant1", "Apply@2024");
    }

    private static void type(View screen, int field, String text)
    {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** A UAE IBAN is entered without its "AE" (21 characters); the AED and USD accounts must differ. */
    @Test
    public void uaeAccountsTakeTwentyOneCharactersAndTwoDifferentIbans()
    {
        frag_uae_bank_account bank = (frag_uae_bank_account) open(R.id.frag_uae_bank_account).shown();
        type(bank.getView(), R.id.txtBankAccountAED, "07033123456789012345");
        assertFalse(bank.doValidation());
        type(bank.getView(), R.id.txtBankAccountAED, "070331234567890123456");
        assertTrue(bank.doValidation());
        type(bank.getView(), R.id.txtBankAccountUSD, "070331234567890123456");
        assertFalse(bank.doValidation());
    }

    /** An international account's IBAN may not be a UAE one, which belongs on the UAE bank screen. */
    @Test
    public void anInternationalAccountMayNotHaveAUaeIban()
    {
        frag_international_bank_account bank = (frag_international_bank_account) open(R.id.frag_international_bank_account).shown();
        type(bank.getView(), R.id.txtBankAccountHolderName, "Omar Khalid");
        type(bank.getView(), R.id.txtSwiftCode, "NWBKGB2L");
        type(bank.getView(), R.id.txtIBANAccountNumber, "AE070331234567890123456");
        assertFalse(bank.doValidation());
        type(bank.getView(), R.id.txtIBANAccountNumber, "GB29NWBK60161331926819");
        assertTrue(bank.doValidation());
    }

    /** A SWIFT code of a UAE bank (country letters AE) belongs on the UAE bank screen, whatever the IBAN. */
    @Test
    public void anInternationalOrCorrespondingBankMayNotHaveAUaeSwiftCode()
    {
        frag_international_bank_account bank = (frag_international_bank_account) open(R.id.frag_international_bank_account).shown();
        type(bank.getView(), R.id.txtBankAccountHolderName, "Omar Khalid");
        type(bank.getView(), R.id.txtSwiftCode, "SAMPAEAD");
        type(bank.getView(), R.id.txtIBANAccountNumber, "GB29NWBK60161331926819");
        assertFalse(bank.doValidation());
        frag_add_corresponding_bank corresponding = (frag_add_corresponding_bank) open(R.id.frag_add_corresponding_bank).shown();
        type(corresponding.getView(), R.id.txtCoresBankAccountHolderName, "Omar Khalid");
        type(corresponding.getView(), R.id.txtCoresSwiftCode, "SAMPAEAD");
        type(corresponding.getView(), R.id.txtCoresIBANAccountNo, "GB29NWBK60161331926819");
        assertFalse(corresponding.doValidation());
        type(corresponding.getView(), R.id.txtCoresSwiftCode, "NWBKGB2L");
        assertTrue(corresponding.doValidation());
    }

    /** A corresponding bank that needs no route code leaves the first bank's route code as it was given. */
    @Test
    public void aCorrespondingBankKeepsTheFirstBanksRouteCode()
    {
        CommonMethods.saveSharedPreference(RuntimeEnvironment.getApplication(), "OB_bank_route_code_1", "021000021");
        KycTestSupport.Host host = open(R.id.frag_add_corresponding_bank);
        View screen = host.shown().getView();
        type(screen, R.id.txtCoresBankAccountHolderName, "Omar Khalid");
        type(screen, R.id.txtCoresSwiftCode, "NWBKGB2L");
        type(screen, R.id.txtCoresIBANAccountNo, "GB29NWBK60161331926819");
        tap(screen.findViewById(R.id.btnContinueCoresBank));
        waitFor(() -> host.shown() instanceof frag_confirm_bank_details);
        assertEquals("021000021", CommonMethods.getSharedPreference(RuntimeEnvironment.getApplication(), "OB_bank_route_code_1"));
    }

    /** Taps the word at position of the name's list. */
    private static void pick(IvestorCardName name, int position)
    {
        name.rv.scrollToPosition(position);
        name.rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        name.rv.layout(0, 0, 1080, 2000);
        name.rv.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * The printed name is made of the words of the holder's name that are picked, counted against the limit;
     * Continue leads on to the tax questions, whose US-person Yes and No are reached on a phone's screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theCardNameIsPickedFromTheHoldersNameWithinItsLimit() throws Exception
    {
        CommonMethods.addObjectsOnBoardingArray(RuntimeEnvironment.getApplication(), "EID_FullName", "OMAR KHALID AHMED");
        Constants.SCAN_printnameLimit = "26";
        KycTestSupport.Host host = open(R.id.ivestorCardName);
        IvestorCardName name = (IvestorCardName) host.shown();
        pick(name, 0);
        pick(name, 2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("OMAR AHMED", name.fullname.getText().toString());
        assertEquals("16", name.counter.getText().toString().trim());

        // the tax questions (FATCA on, as the stand-in's login settings have it), laid out under the home's bars
        JSONObject settings = Constants.login_app_settings_JSONObj;
        Constants.login_app_settings_JSONObj = new JSONObject().put("ShowFATCAOnboarding", "1");
        tap(name.continues);
        waitFor(() -> host.shown() instanceof frag_scan_process_tax_info);
        Constants.login_app_settings_JSONObj = settings;
        View tax = host.shown().getView();
        TextView no = tax.findViewById(R.id.txtNoBtn_broker);
        inSight(tax, tax.findViewById(R.id.txtYesBtn_broker), HOME_AREA);
        tap(inSight(tax, no, HOME_AREA));
        assertEquals(host.getColor(R.color.white), no.getCurrentTextColor());
        assertFalse(tax.findViewById(R.id.txtUSTIN_broker).isEnabled());
    }
}
