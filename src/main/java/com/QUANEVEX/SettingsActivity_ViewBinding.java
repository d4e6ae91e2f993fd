/*
 * Binds a SettingsActivity's toolbar and language button, and sends clicks on that button to the
 * activity's onViewClicks. unbind nulls both activity fields and detaches the listener from the
 * button.
 */
package com.QUANEVEX;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.QUANEVEX.fonts.OpenSansLightButton;

public class SettingsActivity_ViewBinding implements Unbinder {
    private SettingsActivity target;

    /**
     * Kept apart from target.languageSwitch so unbind can still reach the button to remove its
     * listener after the activity field has been nulled.
     */
    private View languageSwitchView;

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.languageSwitch, "field 'languageSwitch' and method 'onViewClicks'");
        target.languageSwitch = Utils.castView(view, R.id.languageSwitch, "field 'languageSwitch'", OpenSansLightButton.class);
        languageSwitchView = view;
        // ButterKnife's debouncing listener ignores repeated taps that land before the main thread
        // re-enables clicks, so a fast double tap reaches onViewClicks once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.languageSwitch = null;

        // Detaching the listener drops the view's hold on the anonymous class, which captures the
        // activity.
        languageSwitchView.setOnClickListener(null);
        languageSwitchView = null;
    }
}
