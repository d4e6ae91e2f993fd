/*
 * Binds the portfolio_header_item layout, whose root is a TableRow, to two text views of custom
 * font classes and one ImageView. inflate creates the tree and calls bind, which checks date,
 * expandIcon and symbolName in that order and throws on the first one absent.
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

public final class PortfolioHeaderItemBinding implements ViewBinding {
  /**
   * Root row returned by getRoot. bind casts the supplied view to TableRow, so any other root type
   * fails with ClassCastException.
   */
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final OpenSansLightTextView date;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final OpenSansRegularTextView symbolName;

  private PortfolioHeaderItemBinding(@NonNull TableRow rootView,
      @NonNull OpenSansLightTextView date, @NonNull ImageView expandIcon,
      @NonNull OpenSansRegularTextView symbolName) {
    this.rootView = rootView;
    this.date = date;
    this.expandIcon = expandIcon;
    this.symbolName = symbolName;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment, if requested, is a separate addView call
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.portfolio_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioHeaderItemBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup. For example, when date and expandIcon are found but
    // symbolName is not, the exception names R.id.symbolName.
    int id;
    missingId: {
      id = R.id.date;
      OpenSansLightTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.expandIcon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      id = R.id.symbolName;
      OpenSansRegularTextView symbolName = ViewBindings.findChildViewById(rootView, id);
      if (symbolName == null) {
        break missingId;
      }

      return new PortfolioHeaderItemBinding((TableRow) rootView, date, expandIcon, symbolName);
    }
    // Runs only after a break out of missingId and turns the failed id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
