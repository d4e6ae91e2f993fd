/*
 * Binds the portfolio_item layout, a TableRow, to its company and value text views and a playStop
 * ImageView. Callers either inflate the layout, which then calls bind, or bind an already inflated
 * row directly. bind verifies the three ids in order and throws naming the first one missing.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

public final class PortfolioItemBinding implements ViewBinding {
  /**
   * Row root returned from getRoot and set only through the constructor.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final OpenSansRegularTextView company;

  @NonNull
  public final ImageView playStop;

  @NonNull
  public final OpenSansLightTextView value;

  private PortfolioItemBinding(@NonNull TableRow rootView,
      @NonNull OpenSansRegularTextView company, @NonNull ImageView playStop,
      @NonNull OpenSansLightTextView value) {
    this.rootView = rootView;
    this.company = company;
    this.playStop = playStop;
    this.value = value;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the row is not attached and its root gets no layout params from a
   * container.
   */
  @NonNull
  public static PortfolioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params. Attaching is done by the explicit
    // addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.portfolio_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioItemBinding bind(@NonNull View rootView) {
    // After a break, id still holds the lookup that failed. If only value is absent, the message
    // names R.id.value.
    int id;
    missingId: {
      id = R.id.company;
      OpenSansRegularTextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.playStop;
      ImageView playStop = ViewBindings.findChildViewById(rootView, id);
      if (playStop == null) {
        break missingId;
      }

      id = R.id.value;
      OpenSansLightTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Reached only when company, playStop and value were all found. The cast requires rootView
      // to be a TableRow.
      return new PortfolioItemBinding((TableRow) rootView, company, playStop, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
