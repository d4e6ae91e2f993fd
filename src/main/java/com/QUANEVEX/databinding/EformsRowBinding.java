package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

// ViewBinding class for eforms_row.xml
public final class EformsRowBinding implements ViewBinding {

    // ── Root view ──────────────────────────────────────────────────────────
    /** The root of this row — the outer RelativeLayout itself. */
    private final RelativeLayout rootView;


    public final OpenSansLightTextView blueline;

    public final OpenSansLightTextView headline;

    public final ImageView icon;

    public final ImageView sideArrow;


    // ── Constructor (private — only via inflate/bind) ──────────────────────

    private EformsRowBinding(
            RelativeLayout rootView,
            OpenSansLightTextView blueline,
            OpenSansLightTextView headline,
            ImageView icon,
            ImageView sideArrow) {
        // bind() passes the already-cast root here, so rootView holds the same object bind()
        // received.
        this.rootView   = rootView;
        this.blueline   = blueline;
        this.headline   = headline;
        this.icon       = icon;
        this.sideArrow  = sideArrow;
    }


    /**
     * Return the root view — the outer RelativeLayout of eforms_row.xml.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }


    // ── inflate() — create binding from raw LayoutInflater ─────────────────

    public static EformsRowBinding inflate(LayoutInflater inflater) {
        // Inflates with a null parent, leaving the row unattached.
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, parent must be non-null, or addView throws.
     */
    public static EformsRowBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate eforms_row.xml into a raw view tree
        View root = inflater.inflate(R.layout.eforms_row, parent, false);

        // Optionally attach to the supplied parent
        if (attachToParent) {
            // Adding the view here, rather than inside inflate(), keeps the returned view the row
            // root and not the parent.
            parent.addView(root);
        }

        // Walk the view tree and wire up all typed fields
        return bind(root);
    }


    // ── bind() — hook typed fields to the inflated view tree ────────────────

    public static EformsRowBinding bind(View rootView) {

        // Track the current missing id for NullPointerException messages
        int id;

        // This cast runs before any lookup, so a wrong root type fails with a ClassCastException
        // ahead of missing-view errors.
        RelativeLayout root = (RelativeLayout) rootView;

        // The cast to OpenSansLightTextView throws a ClassCastException if the XML declares a
        // different view class for this id.
        OpenSansLightTextView blueline = (OpenSansLightTextView) ViewBindings.findChildViewById(rootView, R.id.blueline);
        if (blueline == null) {
            id = R.id.blueline;
            throw new NullPointerException(
                    "Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        OpenSansLightTextView headline = (OpenSansLightTextView) ViewBindings.findChildViewById(rootView, R.id.headline);
        if (headline == null) {
            id = R.id.headline;
            throw new NullPointerException(
                    "Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
        if (icon == null) {
            id = R.id.icon;
            throw new NullPointerException(
                    "Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        ImageView sideArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.sideArrow);
        if (sideArrow == null) {
            id = R.id.sideArrow;
            throw new NullPointerException(
                    "Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The constructor receives root, which is the already-cast rootView, so no further cast is
        // needed.
        return new EformsRowBinding(root, blueline, headline, icon, sideArrow);
    }
}
