/*
 * Fills a ProfileActivity's toolbar, seven editable profile fields and two text views from the
 * given view tree, then nulls the same ten fields in unbind. The one-argument constructor searches
 * the window's decor view, so the activity needs its content view set before binding. A missing id
 * or a view of the wrong type makes the lookup throw, and the message carries the quoted field
 * name.
 */
package com.QUANEVEX;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.fonts.OpenSansLightEditText;
import com.QUANEVEX.fonts.OpenSansRegularTextView;

public class ProfileActivity_ViewBinding implements Unbinder {
    private ProfileActivity target;

    public ProfileActivity_ViewBinding(ProfileActivity target) {
        // Using the decor view as the search root lets one lookup reach every view in the window,
        // the toolbar included.
        this(target, target.getWindow().getDecorView());
    }

    public ProfileActivity_ViewBinding(ProfileActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.nin = Utils.findRequiredViewAsType(source, R.id.nin, "field 'nin'", OpenSansLightEditText.class);
        target.email = Utils.findRequiredViewAsType(source, R.id.email, "field 'email'", OpenSansLightEditText.class);
        target.mobile = Utils.findRequiredViewAsType(source, R.id.mobile, "field 'mobile'", OpenSansLightEditText.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", OpenSansLightEditText.class);
        target.city = Utils.findRequiredViewAsType(source, R.id.city, "field 'city'", OpenSansLightEditText.class);
        target.country = Utils.findRequiredViewAsType(source, R.id.country, "field 'country'", OpenSansLightEditText.class);
        target.postBox = Utils.findRequiredViewAsType(source, R.id.postBox, "field 'postBox'", OpenSansLightEditText.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", OpenSansRegularTextView.class);
        // circleView is typed as a text view, not an image view, so the layout element with this
        // id must be that class or a subclass, or the lookup throws.
        target.circleView = Utils.findRequiredViewAsType(source, R.id.circleView, "field 'circleView'", OpenSansRegularTextView.class);
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the holder before the fields are cleared makes a repeated unbind throw instead
        // of touching the activity again.
        this.target = null;

        target.toolbar = null;
        target.nin = null;
        target.email = null;
        target.mobile = null;
        target.address = null;
        target.city = null;
        target.country = null;
        target.postBox = null;
        target.name = null;
        target.circleView = null;
    }
}
