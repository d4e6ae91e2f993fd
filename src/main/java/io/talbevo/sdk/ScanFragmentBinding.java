/*
 * Gives typed access to a scan screen's views. bind finds six views under a FrameLayout root by id
 * and hands them to the constructor, which stores each one in a final field.
 */
package io.talbevo.sdk;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

public final class ScanFragmentBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView btnHelp;

    @NonNull
    public final Button btnScan;

    @NonNull
    public final TextView description;

    @NonNull
    public final GifImageView image;

    @NonNull
    public final TextView pageNumber;

    @NonNull
    public final TextView title;

    /**
     * Does no lookups or checks itself, so callers other than bind must supply the non-null views.
     */
    public ScanFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView btnHelp,
                                @NonNull Button btnScan, @NonNull TextView description, @NonNull GifImageView image,
                                @NonNull TextView pageNumber, @NonNull TextView title) {
        this.rootView = rootView;
        this.btnHelp = btnHelp;
        this.btnScan = btnScan;
        this.description = description;
        this.image = image;
        this.pageNumber = pageNumber;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ScanFragmentBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so breaking out of the labeled block leaves id pointing
        // at the view that was not found. Checks run in field order and stop at the first miss: if
        // both image and title are absent, only image is reported.
        missingId: {
            id = R.id.btnHelp;
            // Each cast assumes the id sits on the matching widget class; a view of another type
            // throws ClassCastException here rather than the missing-view error.
            TextView btnHelp = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnHelp == null) {
                break missingId;
            }

            id = R.id.btnScan;
            Button btnScan = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnScan == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.image;
            GifImageView image = (GifImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.page_number;
            TextView pageNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pageNumber == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // rootView must itself be a FrameLayout, or this cast throws ClassCastException.
            return new ScanFragmentBinding((FrameLayout) rootView, btnHelp, btnScan, description,
                    image, pageNumber, title);
        }
        // getResourceName turns the int id into its resource name for the message, and callers see
        // a NullPointerException for any missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
