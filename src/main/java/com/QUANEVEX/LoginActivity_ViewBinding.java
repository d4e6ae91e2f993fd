/*
 * Binds LoginActivity's view fields from a root view and routes clicks on signIn, signUp, uaepass
 * and forgotPasword to onViewClicks. Each clickable view is kept in its own field so unbind can
 * detach its listener. unbind nulls the target's fields, drops the target, and throws on a second
 * call. Required lookups fail during construction when an id is missing or has the wrong type.
 */
package com.QUANEVEX;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewSignIn;

  private View viewSignUp;

  private View viewUaepass;

  private View viewForgotPassword;

  /**
   * Defaults the root to the window decor view, so the layout must already be set.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // One local holds each clickable view in turn while it is cast, saved and given its listener.
    View view;
    target.faceId = Utils.findRequiredViewAsType(source, R.id.faceId, "field 'faceId'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.signIn, "field 'signIn' and method 'onViewClicks'");
    target.signIn = Utils.castView(view, R.id.signIn, "field 'signIn'", Button.class);
    viewSignIn = view;
    // The debounced listener lets only the first of two rapid taps reach onViewClicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicks(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.signUp, "field 'signUp' and method 'onViewClicks'");
    target.signUp = Utils.castView(view, R.id.signUp, "field 'signUp'", TextView.class);
    viewSignUp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicks(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.uaepass, "field 'uaepass' and method 'onViewClicks'");
    // uaepass must be an AppCompatImageView in the layout, or the cast fails while binding.
    target.uaepass = Utils.castView(view, R.id.uaepass, "field 'uaepass'", AppCompatImageView.class);
    viewUaepass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicks(clickedView);
      }
    });
    target.remember = Utils.findRequiredViewAsType(source, R.id.remember, "field 'remember'", Switch.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.linearControlsContainer = Utils.findRequiredViewAsType(source, R.id.linearControlsContainer, "field 'linearControlsContainer'", LinearLayout.class);
    target.tv_language = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tv_language'", TextView.class);
    // Looked up only for its click, with no field assigned. unbind therefore has no field to null
    // for it, but still detaches its listener.
    view = Utils.findRequiredView(source, R.id.forgotPasword, "method 'onViewClicks'");
    viewForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicks(clickedView);
      }
    });
  }

  /**
   * Clearing target first makes a second unbind throw. Every bound field and all four listeners
   * are released.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faceId = null;
    target.userName = null;
    target.signIn = null;
    target.signUp = null;
    target.uaepass = null;
    target.remember = null;
    target.parent = null;
    target.skip = null;
    target.logo = null;
    target.linearControlsContainer = null;
    target.tv_language = null;

    viewSignIn.setOnClickListener(null);
    viewSignIn = null;
    viewSignUp.setOnClickListener(null);
    viewSignUp = null;
    viewUaepass.setOnClickListener(null);
    viewUaepass = null;
    viewForgotPassword.setOnClickListener(null);
    viewForgotPassword = null;
  }
}
