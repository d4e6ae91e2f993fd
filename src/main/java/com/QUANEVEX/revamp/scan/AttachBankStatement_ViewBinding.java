/*
 * Binds the five @BindView fields of AttachBankStatement from the inflated view, and sets them
 * back to null on unbind.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class AttachBankStatement_ViewBinding implements Unbinder {
    private AttachBankStatement target;

    public AttachBankStatement_ViewBinding(AttachBankStatement target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if a view with that id is missing or is not of the given
        // type, naming the field in the message.
        target.continues = Utils.findRequiredViewAsType(source, R.id.continues, "field 'continues'", Button.class);
        target.rv_attachments = Utils.findRequiredViewAsType(source, R.id.rv_attachments, "field 'rv_attachments'", RecyclerView.class);
        target.attach_doc = Utils.findRequiredViewAsType(source, R.id.attach_doc, "field 'attach_doc'", Button.class);
        target.note_msg = Utils.findRequiredViewAsType(source, R.id.note_msg, "field 'note_msg'", TextView.class);
        target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    }

    @Override
    public void unbind() {
        AttachBankStatement target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.continues = null;
        target.rv_attachments = null;
        target.attach_doc = null;
        target.note_msg = null;
        target.logo = null;
    }
}
