/*
 * Lists key documents by name and opens one when its row is tapped. Each bind sets the row's name
 * text and installs a tap handler. The handler reads that row's document URL and hands it to the
 * system as a view intent, so whichever installed app handles the address opens it. The adapter
 * takes no click listener and saves no preferences.
 */
package com.QUANEVEX.revamp.adapters;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.ipo_KeyDocument;

import java.util.ArrayList;
import java.util.List;

public class ipo_KeyDocuments_RA extends RecyclerView.Adapter<ipo_KeyDocuments_RA.ViewHolder> {

    private List<ipo_KeyDocument> keyDocumentList = new ArrayList<>();
    private LayoutInflater mInflater;
    private Context context;
    private String language;


    public ipo_KeyDocuments_RA(Context context, List<ipo_KeyDocument> keyDocumentList,String lan ) {
        mInflater = LayoutInflater.from(context);
        // Kept by reference; binding and tap handling both read this same list.
        this.keyDocumentList = keyDocumentList;
        this.context = context;
        this.language = lan;

    }


    // inflates the row layout from xml when needed
    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.ipo_row_keydocument, parent, false);
        return new ViewHolder(view);
    }


    // binds the data
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        ipo_KeyDocument keyDocument = keyDocumentList.get(position);

        holder.ipo_document_name.setText(keyDocument.getIpo_document_name());

        holder.itemView.setOnClickListener(v -> {
            try {

                // The URL is read from the list at tap time rather than from keyDocument, so it
                // reflects what the list holds at that position when tapped.
                String url = this.keyDocumentList.get(position).ipo_document_url;

                // If the URL is null or no activity can handle it, the exception is swallowed and
                // the tap does nothing.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                context.startActivity(i);

            } catch (Exception ignored) {
            }
        });

    }


    // total number of rows
    @Override
    public int getItemCount() {
        try {
            // Returns zero rows when size() throws, as with a null list.
            return keyDocumentList.size();

        } catch (Exception e) {
            return 0;
        }
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView ipo_document_name;
        ImageView ipo_side_arrow_kd;

        ViewHolder(View itemView) {
            super(itemView);

            ipo_document_name = (TextView) itemView.findViewById(R.id.txtKeyDocumentName);
            ipo_side_arrow_kd = (ImageView) itemView.findViewById(R.id.ipo_side_arrow_kd);
        }
        @Override
        public void onClick(View view) {

        }
    }

    // convenience method for getting data at click position
    public ipo_KeyDocument getItem(int id) {
        // Throws IndexOutOfBoundsException for an id outside the list.
        return keyDocumentList.get(id);
    }





}
