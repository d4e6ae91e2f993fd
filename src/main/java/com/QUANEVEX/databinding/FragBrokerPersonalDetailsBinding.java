/*
 * Binds the views of the frag_broker_personal_details layout, whose root is a FrameLayout, to
 * typed, final fields. inflate creates the tree, attaches it to a parent only on request, and
 * hands it to bind. bind looks up every required child by id in a fixed order. It builds the
 * object only when all of them are found, and otherwise throws naming the first id that was
 * missing.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragBrokerPersonalDetailsBinding implements ViewBinding {
  /**
   * Not looked up like the other fields: bind receives it and casts it to FrameLayout before
   * calling the constructor.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Toolbar brokerToolbar3;

  @NonNull
  public final Button btnContinue;

  /**
   * Found as a descendant by id, so it is a different view from the FrameLayout root.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imgBrokerLogoTop2;

  @NonNull
  public final ImageView imgDropdownArrow;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ImageView openlink;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView txtAreYouBoardMember;

  @NonNull
  public final TextView txtBoardMemberCompanyName;

  @NonNull
  public final EditText txtBoardMemberCompanyNameValue;

  @NonNull
  public final TextView txtEmpQuestion1;

  @NonNull
  public final EditText txtEmpQuestion1Value;

  @NonNull
  public final TextView txtEmpQuestion2;

  /**
   * Typed as Spinner, so the view under txtEmpQuestion2Value must be a Spinner or a subclass for
   * bind to succeed.
   */
  @NonNull
  public final Spinner txtEmpQuestion2Value;

  /**
   * Filled from the id txtEmpQuestion2Value_freeText; the field name drops the underscore and
   * capitalises what follows.
   */
  @NonNull
  public final EditText txtEmpQuestion2ValueFreeText;

  @NonNull
  public final TextView txtPersonalDetailsDesc;

  @NonNull
  public final TextView txtPersonalDetailsHeading;

  @NonNull
  public final TextView txtWhatsYourEmpStatus;

  /**
   * Typed only as View, so any view class under this id passes bind, but callers get no
   * widget-specific methods through it.
   */
  @NonNull
  public final View vwAreYouBoardMember;

  @NonNull
  public final View vwWhatsYourEmpStatusOptions;

  /**
   * Private, so instances come only from bind. bind calls this only after every lookup came back
   * non-null, which is why each public field can carry NonNull.
   */
  private FragBrokerPersonalDetailsBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Toolbar brokerToolbar3, @NonNull Button btnContinue,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imgBrokerLogoTop2,
      @NonNull ImageView imgDropdownArrow, @NonNull ImageView led, @NonNull ImageView openlink,
      @NonNull ScrollView scrollView3, @NonNull TextView symbolTitle,
      @NonNull TextView txtAreYouBoardMember, @NonNull TextView txtBoardMemberCompanyName,
      @NonNull EditText txtBoardMemberCompanyNameValue, @NonNull TextView txtEmpQuestion1,
      @NonNull EditText txtEmpQuestion1Value, @NonNull TextView txtEmpQuestion2,
      @NonNull Spinner txtEmpQuestion2Value, @NonNull EditText txtEmpQuestion2ValueFreeText,
      @NonNull TextView txtPersonalDetailsDesc, @NonNull TextView txtPersonalDetailsHeading,
      @NonNull TextView txtWhatsYourEmpStatus, @NonNull View vwAreYouBoardMember,
      @NonNull View vwWhatsYourEmpStatusOptions) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar3 = brokerToolbar3;
    this.btnContinue = btnContinue;
    this.constraintLayout = constraintLayout;
    this.imgBrokerLogoTop2 = imgBrokerLogoTop2;
    this.imgDropdownArrow = imgDropdownArrow;
    this.led = led;
    this.openlink = openlink;
    this.scrollView3 = scrollView3;
    this.symbolTitle = symbolTitle;
    this.txtAreYouBoardMember = txtAreYouBoardMember;
    this.txtBoardMemberCompanyName = txtBoardMemberCompanyName;
    this.txtBoardMemberCompanyNameValue = txtBoardMemberCompanyNameValue;
    this.txtEmpQuestion1 = txtEmpQuestion1;
    this.txtEmpQuestion1Value = txtEmpQuestion1Value;
    this.txtEmpQuestion2 = txtEmpQuestion2;
    this.txtEmpQuestion2Value = txtEmpQuestion2Value;
    this.txtEmpQuestion2ValueFreeText = txtEmpQuestion2ValueFreeText;
    this.txtPersonalDetailsDesc = txtPersonalDetailsDesc;
    this.txtPersonalDetailsHeading = txtPersonalDetailsHeading;
    this.txtWhatsYourEmpStatus = txtWhatsYourEmpStatus;
    this.vwAreYouBoardMember = vwAreYouBoardMember;
    this.vwWhatsYourEmpStatusOptions = vwWhatsYourEmpStatusOptions;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBrokerPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: inflates with no parent, so the root gets no parent layout params and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBrokerPersonalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted. parent still supplies layout params,
    // and the explicit addView below attaches the root. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.frag_broker_personal_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is set, the root is already in parent before bind can throw for a
    // missing view.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a FrameLayout containing all the required
   * ids; it inflates nothing itself.
   */
  @NonNull
  public static FragBrokerPersonalDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported after the block.
    int id;
    // A null lookup leaves this block, skips the constructor, and reaches the throw with id still
    // holding that lookup's id. Checks run in the order below, so with several views missing only
    // the earliest one is named.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brokerToolbar3;
      Toolbar brokerToolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (brokerToolbar3 == null) {
        break missingId;
      }

      // The lookup uses the resource id btn_continue, not the field name, so renaming the id in
      // the layout means changing it here as well.
      id = R.id.btn_continue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.imgBrokerLogoTop2;
      ImageView imgBrokerLogoTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBrokerLogoTop2 == null) {
        break missingId;
      }

      id = R.id.imgDropdownArrow;
      ImageView imgDropdownArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgDropdownArrow == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.openlink;
      ImageView openlink = ViewBindings.findChildViewById(rootView, id);
      if (openlink == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.txtAreYouBoardMember;
      TextView txtAreYouBoardMember = ViewBindings.findChildViewById(rootView, id);
      if (txtAreYouBoardMember == null) {
        break missingId;
      }

      id = R.id.txtBoardMemberCompanyName;
      TextView txtBoardMemberCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtBoardMemberCompanyName == null) {
        break missingId;
      }

      id = R.id.txtBoardMemberCompanyNameValue;
      // findChildViewById is generic, so the cast to EditText happens at this assignment. A view
      // of another class under this id throws ClassCastException here, not the missing-view
      // exception.
      EditText txtBoardMemberCompanyNameValue = ViewBindings.findChildViewById(rootView, id);
      if (txtBoardMemberCompanyNameValue == null) {
        break missingId;
      }

      id = R.id.txtEmpQuestion1;
      TextView txtEmpQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpQuestion1 == null) {
        break missingId;
      }

      id = R.id.txtEmpQuestion1Value;
      EditText txtEmpQuestion1Value = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpQuestion1Value == null) {
        break missingId;
      }

      id = R.id.txtEmpQuestion2;
      TextView txtEmpQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpQuestion2 == null) {
        break missingId;
      }

      id = R.id.txtEmpQuestion2Value;
      Spinner txtEmpQuestion2Value = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpQuestion2Value == null) {
        break missingId;
      }

      id = R.id.txtEmpQuestion2Value_freeText;
      EditText txtEmpQuestion2ValueFreeText = ViewBindings.findChildViewById(rootView, id);
      if (txtEmpQuestion2ValueFreeText == null) {
        break missingId;
      }

      id = R.id.txtPersonalDetails_Desc;
      TextView txtPersonalDetailsDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDetailsDesc == null) {
        break missingId;
      }

      id = R.id.txtPersonalDetails_Heading;
      TextView txtPersonalDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDetailsHeading == null) {
        break missingId;
      }

      id = R.id.txtWhatsYourEmpStatus;
      TextView txtWhatsYourEmpStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtWhatsYourEmpStatus == null) {
        break missingId;
      }

      id = R.id.vwAreYouBoardMember;
      View vwAreYouBoardMember = ViewBindings.findChildViewById(rootView, id);
      if (vwAreYouBoardMember == null) {
        break missingId;
      }

      id = R.id.vwWhatsYourEmpStatusOptions;
      View vwWhatsYourEmpStatusOptions = ViewBindings.findChildViewById(rootView, id);
      if (vwWhatsYourEmpStatusOptions == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after every lookup has passed. A root of
      // another class throws ClassCastException even when all children exist.
      return new FragBrokerPersonalDetailsBinding((FrameLayout) rootView, back, brokerToolbar3,
          btnContinue, constraintLayout, imgBrokerLogoTop2, imgDropdownArrow, led, openlink,
          scrollView3, symbolTitle, txtAreYouBoardMember, txtBoardMemberCompanyName,
          txtBoardMemberCompanyNameValue, txtEmpQuestion1, txtEmpQuestion1Value, txtEmpQuestion2,
          txtEmpQuestion2Value, txtEmpQuestion2ValueFreeText, txtPersonalDetailsDesc,
          txtPersonalDetailsHeading, txtWhatsYourEmpStatus, vwAreYouBoardMember,
          vwWhatsYourEmpStatusOptions);
    }
    // Reached only by a break. Example: if back through txtEmpQuestion1 are found but
    // txtEmpQuestion1Value is not, id is R.id.txtEmpQuestion1Value. The message ends with its
    // resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
