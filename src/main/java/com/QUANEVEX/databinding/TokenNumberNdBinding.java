/*
 * Turns the token_number_nd view tree into one object with typed public fields: a LinearLayout
 * root holding a TextView, two RecyclerViews and an AppCompat Toolbar. inflate creates the views
 * and passes them to bind, and bind also accepts a tree inflated elsewhere. All four children must
 * be present, or bind throws before any instance exists.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class TokenNumberNdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final RecyclerView tokenRecycler;

  @NonNull
  public final RecyclerView tokenRecycler2;

  @NonNull
  public final Toolbar toolbar;

  private TokenNumberNdBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull RecyclerView tokenRecycler, @NonNull RecyclerView tokenRecycler2,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.back = back;
    this.tokenRecycler = tokenRecycler;
    this.tokenRecycler2 = tokenRecycler2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TokenNumberNdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TokenNumberNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater apply layout params generated by parent without
    // adding the root. addView below attaches only when asked.
    View root = inflater.inflate(R.layout.token_number_nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TokenNumberNdBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Children are searched in the order back, tokenRecycler, tokenRecycler2, toolbar. The first
    // null breaks out with id still naming that child, and the later lookups are skipped.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.tokenRecycler;
      RecyclerView tokenRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tokenRecycler == null) {
        break missingId;
      }

      id = R.id.tokenRecycler2;
      RecyclerView tokenRecycler2 = ViewBindings.findChildViewById(rootView, id);
      if (tokenRecycler2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new TokenNumberNdBinding((LinearLayout) rootView, back, tokenRecycler, tokenRecycler2,
          toolbar);
    }
    // getResourceName turns the numeric id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
