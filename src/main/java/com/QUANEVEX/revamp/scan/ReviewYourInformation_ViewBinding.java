/*
 * Connects the ReviewYourInformation screen to its layout: the constructor finds each required
 * widget under the given root view by resource id and stores it in the matching field of the
 * target, and unbind later clears those same fields. The constructor must run once the layout
 * exists and before the target uses any of these fields. unbind must run at most once, after the
 * views are no longer in use. A layout that lacks any one of these ids, or holds it with a view of
 * another type, cannot be bound.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

/**
 * Implements Unbinder, so the owner can keep this instance and call unbind when its views go away.
 */
public class ReviewYourInformation_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private ReviewYourInformation target;

  /**
   * Each lookup below uses Utils.findRequiredViewAsType, which finds the view under source by id
   * and casts it to the given class. A missing id or a view of the wrong type stops binding with
   * an exception whose message uses the quoted field description. Fields assigned on earlier lines
   * stay set, and later ones are left untouched.
   */
  public ReviewYourInformation_ViewBinding(ReviewYourInformation target, View source) {
    this.target = target;

    // The id continues is also bound by the other screens in this package, so each of their
    // layouts must define it as a Button.
    target.continues = Utils.findRequiredViewAsType(source, R.id.continues, "field 'continues'", Button.class);
    target.fullname = Utils.findRequiredViewAsType(source, R.id.fullname, "field 'fullname'", EditText.class);
    target.arabicname = Utils.findRequiredViewAsType(source, R.id.arabicname, "field 'arabicname'", EditText.class);
    target.mothername = Utils.findRequiredViewAsType(source, R.id.mothername, "field 'mothername'", EditText.class);
    // gender and paymentMethod are bound as single RadioButton views, not as groups, so these ids
    // must point at RadioButton widgets.
    target.gender = Utils.findRequiredViewAsType(source, R.id.gender, "field 'gender'", RadioButton.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", EditText.class);
    target.nationality = Utils.findRequiredViewAsType(source, R.id.nationality, "field 'nationality'", EditText.class);
    target.emiratesID = Utils.findRequiredViewAsType(source, R.id.emiratesID, "field 'emiratesID'", EditText.class);
    target.ll_emiratesId = Utils.findRequiredViewAsType(source, R.id.ll_emiratesId, "field 'll_emiratesId'", LinearLayout.class);
    target.arabicname_layout = Utils.findRequiredViewAsType(source, R.id.arabicname_layout, "field 'arabicname_layout'", LinearLayout.class);
    target.passport = Utils.findRequiredViewAsType(source, R.id.passport, "field 'passport'", EditText.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", EditText.class);
    target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", EditText.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
    target.residence = Utils.findRequiredViewAsType(source, R.id.residence, "field 'residence'", EditText.class);
    target.pobox = Utils.findRequiredViewAsType(source, R.id.pobox, "field 'pobox'", EditText.class);
    target.zip = Utils.findRequiredViewAsType(source, R.id.zip, "field 'zip'", EditText.class);
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.paymentMethod, "field 'paymentMethod'", RadioButton.class);
    target.card_name = Utils.findRequiredViewAsType(source, R.id.card_name, "field 'card_name'", EditText.class);
    // The five rl_ containers are RelativeLayouts, while the previews bound further down are
    // ImageViews; changing a widget type in the layout means changing the class argument on its
    // line too.
    target.rl_signature = Utils.findRequiredViewAsType(source, R.id.rl_signature, "field 'rl_signature'", RelativeLayout.class);
    target.rl_audittrail = Utils.findRequiredViewAsType(source, R.id.rl_audittrail, "field 'rl_audittrail'", RelativeLayout.class);
    target.rl_efront = Utils.findRequiredViewAsType(source, R.id.rl_efront, "field 'rl_efront'", RelativeLayout.class);
    target.rl_eback = Utils.findRequiredViewAsType(source, R.id.rl_eback, "field 'rl_eback'", RelativeLayout.class);
    target.rl_front = Utils.findRequiredViewAsType(source, R.id.rl_front, "field 'rl_front'", RelativeLayout.class);
    target.layout_card_name = Utils.findRequiredViewAsType(source, R.id.layout_card_name, "field 'layout_card_name'", LinearLayout.class);
    target.signature = Utils.findRequiredViewAsType(source, R.id.signature, "field 'signature'", ImageView.class);
    target.audittrail = Utils.findRequiredViewAsType(source, R.id.audittrail, "field 'audittrail'", ImageView.class);
    target.front = Utils.findRequiredViewAsType(source, R.id.front, "field 'front'", ImageView.class);
    target.efront = Utils.findRequiredViewAsType(source, R.id.efront, "field 'efront'", ImageView.class);
    target.eback = Utils.findRequiredViewAsType(source, R.id.eback, "field 'eback'", ImageView.class);
    // From here the bank inputs and their LinearLayout wrappers come in pairs, such as IBAN with
    // layout_iban and IBAN_usd with layout_iban_usd. Each input and each wrapper is required on
    // its own.
    target.bankLayout = Utils.findRequiredViewAsType(source, R.id.bankLayout, "field 'bankLayout'", LinearLayout.class);
    target.layout_swiftCode = Utils.findRequiredViewAsType(source, R.id.layout_swiftCode, "field 'layout_swiftCode'", LinearLayout.class);
    target.swiftCode = Utils.findRequiredViewAsType(source, R.id.swiftCode, "field 'swiftCode'", EditText.class);
    target.IBAN = Utils.findRequiredViewAsType(source, R.id.IBAN, "field 'IBAN'", EditText.class);
    target.IBAN_usd = Utils.findRequiredViewAsType(source, R.id.IBAN_usd, "field 'IBAN_usd'", EditText.class);
    target.bankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'bankName'", EditText.class);
    target.bankName_usd = Utils.findRequiredViewAsType(source, R.id.bankName_usd, "field 'bankName_usd'", EditText.class);
    target.city_bank = Utils.findRequiredViewAsType(source, R.id.city_bank, "field 'city_bank'", EditText.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", EditText.class);
    target.attachment1 = Utils.findRequiredViewAsType(source, R.id.attachment1, "field 'attachment1'", EditText.class);
    target.attachment2 = Utils.findRequiredViewAsType(source, R.id.attachment2, "field 'attachment2'", EditText.class);
    target.attachment3 = Utils.findRequiredViewAsType(source, R.id.attachment3, "field 'attachment3'", EditText.class);
    target.layout_bankname = Utils.findRequiredViewAsType(source, R.id.layout_bankname, "field 'layout_bankname'", LinearLayout.class);
    target.layout_bankname_usd = Utils.findRequiredViewAsType(source, R.id.layout_bankname_usd, "field 'layout_bankname_usd'", LinearLayout.class);
    target.layout_iban = Utils.findRequiredViewAsType(source, R.id.layout_iban, "field 'layout_iban'", LinearLayout.class);
    target.layout_iban_usd = Utils.findRequiredViewAsType(source, R.id.layout_iban_usd, "field 'layout_iban_usd'", LinearLayout.class);
    target.iban_title = Utils.findRequiredViewAsType(source, R.id.iban_title, "field 'iban_title'", TextView.class);
    target.country_layout = Utils.findRequiredViewAsType(source, R.id.country_layout, "field 'country_layout'", LinearLayout.class);
    target.passportLayout = Utils.findRequiredViewAsType(source, R.id.passportLayout, "field 'passportLayout'", LinearLayout.class);
    target.layout_pobox = Utils.findRequiredViewAsType(source, R.id.layout_pobox, "field 'layout_pobox'", LinearLayout.class);
    target.layout_zip = Utils.findRequiredViewAsType(source, R.id.layout_zip, "field 'layout_zip'", LinearLayout.class);
    // A new field on the target needs a line here and a matching null assignment in unbind;
    // otherwise it stays unset, or it keeps its view after unbind.
    target.lblNINTermsAndConditions = Utils.findRequiredViewAsType(source, R.id.lblNINTermsAndConditions, "field 'lblNINTermsAndConditions'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewYourInformation target = this.target;
    // unbind works only once: a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here in the same order, so the screen keeps no
    // references to its old views.
    target.continues = null;
    target.fullname = null;
    target.arabicname = null;
    target.mothername = null;
    target.gender = null;
    target.birthday = null;
    target.nationality = null;
    target.emiratesID = null;
    target.ll_emiratesId = null;
    target.arabicname_layout = null;
    target.passport = null;
    target.email = null;
    target.mobile = null;
    target.address = null;
    target.city = null;
    target.residence = null;
    target.pobox = null;
    target.zip = null;
    target.paymentMethod = null;
    target.card_name = null;
    target.rl_signature = null;
    target.rl_audittrail = null;
    target.rl_efront = null;
    target.rl_eback = null;
    target.rl_front = null;
    target.layout_card_name = null;
    target.signature = null;
    target.audittrail = null;
    target.front = null;
    target.efront = null;
    target.eback = null;
    target.bankLayout = null;
    target.layout_swiftCode = null;
    target.swiftCode = null;
    target.IBAN = null;
    target.IBAN_usd = null;
    target.bankName = null;
    target.bankName_usd = null;
    target.city_bank = null;
    target.country = null;
    target.attachment1 = null;
    target.attachment2 = null;
    target.attachment3 = null;
    target.layout_bankname = null;
    target.layout_bankname_usd = null;
    target.layout_iban = null;
    target.layout_iban_usd = null;
    target.iban_title = null;
    target.country_layout = null;
    target.passportLayout = null;
    target.layout_pobox = null;
    target.layout_zip = null;
    target.lblNINTermsAndConditions = null;
  }
}
