/*
 * ButterKnife binding for TypeOfApplication: the constructor finds the four views by id in the
 * source view and assigns them to the fragment's fields. A missing view or a view of the wrong
 * type makes the lookup fail. unbind sets the same fields back to null.
 */
package com.QUANEVEX.revamp.scan;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class TypeOfApplication_ViewBinding implements Unbinder {
    private TypeOfApplication target;

    @UiThread
    public TypeOfApplication_ViewBinding(TypeOfApplication target, View source) {
        this.target = target;

        target.rl_newapp = Utils.findRequiredViewAsType(source, R.id.rl_newapp, "field 'rl_newapp'", RelativeLayout.class);
        target.rl_uploadapp = Utils.findRequiredViewAsType(source, R.id.rl_uploadapp, "field 'rl_uploadapp'", RelativeLayout.class);
        target.rl_continueapp = Utils.findRequiredViewAsType(source, R.id.rl_continueapp, "field 'rl_continueapp'", RelativeLayout.class);
        target.new_app = Utils.findRequiredViewAsType(source, R.id.new_app, "field 'new_app'", Button.class);
    }

    @Override
    public void unbind() {
        TypeOfApplication target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rl_newapp = null;
        target.rl_uploadapp = null;
        target.rl_continueapp = null;
        target.new_app = null;
    }
}
