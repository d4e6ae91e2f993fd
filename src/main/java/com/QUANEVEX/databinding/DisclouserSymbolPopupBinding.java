/*
 * Ties the views of the disclouser_symbol_popup layout to typed, final fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and passes its root to bind. bind looks up six required children by ID, casts each one
 * to its declared type, and hands them with the root to the private constructor. bind can also be
 * called on its own for a tree inflated elsewhere. It stops with a NullPointerException naming the
 * first absent ID, so a binding it returns never holds a null view.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

// Binding for disclouser_symbol_popup.xml.
public final class DisclouserSymbolPopupBinding implements ViewBinding {

    /** Root view of the layout. */
    private final RelativeLayout rootView;

    public final EditText etSearch;

    public final RecyclerView rv;

    public final TextView save;

    public final TextView sep1;

    public final TextView symbolTitle;

    public final Toolbar toolbar;


    /**
     * Private, so every instance comes from bind, which has already checked each argument for null
     * before calling this.
     */
    private DisclouserSymbolPopupBinding(
            RelativeLayout rootView,
            EditText etSearch,
            RecyclerView rv,
            TextView save,
            TextView sep1,
            TextView symbolTitle,
            Toolbar toolbar) {
        this.rootView    = rootView;
        this.etSearch    = etSearch;
        this.rv          = rv;
        this.save        = save;
        this.sep1        = sep1;
        this.symbolTitle = symbolTitle;
        this.toolbar     = toolbar;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    // ── Factory methods ──────────────────────────────────────────────────

    public static DisclouserSymbolPopupBinding inflate(LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from. The root's
        // own layout attributes take effect only once the caller adds getRoot() to a container.
        return inflate(inflater, null, false);
    }

    public static DisclouserSymbolPopupBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false here, so it returns this layout's own root rather than
        // parent, and parent only supplies layout params. Attaching, when asked for, is done just
        // below.
        View root = inflater.inflate(
                R.layout.disclouser_symbol_popup, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DisclouserSymbolPopupBinding bind(View rootView) {
        // Assigned only on a failing path, just before the throw, so the missing ID can be turned
        // into its resource name for the message.
        int id;

        // Each lookup is cast and null-checked before the next one runs. When several views are
        // absent, only the first in this order is reported: et_search, then rv, then save, and so
        // on. A view that is present under the ID but has another type throws ClassCastException
        // from the cast instead.
        EditText etSearch = (EditText) ViewBindings.findChildViewById(rootView, R.id.et_search);
        if (etSearch == null) {
            id = R.id.et_search;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        RecyclerView rv = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv);
        if (rv == null) {
            id = R.id.rv;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        TextView save = (TextView) ViewBindings.findChildViewById(rootView, R.id.save);
        if (save == null) {
            id = R.id.save;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        TextView sep1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.sep1);
        if (sep1 == null) {
            id = R.id.sep1;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        TextView symbolTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.symbolTitle);
        if (symbolTitle == null) {
            id = R.id.symbolTitle;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            id = R.id.toolbar;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // This cast requires the layout root to be a RelativeLayout. Any other root passed to bind
        // throws ClassCastException here, and only after all six lookups have succeeded.
        return new DisclouserSymbolPopupBinding(
                (RelativeLayout) rootView,
                etSearch, rv, save, sep1, symbolTitle, toolbar);
    }
}
