/*
 * Draws one card from IVestorCardFragment's static cardList, at the index given in the "pos"
 * argument, and requests the card balance through a statement enquiry. onCreateView finds the
 * views, builds the restricted XStream parser and the number formatter, then starts the enquiry.
 * The enquiry's callback parses the XML reply into Login and writes the formatted balance to
 * tv_card_balance and to the static balance. onActivityCreated later fills in the image, masked
 * number, name, NIN, expiry, type label and opacity from the card's fields.
 */
package com.QUANEVEX.revamp.wallet.cardactivation;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.IVestorRecord;
import com.QUANEVEX.dto.Login;
import com.QUANEVEX.dto.NIN;
import com.QUANEVEX.dto.UserCode;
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

    ImageView iv_card;
    TextView title_card_balance, title_card_name, title_card_number, title_card_expiry, card_type, tv_card_balance, tv_card_aed_en, tv_card_aed_ar, title_card_nin;
    /**
     * Shared formatted balance, written only when a reply is valid and has at least one record.
     */
    public static String balance;
    DecimalFormat formatter;
    View itemView;
    Login EData;
    XStream xstream;


    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.ivestor_card_info_row, container, false);

        iv_card = (ImageView) itemView.findViewById(R.id.iv_card);
        tv_card_balance = (TextView) itemView.findViewById(R.id.tv_card_balance);
        title_card_balance = (TextView) itemView.findViewById(R.id.title_card_balance);
        title_card_number = (TextView) itemView.findViewById(R.id.title_card_number);
        title_card_name = (TextView) itemView.findViewById(R.id.title_card_name);
        title_card_expiry = (TextView) itemView.findViewById(R.id.title_card_expiry);
        title_card_nin = (TextView) itemView.findViewById(R.id.title_card_nin);

        card_type = (TextView) itemView.findViewById(R.id.card_type);

        // Allowlist setup: after denying all types, only nulls, primitives, Strings, Login and
        // com.QUANEVEX classes may be deserialized.
        xstream = new XStream();
        xstream.addPermission(NoTypePermission.NONE); //forbid everything
        xstream.addPermission(NullPermission.NULL); //allow reference graph to contain null
        xstream.addPermission(PrimitiveTypePermission.PRIMITIVES); //allow all primitive types (and String)
        xstream.allowTypeHierarchy(Login.class); //allow type and subtypes
        xstream.allowTypesByWildcard(new String[]{"com.QUANEVEX.**" //access to your application classes
        });

        // The US locale fixes comma grouping and a dot decimal whatever the device locale.
        // Fraction digits are set after applyPattern, which would otherwise reset them. Example:
        // 1234567.5 formats as "1,234,567.50".
        formatter = (DecimalFormat) NumberFormat.getNumberInstance(Locale.US);
        formatter.applyPattern("#,###,###");
        formatter.setMaximumFractionDigits(2);
        formatter.setMinimumFractionDigits(2);

        // Started only after xstream and formatter exist, because the reply callback uses both.
        setiVestorCardBalance();

        tv_card_aed_ar = (TextView) itemView.findViewById(R.id.tv_card_aed_ar);
        tv_card_aed_en = (TextView) itemView.findViewById(R.id.tv_card_aed_en);

        if (IVestorCardFragment.lang.equals("ar"))
        {
            tv_card_aed_en.setVisibility(View.GONE);
        }
        else
        {
            tv_card_aed_ar.setVisibility(View.GONE);
        }

        tv_card_balance.setVisibility(View.GONE);
        tv_card_aed_ar.setVisibility(View.GONE);
        tv_card_aed_en.setVisibility(View.GONE);

        return itemView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            Bundle bundle = getArguments();
            // A missing "pos" key gives 0. A null bundle or a bad index throws and is caught
            // below, leaving the remaining fields unset.
            int pos = bundle.getInt("pos");
            // Placeholder text; the enquiry callback also writes this view.
            tv_card_balance.setText("0.0");

            title_card_nin.setText(IVestorCardFragment.cardList.get(pos).NIN);
            // Each # copies the next digit, each * writes a star and skips one digit, and spaces
            // are inserted as they stand. For example, 1234567890123456 becomes "1234   56**
            // ****   3456".
            title_card_number.setText(maskCardNumber(IVestorCardFragment.cardList.get(pos).CardNumber, "####   ##**   ****   ####"));



            title_card_name.setText(IVestorCardFragment.cardList.get(pos).PrintedName);

            // "0" selects the older card art with a "Valid Thru" prefix. Any other value uses the
            // newer art and the bare expiry.
            if (IVestorCardFragment.cardList.get(pos).UseNewImage.equalsIgnoreCase("0"))
            {
                SpannableString ss1=  new SpannableString("Valid Thru "+IVestorCardFragment.cardList.get(pos).Expiry);
                // Index 10 is the space after "Valid Thru", so the span bolds that space and the
                // expiry.
                ss1.setSpan(new StyleSpan(Typeface.BOLD), 10, ss1.length(), 0);

                iv_card.setBackgroundResource(R.drawable.dfmivestorcard_white);
                title_card_expiry.setText(ss1);


            }
            else
            {
                title_card_expiry.setText(IVestorCardFragment.cardList.get(pos).Expiry);
                iv_card.setBackgroundResource(R.drawable.dfmnewivestorcard);
            }

            // Cancelled cards (in any letter case) are dimmed to half opacity; all others are set
            // back to full opacity explicitly.
            if (IVestorCardFragment.cardList.get(pos).Status.equalsIgnoreCase("Cancelled")) {
                tv_card_balance.setAlpha(0.5f);
                title_card_balance.setAlpha(0.5f);
                iv_card.setAlpha(0.5f);
            }
            else {
                tv_card_balance.setAlpha(1f);
                title_card_balance.setAlpha(1f);
                iv_card.setAlpha(1f);
            }
            // Only exactly "N" counts as primary; any other value shows the minor label.
            if (IVestorCardFragment.cardList.get(pos).Minor.equals("N")) {
                card_type.setText(getActivity().getString(R.string.MyiVESTOR_primary));
            } else {
                card_type.setText(getActivity().getString(R.string.MyiVESTOR_minor));
            }

            // Text is black only when both the trimmed PIN flag and cardActionType are empty.
            // CardActivation sets the action type to "set", which gives white.
            if (Constants.ivestorPINSuccess.trim().equals(""))
            {
                if (IVestorCardFragment.cardActionType.equals(""))
                    card_type.setTextColor(Color.parseColor("#000000"));
                else
                    card_type.setTextColor(Color.parseColor("#ffffff"));
            }
            else
            {
                card_type.setTextColor(Color.parseColor("#ffffff"));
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
     * Static helper. cardNumber needs at least as many characters as the mask has # and * marks
     * (16 for the mask used above), else charAt throws StringIndexOutOfBoundsException. Extra
     * characters are ignored.
     */
    public static String maskCardNumber(String cardNumber, String mask) {

        // format the number
        int index = 0;
        StringBuilder maskedNumber = new StringBuilder();
        for (int i = 0; i < mask.length(); i++) {
            char c = mask.charAt(i);
            if (c == '#') {
                maskedNumber.append(cardNumber.charAt(index));
                index++;
            } else if (c == '*') {
                maskedNumber.append(c);
                index++;
            } else {
                maskedNumber.append(c);
            }
        }

        // return the masked number
        return maskedNumber.toString();
    }


    /**
     * Builds the enquiry with a callback, then calls it with the session from the stored login,
     * the root NIN from the stored user codes, and start and end dates from CommonMethods.
     */
    private void setiVestorCardBalance() {
        Enquiry statement = new Enquiry(new IFensaLioEvents() {
            @Override
            public void FensaLioStartedRequest() {


            }

            @Override
            public void FensaLioFinished(String methodName, Object Data) {
                try {
                   // Annotation mappings on Login must be registered before fromXML. The type
                   // permissions set in onCreateView limit which classes the reply can
                   // instantiate.
                   xstream.processAnnotations(Login.class);
                    EData = (Login) xstream.fromXML(Data.toString());

                    // Status is compared without regard to case, and only the first record's
                    // balance is used.
                    if (EData.getStatus().equalsIgnoreCase("valid")) {
                        ArrayList<IVestorRecord> data = EData.getData().getiVestor().getRecords();
                        if (data != null && data.size() > 0) {

                            tv_card_balance.setText(formatter.format(data.get(0).getiVESTORCardBalance()));
                            balance = formatter.format(data.get(0).getiVESTORCardBalance());

                        }
                    }
                } catch (Exception e) {
                    // A parse or lookup failure leaves the balance text and the static unchanged.
                    e.printStackTrace();
                }

            }

            @Override
            public void FensaLioEndedRequest() {

            }

            // Failures reported here are not acted on, so the balance stays as it was.
            @Override
            public void FensaLioFinishedWithException(Exception e) {

            }
        });

        Login lData = (Login) CommonMethods.retrieveObject(getActivity(), "login", new Login());
        UserCode collection = (UserCode) CommonMethods.retrieveObject(getActivity(), "user_codes", new UserCode());
        NIN nin = CommonMethods.getRootNin(collection);

        try {
            statement.GetiVESTORStatementAsync(lData.getData().getSession(), nin.getNIN(), CommonMethods.get20YearsDate(), CommonMethods.getCurrentDateOnly());

        } catch (Exception e) {
            // Errors thrown while starting the request are printed, and the screen stays as built.
            e.printStackTrace();
        }


    }




}
