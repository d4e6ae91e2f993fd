/*
 * Wraps the act_ivestorcard_cardcontrol layout, whose root is a RelativeLayout, in an object with
 * twenty-three public final view references. These include two SeekBars, their labels and two
 * groups of LinearLayouts alongside a toolbar and a RecyclerView. Twenty-two of them are found by
 * id below the root. The remaining one, parent, is the root itself, so it and getRoot return the
 * same object. Both inflate overloads inflate the layout detached and pass the root to bind, the
 * only caller of the private constructor. bind stops at the first missing id and throws a
 * NullPointerException naming it.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class ActIvestorcardCardcontrolBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is also passed to the constructor a second time as parent, so two
     * references to the same view are held.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final OpenSansLightTextView blueline;

    @NonNull
    public final OpenSansLightTextView blueline2;

    @NonNull
    public final TextView divider1;

    @NonNull
    public final LinearLayout domesticMainRl;

    @NonNull
    public final LinearLayout domesticRl;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ImageView info;

    @NonNull
    public final LinearLayout internationalMainRl;

    @NonNull
    public final LinearLayout internationalRl;

    @NonNull
    public final LinearLayout llRv;

    /**
     * Not looked up by id but taken directly from the root in bind, so it always refers to the
     * same view as getRoot.
     */
    @NonNull
    public final RelativeLayout parent;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SeekBar seekBarDomesticlimit;

    @NonNull
    public final SeekBar seekBarInternationallimit;

    @NonNull
    public final ImageView sideArrow;

    @NonNull
    public final ImageView sideArrow2;

    @NonNull
    public final TextView title;

    @NonNull
    public final OpenSansLightTextView titleDomesticlimit;

    @NonNull
    public final OpenSansLightTextView titleInternationlimit;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvDomesticlimit;

    @NonNull
    public final TextView tvInternationallimit;

    /**
     * Private, so each instance is built only by bind once all twenty-two lookups have succeeded
     * and the root cast has passed.
     */
    private ActIvestorcardCardcontrolBinding(@NonNull RelativeLayout rootView,
            @NonNull OpenSansLightTextView blueline, @NonNull OpenSansLightTextView blueline2,
            @NonNull TextView divider1, @NonNull LinearLayout domesticMainRl,
            @NonNull LinearLayout domesticRl, @NonNull ImageView icon, @NonNull ImageView icon2,
            @NonNull ImageView info, @NonNull LinearLayout internationalMainRl,
            @NonNull LinearLayout internationalRl, @NonNull LinearLayout llRv,
            @NonNull RelativeLayout parent, @NonNull RecyclerView rv,
            @NonNull SeekBar seekBarDomesticlimit, @NonNull SeekBar seekBarInternationallimit,
            @NonNull ImageView sideArrow, @NonNull ImageView sideArrow2, @NonNull TextView title,
            @NonNull OpenSansLightTextView titleDomesticlimit,
            @NonNull OpenSansLightTextView titleInternationlimit, @NonNull Toolbar toolbar,
            @NonNull TextView tvDomesticlimit, @NonNull TextView tvInternationallimit) {
        this.rootView = rootView;
        this.blueline = blueline;
        this.blueline2 = blueline2;
        this.divider1 = divider1;
        this.domesticMainRl = domesticMainRl;
        this.domesticRl = domesticRl;
        this.icon = icon;
        this.icon2 = icon2;
        this.info = info;
        this.internationalMainRl = internationalMainRl;
        this.internationalRl = internationalRl;
        this.llRv = llRv;
        this.parent = parent;
        this.rv = rv;
        this.seekBarDomesticlimit = seekBarDomesticlimit;
        this.seekBarInternationallimit = seekBarInternationallimit;
        this.sideArrow = sideArrow;
        this.sideArrow2 = sideArrow2;
        this.title = title;
        this.titleDomesticlimit = titleDomesticlimit;
        this.titleInternationlimit = titleInternationlimit;
        this.toolbar = toolbar;
        this.tvDomesticlimit = tvDomesticlimit;
        this.tvInternationallimit = tvInternationallimit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActIvestorcardCardcontrolBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root comes back detached, and the inflater cannot apply
        // its layout_ attributes without a container type.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActIvestorcardCardcontrolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the root itself, as bind needs. Attaching is
        // done by the explicit addView, so attachToParent true with a null parent throws there.
        View root = inflater.inflate(R.layout.act_ivestorcard_cardcontrol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActIvestorcardCardcontrolBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is overwritten before every lookup, so after a break it holds the first view that was
        // not found, in the listed order. If blueline and blueline2 are present but divider1 is
        // missing, the exception names divider1 and none of the later views are checked.
        missingId: {
            id = R.id.blueline;
            // findChildViewById searches rootView's descendants, not rootView itself, so every
            // looked-up id must sit below the root.
            OpenSansLightTextView blueline = ViewBindings.findChildViewById(rootView, id);
            if (blueline == null) {
                break missingId;
            }

            id = R.id.blueline2;
            OpenSansLightTextView blueline2 = ViewBindings.findChildViewById(rootView, id);
            if (blueline2 == null) {
                break missingId;
            }

            id = R.id.divider1;
            TextView divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.domestic_main_rl;
            LinearLayout domesticMainRl = ViewBindings.findChildViewById(rootView, id);
            if (domesticMainRl == null) {
                break missingId;
            }

            id = R.id.domestic_rl;
            LinearLayout domesticRl = ViewBindings.findChildViewById(rootView, id);
            if (domesticRl == null) {
                break missingId;
            }

            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.info;
            ImageView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.international_main_rl;
            LinearLayout internationalMainRl = ViewBindings.findChildViewById(rootView, id);
            if (internationalMainRl == null) {
                break missingId;
            }

            id = R.id.international_rl;
            LinearLayout internationalRl = ViewBindings.findChildViewById(rootView, id);
            if (internationalRl == null) {
                break missingId;
            }

            id = R.id.ll_rv;
            LinearLayout llRv = ViewBindings.findChildViewById(rootView, id);
            if (llRv == null) {
                break missingId;
            }

            // This field needs no lookup because it is the root view. The cast runs here, after
            // the first eleven lookups have succeeded. A root that is not a RelativeLayout throws
            // ClassCastException at this point, before rv and the views after it are checked.
            RelativeLayout parent = (RelativeLayout) rootView;

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The two SeekBars are required like every other view. Neither has a default, so a
            // layout without them makes bind throw instead of leaving a field null.
            id = R.id.seekBar_domesticlimit;
            SeekBar seekBarDomesticlimit = ViewBindings.findChildViewById(rootView, id);
            if (seekBarDomesticlimit == null) {
                break missingId;
            }

            id = R.id.seekBar_internationallimit;
            SeekBar seekBarInternationallimit = ViewBindings.findChildViewById(rootView, id);
            if (seekBarInternationallimit == null) {
                break missingId;
            }

            id = R.id.sideArrow;
            ImageView sideArrow = ViewBindings.findChildViewById(rootView, id);
            if (sideArrow == null) {
                break missingId;
            }

            id = R.id.sideArrow2;
            ImageView sideArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (sideArrow2 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.title_domesticlimit;
            OpenSansLightTextView titleDomesticlimit = ViewBindings.findChildViewById(rootView, id);
            if (titleDomesticlimit == null) {
                break missingId;
            }

            id = R.id.title_internationlimit;
            OpenSansLightTextView titleInternationlimit = ViewBindings.findChildViewById(rootView, id);
            if (titleInternationlimit == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_domesticlimit;
            TextView tvDomesticlimit = ViewBindings.findChildViewById(rootView, id);
            if (tvDomesticlimit == null) {
                break missingId;
            }

            id = R.id.tv_internationallimit;
            TextView tvInternationallimit = ViewBindings.findChildViewById(rootView, id);
            if (tvInternationallimit == null) {
                break missingId;
            }

            // rootView and parent are the same object. The second cast cannot fail, because the
            // cast for parent above already succeeded.
            return new ActIvestorcardCardcontrolBinding((RelativeLayout) rootView, blueline,
                    blueline2, divider1, domesticMainRl, domesticRl, icon, icon2, info,
                    internationalMainRl, internationalRl, llRv, parent, rv, seekBarDomesticlimit,
                    seekBarInternationallimit, sideArrow, sideArrow2, title, titleDomesticlimit,
                    titleInternationlimit, toolbar, tvDomesticlimit, tvInternationallimit);
        }
        // Reached only through a break. getResourceName formats the stored id as package:id/entry
        // for the message, for example package:id/divider1 in the case traced at the top of the
        // block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
