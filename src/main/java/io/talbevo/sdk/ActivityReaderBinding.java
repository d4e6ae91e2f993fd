/*
 * Gives typed access to the views of the uq_read_activity_uae_id layout. inflate builds the layout
 * unattached, optionally adds it to a parent, and passes the root to bind. bind resolves the IDs
 * in declaration order and throws for the first one missing. It wraps the toolbar and the
 * instruction panel in their own binding objects before building the instance.
 */
package io.talbevo.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

/**
 * Each instance holds all twelve views, because the private constructor is called only after every
 * lookup succeeds.
 */
public final class ActivityReaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bar1;

  @NonNull
  public final ImageView bar2;

  @NonNull
  public final ImageView bar3;

  @NonNull
  public final ImageView bar4;

  @NonNull
  public final ImageView bar5;

  /**
   * pnlNfcIdle, pnlNfcSuccessAnimation and pnlNfcErrorAnimation are three LinearLayouts, each
   * required by bind.
   */
  @NonNull
  public final LinearLayout pnlNfcIdle;

  @NonNull
  public final LinearLayout pnlNfcSuccessAnimation;

  @NonNull
  public final LinearLayout pnlNfcErrorAnimation;

  @NonNull
  public final GifImageView imgDoneAnimation;

  /**
   * Wraps the included top bar, found as a plain View and handed to ScannerTopBarBinding.bind.
   */
  @NonNull
  public final ScannerTopBarBinding toolbar;

  /**
   * Wraps the included instruction panel in a ScanFragmentBinding.
   */
  @NonNull
  public final ScanFragmentBinding panelInstructions;

  private ActivityReaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bar1, @NonNull ImageView bar2, @NonNull ImageView bar3, @NonNull ImageView bar4, @NonNull ImageView bar5, @NonNull LinearLayout pnlNfcIdle, @NonNull LinearLayout pnlNfcSuccessAnimation, @NonNull LinearLayout pnlNfcErrorAnimation, @NonNull GifImageView imgDoneAnimation, @NonNull ScannerTopBarBinding toolbar, @NonNull ScanFragmentBinding panelInstructions) {
    this.rootView = rootView;
    this.bar1 = bar1;
    this.bar2 = bar2;
    this.bar3 = bar3;
    this.bar4 = bar4;
    this.bar5 = bar5;
    this.pnlNfcIdle = pnlNfcIdle;
    this.pnlNfcSuccessAnimation = pnlNfcSuccessAnimation;
    this.pnlNfcErrorAnimation = pnlNfcErrorAnimation;
    this.imgDoneAnimation = imgDoneAnimation;
    this.toolbar = toolbar;
    this.panelInstructions = panelInstructions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned standing alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that bind gets the layout's root, not the
    // parent, and is then added below when asked.
    View root = inflater.inflate(R.layout.uq_read_activity_uae_id, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReaderBinding bind(@NonNull View rootView) {
    // Holds the ID of the first missing view, and is read only after a break out of the block.
    int id;
    // Each lookup breaks out on a miss, and the return inside is reached only with every view
    // present.
    missingId: {
      ImageView bar1 = ViewBindings.findChildViewById(rootView, R.id.bar1);
      if (bar1 == null) {
        id = R.id.bar1;
        break missingId;
      }
      ImageView bar2 = ViewBindings.findChildViewById(rootView, R.id.bar2);
      if (bar2 == null) {
        id = R.id.bar2;
        break missingId;
      }
      ImageView bar3 = ViewBindings.findChildViewById(rootView, R.id.bar3);
      if (bar3 == null) {
        id = R.id.bar3;
        break missingId;
      }
      ImageView bar4 = ViewBindings.findChildViewById(rootView, R.id.bar4);
      if (bar4 == null) {
        id = R.id.bar4;
        break missingId;
      }
      ImageView bar5 = ViewBindings.findChildViewById(rootView, R.id.bar5);
      if (bar5 == null) {
        id = R.id.bar5;
        break missingId;
      }
      LinearLayout pnlNfcIdle = ViewBindings.findChildViewById(rootView, R.id.pnlNfcIdle);
      if (pnlNfcIdle == null) {
        id = R.id.pnlNfcIdle;
        break missingId;
      }
      LinearLayout pnlNfcSuccessAnimation = ViewBindings.findChildViewById(rootView, R.id.pnlNfcSuccessAnimation);
      if (pnlNfcSuccessAnimation == null) {
        id = R.id.pnlNfcSuccessAnimation;
        break missingId;
      }
      LinearLayout pnlNfcErrorAnimation = ViewBindings.findChildViewById(rootView, R.id.pnlNfcErrorAnimation);
      if (pnlNfcErrorAnimation == null) {
        id = R.id.pnlNfcErrorAnimation;
        break missingId;
      }
      GifImageView imgDoneAnimation = ViewBindings.findChildViewById(rootView, R.id.imgDoneAnimation);
      if (imgDoneAnimation == null) {
        id = R.id.imgDoneAnimation;
        break missingId;
      }
      // The toolbar is checked and wrapped before panelInstructions, so the order of the two
      // failures is fixed.
      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbarView == null) {
        id = R.id.toolbar;
        break missingId;
      }
      ScannerTopBarBinding toolbar = ScannerTopBarBinding.bind(toolbarView);
      View panelInstructionsView = ViewBindings.findChildViewById(rootView, R.id.panelInstructions);
      if (panelInstructionsView == null) {
        id = R.id.panelInstructions;
        break missingId;
      }
      ScanFragmentBinding panelInstructions = ScanFragmentBinding.bind(panelInstructionsView);
      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ActivityReaderBinding((RelativeLayout) rootView, bar1, bar2, bar3, bar4, bar5, pnlNfcIdle, pnlNfcSuccessAnimation, pnlNfcErrorAnimation, imgDoneAnimation, toolbar, panelInstructions);
    }
    // The numeric ID becomes its full resource name, in "package:type/name" form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing pnlNfcIdle, for example, gives a message ending in "id/pnlNfcIdle", since bar1 to
    // bar5 were found first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
