/*
 * Holds typed references to every required view of the ivestor_card_control_withdrawal_limit
 * layout, so callers can skip repeated id lookups. A caller gets an instance from one of the
 * inflate overloads, which inflate the layout and pass its root to bind, or by calling bind on a
 * root it has already inflated. bind resolves each child by id in a fixed order and wraps the
 * included header in a ToolbarLayoutBinding. It then hands everything to the private constructor.
 * If any child is absent, bind throws with that id's resource name instead of returning a partly
 * filled binding.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class IvestorCardControlWithdrawalLimitBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout and never looked up by id; the layout's root
   * element must therefore be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field below, this is set once in the constructor, and bind has already
   * checked it is not null, so callers need no null checks.
   */
  @NonNull
  public final OpenSansLightTextView blueline;

  @NonNull
  public final OpenSansLightTextView blueline2;

  @NonNull
  public final LinearLayout domesticMainRl;

  @NonNull
  public final LinearLayout domesticRl;

  /**
   * Kept as the nested binding rather than a raw View, so the toolbar's inner views are reached as
   * header.<field>.
   */
  @NonNull
  public final ToolbarLayoutBinding header;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final LinearLayout internationalMainRl;

  @NonNull
  public final LinearLayout internationalRl;

  @NonNull
  public final ImageView ivCard;

  /**
   * A RelativeLayout child found by id, distinct from the root even though both share that type.
   */
  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final SeekBar seekBarDomesticlimit;

  @NonNull
  public final SeekBar seekBarInternationallimit;

  @NonNull
  public final TextView titleCardName;

  @NonNull
  public final TextView titleCardNumber;

  @NonNull
  public final OpenSansLightTextView titleDomesticlimit;

  @NonNull
  public final OpenSansLightTextView titleInternationlimit;

  @NonNull
  public final TextView tvDomesticUppervalue;

  @NonNull
  public final TextView tvDomesticlimit;

  @NonNull
  public final TextView tvDomesticlimitEndAED;

  @NonNull
  public final TextView tvDomesticlimitStart;

  @NonNull
  public final TextView tvDomesticlimitStartAED;

  @NonNull
  public final TextView tvInternationalUppervalue;

  @NonNull
  public final TextView tvInternationallimit;

  @NonNull
  public final TextView tvInternationallimitEndAED;

  @NonNull
  public final TextView tvInternationallimitStart;

  @NonNull
  public final TextView tvInternationallimitStartAED;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every argument was
   * checked. Many arguments share the TextView type, so swapping two in bind's call would still
   * compile but wire the wrong views.
   */
  private IvestorCardControlWithdrawalLimitBinding(@NonNull RelativeLayout rootView,
      @NonNull OpenSansLightTextView blueline, @NonNull OpenSansLightTextView blueline2,
      @NonNull LinearLayout domesticMainRl, @NonNull LinearLayout domesticRl,
      @NonNull ToolbarLayoutBinding header, @NonNull ImageView icon, @NonNull ImageView icon2,
      @NonNull LinearLayout internationalMainRl, @NonNull LinearLayout internationalRl,
      @NonNull ImageView ivCard, @NonNull RelativeLayout rlCard,
      @NonNull SeekBar seekBarDomesticlimit, @NonNull SeekBar seekBarInternationallimit,
      @NonNull TextView titleCardName, @NonNull TextView titleCardNumber,
      @NonNull OpenSansLightTextView titleDomesticlimit,
      @NonNull OpenSansLightTextView titleInternationlimit, @NonNull TextView tvDomesticUppervalue,
      @NonNull TextView tvDomesticlimit, @NonNull TextView tvDomesticlimitEndAED,
      @NonNull TextView tvDomesticlimitStart, @NonNull TextView tvDomesticlimitStartAED,
      @NonNull TextView tvInternationalUppervalue, @NonNull TextView tvInternationallimit,
      @NonNull TextView tvInternationallimitEndAED, @NonNull TextView tvInternationallimitStart,
      @NonNull TextView tvInternationallimitStartAED) {
    this.rootView = rootView;
    this.blueline = blueline;
    this.blueline2 = blueline2;
    this.domesticMainRl = domesticMainRl;
    this.domesticRl = domesticRl;
    this.header = header;
    this.icon = icon;
    this.icon2 = icon2;
    this.internationalMainRl = internationalMainRl;
    this.internationalRl = internationalRl;
    this.ivCard = ivCard;
    this.rlCard = rlCard;
    this.seekBarDomesticlimit = seekBarDomesticlimit;
    this.seekBarInternationallimit = seekBarInternationallimit;
    this.titleCardName = titleCardName;
    this.titleCardNumber = titleCardNumber;
    this.titleDomesticlimit = titleDomesticlimit;
    this.titleInternationlimit = titleInternationlimit;
    this.tvDomesticUppervalue = tvDomesticUppervalue;
    this.tvDomesticlimit = tvDomesticlimit;
    this.tvDomesticlimitEndAED = tvDomesticlimitEndAED;
    this.tvDomesticlimitStart = tvDomesticlimitStart;
    this.tvDomesticlimitStartAED = tvDomesticlimitStartAED;
    this.tvInternationalUppervalue = tvInternationalUppervalue;
    this.tvInternationallimit = tvInternationallimit;
    this.tvInternationallimitEndAED = tvInternationallimitEndAED;
    this.tvInternationallimitStart = tvInternationallimitStart;
    this.tvInternationallimitStartAED = tvInternationallimitStartAED;
  }

  /**
   * Returns the same object bind received; after inflate that is the freshly inflated layout root,
   * whether or not it was added to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the root's layout parameters are not resolved against any container and the
   * view is left detached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static IvestorCardControlWithdrawalLimitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IvestorCardControlWithdrawalLimitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the layout's own root; the parent only
    // supplies layout parameters. Passing true would make inflate return the parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.ivestor_card_control_withdrawal_limit, parent, false);
    // Attaching happens by hand after inflation, so parent must be non-null whenever
    // attachToParent is true, otherwise addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry the expected ids, not only one produced by inflate;
   * the result never comes back null.
   */
  @NonNull
  public static IvestorCardControlWithdrawalLimitBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // A break jumps past the return to the throw at the end, so the success path leaves only
    // through the return inside the block.
    missingId: {
      id = R.id.blueline;
      // findChildViewById searches the root's descendants and returns null when nothing matches;
      // its generic result is cast on assignment, so a view with this id but another class throws
      // ClassCastException here.
      OpenSansLightTextView blueline = ViewBindings.findChildViewById(rootView, id);
      if (blueline == null) {
        break missingId;
      }

      id = R.id.blueline2;
      OpenSansLightTextView blueline2 = ViewBindings.findChildViewById(rootView, id);
      if (blueline2 == null) {
        break missingId;
      }

      id = R.id.domestic_main_rl;
      LinearLayout domesticMainRl = ViewBindings.findChildViewById(rootView, id);
      if (domesticMainRl == null) {
        break missingId;
      }

      id = R.id.domestic_rl;
      LinearLayout domesticRl = ViewBindings.findChildViewById(rootView, id);
      if (domesticRl == null) {
        break missingId;
      }

      id = R.id.header;
      // The included toolbar is fetched as a plain View and wrapped right away, so any exception
      // from ToolbarLayoutBinding.bind propagates before the remaining ids are checked.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ToolbarLayoutBinding headerBinding = ToolbarLayoutBinding.bind(header);

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.international_main_rl;
      LinearLayout internationalMainRl = ViewBindings.findChildViewById(rootView, id);
      if (internationalMainRl == null) {
        break missingId;
      }

      id = R.id.international_rl;
      LinearLayout internationalRl = ViewBindings.findChildViewById(rootView, id);
      if (internationalRl == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      // For example, if seekBar_domesticlimit is absent, id already equals
      // R.id.seekBar_domesticlimit at the break, and the message ends with a name of the form
      // <package>:id/seekBar_domesticlimit.
      id = R.id.seekBar_domesticlimit;
      SeekBar seekBarDomesticlimit = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDomesticlimit == null) {
        break missingId;
      }

      id = R.id.seekBar_internationallimit;
      SeekBar seekBarInternationallimit = ViewBindings.findChildViewById(rootView, id);
      if (seekBarInternationallimit == null) {
        break missingId;
      }

      id = R.id.title_card_name;
      TextView titleCardName = ViewBindings.findChildViewById(rootView, id);
      if (titleCardName == null) {
        break missingId;
      }

      id = R.id.title_card_number;
      TextView titleCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (titleCardNumber == null) {
        break missingId;
      }

      id = R.id.title_domesticlimit;
      OpenSansLightTextView titleDomesticlimit = ViewBindings.findChildViewById(rootView, id);
      if (titleDomesticlimit == null) {
        break missingId;
      }

      id = R.id.title_internationlimit;
      OpenSansLightTextView titleInternationlimit = ViewBindings.findChildViewById(rootView, id);
      if (titleInternationlimit == null) {
        break missingId;
      }

      id = R.id.tv_domestic_uppervalue;
      TextView tvDomesticUppervalue = ViewBindings.findChildViewById(rootView, id);
      if (tvDomesticUppervalue == null) {
        break missingId;
      }

      id = R.id.tv_domesticlimit;
      TextView tvDomesticlimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDomesticlimit == null) {
        break missingId;
      }

      id = R.id.tv_domesticlimitEndAED;
      TextView tvDomesticlimitEndAED = ViewBindings.findChildViewById(rootView, id);
      if (tvDomesticlimitEndAED == null) {
        break missingId;
      }

      id = R.id.tv_domesticlimitStart;
      TextView tvDomesticlimitStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDomesticlimitStart == null) {
        break missingId;
      }

      id = R.id.tv_domesticlimitStartAED;
      TextView tvDomesticlimitStartAED = ViewBindings.findChildViewById(rootView, id);
      if (tvDomesticlimitStartAED == null) {
        break missingId;
      }

      id = R.id.tv_international_uppervalue;
      TextView tvInternationalUppervalue = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationalUppervalue == null) {
        break missingId;
      }

      id = R.id.tv_internationallimit;
      TextView tvInternationallimit = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationallimit == null) {
        break missingId;
      }

      id = R.id.tv_internationallimitEndAED;
      TextView tvInternationallimitEndAED = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationallimitEndAED == null) {
        break missingId;
      }

      id = R.id.tv_internationallimitStart;
      TextView tvInternationallimitStart = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationallimitStart == null) {
        break missingId;
      }

      id = R.id.tv_internationallimitStartAED;
      TextView tvInternationallimitStartAED = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationallimitStartAED == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than earlier.
      return new IvestorCardControlWithdrawalLimitBinding((RelativeLayout) rootView, blueline,
          blueline2, domesticMainRl, domesticRl, headerBinding, icon, icon2, internationalMainRl,
          internationalRl, ivCard, rlCard, seekBarDomesticlimit, seekBarInternationallimit,
          titleCardName, titleCardNumber, titleDomesticlimit, titleInternationlimit,
          tvDomesticUppervalue, tvDomesticlimit, tvDomesticlimitEndAED, tvDomesticlimitStart,
          tvDomesticlimitStartAED, tvInternationalUppervalue, tvInternationallimit,
          tvInternationallimitEndAED, tvInternationallimitStart, tvInternationallimitStartAED);
    }
    // Reached only through a break; it turns the numeric id into a readable package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; ids later in the list are never
    // checked once one fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
