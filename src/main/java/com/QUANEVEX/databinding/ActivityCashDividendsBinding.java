/*
 * Holds typed references to the cash dividends screen's views. inflate builds the tree from
 * R.layout.activity_cash_dividends and hands its root to bind. bind looks up each required child
 * by ID and passes them all to the private constructor. The toolbar include is wrapped in its own
 * ToolbarLayoutBinding rather than kept as a plain View. If any lookup finds nothing, bind throws
 * instead of returning a partly filled object.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightButton;
import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

public final class ActivityCashDividendsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final OpenSansRegularTextView caption;

  @NonNull
  public final ToolbarLayoutBinding header;

  @NonNull
  public final OpenSansLightEditText selectNin;

  @NonNull
  public final OpenSansLightEditText selectService;

  @NonNull
  public final OpenSansLightButton submit;

  private ActivityCashDividendsBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansRegularTextView caption, @NonNull ToolbarLayoutBinding header,
      @NonNull OpenSansLightEditText selectNin, @NonNull OpenSansLightEditText selectService,
      @NonNull OpenSansLightButton submit) {
    this.rootView = rootView;
    this.caption = caption;
    this.header = header;
    this.selectNin = selectNin;
    this.selectService = selectService;
    this.submit = submit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashDividendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashDividendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here (false), so the parent only supplies layout params.
    // Attaching happens in the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_cash_dividends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashDividendsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so breaking out leaves id holding the first
    // missing view. Example: if caption and header exist but selectNin does not, id ends as
    // R.id.selectNin and selectService is never checked.
    missingId: {
      id = R.id.caption;
      OpenSansRegularTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header view is handed on so its own children are resolved as a nested binding.
      ToolbarLayoutBinding binding_header = ToolbarLayoutBinding.bind(header);

      id = R.id.selectNin;
      OpenSansLightEditText selectNin = ViewBindings.findChildViewById(rootView, id);
      if (selectNin == null) {
        break missingId;
      }

      id = R.id.selectService;
      OpenSansLightEditText selectService = ViewBindings.findChildViewById(rootView, id);
      if (selectService == null) {
        break missingId;
      }

      id = R.id.submit;
      OpenSansLightButton submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      return new ActivityCashDividendsBinding((RelativeLayout) rootView, caption,
          binding_header, selectNin, selectService, submit);
    }
    // Turns the numeric ID into a readable name, of the form package:id/selectNin, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
