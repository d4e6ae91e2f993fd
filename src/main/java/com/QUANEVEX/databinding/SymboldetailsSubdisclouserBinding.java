/*
 * Binds the symboldetails_subdisclouser layout, whose root is a RelativeLayout, to typed fields
 * for an ImageView and three TextViews. inflate creates the view tree and passes its root to bind.
 * bind fetches each child by id and builds the binding through the private constructor only when
 * all four are found. If any child is absent, bind throws a NullPointerException carrying that
 * id's resource name, so a returned binding always has every field set.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class SymboldetailsSubdisclouserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textHeadline;

  @NonNull
  public final TextView textSymbol;

  private SymboldetailsSubdisclouserBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView icon, @NonNull TextView textDate, @NonNull TextView textHeadline,
      @NonNull TextView textSymbol) {
    this.rootView = rootView;
    this.icon = icon;
    this.textDate = textDate;
    this.textHeadline = textHeadline;
    this.textSymbol = textSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no container supplies layout parameters for the
   * root.
   */
  @NonNull
  public static SymboldetailsSubdisclouserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymboldetailsSubdisclouserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. Attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.symboldetails_subdisclouser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymboldetailsSubdisclouserBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error below.
    int id;
    // Checks run in the order icon, text_date, text_headline, text_symbol, and the first absent
    // one sets the id reported in the error.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_headline;
      TextView textHeadline = ViewBindings.findChildViewById(rootView, id);
      if (textHeadline == null) {
        break missingId;
      }

      id = R.id.text_symbol;
      TextView textSymbol = ViewBindings.findChildViewById(rootView, id);
      if (textSymbol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new SymboldetailsSubdisclouserBinding((RelativeLayout) rootView, icon, textDate,
          textHeadline, textSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
