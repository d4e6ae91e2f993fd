/*
 * Gives typed access to the ipo_row_margin_multiple layout, a ConstraintLayout root holding the
 * TextView txtIPOMultiple. Both inflate overloads create the layout and pass it to bind, and bind
 * can also wrap a view inflated elsewhere. It throws when txtIPOMultiple is absent, so a built
 * binding never holds a null reference.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class IpoRowMarginMultipleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView txtIPOMultiple;

    private IpoRowMarginMultipleBinding(ConstraintLayout rootView, TextView txtIPOMultiple) {
        this.rootView = rootView;
        this.txtIPOMultiple = txtIPOMultiple;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static IpoRowMarginMultipleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IpoRowMarginMultipleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params. Attaching
        // happens separately below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.ipo_row_margin_multiple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static IpoRowMarginMultipleBinding bind(View rootView) {
        TextView txtIPOMultiple = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtIPOMultiple);
        if (txtIPOMultiple == null) {
            String missingId = rootView.getResources().getResourceName(R.id.txtIPOMultiple);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new IpoRowMarginMultipleBinding((ConstraintLayout) rootView, txtIPOMultiple);
    }
}
