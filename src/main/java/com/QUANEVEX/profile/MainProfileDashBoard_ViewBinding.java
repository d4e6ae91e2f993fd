/*
 * Connects MainProfileDashBoard's toolbar and two buttons to views in its layout and routes clicks
 * on both buttons to onViewClicks through debouncing listeners; unbind undoes all of this.
 */
package com.QUANEVEX.profile;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class MainProfileDashBoard_ViewBinding implements Unbinder {
  private MainProfileDashBoard target;

  private View btnProfileView;

  private View btnBrokerView;

  @UiThread
  public MainProfileDashBoard_ViewBinding(MainProfileDashBoard target) {
    // Uses the window's decor view as the root, so the layout must already be set, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainProfileDashBoard_ViewBinding(final MainProfileDashBoard target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // findRequiredView throws if the id is missing, naming the field and method in its message.
    view = Utils.findRequiredView(source, R.id.btn_profile, "field 'btn_profile' and method 'onViewClicks'");
    target.btn_profile = Utils.castView(view, R.id.btn_profile, "field 'btn_profile'", Button.class);
    btnProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicks(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_broker, "field 'btn_broker' and method 'onViewClicks'");
    target.btn_broker = Utils.castView(view, R.id.btn_broker, "field 'btn_broker'", Button.class);
    btnBrokerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicks(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainProfileDashBoard target = this.target;
    // Clearing target first makes a second unbind throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btn_profile = null;
    target.btn_broker = null;

    // Listeners are removed and view references dropped, so the buttons no longer call into the
    // activity or keep it alive.
    btnProfileView.setOnClickListener(null);
    btnProfileView = null;
    btnBrokerView.setOnClickListener(null);
    btnBrokerView = null;
  }
}
