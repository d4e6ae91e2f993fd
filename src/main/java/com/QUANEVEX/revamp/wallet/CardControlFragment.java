/*
 * Shows the card-control screen: eight fixed rows built from the shared card settings, plus two
 * seek bars for the domestic and international limits. Toggle rows and released bars both call
 * updateSettings, which serialises the shared IVestorCardFragment.cardSettingsObj with XStream and
 * packs it with the card number and session into a comma-separated string. That string is
 * encrypted with RNCryptor and posted in a SOAP envelope, and the encrypted answer is decrypted
 * and read back into a Login whose status picks the dialog shown. onCreateView must inflate the
 * layout and configure xstream before any listener can call updateSettings, and the shared card
 * list, position and settings object must already be filled when the screen opens.
 */
package com.QUANEVEX.revamp.wallet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.IvestorCard_Details;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.interfaces.OnApiResponse;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.revamp.adapters.IVESTORCARD_DETAILS_ND_RA;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tgio.rncryptor.RNCryptorNative;

public class CardControlFragment extends Fragment  {
    Toolbar toolbar;
    View itemView;
    /**
     * One instance both encrypts requests and decrypts answers, each time with
     * Constants.encryptionPassword.
     */
    RNCryptorNative rncryptor= new RNCryptorNative();
    TextView tv_domesticlimit, tv_internationallimit;
    SeekBar seekBar_domesticlimit, seekBar_internationallimit;
    /**
     * Rows in a fixed order; the click handler in setStaticList relies on their indices 0 to 7.
     */
    List<IvestorCard_Details> eListTemp;
    RecyclerView rv;
    String language;
    /**
     * Created in onCreateView and used for both writing the request and reading the answer, so
     * updateSettings cannot run before the view is created.
     */
    XStream xstream;
    /**
     * Root view handed to CommonMethods with each API call.
     */
    RelativeLayout  parent;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.act_ivestorcard_cardcontrol, container, false);
        parent = itemView.findViewById(R.id.parent);
        // Language code of the current locale, passed on to the row adapter.
        language = getResources().getConfiguration().locale.getLanguage();
        CommonMethods.setWindow(R.color.white, getActivity());
        CommonMethods.TrackingScreen(getActivity(), getString(R.string.track_ivestorCardControl));

        toolbar = itemView.findViewById(R.id.toolbar);
        // setStaticList finds the RecyclerView through itemView, so it has to run after the
        // inflate above.
        setStaticList();
        // XStream serialises the shared settings object to XML in updateSettings and reads its
        // answer. The permissions below limit which types it will accept.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE); //forbid everything
        xstream.addPermission(NullPermission.NULL); //allow "null"
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES); //allow all primitive types
        xstream.allowTypeHierarchy(Login.class); //allow any type that is or extends Login
        // When reading XML, the wildcard admits any class in com.QUANEVEX or its subpackages, so
        // the types nested inside the Login answer are accepted along with Login itself.
        xstream.allowTypesByWildcard(new String[] {
                "com.QUANEVEX.**"
        });

        tv_domesticlimit = itemView.findViewById(R.id.tv_domesticlimit);
        tv_internationallimit = itemView.findViewById(R.id.tv_internationallimit);
        seekBar_domesticlimit = itemView.findViewById(R.id.seekBar_domesticlimit);
        seekBar_domesticlimit.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Integer division drops the remainder before rounding, so the bar snaps down to a
                // whole thousand: progress 2750 gives 2750 / 1000 = 2, then 2000. When setProgress
                // calls back here with 2000, snapping leaves it unchanged.
                seekBar_domesticlimit.setProgress(1000 * Math.round(progress / 1000));
                int round = (1000 * Math.round(progress / 1000));
                // US grouping shows 12000 as "12,000"; onStopTrackingTouch strips the commas
                // again.
                tv_domesticlimit.setText(NumberFormat.getNumberInstance(Locale.US).format(round)+"");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // A request is sent only when the bar is released. The stored limit is the label
                // text without commas, for example "12,000" becomes "12000", so Integer.parseInt
                // can read it when the screen is built again.
                IVestorCardFragment.cardSettingsObj.limit1 = tv_domesticlimit.getText().toString().replace(",", "");
                // "limit1" tells the service which field changed, but the whole settings object is
                // still sent.
                updateSettings("limit1");
            }
        });
        seekBar_internationallimit = itemView.findViewById(R.id.seekBar_internationallimit);
        seekBar_internationallimit.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Same snapping as the domestic bar: 999 becomes 0 and 1000 stays 1000.
                seekBar_internationallimit.setProgress(1000 * Math.round(progress / 1000));
                int round = (1000 * Math.round(progress / 1000));
                tv_internationallimit.setText(NumberFormat.getNumberInstance(Locale.US).format(round)+"");

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Stores the international limit in limit2 and reports it under the status
                // "limit2".
                IVestorCardFragment.cardSettingsObj.limit2 = tv_internationallimit.getText().toString().replace(",", "");
                updateSettings("limit2");
            }
        });

        //Value
        tv_domesticlimit.setText(IVestorCardFragment.cardSettingsObj.limit1);
        tv_internationallimit.setText(IVestorCardFragment.cardSettingsObj.limit2);
        // limit1 and limit2 must be plain integers without grouping commas, or parseInt throws and
        // the view is not created. The listeners are already attached, so a progress that differs
        // from the bar's current one goes through onProgressChanged, which snaps it and replaces
        // the raw text set just above with the formatted value.
        seekBar_domesticlimit.setProgress(Integer.parseInt(IVestorCardFragment.cardSettingsObj.limit1));
        seekBar_internationallimit.setProgress(Integer.parseInt(IVestorCardFragment.cardSettingsObj.limit2));

        return itemView;
    }

    private void setStaticList() {
        // A fresh list is built on each call; the order of the adds below fixes the positions the
        // click handler switches on.
        eListTemp = new ArrayList<>();

        //Withdraw at ATMs
        IvestorCard_Details item1 = new IvestorCard_Details();
        item1.title = getString(R.string.CardControl_ATM);
        item1.icon = "card_atm";
        item1.desc = getString(R.string.CardControl_ATM_Sub);
        item1.toggle = "yes";
        // Any status other than "OFF" in any letter case, including an unknown value, shows the
        // toggle as on; a null status would throw here.
        item1.toggleChecked = !IVestorCardFragment.cardSettingsObj.cashStatus.equalsIgnoreCase("OFF");
        eListTemp.add(item1);

        IvestorCard_Details item2 = new IvestorCard_Details();
        item2.title = getString(R.string.CardControl_Online);
        item2.icon = "card_online";
        item2.desc = getString(R.string.CardControl_Online_Sub);
        item2.toggle = "yes";
        item2.toggleChecked = !IVestorCardFragment.cardSettingsObj.ecomStatus.equalsIgnoreCase("OFF");
        eListTemp.add(item2);

        IvestorCard_Details item3 = new IvestorCard_Details();
        item3.title = getString(R.string.CardControl_POS);
        item3.icon = "card_point";
        item3.desc = getString(R.string.CardControl_POS_Sub);
        item3.toggle = "yes";
        item3.toggleChecked = !IVestorCardFragment.cardSettingsObj.purchaseStatus.equalsIgnoreCase("OFF");
        eListTemp.add(item3);

        IvestorCard_Details item4 = new IvestorCard_Details();
        item4.title = getString(R.string.CardControl_Abroad);
        item4.icon = "card_abroad";
        item4.desc = getString(R.string.CardControl_Abroad_Sub);
        // Rows whose toggle is "no" open another screen or a dialog instead of switching a
        // setting.
        item4.toggle = "no";
        eListTemp.add(item4);

        IvestorCard_Details item5 = new IvestorCard_Details();
        item5.title = getString(R.string.CardControl_Merchant);
        item5.icon = "block_merchant";
        item5.desc = getString(R.string.CardControl_Merchant_Sub);
        item5.toggle = "no";
        eListTemp.add(item5);

        IvestorCard_Details item6 = new IvestorCard_Details();
        item6.title = getString(R.string.CardControl_Disable);
        item6.icon = "auto_disable";
        item6.desc = getString(R.string.CardControl_Disable_Sub);
        item6.toggle = "no";
        eListTemp.add(item6);

        IvestorCard_Details item7 = new IvestorCard_Details();
        item7.title = getString(R.string.CardControl_WithdrawalLimits);
        item7.icon = "card_atm";
        item7.desc = getString(R.string.CardControl_WithdrawalLimits_Sub);
        item7.toggle = "no";
        eListTemp.add(item7);

        IvestorCard_Details item8 = new IvestorCard_Details();
        item8.title = getString(R.string.CardControl_card_reset_pin);
        item8.icon = "card_atm";
        item8.desc = getString(R.string.CardControl_change_card_pin);
        item8.toggle = "no";
        eListTemp.add(item8);

        rv = itemView.findViewById(R.id.rv);

            OnItemClickListener onItemClickListener = new OnItemClickListener() {
                @Override
                public void onItemClick(int position, String value) {

                    // Positions 0 to 2 are the toggle rows. Each passes a label that joins the
                    // status field and its until field with a hyphen, and the settings object is
                    // sent as it stands at that moment.
                    if (position == 0){
                        updateSettings("cashStatus-cashOnUntil");
                    } else if (position == 1){
                        updateSettings("ecomStatus-ecomOnUntil");
                    } else if (position == 2){
                        updateSettings("purchaseStatus-purchaseOnUntil");
                    } else if (position == 3){
                        // Positions 3 to 5 open the same features screen and differ only in the
                        // "class" value passed in the bundle.
                        Bundle bundle = new Bundle();
                        bundle.putString("class","abroad");
                        Navigation.findNavController(getView()).navigate(R.id.action_cardControlFragment_to_featuresFragment,bundle);
                    } else if (position == 4){
                        Bundle bundle = new Bundle();
                        bundle.putString("class","merchant");
                        Navigation.findNavController(getView()).navigate(R.id.action_cardControlFragment_to_featuresFragment,bundle);

                    } else if (position == 5){
                        Bundle bundle = new Bundle();
                        bundle.putString("class","disable");
                        Navigation.findNavController(getView()).navigate(R.id.action_cardControlFragment_to_featuresFragment,bundle);

                    } else if (position == 6){
                        Bundle bundle = new Bundle();
                        bundle.putString("class","disable");
                        // Position 6 opens the withdrawal-limit screen instead, passing "disable"
                        // as its "class" value.
                        Navigation.findNavController(getView()).navigate(R.id.action_cardControlFragment_to_withDrawalLimitFragment,bundle);
                    } else if (position == 7){
                        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
                        // Not cancelable, so the dialog only closes through yes or no.
                        alertDialog.setCancelable(false);
                        // The message's "123" is replaced with the masked number of the card at
                        // cardPosition, so cardList and cardPosition must be valid before this row
                        // is tapped.
                        alertDialog.setTitle(getString(R.string.MyiVESTOR_CardControls))
                                .setMessage(getString(R.string.CardControl_reset_pin_msg).replace("123",CommonMethods.cardNumberMaskingFN(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).CardNumber)))
                                .setPositiveButton(getString(android.R.string.yes), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        // The shared action type is set before navigating, so it
                                        // is already in place when the reset screen starts.
                                        IVestorCardFragment.cardActionType = "reset";
                                        Navigation.findNavController(getView()).navigate(R.id.action_cardControlFragment_to_card_reset);
                                        dialog.cancel();
                                    }
                                })
                                .setNegativeButton(getString(android.R.string.no), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                    }
                                });
                        alertDialog.show();

                    }
                }
            };

        IVESTORCARD_DETAILS_ND_RA rcAdapter = new IVESTORCARD_DETAILS_ND_RA(getActivity(), eListTemp, language,onItemClickListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rv.setHasFixedSize(true);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(rcAdapter);

    }

    /**
     * Sends the whole current cardSettingsObj to the service. The status argument tells the
     * service which setting changed. On success it shows a fixed confirmation dialog; otherwise
     * the service's description.
     */
    public void updateSettings(String status){
        try {
            // The callback runs later, when the response arrives, and so outside the try below;
            // exceptions thrown while parsing the answer are not caught by this method.
            OnApiResponse onSuccess = result -> {
                String actual_res = result.trim();

                // Keeps the text between the first opening and closing
                // UpdateCardSettings_EncryptedResult tags; if the opening tag is absent, index 1
                // does not exist and this throws.
                String result_string = actual_res.split("<UpdateCardSettings_EncryptedResult>")[1]
                        .split("</UpdateCardSettings_EncryptedResult>")[0];
                xstream.processAnnotations(Login.class);
                // The extracted text is decrypted with the same password used for the request and
                // read as a Login under the permissions set in onCreateView.
                Login login = (Login) xstream.fromXML(rncryptor.decrypt(result_string, Constants.encryptionPassword));
                // The status check ignores case. Any other status shows the service's description
                // and skips the confirmation dialog.
                if (!login.getStatus().equalsIgnoreCase("valid")) {
                    CommonMethods.displayOKDialogue(getActivity(), login.getData().getDescription());
                    return;
                }

                new AlertDialog.Builder(getActivity())
                        //set title
                        .setTitle(getString(R.string.MyiVESTOR_PopupTitle))
                        //set message
                        .setMessage(getString(R.string.iVESTOR_Msg3))
                        .setPositiveButton(getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        }).show();

            };
            // Reads the saved login to take the session value for the request.
            Login loginDataModel = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
            // The settings object is written as XML, and its fully qualified class name, used as
            // the root element, is renamed to cardSettingsUpdate.
            String jsonSettings = xstream.toXML(IVestorCardFragment.cardSettingsObj).trim().replace("com.QUANEVEX.dto.CardSettingsModel", "cardSettingsUpdate");
            // Base64 keeps the XML free of commas, so the comma-joined payload below still splits
            // into exactly seven fields; DEFAULT mode can add line breaks to the encoded text.
            String base64EncodedSettings = Base64.encodeToString(jsonSettings.getBytes(), Base64.DEFAULT);
            // Field order is card number, session, app name, verification id, service reference,
            // status, settings; the card is the one at cardPosition in cardList.
            String ivestorcard_security_master = IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).CardNumber + "," +
                    loginDataModel.getData().getSession() + "," + Constants.appName + "," + Constants.verificationID + "," + Constants.serviceRefNo + ","+status +"," + base64EncodedSettings;
            // The whole payload is encrypted under Constants.encryptionPassword, and the result
            // becomes the text of encryptedData.
            String ivestorcard_flow_data = new String(rncryptor.encrypt(ivestorcard_security_master, Constants.encryptionPassword));
            // SOAP 1.2 envelope for the UpdateCardSettings_Encrypted operation, with the encrypted
            // payload as its only argument.
            String ivestorcard_flow_envelope = "<Envelope xmlns=\"http://www.w3.org/2003/05/soap-envelope\">\n" +
                    "    <Body>\n" +
                    "        <UpdateCardSettings_Encrypted xmlns=\"http://tempuri.org/\">\n" +
                    "            <encryptedData>" + ivestorcard_flow_data + "</encryptedData>\n" +
                    "        </UpdateCardSettings_Encrypted>\n" +
                    "    </Body>\n" +
                    "</Envelope>";
            // Posts the envelope to ivestorservices.asmx through CommonMethods, which also gets
            // the parent view; onSuccess receives the response text and parses it as above.
            new CommonMethods(getActivity(), onSuccess,parent).startCallApiService(ivestorcard_flow_envelope, "ivestorservices.asmx");
        }catch (Exception e){
            e.printStackTrace();
            // A failure while building the request only logs the error and hides the progress
            // dialog, and no request is sent.
            dismissProgressDialog();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time this screen resumes, the shared ivestorPINSuccess value is overwritten,
        // discarding whatever an earlier flow left there.
        Constants.ivestorPINSuccess = "";
    }

    protected void showProgressDialog() {
        // Errors while showing the dialog are printed and ignored; dismissProgressDialog below has
        // no such guard.
        try {
            ProgressDialog.getInstance().displayProgressDialog(getActivity());
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    protected void dismissProgressDialog() {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

}
