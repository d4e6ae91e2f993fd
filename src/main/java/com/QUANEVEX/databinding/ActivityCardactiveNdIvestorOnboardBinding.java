/*
 * Binds the investor-onboarding card activation layout, whose root is a ConstraintLayout. It
 * exposes buttons, text and image views, a toolbar, a tab strip and a pager of a project class. It
 * also exposes an extra button, two LinearLayout groups for buttons and tabs, and a RelativeLayout
 * around the pager. inflate prepares the view tree and delegates to bind. bind looks up eighteen
 * child IDs in a fixed order, takes the root itself as parentLayout, and builds the object only
 * when every lookup succeeds.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.utils.RtlViewPagerMesure;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCardactiveNdIvestorOnboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button applyfor;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final TextView banktextnote;

  @NonNull
  public final Button buttonViewGetIvestorCard;

  @NonNull
  public final RelativeLayout cardLl;

  @NonNull
  public final Button continues;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final LinearLayout linearLayoutTabs;

  @NonNull
  public final Button link;

  @NonNull
  public final LinearLayout llLogin;

  @NonNull
  public final ImageView loginbtn;

  /**
   * This is the same ConstraintLayout object as rootView, because bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final RelativeLayout relativeLayoutViewPager;

  @NonNull
  public final ImageView signup;

  @NonNull
  public final TabLayout slidingTabs;

  @NonNull
  public final TextView termsCondt;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RtlViewPagerMesure viewpager;

  /**
   * The twenty-one parameters are positional and must match the order used by bind. Several share
   * a type, such as the Buttons, the LinearLayouts and the TextViews, so a mismatch would compile
   * but wire the wrong views.
   */
  private ActivityCardactiveNdIvestorOnboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button applyfor, @NonNull AppCompatImageView back, @NonNull TextView banktextnote,
      @NonNull Button buttonViewGetIvestorCard, @NonNull RelativeLayout cardLl,
      @NonNull Button continues, @NonNull LinearLayout footer,
      @NonNull LinearLayout linearLayoutButtons, @NonNull LinearLayout linearLayoutTabs,
      @NonNull Button link, @NonNull LinearLayout llLogin, @NonNull ImageView loginbtn,
      @NonNull ConstraintLayout parentLayout, @NonNull RelativeLayout relativeLayoutViewPager,
      @NonNull ImageView signup, @NonNull TabLayout slidingTabs, @NonNull TextView termsCondt,
      @NonNull TextView title, @NonNull Toolbar toolbar, @NonNull RtlViewPagerMesure viewpager) {
    this.rootView = rootView;
    this.applyfor = applyfor;
    this.back = back;
    this.banktextnote = banktextnote;
    this.buttonViewGetIvestorCard = buttonViewGetIvestorCard;
    this.cardLl = cardLl;
    this.continues = continues;
    this.footer = footer;
    this.linearLayoutButtons = linearLayoutButtons;
    this.linearLayoutTabs = linearLayoutTabs;
    this.link = link;
    this.llLogin = llLogin;
    this.loginbtn = loginbtn;
    this.parentLayout = parentLayout;
    this.relativeLayoutViewPager = relativeLayoutViewPager;
    this.signup = signup;
    this.slidingTabs = slidingTabs;
    this.termsCondt = termsCondt;
    this.title = title;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardactiveNdIvestorOnboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so no parent layout parameters apply and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardactiveNdIvestorOnboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view manually means parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_cardactive_nd_ivestor_onboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardactiveNdIvestorOnboardBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being looked up, so breaking out of this labeled block
    // leaves it naming the first missing view. The checks after that view are skipped.
    missingId: {
      id = R.id.applyfor;
      Button applyfor = ViewBindings.findChildViewById(rootView, id);
      if (applyfor == null) {
        break missingId;
      }

      id = R.id.back;
      // The lookup's return type is inferred from this variable, so the view with this ID must be
      // an AppCompatImageView or a subclass. Any other type fails with a class cast here.
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banktextnote;
      TextView banktextnote = ViewBindings.findChildViewById(rootView, id);
      if (banktextnote == null) {
        break missingId;
      }

      // This lookup runs after banktextnote and before card_ll. If both this view and card_ll are
      // absent, only this one is reported.
      id = R.id.buttonViewGetIvestorCard;
      Button buttonViewGetIvestorCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewGetIvestorCard == null) {
        break missingId;
      }

      id = R.id.card_ll;
      RelativeLayout cardLl = ViewBindings.findChildViewById(rootView, id);
      if (cardLl == null) {
        break missingId;
      }

      id = R.id.continues;
      Button continues = ViewBindings.findChildViewById(rootView, id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtons;
      LinearLayout linearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.linearLayoutTabs;
      LinearLayout linearLayoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTabs == null) {
        break missingId;
      }

      id = R.id.link;
      Button link = ViewBindings.findChildViewById(rootView, id);
      if (link == null) {
        break missingId;
      }

      id = R.id.ll_login;
      LinearLayout llLogin = ViewBindings.findChildViewById(rootView, id);
      if (llLogin == null) {
        break missingId;
      }

      id = R.id.loginbtn;
      ImageView loginbtn = ViewBindings.findChildViewById(rootView, id);
      if (loginbtn == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, so id is not updated. If the root is not
      // a ConstraintLayout, this line throws a ClassCastException instead of reaching the
      // missing-ID message.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      id = R.id.relativeLayoutViewPager;
      RelativeLayout relativeLayoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutViewPager == null) {
        break missingId;
      }

      id = R.id.signup;
      ImageView signup = ViewBindings.findChildViewById(rootView, id);
      if (signup == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      TabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.termsCondt;
      TextView termsCondt = ViewBindings.findChildViewById(rootView, id);
      if (termsCondt == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The pager must be an instance of the project's RtlViewPagerMesure. A view of another type
      // under this ID fails at this assignment.
      RtlViewPagerMesure viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as parentLayout, so both fields reference one
      // object.
      return new ActivityCardactiveNdIvestorOnboardBinding((ConstraintLayout) rootView, applyfor,
          back, banktextnote, buttonViewGetIvestorCard, cardLl, continues, footer,
          linearLayoutButtons, linearLayoutTabs, link, llLogin, loginbtn, parentLayout,
          relativeLayoutViewPager, signup, slidingTabs, termsCondt, title, toolbar, viewpager);
    }
    // For example, if every view up to viewpager is present and viewpager is missing, id is
    // R.id.viewpager and the message ends in id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
