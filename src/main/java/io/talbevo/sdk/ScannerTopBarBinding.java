/*
 * Binds a top bar whose RelativeLayout root must contain btnBack, btnRight and logo. bind verifies
 * all three, but the binding keeps only the back button and the right text view.
 */
package io.talbevo.sdk;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ScannerTopBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final TextView btnRight;

    public ScannerTopBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
                                 @NonNull TextView btnRight) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnRight = btnRight;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScannerTopBarBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so the break leaves it naming the missing view.
        // Lookups stop at the first absent id, in the order btnBack, btnRight, logo.
        int id;
        missingId: {
            id = R.id.btnBack;
            ImageButton btnBack = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnRight;
            TextView btnRight = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.logo;
            // logo is required for bind to succeed even though no field holds it.
            ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ScannerTopBarBinding((RelativeLayout) rootView, btnBack, btnRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
