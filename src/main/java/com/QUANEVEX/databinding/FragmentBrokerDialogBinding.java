/*
 * Binds a LinearLayout-rooted layout containing a list view and a search field. inflate creates
 * the tree, and bind requires both ids before building the binding. If either id is missing, bind
 * throws, naming it.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightEditText;

/**
 * Only bind creates instances, so both view fields are always set.
 */
public final class FragmentBrokerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView brokersRecycler;

  /**
   * Typed with the app's own OpenSansLightEditText class; a view of another type under this id
   * makes bind throw ClassCastException, not the missing-id exception.
   */
  @NonNull
  public final OpenSansLightEditText searchEditor;

  private FragmentBrokerDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView brokersRecycler, @NonNull OpenSansLightEditText searchEditor) {
    this.rootView = rootView;
    this.brokersRecycler = brokersRecycler;
    this.searchEditor = searchEditor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrokerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree that the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrokerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false; the flag below decides whether the view is added.
    View root = inflater.inflate(R.layout.fragment_broker_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrokerDialogBinding bind(@NonNull View rootView) {
    int id;
    // brokersRecycler is checked before searchEditor, so if both are absent the error names
    // R.id.brokersRecycler.
    missingId: {
      id = R.id.brokersRecycler;
      RecyclerView brokersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (brokersRecycler == null) {
        break missingId;
      }

      id = R.id.searchEditor;
      OpenSansLightEditText searchEditor = ViewBindings.findChildViewById(rootView, id);
      if (searchEditor == null) {
        break missingId;
      }

      return new FragmentBrokerDialogBinding((LinearLayout) rootView, brokersRecycler,
          searchEditor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the first missing id by its resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
