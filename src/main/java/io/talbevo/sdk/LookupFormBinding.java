/*
 * Gives typed access to the views of the lookup_form layout, whose root is a LinearLayout. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each required
 * child by id and returns a binding that holds them, or throws on the first id it cannot find. The
 * toolbar is an included sub-layout, so it is wrapped in its own ScannerTopBarBinding rather than
 * kept as a plain view.
 */
package io.talbevo.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LookupFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScannerTopBarBinding toolbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final Button btnSubmit;

  private LookupFormBinding(@NonNull LinearLayout rootView, @NonNull ScannerTopBarBinding toolbar, @NonNull TextView title, @NonNull LinearLayout container, @NonNull Button btnSubmit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.title = title;
    this.container = container;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LookupFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LookupFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attachToParent false even when attaching, then adds the root by hand, so
    // bind gets the layout's own root and not the parent that LayoutInflater would return. When
    // attachToParent is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.lookup_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LookupFormBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup records its id and breaks out of this labelled block to the error path
    // below it, so only a complete set of views reaches the return.
    missingId: {
      View toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbarView == null) {
        id = R.id.toolbar;
        break missingId;
      }
      ScannerTopBarBinding toolbar = ScannerTopBarBinding.bind(toolbarView);
      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
      if (container == null) {
        id = R.id.container;
        break missingId;
      }
      Button btnSubmit = ViewBindings.findChildViewById(rootView, R.id.btnSubmit);
      if (btnSubmit == null) {
        id = R.id.btnSubmit;
        break missingId;
      }
      // The cast assumes the layout's root element is a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new LookupFormBinding((LinearLayout) rootView, toolbar, title, container, btnSubmit);
    }
    // The numeric id becomes its full resource name, of the form package:id/title, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
