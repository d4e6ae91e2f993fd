/*
 * Binds LoginActivityOld's view fields from a root view. Clicks on signIn, signUp, uaepass and
 * forgotPasword are routed to the activity's onViewClicks. Each of those four views is also kept
 * in its own field, so unbind can remove its listener. unbind then nulls every target field and
 * drops the target, so a second call throws. Every lookup is required: a missing id or wrong view
 * type fails during construction, with a message naming the field.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivityOld_ViewBinding implements Unbinder {
  private LoginActivityOld target;

  /**
   * Held only so unbind can detach the click listener; the same holds for the next three fields.
   */
  private View viewSignIn;

  private View viewSignUp;

  private View viewUaepass;

  private View viewForgotPassword;

  /**
   * Uses the window decor view as the root. The activity's content must therefore be set before
   * binding, or the required lookups fail.
   */
  public LoginActivityOld_ViewBinding(LoginActivityOld target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivityOld_ViewBinding(final LoginActivityOld target, View source) {
    this.target = target;

    // One local is reused for each clickable view. It is looked up, cast into its typed field,
    // saved for unbind, and then given a listener.
    View view;
    target.faceId = Utils.findRequiredViewAsType(source, R.id.faceId, "field 'faceId'", TextView.class);
    target.pass_eye = Utils.findRequiredViewAsType(source, R.id.pass_eye, "field 'pass_eye'", TextView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'userName'", EditText.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password, "field 'password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.signIn, "field 'signIn' and method 'onViewClicks'");
    target.signIn = Utils.castView(view, R.id.signIn, "field 'signIn'", Button.class);
    viewSignIn = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has finished
    // posting, so a quick double tap on sign-in calls onViewClicks only once.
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
    target.uaepass = Utils.castView(view, R.id.uaepass, "field 'uaepass'", Button.class);
    viewUaepass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicks(clickedView);
      }
    });
    // The resource id is spelled forgotPasword while the field is forgotPassword. The message
    // string names the field, so an error points to the Java side.
    view = Utils.findRequiredView(source, R.id.forgotPasword, "field 'forgotPassword' and method 'onViewClicks'");
    target.forgotPassword = Utils.castView(view, R.id.forgotPasword, "field 'forgotPassword'", TextView.class);
    viewForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicks(clickedView);
      }
    });
    target.remember = Utils.findRequiredViewAsType(source, R.id.remember, "field 'remember'", Switch.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    target.skip = Utils.findRequiredViewAsType(source, R.id.skip, "field 'skip'", TextView.class);
    target.or = Utils.findRequiredViewAsType(source, R.id.or, "field 'or'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.linearControlsContainer = Utils.findRequiredViewAsType(source, R.id.linearControlsContainer, "field 'linearControlsContainer'", LinearLayout.class);
    target.linerDontHaveAccount = Utils.findRequiredViewAsType(source, R.id.linerDontHaveAccount, "field 'linerDontHaveAccount'", LinearLayout.class);
    target.tv_language = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tv_language'", TextView.class);
  }

  /**
   * target is cleared before any field is touched, so a repeated call hits the null check and
   * throws instead of nulling again. Listeners are removed after the fields are nulled.
   */
  @Override
  public void unbind() {
    LoginActivityOld target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faceId = null;
    target.pass_eye = null;
    target.userName = null;
    target.password = null;
    target.signIn = null;
    target.signUp = null;
    target.uaepass = null;
    target.forgotPassword = null;
    target.remember = null;
    target.parent = null;
    target.skip = null;
    target.or = null;
    target.logo = null;
    target.linearControlsContainer = null;
    target.linerDontHaveAccount = null;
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
