/*
 * Lists card control rows, each with a title, a description and either a switch or a side arrow.
 * Switch taps on the first three rows become changes to the static card settings object held by
 * IVestorCardFragment: position 0 drives the cash setting, 1 the ecom setting and 2 the purchase
 * setting. Switching on applies at once with status ON_FOR_TIME. Switching off first asks for
 * confirmation in a dialog and writes OFF only when OK is pressed. After each applied change the
 * listener receives the row's position so the caller can act on the updated settings.
 */
package com.QUANEVEX.revamp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.IvestorCard_Details;
import com.QUANEVEX.interfaces.OnItemClickListener;
import com.QUANEVEX.revamp.wallet.IVestorCardFragment;

import java.util.List;

public class IVESTORCARD_DETAILS_ND_RA extends RecyclerView.Adapter<IVESTORCARD_DETAILS_ND_RA.ViewHolder> {
    private List<IvestorCard_Details> controls;
    private LayoutInflater mInflater;
    private OnItemClickListener mClickListener;
    private Context context;
    private String language;

    // data is passed into the constructor
    public IVESTORCARD_DETAILS_ND_RA(Context context, List<IvestorCard_Details> controls, String language, OnItemClickListener onItemClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.controls = controls;
        this.mClickListener = onItemClickListener;
        this.context = context;
        this.language = language;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ivestor_card_details_row, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        IvestorCard_Details control = controls.get(position);
        holder.headline.setText(control.title);
        holder.tv_desc.setText(control.desc);

        // The language only picks the arrow drawable: Arabic gets the right-to-left arrow, any
        // other language the standard one.
        if (language.equalsIgnoreCase("ar")) {
            holder.sideArrow.setImageResource(R.drawable.ic_side_arrow_rtl);
            holder.headline.setText(control.title);
        } else {
            holder.sideArrow.setImageResource(R.drawable.ic_side_arrow);
            holder.headline.setText(control.title);
        }

        // A row shows its switch only when toggle equals "yes", ignoring case. Any other value
        // hides the switch and shows the side arrow.
        if (control.toggle.equalsIgnoreCase("yes")) {
            holder.toggle_switch.setVisibility(View.VISIBLE);
            holder.sideArrow.setVisibility(View.GONE);
        } else {
            holder.toggle_switch.setVisibility(View.GONE);
            holder.sideArrow.setVisibility(View.VISIBLE);
        }

        // The checked state is reset from the data on every bind because holders are reused;
        // without this a recycled switch would keep the state of the row it last showed.
        if (control.toggleChecked) {
            holder.toggle_switch.setChecked(true);
        } else {
            holder.toggle_switch.setChecked(false);
        }




        // A click listener is used rather than a checked-change listener, so the setChecked calls
        // inside it do not re-enter this code. By the time it runs the switch has already flipped,
        // so isChecked() returns the state the user asked for.
        holder.toggle_switch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isSwitchOn = holder.toggle_switch.isChecked();
                // position is the value captured when the row was bound. Taps on rows past index 2
                // change nothing here.
                if (position == 0) {
                    if(isSwitchOn){
                        // Turning on needs no confirmation. The status and an until time from
                        // dateOnUntil() are written, then the listener gets the position with an
                        // empty string.
                        IVestorCardFragment.cardSettingsObj.cashStatus = "ON_FOR_TIME";

                        holder.toggle_switch.setChecked(true);

                        IVestorCardFragment.cardSettingsObj.cashOnUntil =  IVestorCardFragment.dateOnUntil();

                        mClickListener.onItemClick(position, "");
                    }else {
                        // Turning off leaves the settings untouched for now and builds a question
                        // from the warning strings and the control's name. In Arabic both warnings
                        // come first, then the name, ending with the Arabic question mark.
                        // Otherwise the CardControl_ATM text sits between Warning1 and Warning2,
                        // followed by "?".
                        String message = "";
                        if(language.equalsIgnoreCase("ar")){
                          message = context.getString(R.string.iVESTOR_Warning1) +" "+ context.getString(R.string.iVESTOR_Warning2) +" "+ context.getString(R.string.CardControl_ATM) +"؟";
                        } else {
                             message = context.getString(R.string.iVESTOR_Warning1) + " " + context.getString(R.string.CardControl_ATM) + " " + context.getString(R.string.iVESTOR_Warning2) + "?";
                        }
                        new AlertDialog.Builder(context)
                                .setTitle(context.getString(R.string.MyiVESTOR_PopupTitle))
                                .setMessage(message)
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Only confirmation commits OFF. The status, the switch
                                        // and the until time are updated, and then the listener is
                                        // told.
                                        IVestorCardFragment.cardSettingsObj.cashStatus = "OFF";

                                        holder.toggle_switch.setChecked(false);

                                        IVestorCardFragment.cardSettingsObj.cashOnUntil =  IVestorCardFragment.dateOnUntil();

                                        mClickListener.onItemClick(position, "");

                                        dialog.cancel();
                                    }
                                })
                                .setNegativeButton(R.string.iVESTOR_Msg7, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        // Cancelling sets the switch back on, since the tap
                                        // already turned it off, and leaves the settings object as
                                        // it was.
                                        holder.toggle_switch.setChecked(true);

                                        dialog.cancel();
                                    }
                                }).show();
                    }

                } else if (position == 1) {
                    // Same flow as row 0, applied to the ecom status, its until time and the
                    // online control name.
                    if(isSwitchOn){
                        IVestorCardFragment.cardSettingsObj.ecomStatus = "ON_FOR_TIME";

                        holder.toggle_switch.setChecked(true);

                        IVestorCardFragment.cardSettingsObj.ecomOnUntil =  IVestorCardFragment.dateOnUntil();

                        mClickListener.onItemClick(position, "");
                    }else {
                        String message = "";
                        if(language.equalsIgnoreCase("ar")){
                            message = context.getString(R.string.iVESTOR_Warning1) +" "+ context.getString(R.string.iVESTOR_Warning2) +" "+ context.getString(R.string.CardControl_Online) +"؟";
                        } else {
                         message = context.getString(R.string.iVESTOR_Warning1) + " " + context.getString(R.string.CardControl_Online) + " " + context.getString(R.string.iVESTOR_Warning2) + "?";
                        }
                        new AlertDialog.Builder(context)
                                .setTitle(context.getString(R.string.MyiVESTOR_PopupTitle))
                                .setMessage(message)
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        IVestorCardFragment.cardSettingsObj.ecomStatus = "OFF";

                                        holder.toggle_switch.setChecked(false);

                                        IVestorCardFragment.cardSettingsObj.ecomOnUntil =  IVestorCardFragment.dateOnUntil();

                                        mClickListener.onItemClick(position, "");

                                        dialog.cancel();
                                    }
                                })
                                .setNegativeButton(R.string.iVESTOR_Msg7, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        holder.toggle_switch.setChecked(true);

                                        dialog.cancel();
                                    }
                                }).show();
                    }

                } else if (position == 2) {
                    // Same flow again, applied to the purchase status, its until time and the POS
                    // control name.
                    if(isSwitchOn){
                        IVestorCardFragment.cardSettingsObj.purchaseStatus = "ON_FOR_TIME";

                        holder.toggle_switch.setChecked(true);

                        IVestorCardFragment.cardSettingsObj.purchaseOnUntil =  IVestorCardFragment.dateOnUntil();

                        mClickListener.onItemClick(position, "");
                    }else {
                        String message = "";
                        if(language.equalsIgnoreCase("ar")){
                          message = context.getString(R.string.iVESTOR_Warning1) +" "+ context.getString(R.string.iVESTOR_Warning2) +" "+ context.getString(R.string.CardControl_POS) +"؟";
                        } else {
                          message = context.getString(R.string.iVESTOR_Warning1) + " " + context.getString(R.string.CardControl_POS) + " " + context.getString(R.string.iVESTOR_Warning2) + "?";
                        }
                        new AlertDialog.Builder(context)
                                .setTitle(context.getString(R.string.MyiVESTOR_PopupTitle))
                                .setMessage(message)
                                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        IVestorCardFragment.cardSettingsObj.purchaseStatus = "OFF";

                                        holder.toggle_switch.setChecked(false);

                                        IVestorCardFragment.cardSettingsObj.purchaseOnUntil =  IVestorCardFragment.dateOnUntil();

                                        mClickListener.onItemClick(position, "");

                                        dialog.cancel();
                                    }
                                })
                                .setNegativeButton(R.string.iVESTOR_Msg7, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {

                                        holder.toggle_switch.setChecked(true);

                                        dialog.cancel();
                                    }
                                }).show();
                    }

                }
            }
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        return controls.size();
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView headline, tv_desc;
        Switch toggle_switch;
        ImageView sideArrow;
        LinearLayout background;
        RelativeLayout cardstatus_background;

        ViewHolder(View itemView) {
            super(itemView);
            headline = itemView.findViewById(R.id.headline);
            sideArrow = itemView.findViewById(R.id.sideArrow);
            tv_desc = itemView.findViewById(R.id.tv_desc);

            toggle_switch = itemView.findViewById(R.id.toggle_switch);

            background = itemView.findViewById(R.id.background);
            cardstatus_background = itemView.findViewById(R.id.cardstatus_background);


            // Whole-row taps go to onClick below, separately from the switch listener set in
            // onBindViewHolder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Rows 0 to 2 forward a tap only when the clicked view is a Switch, so other taps on
            // those rows are left to the switch listener. Every other position is passed to the
            // listener as is, including -1 (RecyclerView.NO_POSITION) while the adapter is
            // updating.
            if (getAdapterPosition() == 0 || getAdapterPosition() == 1 || getAdapterPosition() == 2) {
                if (view instanceof Switch) {
                    if (mClickListener != null)
                        mClickListener.onItemClick(getAdapterPosition(), "");
                }
            } else {
                if (mClickListener != null) mClickListener.onItemClick(getAdapterPosition(), "");
            }
        }
    }

}
