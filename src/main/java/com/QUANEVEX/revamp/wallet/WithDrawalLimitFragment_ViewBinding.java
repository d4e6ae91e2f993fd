/*
 * ButterKnife binder used by the ButterKnife.bind call in onCreateView: it assigns the fragment's
 * required toolbar view and clears it again on unbind.
 */
package com.QUANEVEX.revamp.wallet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class WithDrawalLimitFragment_ViewBinding implements Unbinder {
    private WithDrawalLimitFragment target;

    @UiThread
    public WithDrawalLimitFragment_ViewBinding(WithDrawalLimitFragment target, View source) {
        this.target = target;

        // This throws if source holds no view with id toolbar of type Toolbar.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WithDrawalLimitFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
    }
}
