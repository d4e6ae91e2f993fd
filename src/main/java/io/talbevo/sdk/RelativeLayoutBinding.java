/*
 * Binds a RelativeLayout root that must contain views with the ids progrssCard and tvMessage. bind
 * checks both views and then keeps only the root.
 */
package io.talbevo.sdk;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RelativeLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * layout and textView are accepted but not stored; only rootView is kept.
   */
  public RelativeLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout layout,
      @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RelativeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of the labeled block, so the exception
    // names the first missing view. A root that is not a RelativeLayout fails with
    // ClassCastException at the cast.
    missingId: {
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, R.id.progrssCard);
      if (layout == null) {
        id = R.id.progrssCard;
        break missingId;
      }
      TextView textView = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
      if (textView == null) {
        id = R.id.tvMessage;
        break missingId;
      }
      return new RelativeLayoutBinding((RelativeLayout) rootView, layout, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
