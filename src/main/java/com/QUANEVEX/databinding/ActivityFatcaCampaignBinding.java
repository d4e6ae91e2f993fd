/*
 * Wraps the activity_fatca_campaign layout and exposes its FragmentContainerView child and its
 * root ConstraintLayout as typed fields. inflate builds the tree and passes the root to bind. bind
 * looks up the one child by ID and throws, naming that ID, if it is absent.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ActivityFatcaCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root rather than by a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout linearLayout16;

  private ActivityFatcaCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ConstraintLayout linearLayout16) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.linearLayout16 = linearLayout16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFatcaCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFatcaCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fatca_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFatcaCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainerView;
      // findChildViewById searches below rootView, which is why the root itself is taken by a cast
      // further down rather than looked up.
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      // No null check is needed because this is the root already in hand; only a wrong root type
      // can fail here, as a ClassCastException.
      ConstraintLayout linearLayout16 = (ConstraintLayout) rootView;

      return new ActivityFatcaCampaignBinding((ConstraintLayout) rootView, fragmentContainerView,
          linearLayout16);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
