/*
 * Shows a list of scan attachments, one row per ScanAttachmentData, with a numbered heading and
 * the record's title as the file name. The adapter keeps the caller's list as it is, so changes
 * the caller makes to that list appear only after a notify call. A tap on a row's delete icon goes
 * to the OnItemClickListener with the row's position and an empty string.
 */
package com.QUANEVEX.revamp.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.ScanAttachmentData;
import com.QUANEVEX.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class ScanAttachments_RA extends RecyclerView.Adapter<ScanAttachments_RA.ViewHolder> {

    /**
     * The constructor replaces this empty list with its argument.
     */
    private List<ScanAttachmentData> records = new ArrayList<>();
    private LayoutInflater mInflater;
    OnItemClickListener mClickListener;
    private Context context;
    private String lang;

    public ScanAttachments_RA(Context context, List<ScanAttachmentData> data, String lang, OnItemClickListener click) {
        this.mInflater = LayoutInflater.from(context);
        this.records = data;
        this.context = context;
        this.lang = lang;
        this.mClickListener =  click;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_scanattachments_nd, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        ScanAttachmentData record = records.get(position);

        // The heading counts from one, so position 0 shows the Attachment string followed by "#1".
        holder.title.setText(context.getResources().getString(R.string.Attachment) + "#" + (position+1));
        holder.fileName.setText(record.title);

    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView title, fileName;
        ImageView iv_delete;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            fileName = itemView.findViewById(R.id.fileName);
            iv_delete = itemView.findViewById(R.id.iv_delete);
            // Only the delete icon listens for taps; the rest of the row does not react.
            iv_delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (mClickListener != null)
                mClickListener.onItemClick(getAdapterPosition(),"");

        }
    }
}
