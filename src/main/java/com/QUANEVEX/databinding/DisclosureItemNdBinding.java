/*
 * Gives typed access to the disclosure_item_nd layout, a ConstraintLayout row with six text views
 * and an arrow image. The inflate overloads build the tree and end in bind. bind finds each child
 * in a fixed order and throws on the first one that is absent. relativeLayout3 is not a child
 * lookup but the root itself, so it and getRoot() return one object. The fields are final and set
 * once, so a binding keeps the views present when bind ran.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class DisclosureItemNdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView date3;

  @NonNull
  public final TextView headline;

  @NonNull
  public final TextView issuer;

  /**
   * Same instance as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout relativeLayout3;

  @NonNull
  public final ImageView sideArrow;

  @NonNull
  public final TextView txtDisclosureAttachmentCount;

  @NonNull
  public final TextView txtDisclosureSource;

  private DisclosureItemNdBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull TextView date3, @NonNull TextView headline, @NonNull TextView issuer,
      @NonNull ConstraintLayout relativeLayout3, @NonNull ImageView sideArrow,
      @NonNull TextView txtDisclosureAttachmentCount, @NonNull TextView txtDisclosureSource) {
    this.rootView = rootView;
    this.date = date;
    this.date3 = date3;
    this.headline = headline;
    this.issuer = issuer;
    this.relativeLayout3 = relativeLayout3;
    this.sideArrow = sideArrow;
    this.txtDisclosureAttachmentCount = txtDisclosureAttachmentCount;
    this.txtDisclosureSource = txtDisclosureSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclosureItemNdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater does not turn the root's layout_ attributes from the XML into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclosureItemNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.disclosure_item_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclosureItemNdBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each break leaves id on the child just tried, so the error after the block names exactly
    // that view.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.date3;
      TextView date3 = ViewBindings.findChildViewById(rootView, id);
      if (date3 == null) {
        break missingId;
      }

      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.issuer;
      TextView issuer = ViewBindings.findChildViewById(rootView, id);
      if (issuer == null) {
        break missingId;
      }

      // The root is cast, not searched for. This runs before the last three lookups, so a root of
      // another class throws ClassCastException even if sideArrow is also missing.
      ConstraintLayout relativeLayout3 = (ConstraintLayout) rootView;

      id = R.id.sideArrow;
      ImageView sideArrow = ViewBindings.findChildViewById(rootView, id);
      if (sideArrow == null) {
        break missingId;
      }

      id = R.id.txt_disclosure_attachment_count;
      TextView txtDisclosureAttachmentCount = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclosureAttachmentCount == null) {
        break missingId;
      }

      id = R.id.txt_disclosure_source;
      TextView txtDisclosureSource = ViewBindings.findChildViewById(rootView, id);
      if (txtDisclosureSource == null) {
        break missingId;
      }

      return new DisclosureItemNdBinding((ConstraintLayout) rootView, date, date3, headline, issuer,
          relativeLayout3, sideArrow, txtDisclosureAttachmentCount, txtDisclosureSource);
    }
    // Example: if txt_disclosure_source is absent, the six earlier lookups succeed, id is
    // R.id.txt_disclosure_source, and the message ends with that entry's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
