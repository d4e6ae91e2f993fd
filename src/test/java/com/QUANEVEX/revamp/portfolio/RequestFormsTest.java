/*
 * Robolectric tests of the request forms for cash dividends, family transfers and request
 * tracking. Each test drives a form as a user does, checking the refusal messages, the
 * attachments' close buttons and the screen a successful submit starts. Each test logs in through
 * PortfolioTestSupport, and two of them read back what the server stored through the app's
 * APIInterface. Refusals are read with refusal(), which submits, lets the alert show and closes it
 * with OK. Two tests serve a changed copy of the server's data and restart the server on its
 * default data in finally.
 */
package com.QUANEVEX.revamp.portfolio;

import static com.QUANEVEX.EntryTestSupport.tap;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.attach;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.logIn;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.open;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.sendCashDividendRequest;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.settle;
import static com.QUANEVEX.revamp.portfolio.PortfolioTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.CashDividendsActivity;
import com.QUANEVEX.FamilyTransfersActivity;
import com.QUANEVEX.PaymentActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.TrackRequestActivity;
import com.QUANEVEX.dto.Body;
import com.QUANEVEX.dto.Case;
import com.QUANEVEX.dto.Header;
import com.QUANEVEX.dto.IVestorCardRequest;
import com.QUANEVEX.dto.IVestorCardResponse;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.Security;
import com.QUANEVEX.retrofit.APIClient;
import com.QUANEVEX.retrofit.APIInterface;
import com.QUANEVEX.revamp.full_screen_activity;
import com.QUANEVEX.revamp.trackrequest.TrackRequestDetails_ND;
import com.QUANEVEX.utils.CommonMethods;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import server.Backend;

@RunWith(RobolectricTestRunner.class)
public class RequestFormsTest
{
    @Test
    public void cashDividendsByBankTransferAreSentWithTheBankAndItsStatement()
    {
        logIn("investor1", "Pass@1234");
        Activity form = Robolectric.buildActivity(CashDividendsActivity.class).setup().get();
        TextView service = form.findViewById(R.id.selectService);
        // The service label is awaited first; the assertions below read it and the investor-number
        // label right after.
        waitFor(() -> service.getText().length() > 0);
        assertEquals("iVESTOR card", service.getText().toString());
        assertEquals("1234567-Ahmed Ali", ((TextView) form.findViewById(R.id.selectNin)).getText().toString());
        EditText bank = form.findViewById(R.id.bankName);
        // The bank fields stay hidden until a service is picked from the list that the next click
        // opens, which must offer two entries.
        assertFalse(bank.isShown());
        service.performClick();
        assertEquals(2, ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter().getCount());

        // Bank transfer: a missing bank field is named, then the statement, attached with its picker
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle();
        // The chooser must have closed before the form's fields are filled and submitted.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) form.findViewById(R.id.accountNumber)).setText("0123456789");
        // Only the account number is filled while the IBAN, country, city and branch are still
        // empty, so the form must check the bank name before those fields for this message to
        // match.
        assertEquals(form.getString(R.string.please_fill) + " " + form.getString(R.string.bank_name), refusal(form));
        bank.setText("Emirates Bank");
        ((EditText) form.findViewById(R.id.iban)).setText("AE070331234567890123456");
        // the bank's country chooser offers each country of the list, one a line
        EditText country = form.findViewById(R.id.country);
        tap(country);
        // The country chooser's adapter holds the country names as its items, read with getItem.
        ListAdapter countries = ShadowAlertDialog.getLatestAlertDialog().getListView().getAdapter();
        assertEquals(5, countries.getCount());
        assertEquals("Saudi Arabia", countries.getItem(1));
        // Picking the first entry writes its name into the country field.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        settle();
        assertEquals("United Arab Emirates", country.getText().toString());
        ((EditText) form.findViewById(R.id.city)).setText("Dubai");
        ((EditText) form.findViewById(R.id.branchName)).setText("Deira");
        // With every text field filled, the next refusal must be about the missing statement.
        assertEquals(form.getString(R.string.please_attach_stmt), refusal(form));
        View statement = form.findViewById(R.id.bankStatement);
        // A width above zero shows the picker was laid out; its close button appears only once a
        // statement is attached.
        assertTrue(statement.getWidth() > 0 && !form.findViewById(R.id.bankClose).isShown());
        // attach grants storage and camera, taps the picker and answers its chooser with a 40 by
        // 30 bitmap as the camera's photo.
        attach(form, statement);
        assertTrue(form.findViewById(R.id.bankClose).isShown());
        tapSubmit(form);
        // A one-element array lets the lambda keep the intent, since a lambda can only capture
        // effectively final locals and getNextStartedActivity hands each started intent out once.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(TrackRequestActivity.class.getName(), next[0].getComponent().getClassName());
    }

    @Test
    public void familyTransferRefusedForWantOfATransfereeIsSentOnceWhenSubmittedAgain() throws Exception
    {
        // The login is kept for its user ID, which the server queries at the end need.
        Login login = logIn("investor1", "Pass@1234");
        Activity form = Robolectric.buildActivity(FamilyTransfersActivity.class).setup().get();
        ViewGroup rows = form.findViewById(R.id.securitiesParent);
        waitFor(() -> rows.getChildCount() > 0);
        TextView company = rows.getChildAt(0).findViewById(R.id.company);
        // The first row's company field starts with the symbol placeholder and must be laid out
        // for the tap to reach it.
        assertTrue(company.getText().toString().equals(form.getString(R.string.symbol)) && company.getWidth() > 0);
        tap(company);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("DU", company.getText().toString());
        EditText count = rows.getChildAt(0).findViewById(R.id.securitiesCount);
        count.setText("100");
        // The fee shows only after Done on the count, so it is awaited before submitting.
        count.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TextView fee = rows.getChildAt(0).findViewById(R.id.fees);
        waitFor(() -> fee.getText().length() > 0);
        tapSubmit(form);
        // No transferee has been entered, so this submit must be refused; the alert is read right
        // after the tap, without settle.
        assertEquals(form.getString(R.string.please_enter_valid), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // OK closes the refusal so the form takes the next taps.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        View id = form.findViewById(R.id.transferorID);
        assertTrue(id.getWidth() > 0 && !form.findViewById(R.id.transferorIdClose).isShown());
        attach(form, id);
        assertTrue(form.findViewById(R.id.transferorIdClose).isShown());
        EditText transferee = form.findViewById(R.id.otherInvestorNumber);
        transferee.setText("7654321");
        // Done on the transferee number starts the name lookup awaited below.
        transferee.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TextView name = form.findViewById(R.id.otherInvestorName);
        waitFor(() -> name.getText().length() > 0);
        assertEquals("Sara Ahmed Ali", name.getText().toString());
        tapSubmit(form);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(PaymentActivity.class.getName(), next[0].getComponent().getClassName());

        // What the stand-in took: the request's kept data (its fee) and its form (its securities).
        HashMap<String, Object> user = new HashMap<>();
        user.put("UserID", login.getData().getUserID());
        APIInterface api = APIClient.getClientInstance().create(APIInterface.class);
        List<Case> cases = api.trackRequest(user).execute().body().getCases();
        // The last case returned for the user is taken as the one just sent, so the server must
        // list cases oldest first.
        Case sent = cases.get(cases.size() - 1);
        JSONArray data = new JSONObject(sent.RequestJSON).getJSONObject("TrackRequestDetails").getJSONArray("RequestData");
        String total = "";
        // Scans every RequestData entry for the one named TotalAmount; if none matches, total
        // stays empty and the comparison with the fee fails.
        for (int i = 0; i < data.length(); i++)
        {
            total = data.getJSONObject(i).getString("DataNameEn").equals("TotalAmount") ? data.getJSONObject(i).getString("DataNameValue") : total;
        }
        // The stored total must be the exact text of the fee the form showed.
        assertEquals(fee.getText().toString(), total);
        IVestorCardRequest again = new IVestorCardRequest();
        Header header = new Header();
        header.setUserID(Integer.parseInt(login.getData().getUserID()));
        header.setRefNo(sent.RefNO);
        // Form operation 4 with the case's reference number reads the stored form back; its
        // securities must hold only the one row entered, with nothing added by the refused submit.
        header.setFormOperation(4);
        again.setHeader(header);
        assertEquals(1, api.requestFamilyTransfer(again).execute().body().getFormInfoResponse().getFormData().getSecurities().size());
    }

    /** An update of a family transfer whose fee is still unpaid goes on to the payment, as a new form does. */
    @Test
    public void anUnpaidFamilyTransferUpdatedGoesToPayment() throws Exception
    {
        // a transfer of 100 DU to Sara, sent as the form sends it: its fee of 10 unpaid
        Login login = logIn("investor1", "Pass@1234");
        // Form operation 1 creates the request, the same value sendCashDividendRequest uses, so
        // the server holds an unpaid transfer before any screen opens.
        IVestorCardRequest request = new IVestorCardRequest();
        Header header = new Header();
        header.setUserID(Integer.parseInt(login.getData().getUserID()));
        header.setFormOperation(1);
        Body body = new Body();
        body.setInvestorNumber("1234567");
        body.setToInvestorNumber("7654321");
        body.setTotalAmount(10);
        Security security = new Security();
        security.setSymbol("DU");
        security.setShares("100");
        request.setHeader(header);
        request.setBody(body);
        request.setSecurities(Collections.singletonList(security));
        IVestorCardResponse sent = APIClient.getClientInstance().create(APIInterface.class).requestFamilyTransfer(request).execute().body();

        // opened to edit, then updated
        Body saved = new Body();
        // The edit screen is given only the reference number, the tracking number and today's
        // date; the request's other data is not in the intent.
        saved.setRefNo(sent.getFormInfoResponse().getReferenceNumber());
        saved.setCrmTrackingNumber(sent.getCaseInfoResponse().getTrackingNumber());
        saved.setApplicationDate(CommonMethods.getCurrentDateOnly());
        Activity form = Robolectric.buildActivity(FamilyTransfersActivity.class, new Intent().putExtra("isEdit", saved)).setup().get();
        View update = form.findViewById(R.id.update);
        // The update button's isShown is the wait condition.
        waitFor(update::isShown);
        tap(update);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(form).getNextStartedActivity()) != null);
        assertEquals(PaymentActivity.class.getName(), next[0].getComponent().getClassName());
    }

    /** A count past the holding is reset to the holding, and the fee is the holding's, as when that count is entered; cleared, it is asked for again. */
    @Test
    public void aFamilyTransferCountResetToTheHoldingTakesTheHoldingsFee() throws Exception
    {
        // investor1 holds 15,000 DU at CDS, the broker that the form transfers from
        JsonObject data = JsonParser.parseString(new String(Backend.class.getResourceAsStream("/server/data.json").readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        // Raises the quantity of the first user's third holding to 15,000 in a temporary copy of
        // the data, served by a restarted Backend.
        data.getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonArray("holdings").get(2).getAsJsonObject().addProperty("qty", 15000);
        Path file = Files.createTempFile("data", ".json");
        Files.writeString(file, data.toString());
        Backend.start(0, file.toString());
        try
        {
            logIn("investor1", "Pass@1234");
            Activity form = Robolectric.buildActivity(FamilyTransfersActivity.class).setup().get();
            ViewGroup rows = form.findViewById(R.id.securitiesParent);
            waitFor(() -> rows.getChildCount() > 0);
            tap(rows.getChildAt(0).findViewById(R.id.company));
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            EditText count = rows.getChildAt(0).findViewById(R.id.securitiesCount);
            TextView fee = rows.getChildAt(0).findViewById(R.id.fees);
            count.setText("15000");
            count.onEditorAction(EditorInfo.IME_ACTION_DONE);
            // The fee for exactly the held count is kept to compare with the fee after an oversize
            // entry.
            String holdingsFee = fee.getText().toString();

            count.setText("20000");
            count.onEditorAction(EditorInfo.IME_ACTION_DONE);
            // 20,000 is more than the 15,000 held, so Done must put the count back to 15000 and
            // show the same fee.
            assertEquals("15000", count.getText().toString());
            assertEquals(holdingsFee, fee.getText().toString());

            // cleared after its fee shows: Done keeps the form, and Submit asks for the number of shares
            count.setText("");
            count.onEditorAction(EditorInfo.IME_ACTION_DONE);
            // An empty count on Done must not close the form; the refusal comes only on Submit.
            assertFalse(form.isFinishing());
            assertEquals(form.getString(R.string.please_enter_correct), refusal(form));
        }
        finally
        {
            // Restarts on the default data so later tests see the original holdings.
            Backend.start(0);
        }
    }

    private static void tapSubmit(Activity form)
    {
        // Submit is tapped through EntryTestSupport.tap; each caller waits or settles afterwards
        // as it needs.
        View submit = form.findViewById(R.id.submit);
        tap(submit);
    }

    /** The message that Submit answers with, closed with its OK. */
    private static String refusal(Activity form)
    {
        // settle lets the alert appear before its message is read; OK then closes it so later
        // steps act on the form, not the dialog.
        tapSubmit(form);
        settle();
        String message = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        return message;
    }

    @Test
    public void trackRequestFromTheMenuOpensARequestsDetails() throws Exception
    {
        // Sends a cash-dividend request with no attachments straight through the API and keeps its
        // tracking number.
        String tracking = sendCashDividendRequest(null);

        Activity track = Robolectric.buildActivity(TrackRequestActivity.class,
                new Intent().putExtra("reference", tracking)).setup().get();
        RecyclerView requests = track.findViewById(R.id.trackRecycler);
        // Waits for any rows, then exactly one must be listed for that reference.
        waitFor(() -> requests.getAdapter().getItemCount() > 0);
        assertEquals(1, requests.getAdapter().getItemCount());
        open(requests, 0);
        // The tap's intent is not checked for its target; building full_screen_activity with it
        // passes its extras on.
        Intent next = shadowOf(track).getNextStartedActivity();
        FragmentActivity details = Robolectric.buildActivity(full_screen_activity.class, next).setup().get();
        settle();
        Fragment shown = details.getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView);
        assertEquals(TrackRequestDetails_ND.class, shown.getClass());
        // The details fragment must show the tracking number the request returned.
        assertEquals(tracking, ((TextView) shown.getView().findViewById(R.id.trackingNumber)).getText().toString());
    }
}
