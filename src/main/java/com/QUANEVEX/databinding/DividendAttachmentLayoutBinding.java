/*
 * Wraps the dividend_attachment_layout view tree in typed, final fields so callers can reach its
 * image views, the bank table row and the separator view without repeated lookups. inflate builds
 * the tree from the layout resource and passes it to bind. bind reuses the root itself as
 * attachmentsLayout, looks up eight required children by ID, and hands everything to the private
 * constructor. Any missing child stops bind with a NullPointerException naming the first absent
 * ID, so a binding that is returned never holds a null view. Instances keep nothing but these
 * references, each set once.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

// ViewBinding class for dividend_attachment_layout.xml
public final class DividendAttachmentLayoutBinding implements ViewBinding {

    // ── Root view ──────────────────────────────────────────────────────────
    /** The root of this layout - the LinearLayout itself. */
    private final LinearLayout rootView;


    /** The root LinearLayout, also exposed as a field. */
    public final LinearLayout attachmentsLayout;

    public final ImageView bankClose;

    public final TableRow bankRow;

    public final ImageView bankStatement;

    public final ImageView emiratesID;

    public final ImageView idClose;

    public final View lastLine;

    public final ImageView passport;

    public final ImageView passportClose;


    // ── Constructor (private - only via inflate/bind) ──────────────────────

    private DividendAttachmentLayoutBinding(
            LinearLayout rootView,
            LinearLayout attachmentsLayout,
            ImageView bankClose,
            TableRow bankRow,
            ImageView bankStatement,
            ImageView emiratesID,
            ImageView idClose,
            View lastLine,
            ImageView passport,
            ImageView passportClose) {
        // bind passes the same object as both rootView and attachmentsLayout, so either reference
        // reaches the outer LinearLayout.
        this.rootView          = rootView;
        this.attachmentsLayout = attachmentsLayout;
        this.bankClose         = bankClose;
        this.bankRow           = bankRow;
        this.bankStatement     = bankStatement;
        this.emiratesID        = emiratesID;
        this.idClose           = idClose;
        this.lastLine          = lastLine;
        this.passport          = passport;
        this.passportClose     = passportClose;
    }


    /**
     * Return the root view - the outer LinearLayout of
     * dividend_attachment_layout.xml.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }


    // ── inflate() - create binding from raw LayoutInflater ─────────────────
    public static DividendAttachmentLayoutBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    /**
     * Builds and binds the tree in one step. When attachToParent is true, the returned binding's
     * root is already the last child of parent.
     */
    public static DividendAttachmentLayoutBinding inflate(
            LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflate the XML file into a raw View tree
        View root = inflater.inflate(R.layout.dividend_attachment_layout, parent, false);
        // Optionally attach the inflated view to the supplied parent
        if (attachToParent) {
            // addView appends the root after parent's existing children. A null parent reaching
            // this line throws NullPointerException.
            parent.addView(root);
        }
        // Walk the view tree and wire up all typed fields
        return bind(root);
    }


    // ── bind() - hook typed fields to the inflated view tree ────────────────
    public static DividendAttachmentLayoutBinding bind(View rootView) {

        // Track the current missing id so we can include
        // the resource name in the NullPointerException message below.
        int id;

        // The root view itself doubles as attachmentsLayout.
        LinearLayout attachmentsLayout = (LinearLayout) rootView;

        // findChildViewById searches beneath rootView. If a view with this ID exists but has
        // another type, the cast throws ClassCastException before the null check is reached.
        ImageView bankClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bankClose);
        if (bankClose == null) {
            id = R.id.bankClose;
            // The message carries the full resource name of the missing ID, resolved through the
            // root's resources.
            throw new NullPointerException(
                    "Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Every lookup follows the same steps: fetch, cast, throw on null. Their order decides
        // which ID is reported when several are absent, with bankClose checked first and
        // passportClose last.
        TableRow bankRow = (TableRow) ViewBindings.findChildViewById(rootView, R.id.bankRow);
        if (bankRow == null) {
            id = R.id.bankRow;
            throw new NullPointerException(
                    "Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        ImageView bankStatement = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bankStatement);
        if (bankStatement == null) {
            id = R.id.bankStatement;
            throw new NullPointerException(
                    "Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        ImageView emiratesID = (ImageView) ViewBindings.findChildViewById(rootView, R.id.emiratesID);
        if (emiratesID == null) {
            id = R.id.emiratesID;
            throw new NullPointerException(
                    "Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        ImageView idClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.idClose);
        if (idClose == null) {
            id = R.id.idClose;
            throw new NullPointerException(
                    "Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // Kept as a plain View with no cast, so a view of any type carrying the lastLine ID
        // satisfies bind.
        View lastLine = ViewBindings.findChildViewById(rootView, R.id.lastLine);
        if (lastLine == null) {
            id = R.id.lastLine;
            throw new NullPointerException(
                    "Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        ImageView passport = (ImageView) ViewBindings.findChildViewById(rootView, R.id.passport);
        if (passport == null) {
            id = R.id.passport;
            throw new NullPointerException(
                    "Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        ImageView passportClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.passportClose);
        if (passportClose == null) {
            id = R.id.passportClose;
            throw new NullPointerException(
                    "Missing required view with ID: "
                    + rootView.getResources().getResourceName(id));
        }

        // The same cast already ran when attachmentsLayout was taken at the start of bind. A root
        // that is not a LinearLayout therefore fails there, before any child lookup, and this
        // repeat cannot fail.
        return new DividendAttachmentLayoutBinding(
                (LinearLayout) rootView,
                attachmentsLayout,
                bankClose,
                bankRow,
                bankStatement,
                emiratesID,
                idClose,
                lastLine,
                passport,
                passportClose);
    }
}
