/*
 * Gives typed, non-null access to the views of the ipo_row_my_sub layout: two nested
 * ConstraintLayouts, five ImageViews, twenty TextViews and two plain Views under a
 * ConstraintLayout root. Inflation and binding are separate steps. inflate creates the view tree
 * and always hands it to bind, while bind alone can wrap a tree inflated elsewhere. bind checks
 * the IDs one after another in a fixed order. It either returns a fully populated holder or throws
 * for the first ID it cannot find, so callers never need to null-check the public fields.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class IpoRowMySubBinding implements ViewBinding {
    public final ConstraintLayout constraintLayoutBasicInfo;
    public final ImageView imgDownload;
    public final ImageView imgMySubLogo;
    public final ImageView imgUpDown;
    public final ImageView imgViewConfirmation;
    public final ImageView imgstatusIcon;
    public final TextView lblMarginRequest;
    public final TextView lblMarginStatus;
    public final TextView lblMarginSubscription;
    public final ConstraintLayout marginLayout;
    /**
     * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout. Every
     * other field is public and final and is set once by the constructor.
     */
    private final ConstraintLayout rootView;
    public final TextView textViewDate;
    public final TextView textViewDateValue;
    public final TextView textViewMarginMultiplier;
    public final TextView textViewName;
    public final TextView textViewNameValue;
    public final TextView textViewReferenceNo;
    public final TextView textViewUpgradeIpo;
    public final TextView txtCompanyName;
    public final TextView txtInvestorName;
    public final TextView txtIpoStatus;
    public final TextView txtReferenceNumberMysub;
    public final TextView txtReferenceNumberMysub2;
    public final TextView txtReferenceNumberMysub3;
    public final TextView txtReferenceNumberMysub4;
    public final TextView txtRejectionNote;
    public final TextView txtSubscriptionAmount;
    /**
     * view45 and view5 are declared as plain View, so bind looks them up without a cast and
     * accepts any widget type at those IDs.
     */
    public final View view45;
    public final View view5;
    public final TextView viewConfirmation;

    /**
     * Private, so bind is the only way to create an instance, and each argument has already passed
     * a null check there. The parameter order must match the single call in bind. Two same-typed
     * arguments swapped there would still compile but would bind the wrong views.
     */
    private IpoRowMySubBinding(ConstraintLayout rootView, ConstraintLayout constraintLayoutBasicInfo, ImageView imgDownload, ImageView imgMySubLogo, ImageView imgUpDown, ImageView imgViewConfirmation, ImageView imgstatusIcon, TextView lblMarginRequest, TextView lblMarginStatus, TextView lblMarginSubscription, ConstraintLayout marginLayout, TextView textViewDate, TextView textViewDateValue, TextView textViewMarginMultiplier, TextView textViewName, TextView textViewNameValue, TextView textViewReferenceNo, TextView textViewUpgradeIpo, TextView txtCompanyName, TextView txtInvestorName, TextView txtIpoStatus, TextView txtReferenceNumberMysub, TextView txtReferenceNumberMysub2, TextView txtReferenceNumberMysub3, TextView txtReferenceNumberMysub4, TextView txtRejectionNote, TextView txtSubscriptionAmount, View view45, View view5, TextView viewConfirmation) {
        this.rootView = rootView;
        this.constraintLayoutBasicInfo = constraintLayoutBasicInfo;
        this.imgDownload = imgDownload;
        this.imgMySubLogo = imgMySubLogo;
        this.imgUpDown = imgUpDown;
        this.imgViewConfirmation = imgViewConfirmation;
        this.imgstatusIcon = imgstatusIcon;
        this.lblMarginRequest = lblMarginRequest;
        this.lblMarginStatus = lblMarginStatus;
        this.lblMarginSubscription = lblMarginSubscription;
        this.marginLayout = marginLayout;
        this.textViewDate = textViewDate;
        this.textViewDateValue = textViewDateValue;
        this.textViewMarginMultiplier = textViewMarginMultiplier;
        this.textViewName = textViewName;
        this.textViewNameValue = textViewNameValue;
        this.textViewReferenceNo = textViewReferenceNo;
        this.textViewUpgradeIpo = textViewUpgradeIpo;
        this.txtCompanyName = txtCompanyName;
        this.txtInvestorName = txtInvestorName;
        this.txtIpoStatus = txtIpoStatus;
        this.txtReferenceNumberMysub = txtReferenceNumberMysub;
        this.txtReferenceNumberMysub2 = txtReferenceNumberMysub2;
        this.txtReferenceNumberMysub3 = txtReferenceNumberMysub3;
        this.txtReferenceNumberMysub4 = txtReferenceNumberMysub4;
        this.txtRejectionNote = txtRejectionNote;
        this.txtSubscriptionAmount = txtSubscriptionAmount;
        this.view45 = view45;
        this.view5 = view5;
        this.viewConfirmation = viewConfirmation;
    }

    /**
     * Returns the view that bind received, narrowing the interface's View return type so callers
     * can use ConstraintLayout methods without a cast.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params derived from a container and is
     * left unattached. The caller must add it to a hierarchy itself.
     */
    public static IpoRowMySubBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IpoRowMySubBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. The inflater still
        // uses parent to create layout params, and the explicit addView below does the attaching.
        // Because of that, parent must be non-null whenever attachToParent is true, or addView
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.ipo_row_my_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView. A failed lookup therefore throws while the new row is
        // already a child of parent.
        return bind(root);
    }

    /**
     * Walks the required IDs in a fixed order, each lookup nested inside the previous success, and
     * builds the binding only when all twenty-nine child lookups returned a view. Any null leaves
     * the nest early and falls through to the throw at the end. The root itself is cast to
     * ConstraintLayout only at construction, so a root of another type fails with
     * ClassCastException rather than the missing-view message.
     */
    public static IpoRowMySubBinding bind(View rootView) {
        // id is updated before each lookup, so when control falls out of the nest it holds the
        // first view that was missing, not the last ID in the list.
        int id = R.id.constraintLayoutBasicInfo;
        // Each result is cast to the type this binding expects. If the layout puts a different
        // widget type at an ID, the cast throws ClassCastException instead of the missing-view
        // error.
        ConstraintLayout constraintLayoutBasicInfo = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.constraintLayoutBasicInfo);
        if (constraintLayoutBasicInfo != null) {
            id = R.id.imgDownload;
            ImageView imgDownload = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgDownload);
            if (imgDownload != null) {
                // The lookup constants use the layout's snake_case IDs, while the fields are
                // camelCase, as with img_my_sub_logo and imgMySubLogo. Renaming an ID in the
                // layout means changing both the id assignment and the lookup that follows it.
                id = R.id.img_my_sub_logo;
                ImageView imgMySubLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_my_sub_logo);
                if (imgMySubLogo != null) {
                    id = R.id.img_up_down;
                    ImageView imgUpDown = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_up_down);
                    if (imgUpDown != null) {
                        id = R.id.imgViewConfirmation;
                        ImageView imgViewConfirmation = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgViewConfirmation);
                        if (imgViewConfirmation != null) {
                            id = R.id.imgstatusIcon;
                            ImageView imgstatusIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgstatusIcon);
                            if (imgstatusIcon != null) {
                                id = R.id.lblMarginRequest;
                                TextView lblMarginRequest = (TextView) ViewBindings.findChildViewById(rootView, R.id.lblMarginRequest);
                                if (lblMarginRequest != null) {
                                    id = R.id.lblMarginStatus;
                                    TextView lblMarginStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.lblMarginStatus);
                                    if (lblMarginStatus != null) {
                                        id = R.id.lblMarginSubscription;
                                        TextView lblMarginSubscription = (TextView) ViewBindings.findChildViewById(rootView, R.id.lblMarginSubscription);
                                        if (lblMarginSubscription != null) {
                                            id = R.id.marginLayout;
                                            // The search covers descendants at any depth below
                                            // rootView. Views placed inside
                                            // constraintLayoutBasicInfo or marginLayout are
                                            // therefore still found directly from the root.
                                            ConstraintLayout marginLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.marginLayout);
                                            if (marginLayout != null) {
                                                id = R.id.textViewDate;
                                                TextView textViewDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewDate);
                                                if (textViewDate != null) {
                                                    id = R.id.textViewDateValue;
                                                    TextView textViewDateValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewDateValue);
                                                    if (textViewDateValue != null) {
                                                        id = R.id.textViewMarginMultiplier;
                                                        TextView textViewMarginMultiplier = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewMarginMultiplier);
                                                        if (textViewMarginMultiplier != null) {
                                                            id = R.id.textViewName;
                                                            TextView textViewName = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewName);
                                                            if (textViewName != null) {
                                                                id = R.id.textViewNameValue;
                                                                TextView textViewNameValue = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewNameValue);
                                                                if (textViewNameValue != null) {
                                                                    id = R.id.textViewReferenceNo;
                                                                    TextView textViewReferenceNo = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewReferenceNo);
                                                                    if (textViewReferenceNo != null) {
                                                                        id = R.id.textViewUpgradeIpo;
                                                                        // The via-bank row binding looks up the same ID
                                                                        // name. Each binding searches only within the root
                                                                        // it was given, so the two lookups do not depend on
                                                                        // each other.
                                                                        TextView textViewUpgradeIpo = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewUpgradeIpo);
                                                                        if (textViewUpgradeIpo != null) {
                                                                            id = R.id.txt_company_name;
                                                                            TextView txtCompanyName = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_company_name);
                                                                            if (txtCompanyName != null) {
                                                                                id = R.id.txt_investor_name;
                                                                                TextView txtInvestorName = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_investor_name);
                                                                                if (txtInvestorName != null) {
                                                                                    id = R.id.txt_ipo_status;
                                                                                    TextView txtIpoStatus = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_ipo_status);
                                                                                    if (txtIpoStatus != null) {
                                                                                        id = R.id.txt_reference_number_mysub;
                                                                                        // The four reference-number TextViews have distinct
                                                                                        // IDs with numeric suffixes. Each one is required,
                                                                                        // so removing any of them from the layout makes bind
                                                                                        // throw.
                                                                                        TextView txtReferenceNumberMysub = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_reference_number_mysub);
                                                                                        if (txtReferenceNumberMysub != null) {
                                                                                            id = R.id.txt_reference_number_mysub2;
                                                                                            TextView txtReferenceNumberMysub2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_reference_number_mysub2);
                                                                                            if (txtReferenceNumberMysub2 != null) {
                                                                                                id = R.id.txt_reference_number_mysub3;
                                                                                                TextView txtReferenceNumberMysub3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_reference_number_mysub3);
                                                                                                if (txtReferenceNumberMysub3 != null) {
                                                                                                    id = R.id.txt_reference_number_mysub4;
                                                                                                    TextView txtReferenceNumberMysub4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_reference_number_mysub4);
                                                                                                    if (txtReferenceNumberMysub4 != null) {
                                                                                                        id = R.id.txt_rejection_note;
                                                                                                        TextView txtRejectionNote = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_rejection_note);
                                                                                                        if (txtRejectionNote != null) {
                                                                                                            id = R.id.txt_subscription_amount;
                                                                                                            TextView txtSubscriptionAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_subscription_amount);
                                                                                                            if (txtSubscriptionAmount != null) {
                                                                                                                id = R.id.view45;
                                                                                                                View view45 = ViewBindings.findChildViewById(rootView, R.id.view45);
                                                                                                                if (view45 != null) {
                                                                                                                    id = R.id.view5;
                                                                                                                    View view5 = ViewBindings.findChildViewById(rootView, R.id.view5);
                                                                                                                    if (view5 != null) {
                                                                                                                        // view_confirmation is the last ID checked. It is
                                                                                                                        // reported as missing only when every earlier view
                                                                                                                        // exists.
                                                                                                                        id = R.id.view_confirmation;
                                                                                                                        TextView viewConfirmation = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_confirmation);
                                                                                                                        if (viewConfirmation != null) {
                                                                                                                            // Reached only after every lookup succeeded. The
                                                                                                                            // arguments follow the constructor's parameter
                                                                                                                            // order, with the root first.
                                                                                                                            return new IpoRowMySubBinding((ConstraintLayout) rootView, constraintLayoutBasicInfo, imgDownload, imgMySubLogo, imgUpDown, imgViewConfirmation, imgstatusIcon, lblMarginRequest, lblMarginStatus, lblMarginSubscription, marginLayout, textViewDate, textViewDateValue, textViewMarginMultiplier, textViewName, textViewNameValue, textViewReferenceNo, textViewUpgradeIpo, txtCompanyName, txtInvestorName, txtIpoStatus, txtReferenceNumberMysub, txtReferenceNumberMysub2, txtReferenceNumberMysub3, txtReferenceNumberMysub4, txtRejectionNote, txtSubscriptionAmount, view45, view5, viewConfirmation);
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returns null. For example, if img_my_sub_logo is missing,
        // the nest exits after the third lookup with id still set to R.id.img_my_sub_logo.
        // getResourceName then turns that ID into a name of the form package:id/img_my_sub_logo
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown before any binding object is created, so no partially filled
        // holder can reach the caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
