/*
 * Dialog button handler that opens the system app-details settings screen for this app's package
 * in a new task. It starts the screen through LoginActivity for result with request code 1001. The
 * which argument is ignored, so any button wired to this listener does the same thing.
 */
package com.QUANEVEX;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

class LoginAppSettingsClickListener implements DialogInterface.OnClickListener {
    final LoginActivity loginActivity;

    LoginAppSettingsClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .setData(Uri.fromParts("package", loginActivity.getPackageName(), null));
        loginActivity.startActivityForResult(intent, 1001);
    }
}
