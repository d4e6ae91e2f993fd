/*
 * Turns a list of TrackRequest_Status entries into RecyclerView rows, each showing a status text,
 * its date and a status icon. onCreateViewHolder inflates row_track_request_status, and ViewHolder
 * caches the row's views. onBindViewHolder then picks the text by language and the icon by request
 * type, active flag, icon URL and English status name. Rows of the normal request type load a
 * bundled drawable when no URL is given. All other types also toggle the top and bottom connector
 * lines, so the first and last rows close the timeline, and they pass per-status drawables to
 * Glide as placeholders.
 */
package com.QUANEVEX.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.TrackRequest_Status;
import com.QUANEVEX.revamp.interfaces.RecyclerViewClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row uses the same layout and no view types are defined, so each row is bound only from its
 * position in the list.
 */
public class TrackRequest_Status_RA extends RecyclerView.Adapter<TrackRequest_Status_RA.ViewHolder> {

    /**
     * The initial empty list is replaced by the constructor with the caller's list reference, not
     * a copy, so the adapter reads that list directly on every bind.
     */
    private List<TrackRequest_Status> TrackRequest_StatusList = new ArrayList<>();
    private LayoutInflater mInflater;
    /**
     * Static, so one listener is shared by every instance of this adapter, and each constructor
     * call replaces the one held before.
     */
    private static RecyclerViewClickListener itemListener;
    /**
     * Kept for the adapter's whole life because every Glide.with call in onBindViewHolder needs
     * it.
     */
    private Context context;
    /**
     * Compared with "en" using case-sensitive equals, so any other value, including "EN" or
     * null-free variants such as "ar", selects the Arabic text.
     */
    private String language;

    // data is passed into the constructor
    public TrackRequest_Status_RA(Context context, List<TrackRequest_Status> list, String language, RecyclerViewClickListener itemListener) {
        // The inflater is built once from the given context and reused by every onCreateViewHolder
        // call.
        this.mInflater = LayoutInflater.from(context);
        this.TrackRequest_StatusList = list;
        this.context = context;
        this.language = language;
        // The listener is written through the class name because the field is static, not per
        // instance.
        TrackRequest_Status_RA.itemListener = itemListener;
    }

    // inflates the row layout from xml when needed
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is passed
        // only so the root's layout params are resolved.
        View view = mInflater.inflate(R.layout.row_track_request_status, parent, false);
        return new ViewHolder(view);
    }

    // binds the data to the views in each row
    @Override
    public void onBindViewHolder(TrackRequest_Status_RA.ViewHolder holder, int position) {
        // Position indexes the list directly, so the list must not shrink between a size report
        // and this bind.
        TrackRequest_Status obj_TrackRequest_Status = TrackRequest_StatusList.get(position);

        // Only the exact value "en" shows the English status; every other language code falls to
        // the Arabic text.
        if (language.equals("en")) {
            holder.txt_TR_desc.setText(obj_TrackRequest_Status.getTR_Status_EN());
        } else {
            holder.txt_TR_desc.setText(obj_TrackRequest_Status.getTR_Status_AR());
        }

        // The date string is shown exactly as stored, with no parsing or formatting.
        holder.txt_TR_date.setText(obj_TrackRequest_Status.getTR_Status_Date());

        // Null URLs are turned into "" here so the trim() checks below can run without a null
        // reference; the raw getters are still called again later.
        String inactiveUrl = "";
        if (obj_TrackRequest_Status.getTR_Status_Icon_Url_InActive() != null) {
            inactiveUrl = obj_TrackRequest_Status.getTR_Status_Icon_Url_InActive();
        }
        String activeUrl = "";
        if (obj_TrackRequest_Status.getTR_Status_Icon_Url_Active() != null) {
            activeUrl = obj_TrackRequest_Status.getTR_Status_Icon_Url_Active();
        }


        // The request type is trimmed and lowercased, so " Normal" matches "normal" and gets the
        // first icon scheme; any other type gets the timeline scheme in the else branch.
        if (obj_TrackRequest_Status.getTR_RequestType().trim().toLowerCase().equals("normal")) {

            // In this scheme only "0" after trimming means inactive, so "1", "2" or any other
            // value takes the active icons; the timeline branch below does the opposite and treats
            // only "1" as active.
            if (obj_TrackRequest_Status.getTR_IsActive().trim().equals("0")) {
                // An empty or "#" URL counts as no icon, so a bundled drawable is chosen from the
                // English status name instead of a network load.
                if (inactiveUrl.trim().equals("") || inactiveUrl.trim().equals("#")) {
                    // The English status is trimmed and lowercased before matching, so " Delivery
                    // Completed " becomes "delivery completed" and hits that case.
                    switch (obj_TrackRequest_Status.getTR_Status_EN().trim().toLowerCase()) {
                        case "cancelled":
                            Glide.with(context).load(R.drawable.tr_cancelled_inactive).into(holder.img_TR_icon);
                            break;
                        case "on hold":
                            Glide.with(context).load(R.drawable.tr_onhold_inactive).into(holder.img_TR_icon);
                            break;
                        case "incomplete":
                            Glide.with(context).load(R.drawable.tr_incomplete_inactive).into(holder.img_TR_icon);
                            break;
                        case "processing":
                            Glide.with(context).load(R.drawable.tr_processing_inactive).into(holder.img_TR_icon);
                            break;
                        case "refund initiated":
                            Glide.with(context).load(R.drawable.tr_refundinit_inactive).into(holder.img_TR_icon);
                            break;
                        case "approved":
                            Glide.with(context).load(R.drawable.tr_approved_inactive).into(holder.img_TR_icon);
                            break;
                        // Rejected rows reuse the cancelled icon rather than having one of their
                        // own.
                        case "rejected":
                            Glide.with(context).load(R.drawable.tr_cancelled_inactive).into(holder.img_TR_icon);
                            break;
                        // Sent rows share the in-progress icon with the default case.
                        case "sent":
                            Glide.with(context).load(R.drawable.tr_inprogress_inactive).into(holder.img_TR_icon);
                            break;
                        case "delivery in progress":
                            Glide.with(context).load(R.drawable.tr_deliveryinprogress_inactive).into(holder.img_TR_icon);
                            break;
                        case "delivery completed":
                            Glide.with(context).load(R.drawable.tr_deliverycompleted_inactive).into(holder.img_TR_icon);
                            break;
                        case "delivery failure":
                            Glide.with(context).load(R.drawable.tr_deliveryfailure_inactive).into(holder.img_TR_icon);
                            break;
                        // Completed rows reuse the approved icon.
                        case "completed":
                            Glide.with(context).load(R.drawable.tr_approved_inactive).into(holder.img_TR_icon);
                            break;
                        case "in progress":
                            Glide.with(context).load(R.drawable.tr_inprogress_inactive).into(holder.img_TR_icon);
                            break;
                        // Both spellings, "approval in progress" and "approval inprogress", lead
                        // to the same in-progress icon.
                        case "approval in progress":
                            Glide.with(context).load(R.drawable.tr_inprogress_inactive).into(holder.img_TR_icon);
                            break;
                        case "approval inprogress":
                            Glide.with(context).load(R.drawable.tr_inprogress_inactive).into(holder.img_TR_icon);
                            break;
                        case "customer collection pending":
                            Glide.with(context).load(R.drawable.tr_customercollectionpending_inactive).into(holder.img_TR_icon);
                            break;
                        // Any status name not listed above, including an empty one, gets the
                        // in-progress icon.
                        default:
                            Glide.with(context).load(R.drawable.tr_inprogress_inactive).into(holder.img_TR_icon);
                            break;
                    }
                } else {
                    // Reached only when inactiveUrl is non-empty and not "#", which means the
                    // getter returned a non-null value, so trimming it again here is safe; the
                    // placeholder shows while the URL loads.
                    Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_InActive().trim()).apply(new RequestOptions().placeholder(R.drawable.tr_inprogress_inactive)).into(holder.img_TR_icon);
                }
            } else {
                // Same URL test as the inactive path, applied to the active URL with the active
                // drawable set.
                if (activeUrl.trim().equals("") || activeUrl.trim().equals("#")) {
                    switch (obj_TrackRequest_Status.getTR_Status_EN().trim().toLowerCase()) {
                        case "cancelled":
                            Glide.with(context).load(R.drawable.tr_cancelled_active).into(holder.img_TR_icon);
                            break;
                        case "on hold":
                            Glide.with(context).load(R.drawable.tr_onhold_active).into(holder.img_TR_icon);
                            break;
                        case "incomplete":
                            Glide.with(context).load(R.drawable.tr_incomplete_active).into(holder.img_TR_icon);
                            break;
                        case "processing":
                            Glide.with(context).load(R.drawable.tr_processing_active).into(holder.img_TR_icon);
                            break;
                        case "refund initiated":
                            Glide.with(context).load(R.drawable.tr_refundinit_active).into(holder.img_TR_icon);
                            break;
                        case "approved":
                            Glide.with(context).load(R.drawable.tr_approved_active).into(holder.img_TR_icon);
                            break;
                        case "sent":
                            Glide.with(context).load(R.drawable.tr_inprogress_active).into(holder.img_TR_icon);
                            break;
                        case "rejected":
                            Glide.with(context).load(R.drawable.tr_cancelled_active).into(holder.img_TR_icon);
                            break;
                        case "delivery in progress":
                            Glide.with(context).load(R.drawable.tr_deliveryinprogress_active).into(holder.img_TR_icon);
                            break;
                        case "delivery completed":
                            Glide.with(context).load(R.drawable.tr_deliverycompleted_active).into(holder.img_TR_icon);
                            break;
                        case "customer collection pending":
                            Glide.with(context).load(R.drawable.tr_customercollectionpending_active).into(holder.img_TR_icon);
                            break;
                        case "completed":
                            Glide.with(context).load(R.drawable.tr_approved_active).into(holder.img_TR_icon);
                            break;
                        case "in progress":
                            Glide.with(context).load(R.drawable.tr_inprogress_active).into(holder.img_TR_icon);
                            break;
                        case "approval in progress":
                            Glide.with(context).load(R.drawable.tr_inprogress_active).into(holder.img_TR_icon);
                            break;
                        case "approval inprogress":
                            Glide.with(context).load(R.drawable.tr_inprogress_active).into(holder.img_TR_icon);
                            break;
                        case "delivery failure":
                            Glide.with(context).load(R.drawable.tr_deliveryfailure_active).into(holder.img_TR_icon);
                            break;
                        default:
                            Glide.with(context).load(R.drawable.tr_inprogress_active).into(holder.img_TR_icon);
                            break;
                    }
                } else {
                    // The active URL is loaded trimmed, with the active in-progress drawable shown
                    // while it loads.
                    Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_Active().trim()).apply(new RequestOptions().placeholder(R.drawable.tr_inprogress_active)).into(holder.img_TR_icon);
                }
            }

        } else {

            // The top connector is hidden on the first row only. INVISIBLE keeps its space, so
            // icons stay aligned across rows.
            if ((position) == 0) {
                holder.vw_TR_top.setVisibility(View.INVISIBLE);
            } else {
                holder.vw_TR_top.setVisibility(View.VISIBLE);
            }

            // Hides the bottom connector on the last row. For 3 items, position 2 gives 2 + 1 == 3
            // and hides it, position 1 shows both lines, and a single-item list hides both lines
            // on its only row.
            if ((position + 1) == TrackRequest_StatusList.size()) {
                holder.vw_TR_bottom.setVisibility(View.INVISIBLE);
            } else {
                holder.vw_TR_bottom.setVisibility(View.VISIBLE);
            }

            // Only "1" after trimming counts as active here; "0", "2" or any other value goes to
            // the inactive icons.
            if (obj_TrackRequest_Status.getTR_IsActive().trim().equals("1")) {
                // With no usable active URL, Glide is still given the raw getter value, which is
                // null, "" or "#", and the drawable picked by status is passed as its placeholder.
                if (activeUrl.trim().equals("") || activeUrl.trim().equals("#")) {
                    switch (obj_TrackRequest_Status.getTR_Status_EN().trim().toLowerCase()) {
                        case "cancelled":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_Active()).apply(new RequestOptions().placeholder(R.drawable.cancelled_active)).into(holder.img_TR_icon);
                            break;
                        case "on hold":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_Active()).apply(new RequestOptions().placeholder(R.drawable.onhold_active)).into(holder.img_TR_icon);
                            break;
                        case "incomplete":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_Active()).apply(new RequestOptions().placeholder(R.drawable.incomplete_active)).into(holder.img_TR_icon);
                            break;
                        case "processing":
                            // Processing is the only case here whose placeholder comes from the
                            // tr_ drawable set.
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_Active()).apply(new RequestOptions().placeholder(R.drawable.tr_processing_active)).into(holder.img_TR_icon);
                            break;
                        case "refund initiated":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_Active()).apply(new RequestOptions().placeholder(R.drawable.refund_initiated_active)).into(holder.img_TR_icon);
                            break;
                        case "approved":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_Active()).apply(new RequestOptions().placeholder(R.drawable.approved_active)).into(holder.img_TR_icon);
                            break;
                        case "delivery in progress":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_Active()).apply(new RequestOptions().placeholder(R.drawable.delivery_inprogress_active)).into(holder.img_TR_icon);
                            break;
                        case "delivery completed":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_Active()).apply(new RequestOptions().placeholder(R.drawable.delivery_completed_active)).into(holder.img_TR_icon);
                            break;
                        case "customer collection pending":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_Active()).apply(new RequestOptions().placeholder(R.drawable.customer_collection_pending_active)).into(holder.img_TR_icon);
                            break;
                        case "in progress":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_Active()).apply(new RequestOptions().placeholder(R.drawable.in_progress_active)).into(holder.img_TR_icon);
                            break;
                        // In this scheme sent rows share the delivery-in-progress placeholder,
                        // unlike the normal scheme where they share the in-progress icon.
                        case "sent":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_Active()).apply(new RequestOptions().placeholder(R.drawable.delivery_inprogress_active)).into(holder.img_TR_icon);
                            break;
                        case "delivery failure":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_Active()).apply(new RequestOptions().placeholder(R.drawable.delivery_failure_active)).into(holder.img_TR_icon);
                            break;
                        // Unlisted statuses fall back to the active in-progress drawable from the
                        // tr_ set.
                        default:
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_Active()).apply(new RequestOptions().placeholder(R.drawable.tr_inprogress_active)).into(holder.img_TR_icon);
                            break;
                    }
                } else {
                    // A real active URL is loaded trimmed, with one generic placeholder for all
                    // statuses instead of a per-status one.
                    Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_Active().trim()).apply(new RequestOptions().placeholder(R.drawable.tr_inprogress_active)).into(holder.img_TR_icon);
                }
            } else {
                // On the inactive path this branch loads the inactive URL, which may be null.
                // The placeholder drawables come from the inactive set.
                if (inactiveUrl.trim().equals("") || inactiveUrl.trim().equals("#")) {

                    // Each case mirrors the active switch above, using the _inactive drawables,
                    // and "sent" again shares the delivery-in-progress image.
                    switch (obj_TrackRequest_Status.getTR_Status_EN().trim().toLowerCase()) {
                        case "cancelled":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_InActive()).apply(new RequestOptions().placeholder(R.drawable.cancelled_inactive)).into(holder.img_TR_icon);
                            break;
                        case "on hold":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_InActive()).apply(new RequestOptions().placeholder(R.drawable.onhold_inactive)).into(holder.img_TR_icon);
                            break;
                        case "incomplete":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_InActive()).apply(new RequestOptions().placeholder(R.drawable.incomplete_inactive)).into(holder.img_TR_icon);
                            break;
                        case "processing":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_InActive()).apply(new RequestOptions().placeholder(R.drawable.tr_processing_inactive)).into(holder.img_TR_icon);
                            break;
                        case "refund initiated":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_InActive()).apply(new RequestOptions().placeholder(R.drawable.refund_initiated_inactive)).into(holder.img_TR_icon);
                            break;
                        case "approved":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_InActive()).apply(new RequestOptions().placeholder(R.drawable.approved_inactive)).into(holder.img_TR_icon);
                            break;
                        case "delivery in progress":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_InActive()).apply(new RequestOptions().placeholder(R.drawable.delivery_inprogress_inactive)).into(holder.img_TR_icon);
                            break;
                        case "delivery completed":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_InActive()).apply(new RequestOptions().placeholder(R.drawable.delivery_completed_inactive)).into(holder.img_TR_icon);
                            break;
                        case "customer collection pending":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_InActive()).apply(new RequestOptions().placeholder(R.drawable.customer_collection_pending_inactive)).into(holder.img_TR_icon);
                            break;
                        case "in progress":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_InActive()).apply(new RequestOptions().placeholder(R.drawable.in_progress_inactive)).into(holder.img_TR_icon);
                            break;
                        case "sent":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_InActive()).apply(new RequestOptions().placeholder(R.drawable.delivery_inprogress_inactive)).into(holder.img_TR_icon);
                            break;
                        case "delivery failure":
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_InActive()).apply(new RequestOptions().placeholder(R.drawable.delivery_failure_inactive)).into(holder.img_TR_icon);
                            break;
                        // Unknown statuses fall back to the inactive in-progress drawable.
                        default:
                            Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_InActive()).apply(new RequestOptions().placeholder(R.drawable.tr_inprogress_inactive)).into(holder.img_TR_icon);
                            break;
                    }
                } else {
                    // Safe to trim because a non-empty inactiveUrl means the getter returned
                    // non-null; the placeholder is the inactive in-progress drawable.
                    Glide.with(context).load(obj_TrackRequest_Status.getTR_Status_Icon_Url_InActive().trim()).apply(new RequestOptions().placeholder(R.drawable.tr_inprogress_inactive)).into(holder.img_TR_icon);
                }
            }
        }

        // Setting a listener makes the row clickable, so taps are taken by the row, but the
        // handler does nothing.
        holder.itemView.setOnClickListener(v -> {
        });
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // A null list makes size() throw a NullPointerException, which is caught here so the
        // RecyclerView sees zero rows instead of crashing.
        try {
            return TrackRequest_StatusList.size();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * No bounds check is made, so an index outside 0 to size minus one throws from the underlying
     * list.
     */
    public TrackRequest_Status getItem(int index) {
        return TrackRequest_StatusList.get(index);
    }

    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txt_TR_desc, txt_TR_date;
        ImageView img_TR_icon;
        View vw_TR_top, vw_TR_bottom;

        /**
         * Looks up the five row views once per holder so rebinding on scroll needs no further
         * findViewById calls.
         */
        ViewHolder(View view) {
            super(view);
            txt_TR_desc = view.findViewById(R.id.txt_TR_desc);
            txt_TR_date = view.findViewById(R.id.txt_TR_date);
            vw_TR_top = view.findViewById(R.id.vw_TR_top);
            vw_TR_bottom = view.findViewById(R.id.vw_TR_bottom);
            img_TR_icon = view.findViewById(R.id.img_TR_icon);
        }

        /**
         * The holder's click handler has an empty body, and the constructor does not register it
         * on any view.
         */
        @Override
        public void onClick(View view) {
        }
    }

}
