/*
 * Lets the user set the daily domestic and international withdrawal limits of the card selected in
 * IVestorCardFragment, using two seek bars whose maximums come from that card's DailyLimit and
 * IntLimit. onCreateView reads the card and its current settings from IVestorCardFragment's static
 * cardList, cardPosition and cardSettingsObj, so those must be filled before this fragment is
 * shown. Dragging a bar snaps it to whole thousands and, after the first touch, moves a label
 * above the thumb. Releasing a bar writes its value into cardSettingsObj and calls updateSettings,
 * which serializes, encrypts and posts the settings as a SOAP request.
 */
package com.QUANEVEX.revamp.wallet;

import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.fragments.CardInfoFragment;
import com.QUANEVEX.interfaces.OnApiResponse;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.text.NumberFormat;
import java.util.Locale;

import tgio.rncryptor.RNCryptorNative;

public class WithDrawalLimitFragment extends Fragment implements View.OnTouchListener {

    TextView tv_domesticlimit;
    TextView tv_internationallimit;
    RelativeLayout parent;
    TextView tv_domestic_uppervalue;
    TextView tv_international_uppervalue;
    /**
     * One RNCryptorNative instance, reused by every updateSettings call.
     */
    RNCryptorNative rncryptor = new RNCryptorNative();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    XStream xstream;
    SeekBar seekBar_domesticlimit;
    SeekBar seekBar_internationallimit;
    String language;
    /**
     * Becomes true on the first touch of either bar and is never reset. Until then
     * setSeekBarAboveValue does nothing, so the setProgress calls made during setup do not move
     * the labels.
     */
    boolean tounchCheck;


    /**
     * Last snapped value of each bar, which is what gets written into cardSettingsObj on release.
     * It can be 500 while the bar itself sits at 0.
     */
    int internationProgressVal = 0;
    int domesticProgressVal = 0;
    View itemView;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.ivestorcard_withdrawallimit_nd, container, false);
        parent = itemView.findViewById(R.id.parent);
        CommonMethods.TrackingScreen(getActivity(),getString(R.string.track_withDrawal));

        Configuration config = getResources().getConfiguration();
        // The language code decides label alignment in setSeekBarAboveValue, where "ar" adds
        // ALIGN_PARENT_LEFT.
        language = config.locale.getLanguage();

        //initialize ButterKnife
        ButterKnife.bind(this, itemView);

        //Security for XSTREAM Library
        xstream = new XStream();
        // XStream is set to deny all types, then allow null, primitives, the Login hierarchy and
        // any class under com.QUANEVEX. This class only calls toXML on it.
        xstream.addPermission(NoTypePermission.NONE); //forbid everything
        xstream.addPermission(NullPermission.NULL); //allow "null"
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"}); //allow ONLY the app's own classes




        tv_domesticlimit=itemView.findViewById(R.id.tv_domesticlimit);
        tv_internationallimit=itemView.findViewById(R.id.tv_internationallimit);
        tv_domestic_uppervalue=itemView.findViewById(R.id.tv_domestic_uppervalue);
        tv_international_uppervalue=itemView.findViewById(R.id.tv_international_uppervalue);

         seekBar_domesticlimit=(SeekBar)itemView.findViewById(R.id.seekBar_domesticlimit);
        // Integer.parseInt throws NumberFormatException on a non-numeric DailyLimit, and nothing
        // here catches it.
        seekBar_domesticlimit.setMax(Integer.parseInt(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).DailyLimit));
        tv_domesticlimit.setText(NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).DailyLimit))+"");
        seekBar_domesticlimit.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // i / 1000 is integer division done before the float conversion, so the fraction
                // is already gone and Math.round changes nothing. For example, i = 2700 gives 2,
                // so the bar snaps to 2000. Any i below 1000 gives 0 and takes the first branch.
                float progress = i / 1000;
                if (Math.round(progress) * 1000 < 1000) {
                    // Below 1000 the bar is drawn at 0, but 500 is recorded and shown on the
                    // label.
                    seekBar_domesticlimit.setProgress(0);
                    domesticProgressVal = 500;
                    setSeekBarAboveValue(tv_domestic_uppervalue, seekBar_domesticlimit, 500);
                }
                else {
                    // This setProgress re-enters onProgressChanged with the snapped value, which
                    // maps to itself. The value no longer changes, so the recursion stops after
                    // one step.
                    seekBar_domesticlimit.setProgress(Math.round(progress) * 1000);
                    domesticProgressVal = Math.round(progress) * 1000;
                    setSeekBarAboveValue(tv_domestic_uppervalue, seekBar_domesticlimit, Math.round(progress) * 1000);
                }



            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
               // The snapped value is stored as a string in the shared settings object before the
               // request is built, so the request carries both limits with the new one applied.
               IVestorCardFragment.cardSettingsObj.limit1 = domesticProgressVal+"";
                updateSettings("limit1");

            }
        });


        seekBar_internationallimit=(SeekBar)itemView.findViewById(R.id.seekBar_internationallimit);
        seekBar_internationallimit.setMax(Integer.parseInt(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).IntLimit));
        tv_internationallimit.setText(NumberFormat.getNumberInstance(Locale.US).format(Integer.parseInt(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).IntLimit))+"");
        seekBar_internationallimit.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Same snapping as the domestic bar: i = 4999 gives 4, so the bar snaps to 4000.
                float progress = i / 1000;
                if (Math.round(progress) * 1000 < 1000) {
                    seekBar_internationallimit.setProgress(0);
                    internationProgressVal = 500;
                    setSeekBarAboveValue(tv_international_uppervalue, seekBar_internationallimit, 500);
                }
                else {
                    seekBar_internationallimit.setProgress(Math.round(progress) * 1000);
                    internationProgressVal = Math.round(progress) * 1000;
                    setSeekBarAboveValue(tv_international_uppervalue, seekBar_internationallimit, Math.round(progress) * 1000);}

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                IVestorCardFragment.cardSettingsObj.limit2 = internationProgressVal+"";
                updateSettings("limit2");

            }
        });



         domesticProgressVal = Integer.parseInt(IVestorCardFragment.cardSettingsObj.limit1);
         internationProgressVal = Integer.parseInt(IVestorCardFragment.cardSettingsObj.limit2);

        seekBar_domesticlimit.setProgress(domesticProgressVal);
        seekBar_internationallimit.setProgress(internationProgressVal);

        tv_domestic_uppervalue.setText(NumberFormat.getNumberInstance(Locale.US).format(domesticProgressVal)+"");
        tv_international_uppervalue.setText(NumberFormat.getNumberInstance(Locale.US).format(internationProgressVal)+"");

        seekBar_domesticlimit.getProgressDrawable().setColorFilter(Color.parseColor("#d2492a"), PorterDuff.Mode.SRC_IN);
        seekBar_internationallimit.getProgressDrawable().setColorFilter(Color.parseColor("#d2492a"), PorterDuff.Mode.SRC_IN);

        // The touch listener only flips tounchCheck.
        seekBar_domesticlimit.setOnTouchListener(this);
        seekBar_internationallimit.setOnTouchListener(this);






        //Display Card Details
        TextView title_card_number = (TextView) itemView.findViewById(R.id.title_card_number);
        TextView title_card_name = (TextView) itemView.findViewById(R.id.title_card_name);
        // The card number is masked with the given pattern before display.
        title_card_number.setText(CardInfoFragment.maskCardNumber(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).CardNumber, "#### ##** ****####"));
        title_card_name.setText(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).PrintedName);
        ImageView cardImage = (ImageView) itemView.findViewById(R.id.iv_card);
        // A UseNewImage of "0" selects the older card image; any other value selects the new one.
        if (IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).UseNewImage.equalsIgnoreCase("0"))
            cardImage.setBackgroundResource(R.drawable.dfmivestorcard_white);
        else
            cardImage.setBackgroundResource(R.drawable.dfmnewivestorcard);




        return itemView;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {


            // This is set on every touch event, including the first ACTION_DOWN.
            tounchCheck=true;



        // Returning false leaves the event unconsumed, so the SeekBar still handles the drag
        // itself.
        return false;
    }

    /**
     * Joins card number, session, app name, verification ID, service reference, the action
     * ("limit1" or "limit2") and the Base64 settings XML with commas. It encrypts the whole string
     * with a password constant, wraps it in a SOAP 1.2 envelope and sends it to
     * ivestorservices.asmx through CommonMethods.
     */
    public void updateSettings(String action) {
        try {
            //fetch login session
            Login login = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());

            //init Callback
            final OnApiResponse onApiResponse = new OnApiResponse() {
                @Override
                public void onFinish(String result) {

                    // The same confirmation dialog is shown whatever result string comes back.
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                    alertDialog
                            .setTitle( getString(R.string.MyiVESTOR_PopupTitle) )
                            .setMessage( getString(R.string.iVESTOR_Msg3))
                            .setPositiveButton(getString(android.R.string.ok),  new DialogInterface.OnClickListener() {
                                public void onClick( DialogInterface dialog, int which ) {
                                    dialog.cancel();
                                }
                            })
                            .show();



                }
            };



            //transform object to string
            String objStr = xstream.toXML(IVestorCardFragment.cardSettingsObj).trim().replace("com.QUANEVEX.dto.CardSettingsModel", "cardSettingsUpdate");
            String originalString = IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).CardNumber + "," +
                    login.getData().getSession() + "," +
                    Constants.appName + "," +
                    Constants.verificationID + "," +
                    Constants.serviceRefNo + "," +
                    action + "," +
                    Base64.encodeToString(objStr.getBytes(), Base64.DEFAULT);

            //encrypt the String
            String encryptedPyload = new String(rncryptor.encrypt(originalString, Constants.encryptionPassword));
            String requestEnvelope = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                    "    <Body>\n" +
                    "        <UpdateCardSettings_Encrypted xmlns=\"http://tempuri.org/\">\n" +
                    "            <encryptedData>" + encryptedPyload + "</encryptedData>\n" +
                    "        </UpdateCardSettings_Encrypted>\n" +
                    "    </Body>\n" +
                    "</Envelope>";
            new CommonMethods(getActivity(), onApiResponse, parent)
                    .startCallApiService(requestEnvelope, "ivestorservices.asmx");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a missing login session or card, is only printed, and then the
            // shared progress dialog is dismissed.
            dismissProgressDialog();
        }
    }

    /**
     * Moves the label so its left margin is the thumb's center x minus 20 pixels, and adds
     * parent-left alignment for Arabic. The text uses US grouping, for example 12000 shows as
     * "12,000". The method does nothing until tounchCheck is true.
     */
    public void setSeekBarAboveValue(TextView tv_uppervalue, SeekBar seekBar, int progress) {

        if (tounchCheck)
        {

        tv_uppervalue.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The thumb bounds are in the SeekBar's own coordinates, taken from the thumb drawable.
        Rect bounds = seekBar.getThumb().getBounds();
        if (language.equalsIgnoreCase("ar")) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            lp.setMargins(bounds.centerX() - 20, 0, 0, 0);
        } else lp.setMargins(bounds.centerX() - 20, 0, 0, 0);
        tv_uppervalue.setLayoutParams(lp);
        tv_uppervalue.setText(NumberFormat.getNumberInstance(Locale.US).format(progress) + "");



        }




    }

    /**
     * Shows the shared singleton progress dialog; any exception is printed, not thrown.
     */
    protected void showProgressDialog() {
        try {
            ProgressDialog.getInstance().displayProgressDialog(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }//showProgressDialog

    /**
     * Unlike showProgressDialog, this call is not wrapped in a try block.
     */
    protected void dismissProgressDialog() {

        ProgressDialog.getInstance().dismissProgressDialog();

    }

}
