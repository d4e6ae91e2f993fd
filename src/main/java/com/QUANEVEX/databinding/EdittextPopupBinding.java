/*
 * Binds the edittext_popup layout, whose LinearLayout root must contain one EditText with the ID
 * etTitle. inflate builds the tree and passes it to bind. bind looks the EditText up and throws a
 * NullPointerException naming etTitle if it is absent; otherwise it wraps the root and that field
 * in a new binding.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

// Binding for edittext_popup.xml.
public final class EdittextPopupBinding implements ViewBinding {

    /** Root view of the layout. */
    private final LinearLayout rootView;

    public final EditText etTitle;


    private EdittextPopupBinding(LinearLayout rootView, EditText etTitle) {
        this.rootView = rootView;
        this.etTitle  = etTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // ── Factory methods ─────────────────────────────────────────────────────

    public static EdittextPopupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static EdittextPopupBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the layout's own root is returned. Attaching, if asked
        // for, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.edittext_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EdittextPopupBinding bind(View rootView) {
        EditText etTitle = (EditText) ViewBindings.findChildViewById(rootView, R.id.etTitle);
        if (etTitle == null) {
            int id = R.id.etTitle;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // A root that is not a LinearLayout throws ClassCastException here, and only after etTitle
        // has been found.
        return new EdittextPopupBinding((LinearLayout) rootView, etTitle);
    }
}
