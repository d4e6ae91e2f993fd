/*
 * Binds the views of the nin_submitted_nd layout to typed fields so callers reach them without
 * their own id lookups. Callers either use one of the two inflate methods, which both end in bind,
 * or hand an already inflated root straight to bind. bind looks up each required child by id in a
 * fixed sequence and casts the root to LinearLayout. Only after that does it call the private
 * constructor, so a binding either holds every view or is never created. An instance keeps no
 * state beyond these final references, all pointing into one view tree.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class NinSubmittedNdBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot; the parent field holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on holds a descendant of the root found by id in bind; none is
   * null once an instance exists, since bind throws rather than build one with a gap.
   */
  @NonNull
  public final TextView MessageFromService;

  @NonNull
  public final TextView TrackingNo;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView btnSetupLater;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final Button continues;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView imgCopyNIN;

  @NonNull
  public final ImageView imgDFMLogo;

  @NonNull
  public final ImageView imgQRCodeNIN;

  @NonNull
  public final ImageView imgSuccessLogo;

  @NonNull
  public final ConstraintLayout linearLayout2;

  @NonNull
  public final ConstraintLayout llBrokerInstructions;

  @NonNull
  public final ConstraintLayout llTracking;

  @NonNull
  public final TextView messageFromService2;

  /**
   * Not a child lookup: bind fills this with the root itself cast to LinearLayout, so parent and
   * getRoot return the same view.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final Button skip;

  @NonNull
  public final ScrollView sview;

  @NonNull
  public final TextView textView73;

  @NonNull
  public final TextView textView74;

  @NonNull
  public final TextView textView77;

  @NonNull
  public final TextView textView78;

  @NonNull
  public final TextView textView79;

  @NonNull
  public final TextView textView80;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbars;

  @NonNull
  public final TextView trackingLable;

  @NonNull
  public final TextView trackingText;

  @NonNull
  public final TextView trackingText2;

  @NonNull
  public final TextView trackingText3;

  @NonNull
  public final TextView trackingText4;

  @NonNull
  public final TextView trackingText5;

  /**
   * Reached only from bind. Most parameters share the TextView type, so the argument order in bind
   * must match this list exactly; swapping two TextView arguments would still compile and quietly
   * attach each field to the other's view.
   */
  private NinSubmittedNdBinding(@NonNull LinearLayout rootView,
      @NonNull TextView MessageFromService, @NonNull TextView TrackingNo, @NonNull TextView back,
      @NonNull TextView btnSetupLater, @NonNull FrameLayout container,
      @NonNull RelativeLayout containerLayout, @NonNull Button continues,
      @NonNull TextView divider1, @NonNull TextView heading, @NonNull ImageView imgCopyNIN,
      @NonNull ImageView imgDFMLogo, @NonNull ImageView imgQRCodeNIN,
      @NonNull ImageView imgSuccessLogo, @NonNull ConstraintLayout linearLayout2,
      @NonNull ConstraintLayout llBrokerInstructions, @NonNull ConstraintLayout llTracking,
      @NonNull TextView messageFromService2, @NonNull LinearLayout parent, @NonNull Button skip,
      @NonNull ScrollView sview, @NonNull TextView textView73, @NonNull TextView textView74,
      @NonNull TextView textView77, @NonNull TextView textView78, @NonNull TextView textView79,
      @NonNull TextView textView80, @NonNull TextView title, @NonNull Toolbar toolbars,
      @NonNull TextView trackingLable, @NonNull TextView trackingText,
      @NonNull TextView trackingText2, @NonNull TextView trackingText3,
      @NonNull TextView trackingText4, @NonNull TextView trackingText5) {
    this.rootView = rootView;
    this.MessageFromService = MessageFromService;
    this.TrackingNo = TrackingNo;
    this.back = back;
    this.btnSetupLater = btnSetupLater;
    this.container = container;
    this.containerLayout = containerLayout;
    this.continues = continues;
    this.divider1 = divider1;
    this.heading = heading;
    this.imgCopyNIN = imgCopyNIN;
    this.imgDFMLogo = imgDFMLogo;
    this.imgQRCodeNIN = imgQRCodeNIN;
    this.imgSuccessLogo = imgSuccessLogo;
    this.linearLayout2 = linearLayout2;
    this.llBrokerInstructions = llBrokerInstructions;
    this.llTracking = llTracking;
    this.messageFromService2 = messageFromService2;
    this.parent = parent;
    this.skip = skip;
    this.sview = sview;
    this.textView73 = textView73;
    this.textView74 = textView74;
    this.textView77 = textView77;
    this.textView78 = textView78;
    this.textView79 = textView79;
    this.textView80 = textView80;
    this.title = title;
    this.toolbars = toolbars;
    this.trackingLable = trackingLable;
    this.trackingText = trackingText;
    this.trackingText2 = trackingText2;
    this.trackingText3 = trackingText3;
    this.trackingText4 = trackingText4;
    this.trackingText5 = trackingText5;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the layout_ attributes on the root element
   * have no parent to produce LayoutParams from.
   */
  @NonNull
  public static NinSubmittedNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NinSubmittedNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams that suit it; attaching here is
    // refused because LayoutInflater would then return parent rather than the layout root, and
    // bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.nin_submitted_nd, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null this call throws
      // NullPointerException before any binding exists.
      parent.addView(root);
    }
    // Attaching happens before bind, so if bind then throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static NinSubmittedNdBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this labelled block with id still set to the view that was
    // not found; the success path returns from inside, so the lines after the block run only on a
    // miss.
    missingId: {
      // The order below decides only which id is reported when several are absent: with back and
      // continues both absent, id is R.id.back at the break and continues is never looked up.
      id = R.id.MessageFromService;
      // findChildViewById searches the root's descendants and returns the match typed as the
      // declared local; a view found under this id but of another class fails with
      // ClassCastException rather than the missing-view exception.
      TextView MessageFromService = ViewBindings.findChildViewById(rootView, id);
      if (MessageFromService == null) {
        break missingId;
      }

      id = R.id.TrackingNo;
      TextView TrackingNo = ViewBindings.findChildViewById(rootView, id);
      if (TrackingNo == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnSetupLater;
      TextView btnSetupLater = ViewBindings.findChildViewById(rootView, id);
      if (btnSetupLater == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerLayout;
      RelativeLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.continues;
      Button continues = ViewBindings.findChildViewById(rootView, id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.imgCopyNIN;
      ImageView imgCopyNIN = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyNIN == null) {
        break missingId;
      }

      id = R.id.imgDFMLogo;
      ImageView imgDFMLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgDFMLogo == null) {
        break missingId;
      }

      id = R.id.imgQRCodeNIN;
      ImageView imgQRCodeNIN = ViewBindings.findChildViewById(rootView, id);
      if (imgQRCodeNIN == null) {
        break missingId;
      }

      id = R.id.imgSuccessLogo;
      ImageView imgSuccessLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccessLogo == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      ConstraintLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // Layout ids with underscores, such as ll_brokerInstructions and ll_tracking, are bound to
      // camel-case fields; renaming an id in the layout changes the R.id constant used here.
      id = R.id.ll_brokerInstructions;
      ConstraintLayout llBrokerInstructions = ViewBindings.findChildViewById(rootView, id);
      if (llBrokerInstructions == null) {
        break missingId;
      }

      id = R.id.ll_tracking;
      ConstraintLayout llTracking = ViewBindings.findChildViewById(rootView, id);
      if (llTracking == null) {
        break missingId;
      }

      id = R.id.messageFromService2;
      TextView messageFromService2 = ViewBindings.findChildViewById(rootView, id);
      if (messageFromService2 == null) {
        break missingId;
      }

      // The root is cast, not looked up. If it is not a LinearLayout this throws
      // ClassCastException, but only once every lookup before it has succeeded; an earlier absent
      // view is reported first.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.skip;
      Button skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.sview;
      ScrollView sview = ViewBindings.findChildViewById(rootView, id);
      if (sview == null) {
        break missingId;
      }

      id = R.id.textView73;
      TextView textView73 = ViewBindings.findChildViewById(rootView, id);
      if (textView73 == null) {
        break missingId;
      }

      id = R.id.textView74;
      TextView textView74 = ViewBindings.findChildViewById(rootView, id);
      if (textView74 == null) {
        break missingId;
      }

      id = R.id.textView77;
      TextView textView77 = ViewBindings.findChildViewById(rootView, id);
      if (textView77 == null) {
        break missingId;
      }

      id = R.id.textView78;
      TextView textView78 = ViewBindings.findChildViewById(rootView, id);
      if (textView78 == null) {
        break missingId;
      }

      id = R.id.textView79;
      TextView textView79 = ViewBindings.findChildViewById(rootView, id);
      if (textView79 == null) {
        break missingId;
      }

      id = R.id.textView80;
      TextView textView80 = ViewBindings.findChildViewById(rootView, id);
      if (textView80 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbars;
      Toolbar toolbars = ViewBindings.findChildViewById(rootView, id);
      if (toolbars == null) {
        break missingId;
      }

      id = R.id.trackingLable;
      TextView trackingLable = ViewBindings.findChildViewById(rootView, id);
      if (trackingLable == null) {
        break missingId;
      }

      id = R.id.trackingText;
      TextView trackingText = ViewBindings.findChildViewById(rootView, id);
      if (trackingText == null) {
        break missingId;
      }

      id = R.id.trackingText2;
      TextView trackingText2 = ViewBindings.findChildViewById(rootView, id);
      if (trackingText2 == null) {
        break missingId;
      }

      id = R.id.trackingText3;
      TextView trackingText3 = ViewBindings.findChildViewById(rootView, id);
      if (trackingText3 == null) {
        break missingId;
      }

      id = R.id.trackingText4;
      TextView trackingText4 = ViewBindings.findChildViewById(rootView, id);
      if (trackingText4 == null) {
        break missingId;
      }

      id = R.id.trackingText5;
      TextView trackingText5 = ViewBindings.findChildViewById(rootView, id);
      if (trackingText5 == null) {
        break missingId;
      }

      // Casting the root again gives the same object stored as parent; argument order follows the
      // constructor's parameter list one for one.
      return new NinSubmittedNdBinding((LinearLayout) rootView, MessageFromService, TrackingNo,
          back, btnSetupLater, container, containerLayout, continues, divider1, heading,
          imgCopyNIN, imgDFMLogo, imgQRCodeNIN, imgSuccessLogo, linearLayout2, llBrokerInstructions,
          llTracking, messageFromService2, parent, skip, sview, textView73, textView74, textView77,
          textView78, textView79, textView80, title, toolbars, trackingLable, trackingText,
          trackingText2, trackingText3, trackingText4, trackingText5);
    }
    // getResourceName turns the int id into its full resource name, of the form package:id/entry,
    // so the message names the view, for example ending in id/back.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here at bind time rather than later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
