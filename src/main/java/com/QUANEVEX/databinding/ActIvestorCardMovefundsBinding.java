/*
 * Binds the act_ivestor_card_movefunds layout, whose root is a RelativeLayout, to ten public final
 * references. One of these is itself a ToolbarLayoutBinding built from the included header view.
 * Callers either inflate through one of the overloads or hand an existing root to bind. Both
 * routes end in bind, the only caller of the private constructor. bind resolves the ids one after
 * another in a fixed order and stops at the first absent view. In that case it throws a
 * NullPointerException carrying that view's resource name, so a returned instance never has a null
 * field.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightEditText;

public final class ActIvestorCardMovefundsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a binding object instead of a View, built by passing the view found under R.id.header
     * to ToolbarLayoutBinding.bind.
     */
    @NonNull
    public final ToolbarLayoutBinding header;

    @NonNull
    public final ImageView ivCard;

    @NonNull
    public final LinearLayout llFrom;

    @NonNull
    public final LinearLayout llTo;

    @NonNull
    public final RelativeLayout rlCard;

    @NonNull
    public final OpenSansLightEditText selectFrom;

    @NonNull
    public final OpenSansLightEditText selectTo;

    @NonNull
    public final TextView titleCardName;

    @NonNull
    public final TextView titleCardNumber;

    @NonNull
    public final TextView tvMovefunds;

    /**
     * Private, so every instance comes out of bind after all ten views have been found.
     */
    private ActIvestorCardMovefundsBinding(@NonNull RelativeLayout rootView,
            @NonNull ToolbarLayoutBinding header, @NonNull ImageView ivCard,
            @NonNull LinearLayout llFrom, @NonNull LinearLayout llTo,
            @NonNull RelativeLayout rlCard, @NonNull OpenSansLightEditText selectFrom,
            @NonNull OpenSansLightEditText selectTo, @NonNull TextView titleCardName,
            @NonNull TextView titleCardNumber, @NonNull TextView tvMovefunds) {
        this.rootView = rootView;
        this.header = header;
        this.ivCard = ivCard;
        this.llFrom = llFrom;
        this.llTo = llTo;
        this.rlCard = rlCard;
        this.selectFrom = selectFrom;
        this.selectTo = selectTo;
        this.titleCardName = titleCardName;
        this.titleCardNumber = titleCardNumber;
        this.tvMovefunds = tvMovefunds;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActIvestorCardMovefundsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container type to build layout params for, so the
        // root's layout_ attributes are not applied until the caller supplies params when adding
        // it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActIvestorCardMovefundsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the root itself comes back for bind. With true, the inflater
        // would return parent instead. The manual addView below means attachToParent true with a
        // null parent throws there.
        View root = inflater.inflate(R.layout.act_ivestor_card_movefunds, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActIvestorCardMovefundsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before every lookup, so breaking out of this block leaves it at the
        // failed id. Example: if header and iv_card resolve but ll_from does not, the exception
        // names ll_from, and the later views are never searched.
        missingId: {
            id = R.id.header;
            // findChildViewById searches below rootView, not rootView itself, so each of these ids
            // must belong to a descendant.
            View header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }
            // Runs only once header is known to exist. Anything thrown inside the nested bind
            // leaves this method directly and does not pass through the missing-id message below.
            ToolbarLayoutBinding binding_header = ToolbarLayoutBinding.bind(header);

            id = R.id.iv_card;
            ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
            if (ivCard == null) {
                break missingId;
            }

            id = R.id.ll_from;
            LinearLayout llFrom = ViewBindings.findChildViewById(rootView, id);
            if (llFrom == null) {
                break missingId;
            }

            id = R.id.ll_to;
            LinearLayout llTo = ViewBindings.findChildViewById(rootView, id);
            if (llTo == null) {
                break missingId;
            }

            id = R.id.rl_card;
            RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
            if (rlCard == null) {
                break missingId;
            }

            id = R.id.selectFrom;
            OpenSansLightEditText selectFrom = ViewBindings.findChildViewById(rootView, id);
            if (selectFrom == null) {
                break missingId;
            }

            id = R.id.selectTo;
            OpenSansLightEditText selectTo = ViewBindings.findChildViewById(rootView, id);
            if (selectTo == null) {
                break missingId;
            }

            id = R.id.title_card_name;
            TextView titleCardName = ViewBindings.findChildViewById(rootView, id);
            if (titleCardName == null) {
                break missingId;
            }

            id = R.id.title_card_number;
            TextView titleCardNumber = ViewBindings.findChildViewById(rootView, id);
            if (titleCardNumber == null) {
                break missingId;
            }

            id = R.id.tv_movefunds;
            TextView tvMovefunds = ViewBindings.findChildViewById(rootView, id);
            if (tvMovefunds == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root is not a RelativeLayout, even
            // when all ten views were found.
            return new ActIvestorCardMovefundsBinding((RelativeLayout) rootView, binding_header,
                    ivCard, llFrom, llTo, rlCard, selectFrom, selectTo, titleCardName,
                    titleCardNumber, tvMovefunds);
        }
        // getResourceName turns the numeric id into a full name of the form package:id/entry for
        // the message. An id unknown to these resources would raise Resources.NotFoundException
        // instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
