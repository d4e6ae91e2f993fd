/*
 * Binds a list of broker_tax_info records, one per tax country, into editable rows with a country
 * picker, a yes/no choice for whether a TIN was issued, a TIN field or a no-TIN reason spinner, a
 * US-resident checkbox, and add and delete controls. The rows never change the records themselves.
 * Each user action writes its value into a tag on the touched view, keyed by a string resource id,
 * and passes that view and a row position to the RecyclerViewClickListener, which reads the tag
 * and updates the list. One adapter-wide flag, ccpDialogOpen, is shared by all rows so that only
 * one country dialog can be opened at a time.
 */
package com.QUANEVEX.revamp.broker.adapters;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.revamp.broker.dto.broker_tax_info;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.QUANEVEX.utils.CommonMethods;
import com.bumptech.glide.Glide;
import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.List;

public class broker_tax_info_RA extends RecyclerView.Adapter<broker_tax_info_RA.ViewHolder> {
    private LayoutInflater mInflater;
    private Context context;
    /**
     * Per instance, so each adapter's rows report to the listener that adapter was created with.
     */
    private RecyclerViewClickListener itemListener;

    /**
     * True from the moment any row's country dialog opens until it is dismissed or cancelled;
     * because it belongs to the adapter, a tap on any row's country text is ignored while any
     * dialog is showing.
     */
    boolean ccpDialogOpen;

    /**
     * Holds the caller's list object itself, so getItemCount and the add and delete visibility
     * checks in onBindViewHolder read whatever size that list has when they run.
     */
    private List<broker_tax_info> brokerTaxInfoList = new ArrayList<>();
    private String language;

    /**
     * itemListener may be null; every callback below checks it before calling, so a null listener
     * just makes the row controls report nothing.
     */
    public broker_tax_info_RA(Context context,
                              List<broker_tax_info> brokerTaxInfoList,
                              String language, RecyclerViewClickListener itemListener){

        this.mInflater = LayoutInflater.from(context);
        this.brokerTaxInfoList = brokerTaxInfoList;
        this.context = context;
        this.language = language;
        this.itemListener = itemListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = mInflater.inflate(R.layout.broker_row_tax_country, parent, false);

        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The click lambdas below capture this record and the bind-time position, so their tags
        // carry the record's values as they were at this bind.
        final broker_tax_info obj = brokerTaxInfoList.get(position);

        // US is removed from the picker's country list on every bind, whatever branch follows.
        holder.phone.setExcludedCountries("US");

        // An empty country marks an unfilled row. The exclusion is cleared while auto-detect and
        // the AE default are applied and reset, then restored, and the mask stays visible over the
        // country until the dialog is dismissed.
        if (obj.getUser_country().equals("")){
            holder.phone.setExcludedCountries("");
            holder.phone.setAutoDetectedCountry(true);
            holder.phone.setDefaultCountryUsingNameCode("AE");
            holder.phone.resetToDefaultCountry();
            holder.phone.setExcludedCountries("US");

            holder.txtCountry.setText(holder.phone.getSelectedCountryName());
            holder.txtCountryMask.setVisibility(View.VISIBLE);

        }else{
            holder.txtCountryMask.setVisibility(View.GONE);
        }

        // Add controls disappear once the list holds five or more rows; with four rows they still
        // show, so one more tap can reach five.
        if (brokerTaxInfoList.size() > 4){
            holder.imgAddCountry.setVisibility(View.GONE);
            holder.txtAddAnotherCountry.setVisibility(View.GONE);
        }else{
            holder.imgAddCountry.setVisibility(View.VISIBLE);
            holder.txtAddAnotherCountry.setVisibility(View.VISIBLE);
        }

        // The checkbox image only mirrors the stored US-resident flag; toggling happens in the
        // listener.
        if (obj.getIs_US_resident()){

            Glide.with(context).load(R.drawable.checkbox_checked_new).into(holder.imgNotUSNational);

        }else{

            Glide.with(context).load(R.drawable.checkbox_new).into(holder.imgNotUSNational);
        }

        // A TIN-issued record selects Yes and shows the number field filled with the stored TIN;
        // otherwise No is selected and the reason spinner with its arrow replaces the field.
        if (obj.getIs_TIN_Issued()){
            holder.txtYesBtn.setBackground(context.getDrawable(R.drawable.roundedcorner_broker_btn_selected));
            holder.txtNoBtn.setBackground(context.getDrawable(R.drawable.roundedcorner_broker_btn));
            holder.txtNoBtn.setTextColor(context.getColor(R.color.blue_text_nd));
            holder.txtYesBtn.setTextColor(context.getColor(R.color.white));
            holder.txtTINTitle.setText(context.getString(R.string.broker_provide_TIN));
            holder.txtTaxNumber.setHint(context.getString(R.string.broker_tax_numnber_eg));
            holder.txtTaxNumber.setText(obj.getUser_TIN());
            holder.txtTaxNumber.setVisibility(View.VISIBLE);
            holder.spnReason.setVisibility(View.GONE);
            holder.imgDropdownArrow_tax.setVisibility(View.GONE);
        }else{
            holder.txtYesBtn.setBackground(context.getDrawable(R.drawable.roundedcorner_broker_btn));
            holder.txtNoBtn.setBackground(context.getDrawable(R.drawable.roundedcorner_broker_btn_selected));
            holder.txtNoBtn.setTextColor(context.getColor(R.color.white));
            holder.txtYesBtn.setTextColor(context.getColor(R.color.blue_text_nd));
            holder.txtTINTitle.setText(context.getString(R.string.broker_reason_NO_TIN));
            holder.txtTaxNumber.setVisibility(View.GONE);
            holder.spnReason.setVisibility(View.VISIBLE);
            holder.imgDropdownArrow_tax.setVisibility(View.VISIBLE);
        }

        // Within this bind the mask is visible exactly when the country is empty, so an unfilled
        // row shows both buttons unselected whatever the stored flag says.
        if (obj.getUser_country().equals("") || holder.txtCountryMask.getVisibility() == View.VISIBLE){
            holder.txtYesBtn.setBackground(context.getDrawable(R.drawable.roundedcorner_broker_btn));
            holder.txtNoBtn.setBackground(context.getDrawable(R.drawable.roundedcorner_broker_btn));
            holder.txtNoBtn.setTextColor(context.getColor(R.color.blue_text_nd));
            holder.txtYesBtn.setTextColor(context.getColor(R.color.blue_text_nd));
        }

        // This watcher is added after the setText above, so the TIN written during this bind is
        // not reported by it; later edits are.
        holder.txtTaxNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole current text goes into the tag, and the report uses getAdapterPosition
                // so it names the row's position at the time of the edit.
                holder.txtTaxNumber.setTag(R.string.broker_tag_tax_info_tin, s.toString() );
                if (itemListener != null) {
                    itemListener.recyclerViewListClicked(holder.txtTaxNumber, holder.getAdapterPosition());
                }
            }
        });

        //is_US_resident
        holder.imgNotUSNational.setOnClickListener(v -> {
            try {

                // The tag holds the flag as it was before the tap, so the listener works out the
                // new value from it.
                v.setTag(R.string.broker_tag_tax_info_US_check , obj.getIs_US_resident());
                if (itemListener != null) {
                    itemListener.recyclerViewListClicked(v, position);
                }


            }catch (Exception ex){}
        });

        holder.txtIamNotUSNational.setOnClickListener( v-> {

            try {
                // The text label beside the checkbox reports exactly as the checkbox does, with
                // the same tag key.
                v.setTag(R.string.broker_tag_tax_info_US_check , obj.getIs_US_resident());
                if (itemListener != null) {
                    itemListener.recyclerViewListClicked(v, position);
                }
            }catch (Exception ex){}
        });


        //is_TIN_Issued - Yes
        holder.txtYesBtn.setOnClickListener(v -> {
            try {

                // Yes and No write different tag keys, which is how the listener tells the two
                // buttons apart; the value is the current TIN-issued flag.
                v.setTag(R.string.broker_tag_tax_info_IsTINYes_btn, obj.getIs_TIN_Issued());
                if (itemListener != null) {
                    itemListener.recyclerViewListClicked(v, position);
                }


            } catch (Exception ex){
                ex.printStackTrace();
            }

        });

        // On a new pick the visible country text is updated, and both the name and the code are
        // stored as tags on the picker before the row reports.
        holder.phone.setOnCountryChangeListener(new CountryCodePicker.OnCountryChangeListener() {
            @Override
            public void onCountrySelected() {
                CommonMethods.largeLog("phone",holder.phone.getSelectedCountryName() + " " + holder.phone.getSelectedCountryNameCode());
                holder.txtCountry.setText(holder.phone.getSelectedCountryName());

                String code = holder.phone.getSelectedCountryNameCode();
                String country = holder.phone.getSelectedCountryName();

                holder.phone.setTag(R.string.broker_tag_tax_info_country, country );
                holder.phone.setTag(R.string.broker_tag_tax_info_country_code, code );


                if (itemListener != null) {
                    itemListener.recyclerViewListClicked(holder.phone, holder.getAdapterPosition());
                }
            }
        });

        // These dialog callbacks keep ccpDialogOpen in step with the picker dialog; only dismissal
        // also hides the mask so the chosen country becomes visible.
        holder.phone.setDialogEventsListener(new CountryCodePicker.DialogEventsListener() {
            @Override
            public void onCcpDialogOpen(Dialog dialog) {
                ccpDialogOpen = true;
            }

            @Override
            public void onCcpDialogDismiss(DialogInterface dialogInterface) {
                holder.txtCountryMask.setVisibility(View.GONE);
                ccpDialogOpen = false;
            }

            @Override
            public void onCcpDialogCancel(DialogInterface dialogInterface) {
                ccpDialogOpen = false;
            }
        });

        //is_TIN_Issued - No
        holder.txtNoBtn.setOnClickListener(v -> {

            try {
                v.setTag(R.string.broker_tag_tax_info_IsTINNo_btn, obj.getIs_TIN_Issued());
                if (itemListener != null) {
                    itemListener.recyclerViewListClicked(v, position);
                }

            } catch (Exception ex){
                ex.printStackTrace();
            }
        });

        // The picker itself is not tapped directly; the country text opens its dialog, unless a
        // dialog from any row is already open.
        holder.txtCountry.setOnClickListener(v -> {

            try {
                if (!ccpDialogOpen){
                    holder.phone.launchCountrySelectionDialog();
                }


            } catch (Exception ex){

            }
        });


        // The order here fixes the mapping used below: index 0, 1 and 2 become reason codes A, B
        // and C, and the stored code is mapped back to the same index further down.
        List<String> reason = new ArrayList<>();
        reason.add(context.getResources().getString(R.string.broker_country_does_not_issue_TIN));
        reason.add(context.getResources().getString(R.string.broker_investor_not_able_to_get_TIN));
        reason.add(context.getResources().getString(R.string.broker_no_TIN_required));

        // Creating adapter for spinner
        ArrayAdapter<String> dataAdapterType = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, reason);

        // Drop down layout style
        dataAdapterType.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        // A new ArrayAdapter is built and set on each bind.
        holder.spnReason.setAdapter(dataAdapterType);

        holder.spnReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String item = parent.getItemAtPosition(position).toString();

                // Each selection stores both the short code and the displayed text as separate
                // tags on the spinner; for example, picking the second entry stores B and its
                // string.
                switch (position){
                    case 0:
                        holder.spnReason.setTag(R.string.broker_tag_tax_info_reason, "A" );
                        holder.spnReason.setTag(R.string.broker_tag_tax_info_reason_desc, item );
                        break;
                    case 1:
                        holder.spnReason.setTag(R.string.broker_tag_tax_info_reason, "B" );
                        holder.spnReason.setTag(R.string.broker_tag_tax_info_reason_desc, item );
                        break;
                    case 2:
                        holder.spnReason.setTag(R.string.broker_tag_tax_info_reason, "C" );
                        holder.spnReason.setTag(R.string.broker_tag_tax_info_reason_desc, item );
                        break;
                }

                if (itemListener != null) {
                    itemListener.recyclerViewListClicked(holder.spnReason, holder.getAdapterPosition());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Puts the row's stored country code back as the picker's selection, after the listeners
        // above are registered.
        holder.phone.setDefaultCountryUsingNameCode(obj.getUser_country_code());
        holder.phone.resetToDefaultCountry();


        // Maps the stored reason code back to a spinner index, for example C to 2; a null or
        // unknown code leaves the spinner's selection untouched.
        if (obj.getUser_no_TIN_reason()!=null){
            if (obj.getUser_no_TIN_reason().equals("A")){
                holder.spnReason.setSelection(0);
            }else if(obj.getUser_no_TIN_reason().equals("B")){
                holder.spnReason.setSelection(1);
            }else if(obj.getUser_no_TIN_reason().equals("C")){
                holder.spnReason.setSelection(2);
            }

        }

        Glide.with(context).load(R.drawable.add_circle).into(holder.imgAddCountry);
        Glide.with(context).load(R.drawable.delete_red).into(holder.imgDeleleCountry);

        // The tag value tells the listener the action: 1 means add a country, 0 means remove this
        // one.
        holder.imgAddCountry.setTag(R.string.broker_tag_tax_info_AddRemove_btn, 1);
        holder.txtAddAnotherCountry.setTag(R.string.broker_tag_tax_info_AddRemove_btn, 1);
        holder.imgDeleleCountry.setTag(R.string.broker_tag_tax_info_AddRemove_btn, 0 );

        // Delete is hidden on a lone row, so the rows never offer to remove the last country.
        if (brokerTaxInfoList.size() == 1){
            holder.imgDeleleCountry.setVisibility(View.GONE);
        }else{
            holder.imgDeleleCountry.setVisibility(View.VISIBLE);
        }



        holder.imgAddCountry.setOnClickListener(v -> {

            try {
                if (itemListener != null) {
                    // Add and delete report the position captured at bind time, not
                    // getAdapterPosition.
                    itemListener.recyclerViewListClicked(v, position);
                }


            }catch (Exception ex){}
        });

        holder.txtAddAnotherCountry.setOnClickListener(v -> {

            try {
                if (itemListener != null) {
                    // The text link next to the add icon reports in the same way, with the same
                    // add tag.
                    itemListener.recyclerViewListClicked(v, position);
                }


            }catch (Exception ex){}
        });

        holder.imgDeleleCountry.setOnClickListener(v -> {

            try {
                // The listener reads the 0 tag set above to treat this as a removal of the row at
                // the reported position.
                if (itemListener != null) {
                    itemListener.recyclerViewListClicked(v, position);
                }


            }catch (Exception ex){}
        });




    }

    // total number of rows
    @Override
    public int getItemCount() {
        // Any exception while reading the size, such as a null list, makes the adapter report zero
        // rows.
        try {
            return brokerTaxInfoList.size();
        }
        catch (Exception e)
        {
            return 0;
        }

    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtYesBtn, txtNoBtn,  txtIamNotUSNational, txtCountry, txtTINTitle, txtAddAnotherCountry, txtCountryMask;
        ImageView imgNotUSNational, imgAddCountry, imgDeleleCountry, imgDropdownArrow_tax;
        CountryCodePicker phone;
        Spinner spnReason;
        EditText txtTaxNumber;


        /**
         * Each view is looked up by id once, when the holder is created, and reused on every later
         * bind of this holder.
         */
        ViewHolder(View itemView) {
            super(itemView);

            txtYesBtn = itemView.findViewById(R.id.txtYesBtn);
            txtNoBtn  = itemView.findViewById(R.id.txtNoBtn);
            txtTaxNumber  = itemView.findViewById(R.id.txtTaxNumber);

            imgNotUSNational = itemView.findViewById(R.id.imgNotUSNational);
            imgAddCountry  = itemView.findViewById(R.id.imgAddCountry);
            txtAddAnotherCountry = itemView.findViewById(R.id.txtAddAnotherCountry);
            txtIamNotUSNational = itemView.findViewById(R.id.txtIamNotUSNational);

            txtTINTitle = itemView.findViewById(R.id.txtTINTitle);

            imgDeleleCountry = itemView.findViewById(R.id.imgDeleleCountry);
            phone = itemView.findViewById(R.id.phone);
            txtCountry = itemView.findViewById(R.id.txtCountry);
            spnReason = itemView.findViewById(R.id.spnReason);
            imgDropdownArrow_tax = itemView.findViewById(R.id.imgDropdownArrow_tax);

            txtCountryMask = itemView.findViewById(R.id.txtCountryMask);
        }

        @Override
        public void onClick(View v) {

        }

    }


    /**
     * Returns the record at that index of the shared list; List.get throws for an index outside
     * zero to size minus one.
     */
    public broker_tax_info getItem(int id) {
        return brokerTaxInfoList.get(id);
    }



}
