/*
 * Maps the views of the frag_broker_signature layout onto typed final fields. inflate builds the
 * tree from that layout, attaches it to a parent if asked, and hands the root to bind. bind can
 * also be called on a tree that is already inflated. Each required ID is resolved in a fixed
 * sequence, and the object is built only after every ID resolves; otherwise a NullPointerException
 * names the first one not found.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Every public field is non-null once an instance exists, since construction happens only at the
 * end of bind after each lookup succeeded.
 */
public final class FragBrokerSignatureBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is whatever view bind was given, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Toolbar brokerToolbar3;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imgBrokerLogoTop2;

  @NonNull
  public final ImageView imgSignOnPaper;

  @NonNull
  public final ImageView imgSignOnPhone;

  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ImageView openlink;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView65;

  @NonNull
  public final TextView textView69;

  @NonNull
  public final TextView txtAppStatusDesc;

  @NonNull
  public final TextView txtPersonalDetailsHeading;

  @NonNull
  public final TextView txtSignOnPaper;

  @NonNull
  public final TextView txtSignOnPhone;

  @NonNull
  public final View view17;

  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  /**
   * Only bind calls this, passing views it has already found; the constructor just stores the
   * references.
   */
  private FragBrokerSignatureBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Toolbar brokerToolbar3, @NonNull Button btnContinue,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ImageView imgBrokerLogoTop2,
      @NonNull ImageView imgSignOnPaper, @NonNull ImageView imgSignOnPhone,
      @NonNull ImageView imgSignature, @NonNull ImageView led, @NonNull ImageView openlink,
      @NonNull TextView symbolTitle, @NonNull TextView textView65, @NonNull TextView textView69,
      @NonNull TextView txtAppStatusDesc, @NonNull TextView txtPersonalDetailsHeading,
      @NonNull TextView txtSignOnPaper, @NonNull TextView txtSignOnPhone, @NonNull View view17,
      @NonNull View view18, @NonNull View view19) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar3 = brokerToolbar3;
    this.btnContinue = btnContinue;
    this.constraintLayout = constraintLayout;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imgBrokerLogoTop2 = imgBrokerLogoTop2;
    this.imgSignOnPaper = imgSignOnPaper;
    this.imgSignOnPhone = imgSignOnPhone;
    this.imgSignature = imgSignature;
    this.led = led;
    this.openlink = openlink;
    this.symbolTitle = symbolTitle;
    this.textView65 = textView65;
    this.textView69 = textView69;
    this.txtAppStatusDesc = txtAppStatusDesc;
    this.txtPersonalDetailsHeading = txtPersonalDetailsHeading;
    this.txtSignOnPaper = txtSignOnPaper;
    this.txtSignOnPhone = txtSignOnPhone;
    this.view17 = view17;
    this.view18 = view18;
    this.view19 = view19;
  }

  /**
   * Returns the root exactly as bind received it, with no further lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout attributes have no parent to build params against
   * and the view stays unattached.
   */
  @NonNull
  public static FragBrokerSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBrokerSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent but false for attachToRoot lets the root's layout params be built from the
    // parent while leaving the attach to the check below.
    View root = inflater.inflate(R.layout.frag_broker_signature, parent, false);
    // A true flag with a null parent makes addView run on null and throw NullPointerException, so
    // callers must pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only beneath root, so its result does not depend on whether the root was just
    // attached.
    return bind(root);
  }

  @NonNull
  public static FragBrokerSignatureBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so when a lookup fails it still holds that view's ID for the
    // error message.
    int id;
    // Every null lookup breaks straight out of this block to the error path; the constructor call
    // at its end runs only if all the lookups return a view.
    missingId: {
      id = R.id.back;
      // A null result means no view with this ID exists beneath rootView. A view with the ID but
      // another type throws ClassCastException at this assignment instead of taking the break.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brokerToolbar3;
      Toolbar brokerToolbar3 = ViewBindings.findChildViewById(rootView, id);
      if (brokerToolbar3 == null) {
        break missingId;
      }

      // The resource is spelled btn_continue while the field is btnContinue, so a renamed layout
      // ID needs this reference changed to match.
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

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.imgBrokerLogoTop2;
      ImageView imgBrokerLogoTop2 = ViewBindings.findChildViewById(rootView, id);
      if (imgBrokerLogoTop2 == null) {
        break missingId;
      }

      id = R.id.imgSignOnPaper;
      ImageView imgSignOnPaper = ViewBindings.findChildViewById(rootView, id);
      if (imgSignOnPaper == null) {
        break missingId;
      }

      id = R.id.imgSignOnPhone;
      ImageView imgSignOnPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgSignOnPhone == null) {
        break missingId;
      }

      id = R.id.imgSignature;
      ImageView imgSignature = ViewBindings.findChildViewById(rootView, id);
      if (imgSignature == null) {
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

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView65;
      TextView textView65 = ViewBindings.findChildViewById(rootView, id);
      if (textView65 == null) {
        break missingId;
      }

      id = R.id.textView69;
      TextView textView69 = ViewBindings.findChildViewById(rootView, id);
      if (textView69 == null) {
        break missingId;
      }

      id = R.id.txtAppStatusDesc;
      TextView txtAppStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtAppStatusDesc == null) {
        break missingId;
      }

      // The resource name keeps its underscore, txtPersonalDetails_Heading, while the field drops
      // it; search for the resource spelling when tracing this view in the layout.
      id = R.id.txtPersonalDetails_Heading;
      TextView txtPersonalDetailsHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtPersonalDetailsHeading == null) {
        break missingId;
      }

      id = R.id.txtSignOnPaper;
      TextView txtSignOnPaper = ViewBindings.findChildViewById(rootView, id);
      if (txtSignOnPaper == null) {
        break missingId;
      }

      id = R.id.txtSignOnPhone;
      TextView txtSignOnPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtSignOnPhone == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded. Binding a root that is not a FrameLayout fails
      // here with ClassCastException.
      return new FragBrokerSignatureBinding((FrameLayout) rootView, back, brokerToolbar3, btnContinue,
          constraintLayout, imageView8, imageView9, imgBrokerLogoTop2, imgSignOnPaper, imgSignOnPhone,
          imgSignature, led, openlink, symbolTitle, textView65, textView69, txtAppStatusDesc,
          txtPersonalDetailsHeading, txtSignOnPaper, txtSignOnPhone, view17, view18, view19);
    }
    // Runs only after a break. The numeric ID becomes its readable package:type/entry resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding. Because the exception is unchecked, inflate
    // passes it on without declaring it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
