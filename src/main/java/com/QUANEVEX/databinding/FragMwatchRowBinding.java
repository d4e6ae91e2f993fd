/*
 * Binds the views of the frag_mwatch_row layout. It either inflates that layout or takes a root
 * that is already inflated, then looks up four child views by id and returns them as typed final
 * fields. Every instance is created through bind. bind either returns a binding with all fields
 * set or throws NullPointerException naming the first id it could not find. The root view is
 * stored twice, once as rootView and once as background.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class FragMwatchRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind fills it by casting the root itself instead
   * of searching among the children.
   */
  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final OpenSansLightTextView number;

  @NonNull
  public final OpenSansLightTextView percentage;

  @NonNull
  public final OpenSansLightTextView symbol;

  @NonNull
  public final TextView tvBoard;

  private FragMwatchRowBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout background, @NonNull OpenSansLightTextView number,
      @NonNull OpenSansLightTextView percentage, @NonNull OpenSansLightTextView symbol,
      @NonNull TextView tvBoard) {
    this.rootView = rootView;
    this.background = background;
    this.number = number;
    this.percentage = percentage;
    this.symbol = symbol;
    this.tvBoard = tvBoard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMwatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent set to false, the inflated row has no layout params taken
    // from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMwatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToRoot false, so it can still use parent to build layout
    // params while the actual attach happens separately below. If attachToParent is true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.frag_mwatch_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMwatchRowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id naming
    // the view that was missing. The checks run in the order number, percentage, symbol, tv_board,
    // and the first one that is absent determines the message.
    missingId: {
      RelativeLayout background = (RelativeLayout) rootView;

      id = R.id.number;
      OpenSansLightTextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.percentage;
      OpenSansLightTextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.symbol;
      OpenSansLightTextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.tv_board;
      TextView tvBoard = ViewBindings.findChildViewById(rootView, id);
      if (tvBoard == null) {
        break missingId;
      }

      return new FragMwatchRowBinding((RelativeLayout) rootView, background, number, percentage,
          symbol, tvBoard);
    }
    // getResourceName turns the numeric id back into its full resource name for the message.
    // Example: if only symbol is missing, the break happens with id equal to R.id.symbol, and
    // tv_board is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
