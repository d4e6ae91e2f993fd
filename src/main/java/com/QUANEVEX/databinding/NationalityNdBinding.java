/*
 * Holds typed references to the twenty views of a nationality screen layout whose top view is a
 * LinearLayout. These include a toolbar, text labels, a search field, a list, two yes/no rows with
 * their images, and four buttons. inflate builds the layout and hands it to bind. bind finds
 * nineteen of the views by id in field order, takes parent from the root itself, and throws on the
 * first absent id, so no field of a returned instance is null.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class NationalityNdBinding implements ViewBinding {
  /**
   * The same object as the public parent field, since both come from casting the view passed to
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnContinueWithEmiratesID;

  @NonNull
  public final Button btnContinueWithUAEPass;

  @NonNull
  public final Button btnNotAResident;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView divider1;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ImageView ivYes;

  /**
   * Not a child lookup: this is the root view, so it and getRoot() refer to the same LinearLayout.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout rlNo;

  @NonNull
  public final RelativeLayout rlYes;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitletwo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleNo;

  @NonNull
  public final TextView titleYes;

  @NonNull
  public final TextView titletwo;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, once every lookup has returned a view. The argument order must match the
   * field list, or views are stored under the wrong names, and the compiler catches that only
   * where the types differ.
   */
  private NationalityNdBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull Button btnContinueWithEmiratesID, @NonNull Button btnContinueWithUAEPass,
      @NonNull Button btnNotAResident, @NonNull Button confirm, @NonNull TextView divider1,
      @NonNull EditText etSearch, @NonNull ImageView ivNo, @NonNull ImageView ivYes,
      @NonNull LinearLayout parent, @NonNull RelativeLayout rlNo, @NonNull RelativeLayout rlYes,
      @NonNull RecyclerView rv, @NonNull TextView subtitle, @NonNull TextView subtitletwo,
      @NonNull TextView title, @NonNull TextView titleNo, @NonNull TextView titleYes,
      @NonNull TextView titletwo, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.btnContinueWithEmiratesID = btnContinueWithEmiratesID;
    this.btnContinueWithUAEPass = btnContinueWithUAEPass;
    this.btnNotAResident = btnNotAResident;
    this.confirm = confirm;
    this.divider1 = divider1;
    this.etSearch = etSearch;
    this.ivNo = ivNo;
    this.ivYes = ivYes;
    this.parent = parent;
    this.rlNo = rlNo;
    this.rlYes = rlYes;
    this.rv = rv;
    this.subtitle = subtitle;
    this.subtitletwo = subtitletwo;
    this.title = title;
    this.titleNo = titleNo;
    this.titleYes = titleYes;
    this.titletwo = titletwo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NationalityNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated standalone, so no layout params are generated for it
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NationalityNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater size the root for that
    // container. attachToParent then decides whether the root is added, and needs a non-null
    // parent when true.
    View root = inflater.inflate(R.layout.nationality_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NationalityNdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break carries the failed id to the throw after this block.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnContinueWithEmiratesID;
      Button btnContinueWithEmiratesID = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithEmiratesID == null) {
        break missingId;
      }

      id = R.id.btnContinueWithUAEPass;
      Button btnContinueWithUAEPass = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithUAEPass == null) {
        break missingId;
      }

      id = R.id.btnNotAResident;
      Button btnNotAResident = ViewBindings.findChildViewById(rootView, id);
      if (btnNotAResident == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.divider1;
      TextView divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_no;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.iv_yes;
      ImageView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      // No lookup happens here, so id still holds R.id.iv_yes. When the root is not a
      // LinearLayout, this cast throws ClassCastException rather than the NullPointerException
      // below.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.rl_no;
      RelativeLayout rlNo = ViewBindings.findChildViewById(rootView, id);
      if (rlNo == null) {
        break missingId;
      }

      id = R.id.rl_yes;
      RelativeLayout rlYes = ViewBindings.findChildViewById(rootView, id);
      if (rlYes == null) {
        break missingId;
      }

      id = R.id.rv;
      // The list is only located here; this class sets neither its adapter nor its layout manager.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitletwo;
      TextView subtitletwo = ViewBindings.findChildViewById(rootView, id);
      if (subtitletwo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_no;
      TextView titleNo = ViewBindings.findChildViewById(rootView, id);
      if (titleNo == null) {
        break missingId;
      }

      id = R.id.title_yes;
      TextView titleYes = ViewBindings.findChildViewById(rootView, id);
      if (titleYes == null) {
        break missingId;
      }

      id = R.id.titletwo;
      TextView titletwo = ViewBindings.findChildViewById(rootView, id);
      if (titletwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, and it is the same object
      // already held as parent.
      return new NationalityNdBinding((LinearLayout) rootView, back, btnContinueWithEmiratesID,
          btnContinueWithUAEPass, btnNotAResident, confirm, divider1, etSearch, ivNo, ivYes, parent,
          rlNo, rlYes, rv, subtitle, subtitletwo, title, titleNo, titleYes, titletwo, toolbar);
    }
    // If, say, rl_no were missing, the lookups up to iv_yes succeed and id becomes R.id.rl_no. The
    // thrown message then ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
