/*
 * Provides typed, final references into the educateyourself_nd layout: a toolbar, five text views,
 * two buttons, four image views and four relative layouts. The root LinearLayout is exposed again
 * as parent. Either inflate overload builds the view tree from the resource and hands its root to
 * bind. bind looks up sixteen children by ID and passes them, with the root, to the private
 * constructor. Every child is required, and the first absent ID ends bind with a
 * NullPointerException naming it, so a returned binding never holds null. The binding keeps no
 * other state and never changes its references after construction.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

// Binding for educateyourself_nd.xml.
public final class EducateyourselfNdBinding implements ViewBinding {

    /** Root view of the layout. */
    private final LinearLayout rootView;


    /**
     * Field names keep the casing of their layout IDs. MessageFromService therefore starts
     * upper-case, while underscored IDs become camel case, as iv_one becomes ivOne.
     */
    public final TextView MessageFromService;

    public final TextView back;

    public final Button continues;

    public final TextView divider1;

    public final TextView heading;

    public final ImageView ivFour;

    public final ImageView ivOne;

    public final ImageView ivThree;

    public final ImageView ivTwo;

    public final Button latestupdate;

    /** The root LinearLayout, also exposed as a field. */
    public final LinearLayout parent;

    public final RelativeLayout rlFour;

    public final RelativeLayout rlOne;

    public final RelativeLayout rlThree;

    public final RelativeLayout rlTwo;

    public final TextView title;

    public final Toolbar toolbar;


    /**
     * Private, so instances come only from bind. Arguments follow the field-declaration order.
     * Swapping two of the same type, such as the four RelativeLayouts or the four ImageViews,
     * would still compile but would wire the wrong views to the fields.
     */
    private EducateyourselfNdBinding(
            LinearLayout rootView,
            TextView MessageFromService,
            TextView back,
            Button continues,
            TextView divider1,
            TextView heading,
            ImageView ivFour,
            ImageView ivOne,
            ImageView ivThree,
            ImageView ivTwo,
            Button latestupdate,
            LinearLayout parent,
            RelativeLayout rlFour,
            RelativeLayout rlOne,
            RelativeLayout rlThree,
            RelativeLayout rlTwo,
            TextView title,
            Toolbar toolbar) {
        this.rootView = rootView;
        this.MessageFromService = MessageFromService;
        this.back = back;
        this.continues = continues;
        this.divider1 = divider1;
        this.heading = heading;
        this.ivFour = ivFour;
        this.ivOne = ivOne;
        this.ivThree = ivThree;
        this.ivTwo = ivTwo;
        this.latestupdate = latestupdate;
        // Here parent is the field holding the root LinearLayout, not the ViewGroup parameter of
        // inflate that shares its name.
        this.parent = parent;
        this.rlFour = rlFour;
        this.rlOne = rlOne;
        this.rlThree = rlThree;
        this.rlTwo = rlTwo;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    // ── Factory methods ──────────────────────────────────────────────────────

    public static EducateyourselfNdBinding inflate(LayoutInflater inflater) {
        // A null parent with no attaching returns a detached root. Its layout attributes take
        // effect only once the caller adds it to a container.
        return inflate(inflater, null, false);
    }

    public static EducateyourselfNdBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never handed to the inflater, so this returns the layout's own root
        // and not parent; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.educateyourself_nd, parent, false);
        // Requires a non-null parent when true, since addView on a null parent throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static EducateyourselfNdBinding bind(View rootView) {
        // Set only on a failing path, just before the throw, to look up that ID's resource name
        // for the message.
        int id;

        // Each view is fetched, cast and null-checked before the next lookup, so the first missing
        // ID stops bind. A view that is present but of the wrong type throws ClassCastException
        // from the cast instead.
        TextView MessageFromService = (TextView) ViewBindings.findChildViewById(rootView, R.id.MessageFromService);
        if (MessageFromService == null) {
            id = R.id.MessageFromService;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        TextView back = (TextView) ViewBindings.findChildViewById(rootView, R.id.back);
        if (back == null) {
            id = R.id.back;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        Button continues = (Button) ViewBindings.findChildViewById(rootView, R.id.continues);
        if (continues == null) {
            id = R.id.continues;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        TextView divider1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.divider1);
        if (divider1 == null) {
            id = R.id.divider1;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        TextView heading = (TextView) ViewBindings.findChildViewById(rootView, R.id.heading);
        if (heading == null) {
            id = R.id.heading;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // IDs with underscores map to camel-case locals, for example iv_four becomes ivFour. All
        // four iv_ lookups and all four rl_ lookups below must succeed.
        ImageView ivFour = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_four);
        if (ivFour == null) {
            id = R.id.iv_four;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        ImageView ivOne = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_one);
        if (ivOne == null) {
            id = R.id.iv_one;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        ImageView ivThree = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_three);
        if (ivThree == null) {
            id = R.id.iv_three;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        ImageView ivTwo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_two);
        if (ivTwo == null) {
            id = R.id.iv_two;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        Button latestupdate = (Button) ViewBindings.findChildViewById(rootView, R.id.latestupdate);
        if (latestupdate == null) {
            id = R.id.latestupdate;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root view itself doubles as parent.
        LinearLayout parent = (LinearLayout) rootView;

        RelativeLayout rlFour = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_four);
        if (rlFour == null) {
            id = R.id.rl_four;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        RelativeLayout rlOne = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_one);
        if (rlOne == null) {
            id = R.id.rl_one;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        RelativeLayout rlThree = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_three);
        if (rlThree == null) {
            id = R.id.rl_three;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        RelativeLayout rlTwo = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl_two);
        if (rlTwo == null) {
            id = R.id.rl_two;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
        if (title == null) {
            id = R.id.title;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Toolbar here is the AndroidX appcompat class. A platform android.widget.Toolbar placed
        // in the layout under this ID would fail the cast.
        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
        if (toolbar == null) {
            id = R.id.toolbar;
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The root is cast again here. The earlier cast for parent already proved it is a
        // LinearLayout, so this cast cannot fail, and rootView and parent end up as the same
        // object.
        return new EducateyourselfNdBinding(
                (LinearLayout) rootView,
                MessageFromService, back, continues, divider1, heading,
                ivFour, ivOne, ivThree, ivTwo, latestupdate,
                parent, rlFour, rlOne, rlThree, rlTwo, title, toolbar);
    }
}
