/*
 * Wraps the views of the act_ivestorcard_cardcontrol_features layout in one object, with a typed
 * final field for each view. Callers either inflate the layout, which goes through bind, or pass
 * an already inflated root to bind directly. bind resolves every id, and the private constructor
 * only stores what bind found. All fields are final, so they point at the same views for the
 * binding's whole lifetime.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.QUANEVEX.fonts.OpenSansLightTextView;

public final class ActIvestorcardCardcontrolFeaturesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final TextView labelAllowcountries;

  @NonNull
  public final RelativeLayout llRv;

  /**
   * Not looked up by id: bind fills it with the root itself, so parent and getRoot() return the
   * same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final RelativeLayout rlCard;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView save;

  @NonNull
  public final Switch switchCountries;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleCardName;

  @NonNull
  public final TextView titleCardNumber;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final OpenSansLightTextView tvInfo;

  @NonNull
  public final TextView tvTop;

  /**
   * Arguments are positional, and several share the type TextView or RelativeLayout, so a swapped
   * pair in the call from bind would still compile but wire fields to the wrong views; keep this
   * order in step with that call.
   */
  private ActIvestorcardCardcontrolFeaturesBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivCard,
      @NonNull TextView labelAllowcountries, @NonNull RelativeLayout llRv,
      @NonNull RelativeLayout parent, @NonNull RelativeLayout rlCard, @NonNull RelativeLayout rlTop,
      @NonNull RecyclerView rv, @NonNull TextView save, @NonNull Switch switchCountries,
      @NonNull TextView title, @NonNull TextView titleCardName, @NonNull TextView titleCardNumber,
      @NonNull Toolbar toolbar, @NonNull OpenSansLightTextView tvInfo, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivCard = ivCard;
    this.labelAllowcountries = labelAllowcountries;
    this.llRv = llRv;
    this.parent = parent;
    this.rlCard = rlCard;
    this.rlTop = rlTop;
    this.rv = rv;
    this.save = save;
    this.switchCountries = switchCountries;
    this.title = title;
    this.titleCardName = titleCardName;
    this.titleCardNumber = titleCardNumber;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActIvestorcardCardcontrolFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActIvestorcardCardcontrolFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can build layout params from
    // it without adding the view; attaching is done separately below.
    View root = inflater.inflate(R.layout.act_ivestorcard_cardcontrol_features, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the views in a fixed order and stops at the first absent id, so only one missing view
   * is reported per call even if several are gone.
   */
  @NonNull
  public static ActIvestorcardCardcontrolFeaturesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.label_allowcountries;
      TextView labelAllowcountries = ViewBindings.findChildViewById(rootView, id);
      if (labelAllowcountries == null) {
        break missingId;
      }

      id = R.id.ll_rv;
      RelativeLayout llRv = ViewBindings.findChildViewById(rootView, id);
      if (llRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout; because it runs
      // after the first four lookups, a missing et_search, iv_card, label_allowcountries or ll_rv
      // is reported before a wrong root type.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.rl_card;
      RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
      if (rlCard == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.switch_countries;
      // Found views are assigned to typed locals, so a view of another class under an id, for
      // example a plain TextView under switch_countries, fails here with ClassCastException rather
      // than with the missing-id message.
      Switch switchCountries = ViewBindings.findChildViewById(rootView, id);
      if (switchCountries == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_info;
      OpenSansLightTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      return new ActIvestorcardCardcontrolFeaturesBinding((RelativeLayout) rootView, etSearch,
          ivCard, labelAllowcountries, llRv, parent, rlCard, rlTop, rv, save, switchCountries,
          title, titleCardName, titleCardNumber, toolbar, tvInfo, tvTop);
    }
    // getResourceName gives the full package:type/entry form, so a layout without tv_top produces
    // a message ending in id/tv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
