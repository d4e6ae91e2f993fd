/*
 * Exposes eighteen views of the act_ivestorcard layout as public final fields on an object whose
 * root is a RelativeLayout. The views include a toolbar, a TabLayout with a ViewPager, a
 * RecyclerView, a Switch, a button and several layouts and labels. Inflating goes through the two
 * inflate overloads, which always finish in bind. bind can also wrap a root inflated elsewhere.
 * bind resolves each required id in a fixed order and either builds the instance through the
 * private constructor or throws a NullPointerException naming the first missing id. Every field is
 * therefore non-null once an instance exists.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.QUANEVEX.R;
import com.google.android.material.tabs.TabLayout;

public final class ActIvestorcardBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a RelativeLayout so callers
     * need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonViewGetIvestorCard;

    @NonNull
    public final LinearLayout cardLl;

    @NonNull
    public final RelativeLayout cardstatusBackground;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final LinearLayout llRv;

    @NonNull
    public final ImageView logout;

    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final RelativeLayout rlCard;

    @NonNull
    public final RelativeLayout rlone;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView sep1;

    @NonNull
    public final TabLayout slidingTabs;

    @NonNull
    public final Switch switchCardState;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleCardState;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCardStatus;

    @NonNull
    public final ViewPager viewpager;

    /**
     * Private: only bind creates instances, and only after every one of the eighteen lookups has
     * succeeded.
     */
    private ActIvestorcardBinding(@NonNull RelativeLayout rootView,
            @NonNull Button buttonViewGetIvestorCard, @NonNull LinearLayout cardLl,
            @NonNull RelativeLayout cardstatusBackground, @NonNull ImageView icon,
            @NonNull LinearLayout llRv, @NonNull ImageView logout,
            @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout rlCard,
            @NonNull RelativeLayout rlone, @NonNull RecyclerView rv, @NonNull TextView sep1,
            @NonNull TabLayout slidingTabs, @NonNull Switch switchCardState,
            @NonNull TextView title, @NonNull TextView titleCardState,
            @NonNull Toolbar toolbar, @NonNull TextView tvCardStatus,
            @NonNull ViewPager viewpager) {
        this.rootView = rootView;
        this.buttonViewGetIvestorCard = buttonViewGetIvestorCard;
        this.cardLl = cardLl;
        this.cardstatusBackground = cardstatusBackground;
        this.icon = icon;
        this.llRv = llRv;
        this.logout = logout;
        this.parentLayout = parentLayout;
        this.rlCard = rlCard;
        this.rlone = rlone;
        this.rv = rv;
        this.sep1 = sep1;
        this.slidingTabs = slidingTabs;
        this.switchCardState = switchCardState;
        this.title = title;
        this.titleCardState = titleCardState;
        this.toolbar = toolbar;
        this.tvCardStatus = tvCardStatus;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActIvestorcardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root is returned detached and its
        // layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActIvestorcardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that the view handed to bind is the layout's own
        // root. When the caller asks to attach, the view is added below instead, which requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.act_ivestorcard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActIvestorcardBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Before each lookup, id is set to the view being searched for, so whichever lookup
        // returns null leaves id pointing at it when the block is exited. Checks run in this
        // listed order and stop at the first failure. If both card_ll and title are missing, only
        // card_ll is reported.
        missingId: {
            id = R.id.buttonViewGetIvestorCard;
            // findChildViewById looks only among rootView's descendants, never at rootView itself.
            Button buttonViewGetIvestorCard = ViewBindings.findChildViewById(rootView, id);
            if (buttonViewGetIvestorCard == null) {
                break missingId;
            }

            id = R.id.card_ll;
            LinearLayout cardLl = ViewBindings.findChildViewById(rootView, id);
            if (cardLl == null) {
                break missingId;
            }

            id = R.id.cardstatus_background;
            RelativeLayout cardstatusBackground = ViewBindings.findChildViewById(rootView, id);
            if (cardstatusBackground == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.ll_rv;
            LinearLayout llRv = ViewBindings.findChildViewById(rootView, id);
            if (llRv == null) {
                break missingId;
            }

            id = R.id.logout;
            ImageView logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }

            // parentLayout is searched for like every other view, so it has to be a descendant of
            // the root rather than the root itself.
            id = R.id.parentLayout;
            RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) {
                break missingId;
            }

            id = R.id.rl_card;
            RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
            if (rlCard == null) {
                break missingId;
            }

            id = R.id.rlone;
            RelativeLayout rlone = ViewBindings.findChildViewById(rootView, id);
            if (rlone == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.sep1;
            TextView sep1 = ViewBindings.findChildViewById(rootView, id);
            if (sep1 == null) {
                break missingId;
            }

            id = R.id.sliding_tabs;
            TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
            if (slidingTabs == null) {
                break missingId;
            }

            id = R.id.switch_card_state;
            Switch switchCardState = ViewBindings.findChildViewById(rootView, id);
            if (switchCardState == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_card_state;
            TextView titleCardState = ViewBindings.findChildViewById(rootView, id);
            if (titleCardState == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_cardStatus;
            TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvCardStatus == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // The root is cast only after all eighteen views are found. A root of another type
            // fails here with ClassCastException, not with the missing-view message.
            return new ActIvestorcardBinding((RelativeLayout) rootView, buttonViewGetIvestorCard,
                    cardLl, cardstatusBackground, icon, llRv, logout, parentLayout, rlCard, rlone,
                    rv, sep1, slidingTabs, switchCardState, title, titleCardState, toolbar,
                    tvCardStatus, viewpager);
        }
        // Reached only by a break. The message gets the resource name of the stored id, for
        // example package:id/card_ll when card_ll was the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
