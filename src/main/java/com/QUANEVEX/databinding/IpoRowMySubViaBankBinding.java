/*
 * Holds typed references to the ipo_row_my_sub_via_bank layout: five ImageViews, fifteen TextViews
 * and one plain View under a ConstraintLayout root. Creation runs either inflate followed by bind,
 * or bind alone on an existing tree. bind resolves all twenty-one IDs in a fixed sequence. It
 * either returns a holder whose public fields are all non-null or throws, naming the first ID it
 * could not find. Fields are final, so an instance never changes after construction.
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

public final class IpoRowMySubViaBankBinding implements ViewBinding {
    public final ImageView imgMySubLogoBankVb;
    public final ImageView imgMySubLogoVb;
    public final ImageView imgUpDownVb;
    public final ImageView imgViewConfirmation2;
    public final ImageView imgstatusIconVb;
    /**
     * Private, with access only through getRoot, so callers see the root as a ConstraintLayout.
     * The other fields are public but final.
     */
    private final ConstraintLayout rootView;
    public final TextView textViewUpgradeIpo;
    public final TextView txtAccountTypeVb;
    public final TextView txtBankAddressVb;
    public final TextView txtBankNameVb;
    public final TextView txtBankReferenceNumberMysubVb;
    public final TextView txtCompanyNameVb;
    public final TextView txtInvestorNameDateVb;
    public final TextView txtInvestorNameSepVb;
    public final TextView txtInvestorNameVb;
    public final TextView txtIpoStatusVb;
    public final TextView txtReferenceNumberMysubVb;
    public final TextView txtReferenceNumberMysubVb2;
    public final TextView txtReferenceNumberMysubVb5;
    public final TextView txtSubscriptionAmountVb;
    /**
     * view43 is typed as plain View, so any widget at that ID satisfies bind; only its presence is
     * checked.
     */
    public final View view43;
    public final TextView viewConfirmation2;

    /**
     * Only bind calls this, after every argument has been checked for null. Many arguments share
     * the TextView type, so an ordering mistake at the call site would compile and silently swap
     * views.
     */
    private IpoRowMySubViaBankBinding(ConstraintLayout rootView, ImageView imgMySubLogoBankVb, ImageView imgMySubLogoVb, ImageView imgUpDownVb, ImageView imgViewConfirmation2, ImageView imgstatusIconVb, TextView textViewUpgradeIpo, TextView txtAccountTypeVb, TextView txtBankAddressVb, TextView txtBankNameVb, TextView txtBankReferenceNumberMysubVb, TextView txtCompanyNameVb, TextView txtInvestorNameDateVb, TextView txtInvestorNameSepVb, TextView txtInvestorNameVb, TextView txtIpoStatusVb, TextView txtReferenceNumberMysubVb, TextView txtReferenceNumberMysubVb2, TextView txtReferenceNumberMysubVb5, TextView txtSubscriptionAmountVb, View view43, TextView viewConfirmation2) {
        this.rootView = rootView;
        this.imgMySubLogoBankVb = imgMySubLogoBankVb;
        this.imgMySubLogoVb = imgMySubLogoVb;
        this.imgUpDownVb = imgUpDownVb;
        this.imgViewConfirmation2 = imgViewConfirmation2;
        this.imgstatusIconVb = imgstatusIconVb;
        this.textViewUpgradeIpo = textViewUpgradeIpo;
        this.txtAccountTypeVb = txtAccountTypeVb;
        this.txtBankAddressVb = txtBankAddressVb;
        this.txtBankNameVb = txtBankNameVb;
        this.txtBankReferenceNumberMysubVb = txtBankReferenceNumberMysubVb;
        this.txtCompanyNameVb = txtCompanyNameVb;
        this.txtInvestorNameDateVb = txtInvestorNameDateVb;
        this.txtInvestorNameSepVb = txtInvestorNameSepVb;
        this.txtInvestorNameVb = txtInvestorNameVb;
        this.txtIpoStatusVb = txtIpoStatusVb;
        this.txtReferenceNumberMysubVb = txtReferenceNumberMysubVb;
        this.txtReferenceNumberMysubVb2 = txtReferenceNumberMysubVb2;
        this.txtReferenceNumberMysubVb5 = txtReferenceNumberMysubVb5;
        this.txtSubscriptionAmountVb = txtSubscriptionAmountVb;
        this.view43 = view43;
        this.viewConfirmation2 = viewConfirmation2;
    }

    /**
     * Returns the root passed to bind, typed as ConstraintLayout rather than the interface's View.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Equivalent to inflating with a null parent and no attachment. The returned root has no
     * container-derived layout params until the caller adds it somewhere.
     */
    public static IpoRowMySubViaBankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IpoRowMySubViaBankBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the row itself rather than the parent.
        // The parent still supplies layout params during inflation.
        View root = inflater.inflate(R.layout.ipo_row_my_sub_via_bank, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup runs only if the previous one succeeded, so at most one missing ID is reported
     * even when several are absent. The order of the checks decides which one that is.
     */
    public static IpoRowMySubViaBankBinding bind(View rootView) {
        // id tracks the ID being looked up, so on any failure it still names the view that was not
        // found.
        int id = R.id.img_my_sub_logo_bank_vb;
        // The cast fixes the expected widget type. A layout that declares another type at this ID
        // produces ClassCastException, not the missing-view message.
        ImageView imgMySubLogoBankVb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_my_sub_logo_bank_vb);
        if (imgMySubLogoBankVb != null) {
            id = R.id.img_my_sub_logo_vb;
            ImageView imgMySubLogoVb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_my_sub_logo_vb);
            if (imgMySubLogoVb != null) {
                id = R.id.img_up_down_vb;
                ImageView imgUpDownVb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_up_down_vb);
                if (imgUpDownVb != null) {
                    id = R.id.imgViewConfirmation2;
                    ImageView imgViewConfirmation2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgViewConfirmation2);
                    if (imgViewConfirmation2 != null) {
                        // Resource names here do not always match the field names exactly;
                        // imgstatusIcon_vb binds to imgstatusIconVb. Keep the constant aligned
                        // with the layout when renaming.
                        id = R.id.imgstatusIcon_vb;
                        ImageView imgstatusIconVb = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgstatusIcon_vb);
                        if (imgstatusIconVb != null) {
                            // The ipo_row_my_sub binding uses this same ID name. Each lookup is
                            // scoped to its own root view, so the shared name does not mix up the
                            // two rows.
                            id = R.id.textViewUpgradeIpo;
                            TextView textViewUpgradeIpo = (TextView) ViewBindings.findChildViewById(rootView, R.id.textViewUpgradeIpo);
                            if (textViewUpgradeIpo != null) {
                                id = R.id.txt_account_type_vb;
                                TextView txtAccountTypeVb = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_account_type_vb);
                                if (txtAccountTypeVb != null) {
                                    id = R.id.txt_bank_address_vb;
                                    TextView txtBankAddressVb = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_bank_address_vb);
                                    if (txtBankAddressVb != null) {
                                        id = R.id.txt_bank_name_vb;
                                        TextView txtBankNameVb = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_bank_name_vb);
                                        if (txtBankNameVb != null) {
                                            id = R.id.txt_bank_reference_number_mysub_vb;
                                            TextView txtBankReferenceNumberMysubVb = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_bank_reference_number_mysub_vb);
                                            if (txtBankReferenceNumberMysubVb != null) {
                                                id = R.id.txt_company_name_vb;
                                                TextView txtCompanyNameVb = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_company_name_vb);
                                                if (txtCompanyNameVb != null) {
                                                    id = R.id.txt_investor_name_date_vb;
                                                    TextView txtInvestorNameDateVb = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_investor_name_date_vb);
                                                    if (txtInvestorNameDateVb != null) {
                                                        id = R.id.txt_investor_name_sep_vb;
                                                        TextView txtInvestorNameSepVb = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_investor_name_sep_vb);
                                                        if (txtInvestorNameSepVb != null) {
                                                            id = R.id.txt_investor_name_vb;
                                                            TextView txtInvestorNameVb = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_investor_name_vb);
                                                            if (txtInvestorNameVb != null) {
                                                                id = R.id.txt_ipo_status_vb;
                                                                TextView txtIpoStatusVb = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_ipo_status_vb);
                                                                if (txtIpoStatusVb != null) {
                                                                    id = R.id.txt_reference_number_mysub_vb;
                                                                    TextView txtReferenceNumberMysubVb = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_reference_number_mysub_vb);
                                                                    if (txtReferenceNumberMysubVb != null) {
                                                                        id = R.id.txt_reference_number_mysub_vb2;
                                                                        TextView txtReferenceNumberMysubVb2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_reference_number_mysub_vb2);
                                                                        if (txtReferenceNumberMysubVb2 != null) {
                                                                            // The reference-number IDs here carry the suffixes
                                                                            // vb, vb2 and vb5. All three are required, so
                                                                            // dropping any of them from the layout breaks bind.
                                                                            id = R.id.txt_reference_number_mysub_vb5;
                                                                            TextView txtReferenceNumberMysubVb5 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_reference_number_mysub_vb5);
                                                                            if (txtReferenceNumberMysubVb5 != null) {
                                                                                id = R.id.txt_subscription_amount_vb;
                                                                                TextView txtSubscriptionAmountVb = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_subscription_amount_vb);
                                                                                if (txtSubscriptionAmountVb != null) {
                                                                                    id = R.id.view43;
                                                                                    // No cast is applied, since the field type is View.
                                                                                    View view43 = ViewBindings.findChildViewById(rootView, R.id.view43);
                                                                                    if (view43 != null) {
                                                                                        id = R.id.view_confirmation2;
                                                                                        TextView viewConfirmation2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.view_confirmation2);
                                                                                        if (viewConfirmation2 != null) {
                                                                                            // Reached only when all twenty-one lookups found a
                                                                                            // view. The root is cast to ConstraintLayout here,
                                                                                            // so a root of another type fails at this point,
                                                                                            // after every child was found.
                                                                                            return new IpoRowMySubViaBankBinding((ConstraintLayout) rootView, imgMySubLogoBankVb, imgMySubLogoVb, imgUpDownVb, imgViewConfirmation2, imgstatusIconVb, textViewUpgradeIpo, txtAccountTypeVb, txtBankAddressVb, txtBankNameVb, txtBankReferenceNumberMysubVb, txtCompanyNameVb, txtInvestorNameDateVb, txtInvestorNameSepVb, txtInvestorNameVb, txtIpoStatusVb, txtReferenceNumberMysubVb, txtReferenceNumberMysubVb2, txtReferenceNumberMysubVb5, txtSubscriptionAmountVb, view43, viewConfirmation2);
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
        // Any null lookup ends up here with id set to the failing resource. For example, if
        // txt_bank_name_vb is missing, the ninth lookup fails. The message then ends with a name
        // of the form package:id/txt_bank_name_vb.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means bind never returns a holder with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
