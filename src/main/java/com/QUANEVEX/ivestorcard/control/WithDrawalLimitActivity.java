/*
 * Lets the user set a card's domestic and international withdrawal limits with two seek bars that
 * snap to steps of 1,000, with a floor of 500, and sends each change to the card service. The
 * selected card and its settings come from static state on IVestorCardFragment (cardList,
 * cardPosition, cardSettingsObj). Releasing a bar writes the new value into cardSettingsObj and
 * calls updateSettings. updateSettings serializes the whole settings object to XML, Base64-encodes
 * it and posts it asynchronously. On failure the changed limit is rolled back to the last
 * confirmed value, and a dialog reports the outcome.
 */
package com.QUANEVEX.ivestorcard.control;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Base64;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.BaseActivity;
import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.fragments.CardInfoFragment;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.revamp.wallet.IVestorCardFragment;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.FensaLio.WebServices.iVESTORServices.IFensaLioEvents;
import com.FensaLio.WebServices.iVESTORServices.iVESTORServices;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.text.NumberFormat;
import java.util.Locale;

public class WithDrawalLimitActivity extends BaseActivity implements OnItemClickListener, View.OnTouchListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    SeekBar seekBar_domesticlimit;
    SeekBar seekBar_internationallimit;
    TextView tv_domesticlimit;
    TextView tv_internationallimit;
    TextView tv_domestic_uppervalue;
    TextView tv_international_uppervalue;
    /**
     * Becomes true on the first touch of either bar and is never cleared; until then
     * setSeekBarAboveValue does nothing, so the setProgress calls in onCreate leave the value
     * labels where they are.
     */
    boolean tounchCheck;

    /**
     * Last snapped value of each bar; onStopTrackingTouch writes these into cardSettingsObj.
     */
    int internationProgressVal = 0;
    int domesticProgressVal = 0;

    /**
     * Last limits the service accepted, or the values loaded at start;
     * FensaLioFinishedWithException restores cardSettingsObj from these so a rejected change does
     * not stay in the shared object.
     */
    String savedLimit1;
    String savedLimit2;
    /**
     * Set by the failure callback, then read and cleared by FensaLioFinished to choose the dialog
     * message.
     */
    boolean updateFailed;

    XStream xstream;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ivestor_card_control_withdrawal_limit);

        CommonMethods.TrackingScreen(this, getString(R.string.track_withDrawal));
        ButterKnife.bind(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.CardControl_WithdrawalLimits));

        // Built once here and reused by every updateSettings call; only null, primitives and types
        // under com.QUANEVEX pass the security checks, which covers the settings model being
        // serialized.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE); //forbid everything by default
        xstream.addPermission(NullPermission.NULL); //allow "null"
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES); //allow all primitive types
        xstream.allowTypeHierarchy(Login.class); //allow Login and its subtypes
        xstream.allowTypesByWildcard(new String[]{//allow anything from the com.QUANEVEX package and its subpackages
                "com.QUANEVEX.**"
        });
        tv_domesticlimit = (TextView)findViewById(R.id.tv_domesticlimit);
        tv_internationallimit = (TextView)findViewById(R.id.tv_internationallimit);
        tv_domestic_uppervalue = (TextView)findViewById(R.id.tv_domestic_uppervalue);
        tv_international_uppervalue = (TextView)findViewById(R.id.tv_international_uppervalue);


        seekBar_domesticlimit = (SeekBar)findViewById(R.id.seekBar_domesticlimit);

        // The card's DailyLimit string becomes the bar's maximum; setMax must come before the
        // setProgress calls further down, or the saved limit would be clamped to the default
        // maximum of 100. A non-numeric value makes parseInt throw and onCreate fail.
        seekBar_domesticlimit.setMax(Integer.parseInt(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).DailyLimit));

        tv_domesticlimit.setText(""+NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).DailyLimit)));

        seekBar_domesticlimit.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress / 1000 is integer division, so the value is truncated before round:
                // 2750 gives 2, and the bar snaps to 2000. Anything below 1000 snaps the bar to 0
                // but records 500 as the limit.
                float someFloat =  progress / 1000;
                if (Math.round(someFloat)*1000<1000){
                    seekBar_domesticlimit.setProgress(0);
                    domesticProgressVal = 500;
                    setSeekBarAboveValue(tv_domestic_uppervalue,seekBar_domesticlimit,500);
                }
                else{
                    // Moving the bar here calls onProgressChanged again with the snapped value,
                    // which maps to itself, so the repeat stops after one extra call.
                    seekBar_domesticlimit.setProgress(Math.round(someFloat)*1000);
                    domesticProgressVal = Math.round(someFloat)*1000;
                    setSeekBarAboveValue(tv_domestic_uppervalue,seekBar_domesticlimit,Math.round(someFloat)*1000);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The value is committed only when the finger lifts, so one drag produces one
                // service call rather than one per step.
                IVestorCardFragment.cardSettingsObj.limit1 = domesticProgressVal+"";
                    updateSettings("limit1");
            }
        });


        seekBar_internationallimit = (SeekBar)findViewById(R.id.seekBar_internationallimit);

        seekBar_internationallimit.setMax(Integer.parseInt(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).IntLimit));

        tv_internationallimit.setText(""+NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).IntLimit)));

        seekBar_internationallimit.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Same snapping as the domestic bar: 999 gives 0 with a limit of 500, and 4999
                // gives 4000.
                float someFloat =  progress / 1000;
                if (Math.round(someFloat)*1000<1000){
                    seekBar_internationallimit.setProgress(0);
                    internationProgressVal = 500;
                    setSeekBarAboveValue(tv_international_uppervalue,seekBar_internationallimit,500);
                }
                else{
                    seekBar_internationallimit.setProgress(Math.round(someFloat)*1000);
                    internationProgressVal = Math.round(someFloat)*1000;
                    setSeekBarAboveValue(tv_international_uppervalue,seekBar_internationallimit,Math.round(someFloat)*1000);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                    // Only limit2 changes in the shared object; updateSettings still sends the
                    // whole object, with "limit2" naming which field changed.
                    IVestorCardFragment.cardSettingsObj.limit2 = internationProgressVal+"";
                    updateSettings("limit2");

            }
        });
        // The listeners are already attached, so the setProgress calls below run the snapping: a
        // saved limit1 of 2500 leaves the bar and domesticProgressVal at 2000, and the label shows
        // 2,000. savedLimit1 and savedLimit2 keep the unsnapped strings.
        domesticProgressVal = Integer.parseInt(IVestorCardFragment.cardSettingsObj.limit1);
        internationProgressVal = Integer.parseInt(IVestorCardFragment.cardSettingsObj.limit2);
        savedLimit1 = IVestorCardFragment.cardSettingsObj.limit1;
        savedLimit2 = IVestorCardFragment.cardSettingsObj.limit2;
        seekBar_domesticlimit.setProgress(domesticProgressVal);
        seekBar_internationallimit.setProgress(internationProgressVal);
        tv_domestic_uppervalue.setText(""+NumberFormat.getNumberInstance(Locale.US).format(domesticProgressVal));
        tv_international_uppervalue.setText(""+NumberFormat.getNumberInstance(Locale.US).format(internationProgressVal));

        // Tints only the progress track; the thumb is a separate drawable and is not recoloured.
        seekBar_domesticlimit.getProgressDrawable().setColorFilter(Color.parseColor("#d2492a"), PorterDuff.Mode.SRC_IN);
        seekBar_internationallimit.getProgressDrawable().setColorFilter(Color.parseColor("#d2492a"), PorterDuff.Mode.SRC_IN);

        // onTouch only sets tounchCheck and returns false, so the bars still receive the touch.
        seekBar_domesticlimit.setOnTouchListener(this);
        seekBar_internationallimit.setOnTouchListener(this);

        //set card details
        TextView card_number = (TextView) findViewById(R.id.title_card_number);
        TextView card_name = (TextView) findViewById(R.id.title_card_name);
        card_number.setText(CardInfoFragment.maskCardNumber(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).CardNumber, "#### ##** ****####"));
        card_name.setText(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).PrintedName);
        ImageView card_image = (ImageView) findViewById(R.id.iv_card);


        // A UseNewImage of "0", in any letter case, selects the white card artwork; any other
        // value selects the newer artwork.
        if (IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).UseNewImage.equalsIgnoreCase("0")) {
            card_image.setBackgroundResource(R.drawable.dfmivestorcard_white);
        } else {
            card_image.setBackgroundResource(R.drawable.dfmnewivestorcard);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The toolbar up arrow behaves like Back; the call still falls through to super.
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * limitfor is "limit1" or "limit2". It is sent to the service and tells the failure callback
     * which field to restore. The caller must already have written the new value into
     * cardSettingsObj.
     */
    public void updateSettings(final String limitfor) {

        iVESTORServices service = new iVESTORServices(new IFensaLioEvents() {
            @Override
            public void FensaLioFinished(String methodName, Object Data) {

                // Runs whenever the call finishes, also after a failure; Data is not inspected.
                // A failure reported just before shows the error instead of the confirmation.
                dismissProgressDialog();
                // Whatever cardSettingsObj now holds becomes the new baseline: the accepted value
                // after success, or the restored one after failure.
                savedLimit1 = IVestorCardFragment.cardSettingsObj.limit1;
                savedLimit2 = IVestorCardFragment.cardSettingsObj.limit2;
                new AlertDialog.Builder(WithDrawalLimitActivity.this)
                        .setTitle(getString(R.string.MyiVESTOR_PopupTitle))
                        .setMessage(getString(updateFailed ? R.string.iVESTOR_Msg4 : R.string.iVESTOR_Msg3))
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.cancel();
                            }
                        }).show();
                // Cleared after use so the next update starts from the success message.
                updateFailed = false;
            }

            @Override
            public void FensaLioStartedRequest() {

            }

            @Override
            public void FensaLioEndedRequest() {

            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {

                dismissProgressDialog();
                // Only the field named by limitfor is reverted; the other limit keeps its current
                // value.
                if ("limit1".equals(limitfor)) {
                    IVestorCardFragment.cardSettingsObj.limit1 = savedLimit1;
                } else {
                    IVestorCardFragment.cardSettingsObj.limit2 = savedLimit2;
                }
                // Called on the request's worker thread; FensaLioFinished follows on the UI
                // thread and shows the error.
                updateFailed = true;
            }

        });

        // Shown before the try so the catch can dismiss it if building the request throws;
        // otherwise the service callbacks dismiss it.
        showProgressDialog();
        try {
            // The stored login supplies the session token passed to the service.
            Login login = CommonMethods.retrieveObject(WithDrawalLimitActivity.this, "login", new Login());


            // XStream names the root element after the model's class. The replace renames it, so
            // <com.QUANEVEX.dto.CardSettingsModel> becomes <cardSettingsUpdate>, and the fields
            // become child elements.
            String readerXmlData = xstream.toXML(IVestorCardFragment.cardSettingsObj).trim()
                    .replace("com.QUANEVEX.dto.CardSettingsModel", "cardSettingsUpdate");
            byte[] data = readerXmlData.getBytes();
            // Base64.DEFAULT wraps long output into lines and ends with a newline, so the encoded
            // string contains line breaks.
            String settingsBase64 = Base64.encodeToString(data, Base64.DEFAULT);

            service.UpdateCardSettingsAsync(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).CardNumber,
                    login.getData().getSession(), Constants.appName, Constants.verificationID, Constants.serviceRefNo, limitfor,
                    settingsBase64);


        } catch (Exception e) {
            e.printStackTrace();
            dismissProgressDialog();

        }
    }

    /**
     * Moves the label over the bar's thumb and shows value with US grouping, so 2000 becomes
     * "2,000". thumbRect is in the seek bar's own coordinates, and the label's left margin is set
     * 20 px left of the thumb centre.
     */
    public void setSeekBarAboveValue(TextView textView, SeekBar mSeekBar, int value) {

        if(tounchCheck) {
            textView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            Rect thumbRect = mSeekBar.getThumb().getBounds();
            // For Arabic the label is also pinned to the parent's left edge; the margin is the
            // same in both branches.
            if (language.equalsIgnoreCase("ar")) {
                params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                params.setMargins(thumbRect.centerX() - 20, 0, 0, 0);
            } else {
                params.setMargins(thumbRect.centerX() - 20, 0, 0, 0);
            }
            textView.setLayoutParams(params);
                textView.setText(""+NumberFormat.getNumberInstance(Locale.US).format(value));
        }
    }

    /**
     * Required by OnItemClickListener; no action here.
     */
    @Override
    public void onViewClicks(View v) {

    }

    @Override
    public void onItemClick(int adapterPosition, String listType) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only records that a touch happened; returning false lets the SeekBar handle the event as
        // usual.
        tounchCheck = true;
        return false;
    }
}
