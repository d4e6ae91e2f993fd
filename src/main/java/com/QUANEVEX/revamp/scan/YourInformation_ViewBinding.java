/*
 * ButterKnife binder for YourInformation. Its constructor looks up each view by id in the given
 * root and assigns it to the fragment's field. unbind drops those references and may be called
 * only once.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;
import com.hbb20.CountryCodePicker;

public class YourInformation_ViewBinding implements Unbinder {
  private YourInformation target;

  public YourInformation_ViewBinding(YourInformation target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is absent or has another type, naming the field in
    // the message.
    target.continues = Utils.findRequiredViewAsType(source, R.id.continues, "field 'continues'", Button.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", EditText.class);
    target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", EditText.class);
    target.zipcode = Utils.findRequiredViewAsType(source, R.id.zipcode, "field 'zipcode'", EditText.class);
    target.pobox = Utils.findRequiredViewAsType(source, R.id.pobox, "field 'pobox'", EditText.class);
    target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", TextView.class);
    target.et_countryCode = Utils.findRequiredViewAsType(source, R.id.et_countryCode, "field 'et_countryCode'", EditText.class);
    target.zipcodeLayout = Utils.findRequiredViewAsType(source, R.id.zipcodeLayout, "field 'zipcodeLayout'", ConstraintLayout.class);
    target.poxboxLayout = Utils.findRequiredViewAsType(source, R.id.poxboxLayout, "field 'poxboxLayout'", ConstraintLayout.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", CountryCodePicker.class);
  }

  @Override
  public void unbind() {
    YourInformation target = this.target;
    // A second unbind throws, because the first call cleared target before nulling the fragment's
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.continues = null;
    target.address = null;
    target.city = null;
    target.zipcode = null;
    target.pobox = null;
    target.country = null;
    target.et_countryCode = null;
    target.zipcodeLayout = null;
    target.poxboxLayout = null;
    target.phone = null;
  }
}
