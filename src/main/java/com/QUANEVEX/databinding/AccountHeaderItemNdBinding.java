/*
 * Gives direct, typed access to the four TextViews of the account_header_item_nd layout, whose
 * root is a LinearLayout. Both inflate overloads inflate the layout and pass its root to bind, and
 * callers with an already inflated root can call bind directly. bind is the only path to the
 * private constructor. It looks up each required view by id and either returns a fully populated
 * instance or throws a NullPointerException naming the first id it could not find.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class AccountHeaderItemNdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView BrokerName;

    @NonNull
    public final TextView TotalBalance;

    @NonNull
    public final TextView totalIn;

    @NonNull
    public final TextView totalOut;

    private AccountHeaderItemNdBinding(@NonNull LinearLayout rootView, @NonNull TextView BrokerName,
            @NonNull TextView TotalBalance, @NonNull TextView totalIn, @NonNull TextView totalOut) {
        this.rootView = rootView;
        this.BrokerName = BrokerName;
        this.TotalBalance = TotalBalance;
        this.totalIn = totalIn;
        this.totalOut = totalOut;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountHeaderItemNdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountHeaderItemNdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view equal to the layout's own root, which bind
        // expects, while still letting the inflater build layout params from parent. Attaching is
        // done by hand afterwards, so attachToParent true needs a non-null parent or addView
        // fails.
        View root = inflater.inflate(R.layout.account_header_item_nd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountHeaderItemNdBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores id before its lookup, so a break leaves id holding the first missing
        // view in this order. Example: BrokerName is found but TotalBalance is not, so id is
        // R.id.TotalBalance when control reaches the message below.
        missingId: {
            id = R.id.BrokerName;
            TextView BrokerName = ViewBindings.findChildViewById(rootView, id);
            if (BrokerName == null) {
                break missingId;
            }

            id = R.id.TotalBalance;
            TextView TotalBalance = ViewBindings.findChildViewById(rootView, id);
            if (TotalBalance == null) {
                break missingId;
            }

            id = R.id.totalIn;
            TextView totalIn = ViewBindings.findChildViewById(rootView, id);
            if (totalIn == null) {
                break missingId;
            }

            id = R.id.totalOut;
            TextView totalOut = ViewBindings.findChildViewById(rootView, id);
            if (totalOut == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
            return new AccountHeaderItemNdBinding((LinearLayout) rootView, BrokerName, TotalBalance,
                    totalIn, totalOut);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
