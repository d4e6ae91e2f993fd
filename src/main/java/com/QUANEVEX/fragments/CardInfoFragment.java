/*
 * Shows one card from the shared IVestorCardFragment.cardList, chosen by the "pos" argument, and
 * fetches that card's balance. onCreateView finds the views, sets up the XML parser and number
 * formatter, and posts a balance request. onActivityCreated then fills in the card's number, name,
 * expiry, artwork, opacity and status text from the card record. The balance reply is parsed into
 * EData and signalled to handle, which writes the formatted balance into the view and into
 * IVestorCardFragment.balance_arr at the same position. Every read of cardList goes through pos,
 * so the list needs an entry at that index.
 */
package com.QUANEVEX.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.IVestorRecord;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.revamp.wallet.IVestorCardFragment;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.FensaLio.WebServices.Enquiry.Enquiry;
import com.FensaLio.WebServices.Enquiry.IFensaLioEvents;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

public class CardInfoFragment extends Fragment {

    View itemView;
    XStream xstream;
    /**
     * Holds the last parsed balance reply; it is written in FensaLioFinished before the success
     * message is sent, so handle always reads the current reply.
     */
    Login EData;
    ImageView iv_card;
    DecimalFormat formatter;

    TextView title_card_nin, title_card_number, title_card_name, title_card_expiry, tv_card_balance, title_card_balance, card_type, tv_card_aed_ar, tv_card_aed_en, tv_cardStatus;
    /**
     * Index into IVestorCardFragment.cardList and balance_arr, read from the "pos" argument, so
     * the arguments bundle must carry that key.
     */
    int pos;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.ivestor_card_info_row, container, false);
        iv_card = itemView.findViewById(R.id.iv_card);
        tv_card_balance = itemView.findViewById(R.id.tv_card_balance);
        title_card_balance = itemView.findViewById(R.id.title_card_balance);
        title_card_number = itemView.findViewById(R.id.title_card_number);
        title_card_name = itemView.findViewById(R.id.title_card_name);
        title_card_expiry = itemView.findViewById(R.id.title_card_expiry);
        title_card_nin = itemView.findViewById(R.id.title_card_nin);
        card_type = itemView.findViewById(R.id.card_type);
        tv_cardStatus = itemView.findViewById(R.id.tv_cardStatus);

        // Deserialization is deny-by-default: only null, primitives, the Login hierarchy and types
        // under com.QUANEVEX may be built from the response XML.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE);
        xstream.addPermission(NullPermission.NULL);
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xstream.allowTypeHierarchy(Login.class);
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**"});

        // Locale.US fixes comma grouping and a dot decimal point whatever the device locale.
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###");
        // applyPattern takes its fraction digits from the pattern, which has none, so these
        // setters must come after it; with them 1234567.5 formats as 1,234,567.50 and 0.5 as 0.50.
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);
        formatter.setMinimumIntegerDigits(1);
        pos = getArguments().getInt("pos");
        // Posting defers the request until after onCreateView returns, so the currency label views
        // found below exist before any reply is handled.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                setiVestorCardBalance();
            }
        });
        tv_card_aed_ar = itemView.findViewById(R.id.tv_card_aed_ar);
        tv_card_aed_en = itemView.findViewById(R.id.tv_card_aed_en);

        // Only one currency label stays visible: the Arabic one when lang is "ar", the English one
        // otherwise.
        if (IVestorCardFragment.lang.equals("ar")) {
            tv_card_aed_en.setVisibility(View.GONE);
        } else {
            tv_card_aed_ar.setVisibility(View.GONE);

        }
        return itemView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Any exception in this block stops the remaining fields from being filled; it is only
        // printed.
        try {
            title_card_nin.setText(IVestorCardFragment.cardList.get(pos).NIN);
            // The inner try lets a card number too short for the mask fail without skipping the
            // name, expiry and status.
            try {
                title_card_number.setText(maskCardNumber(IVestorCardFragment.cardList.get(pos).CardNumber, "####   ##**   ****   ####"));
            } catch (Exception e) {
                e.printStackTrace();
            }
            title_card_name.setText(IVestorCardFragment.cardList.get(pos).PrintedName);

            if (IVestorCardFragment.cardList.get(pos).UseNewImage.equalsIgnoreCase("0")) {
                // The bold span starts at index 10, the space after "Valid Thru", so the expiry
                // date that follows is bold.
                SpannableString validThru = new SpannableString("Valid Thru " + IVestorCardFragment.cardList.get(pos).Expiry);
                StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                validThru.setSpan(boldSpan, 10, validThru.length(), 0);

                iv_card.setBackgroundResource(R.drawable.dfmivestorcard_white);

                title_card_expiry.setText(validThru);
            } else {

                title_card_expiry.setText(IVestorCardFragment.cardList.get(pos).Expiry);
                iv_card.setBackgroundResource(R.drawable.dfmnewivestorcard);
            }

            // Cancelled dims the balance, balance title and card; NA dims only the card, hides
            // both currency labels and, in guest mode, shows N/A as the balance; any other status
            // sets all three back to full opacity.
            if (IVestorCardFragment.cardList.get(pos).Status.equalsIgnoreCase(Constants.Cancelled)) {
                tv_card_balance.setAlpha(0.5f);
                title_card_balance.setAlpha(0.5f);
                iv_card.setAlpha(0.5f);
            } else if (IVestorCardFragment.cardList.get(pos).Status.equalsIgnoreCase(Constants.NA)) {
                iv_card.setAlpha(0.5f);
                tv_card_aed_ar.setVisibility(View.GONE);
                tv_card_aed_en.setVisibility(View.GONE);
                if (Constants.isGuestModeOn) {
                    tv_card_balance.setText(requireContext().getString(R.string.N_A));
                }
            } else {
                tv_card_balance.setAlpha(1);
                title_card_balance.setAlpha(1);
                iv_card.setAlpha(1);
            }
            // Only the exact value "N" clears the type label; any other value, lowercase "n"
            // included, shows the minor label.
            if (IVestorCardFragment.cardList.get(pos).Minor.equals("N"))
                card_type.setText("");
            else
                card_type.setText(getActivity().getString(R.string.MyiVESTOR_minor));

            if (IVestorCardFragment.cardList.get(pos).SpecialCase.equals("1")) {
                // INVISIBLE rather than GONE keeps the layout space of the number and expiry.
                title_card_number.setVisibility(View.INVISIBLE);
                title_card_expiry.setVisibility(View.INVISIBLE);
            }

            if (IVestorCardFragment.cardList.size() > 0) {

                // Only activated, provisioned and cancelled get their own labels; lost, blocked,
                // removed, noivestor and any unknown status all show the blocked text.
                if (IVestorCardFragment.cardList.get(pos).Status.equalsIgnoreCase("activated")) {
                    tv_cardStatus.setText(getString(R.string.MyiVESTOR_active));
                } else if (IVestorCardFragment.cardList.get(pos).Status.equalsIgnoreCase("provisioned")) {
                    tv_cardStatus.setText(getString(R.string.MyiVESTOR_inactive));
                } else if (IVestorCardFragment.cardList.get(pos).Status.equalsIgnoreCase("cancelled")) {
                    tv_cardStatus.setText(getString(R.string.MyiVESTOR_cancelled));
                } else if (IVestorCardFragment.cardList.get(pos).Status.equalsIgnoreCase("lost")) {
                    tv_cardStatus.setText(getString(R.string.MyiVESTOR_blocked));
                } else if (IVestorCardFragment.cardList.get(pos).Status.equalsIgnoreCase("blocked")) {
                    tv_cardStatus.setText(getString(R.string.MyiVESTOR_blocked));
                } else if (IVestorCardFragment.cardList.get(pos).Status.equalsIgnoreCase("removed")) {
                    tv_cardStatus.setText(getString(R.string.MyiVESTOR_blocked));
                } else if (IVestorCardFragment.cardList.get(pos).Status.equalsIgnoreCase("noivestor")) {
                    tv_cardStatus.setText(getString(R.string.MyiVESTOR_blocked));
                } else {
                    tv_cardStatus.setText(getString(R.string.MyiVESTOR_blocked));
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Walks the mask once: '#' copies the next card character, '*' is copied as-is but still
     * consumes a card character, and any other mask character is copied without consuming one.
     * With the mask used above and 1234567812345678, the result is 1234   56**   ****   5678. A
     * card number shorter than the count of '#' and '*' in the mask throws
     * StringIndexOutOfBoundsException, and extra characters are ignored.
     */
    public static String maskCardNumber(String cardNumber, String mask) {

        // format the number
        int index = 0;
        StringBuilder maskedNumber = new StringBuilder();
        for (int i = 0; i < mask.length(); i++) {
            char c = mask.charAt(i);
            if (c == '#') {
                maskedNumber.append(cardNumber.charAt(index));
            } else if (c == '*') {
                maskedNumber.append(c);
            } else {
                maskedNumber.append(c);
                continue;
            }
            index++;
        }
        return maskedNumber.toString();
    }

    /**
     * Built with the no-argument constructor, this handler runs messages on the looper of the
     * thread that creates the fragment; balanced_error messages are accepted but change nothing.
     */
    private Handler handle = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == Constants.balanced_success) {
                // NA cards show N/A and leave balance_arr untouched; other cards show the first
                // record's card balance, formatted as described above, and store that same text in
                // balance_arr at pos.
                if (IVestorCardFragment.cardList.get(pos).Status.equalsIgnoreCase(Constants.NA)) {
                    tv_card_balance.setText(tv_card_balance.getContext().getString(R.string.N_A));
                } else {
                    tv_card_balance.setText(formatter.format(EData.getData().getiVestor().getRecords().get(0).getiVESTORCardBalance()));
                    IVestorCardFragment.balance_arr[pos] = tv_card_balance.getText().toString();
                }
            } else if (msg.what == Constants.balanced_error) {

            }
        }
    };

    /**
     * Requests the statement for the card's NIN from get20YearsDate up to today, using the session
     * of the stored login. Success is passed to handle only when the reply status is "valid" and
     * it has at least one record; otherwise no message is sent and the balance text stays as laid
     * out.
     */
    private void setiVestorCardBalance() {
        IFensaLioEvents iFensaLioEvents = new IFensaLioEvents() {
            @Override
            public void FensaLioStartedRequest() {
            }

            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                // Annotations are registered before each parse so that Login's XML mapping applies
                // to the reply.
                xstream.processAnnotations(Login.class);
                EData = (Login) xstream.fromXML(Data.toString());
                try {
                    if (EData.getStatus().equalsIgnoreCase("valid")) {
                        ArrayList<IVestorRecord> record = EData.getData().getiVestor().getRecords();
                        if (record != null && record.size() > 0) {
                            android.os.Message msg = new android.os.Message();
                            msg.what = Constants.balanced_success;
                            handle.sendMessage(msg);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void FensaLioEndedRequest() {
            }

            @Override
            public void FensaLioFinishedWithException(Exception ex) {
            }
        };

        Enquiry enquiry = new Enquiry(iFensaLioEvents);
        // The stored login, or a new Login when none is saved, supplies the session sent with the
        // request.
        Login login = CommonMethods.retrieveObject(getActivity(), "login", new Login());


        try {
            enquiry.GetiVESTORStatementAsync(login.getData().getSession(), IVestorCardFragment.cardList.get(pos).NIN,
                    CommonMethods.get20YearsDate(), CommonMethods.getCurrentDateOnly());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
