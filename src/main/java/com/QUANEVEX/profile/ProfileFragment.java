/*
 * Fills a profile form from the first profile record in MainProfileDashBoard.EData, and its bank
 * section from the first bank record when the payment method is a bank account. Views are looked
 * up in onCreateView with the bank fields set to N/A, then loadData runs from onActivityCreated
 * once the view exists.
 */
package com.QUANEVEX.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

public class ProfileFragment extends Fragment {

    View  itemView;

    OpenSansRegularTextView         name;
    OpenSansLightEditText           nin, nameAR, nameEN, dob,
                                    mobile, email, address, postBox,
                                    city, country, passport,
                                    familybook, emiratesid, paymenttype,
                                    iban, swiftcode, bankname;

    OpenSansLightTextView   emiratesid_lable,   paymenttype_lable,
                            iban_lable,         swiftcode_lable,
                            bankname_lable;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each view is looked up once here and kept in a field, so loadData depends on this having
        // run first.
        itemView = inflater.inflate(R.layout.frag_myprofile, container, false);
        name = itemView.findViewById(R.id.name);
        nin = itemView.findViewById(R.id.nin);
        nameAR = itemView.findViewById(R.id.nameAR);
        nameEN = itemView.findViewById(R.id.nameEN);
        dob = itemView.findViewById(R.id.dob);
        mobile = itemView.findViewById(R.id.mobile);
        email = itemView.findViewById(R.id.email);
        address = itemView.findViewById(R.id.address);
        postBox = itemView.findViewById(R.id.postBox);
        city = itemView.findViewById(R.id.city);
        country = itemView.findViewById(R.id.country);
        passport = itemView.findViewById(R.id.passport);
        familybook = itemView.findViewById(R.id.familybook);
        emiratesid = itemView.findViewById(R.id.emiratesid);
        paymenttype = itemView.findViewById(R.id.paymenttype);
        emiratesid_lable = itemView.findViewById(R.id.emiratesid_lable);
        paymenttype_lable = itemView.findViewById(R.id.paymenttype_lable);
        iban_lable = itemView.findViewById(R.id.iban_lable);
        swiftcode_lable = itemView.findViewById(R.id.swiftcode_lable);
        bankname_lable = itemView.findViewById(R.id.bankname_lable);
        iban = itemView.findViewById(R.id.iban);
        swiftcode = itemView.findViewById(R.id.swiftcode);
        bankname = itemView.findViewById(R.id.bankname);

        // These stay N/A if loadData stops with an exception before it reaches the bank fields.
        iban.setText("N/A");
        swiftcode.setText("N/A");
        bankname.setText("N/A");
        return  itemView;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so every field looked up there is set before loadData writes to
        // it.
        loadData();
    }

    /**
     * Reads profileList entry 0 and, for bank payment, bankInfoList entry 0, ignoring any later
     * entries. Every step sits in one try block, so a null EData, an empty list or a null field
     * stops the fill at that point and keeps whatever was already written.
     */
    public void loadData() {
        try{

           // A blank Arabic name, including one of only spaces, falls back to the English name for
           // the header; otherwise the Arabic name is shown.
           if(MainProfileDashBoard.EData.getData().getMyProfileInfo().profileList.get(0).ARNAME.trim().equals(""))
               name.setText( MainProfileDashBoard.EData.getData().getMyProfileInfo().profileList.get(0).ENNAME);
            else
               name.setText( MainProfileDashBoard.EData.getData().getMyProfileInfo().profileList.get(0).ARNAME);

            // Each field re-reads the chain from EData with nothing cached, so the values reflect
            // whatever EData holds when loadData runs.
            nin.setText(      MainProfileDashBoard.EData.getData().getMyProfileInfo().profileList.get(0).NIN);
            nameAR.setText(   MainProfileDashBoard.EData.getData().getMyProfileInfo().profileList.get(0).ARNAME);
            nameEN.setText(   MainProfileDashBoard.EData.getData().getMyProfileInfo().profileList.get(0).ENNAME);
            dob.setText(      MainProfileDashBoard.EData.getData().getMyProfileInfo().profileList.get(0).BIRTHDATE);
            mobile.setText(   MainProfileDashBoard.EData.getData().getMyProfileInfo().profileList.get(0).PHONE2);
            email.setText(    MainProfileDashBoard.EData.getData().getMyProfileInfo().profileList.get(0).EMAIL);
            address.setText(  MainProfileDashBoard.EData.getData().getMyProfileInfo().profileList.get(0).ADDRESS_1);
            postBox.setText(  MainProfileDashBoard.EData.getData().getMyProfileInfo().profileList.get(0).POSTAL);
            city.setText(     MainProfileDashBoard.EData.getData().getMyProfileInfo().profileList.get(0).CITY);
            country.setText(  MainProfileDashBoard.EData.getData().getMyProfileInfo().profileList.get(0).COUNTRY);
            passport.setText( MainProfileDashBoard.EData.getData().getMyProfileInfo().profileList.get(0).PASSPORT);
            familybook.setText(MainProfileDashBoard.EData.getData().getMyProfileInfo().profileList.get(0).FAMILYBOOK);
            emiratesid.setText(MainProfileDashBoard.EData.getData().getMyProfileInfo().profileList.get(0).EmiratesID);
            // The raw payment method is written first and is replaced below only in the bank case.
            paymenttype.setText(MainProfileDashBoard.EData.getData().getMyProfileInfo().profileList.get(0).PAYMENT_METHOD);

            // The match is exact after trimming and case-sensitive, so "bank account" in lower
            // case takes the else branch and hides the bank section.
            if(MainProfileDashBoard.EData.getData().getMyProfileInfo().profileList.get(0).PAYMENT_METHOD.trim().equals("BANK ACCOUNT")){
                paymenttype.setText("Bank Transfer");

                // fall back to the USD IBAN when no IBAN is set
                if( MainProfileDashBoard.EData.getData().getMyProfileInfo().bankInfoList.get(0).IBAN.trim().equals(""))
                    iban.setText( MainProfileDashBoard.EData.getData().getMyProfileInfo().bankInfoList.get(0).IBANUSD);
                else
                    iban.setText( MainProfileDashBoard.EData.getData().getMyProfileInfo().bankInfoList.get(0).IBAN);

                swiftcode.setText(MainProfileDashBoard.EData.getData().getMyProfileInfo().bankInfoList.get(0).SwiftCode);
                bankname.setText( MainProfileDashBoard.EData.getData().getMyProfileInfo().bankInfoList.get(0).BankName);
                // The label becomes its current text followed by a space and the IBANType value in
                // parentheses.
                iban_lable.setText(iban_lable.getText().toString()+" ("+MainProfileDashBoard.EData.getData().getMyProfileInfo().bankInfoList.get(0).IBANType+")");

                // Matches yes in any case after trimming; a local account hides the SWIFT row and
                // resets its text to N/A.
                if(MainProfileDashBoard.EData.getData().getMyProfileInfo().bankInfoList.get(0).IsLocal.trim().equalsIgnoreCase("yes")) {
                    swiftcode.setText("N/A");
                    swiftcode_lable.setVisibility(View.GONE);
                    swiftcode.setVisibility(View.GONE);
                }
            }
            else{
                // Any other payment method hides the labels and values of all three bank rows, so
                // the N/A placeholders are never seen.
                iban_lable.setVisibility(View.GONE);
                swiftcode_lable.setVisibility(View.GONE);
                bankname_lable.setVisibility(View.GONE);

                iban.setVisibility(View.GONE);
                swiftcode.setVisibility(View.GONE);
                bankname.setVisibility(View.GONE);
            }
        }
        catch (Exception ex){
            ex.printStackTrace();
        }
    }

}
