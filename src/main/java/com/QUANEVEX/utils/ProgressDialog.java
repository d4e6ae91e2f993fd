package com.QUANEVEX.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * The one busy indicator of the app: a spinner in a dialog that the user can't dismiss, shown
 * while a request runs. A second display while one is showing keeps the one on screen.
 */
public class ProgressDialog
{
    private static ProgressDialog instance;
    private Dialog dialog;

    private ProgressDialog()
    {
    }

    public static synchronized ProgressDialog getInstance()
    {
        if (instance == null)
        {
            instance = new ProgressDialog();
        }
        return instance;
    }

    public void displayProgressDialog(Context context)
    {
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing()))
        {
            return;
        }
        if (dialog != null && dialog.isShowing())
        {
            return;
        }
        dialog = new Dialog(context);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        if (dialog.getWindow() != null)
        {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
    }

    public void dismissProgressDialog()
    {
        try
        {
            if (dialog != null && dialog.isShowing())
            {
                dialog.dismiss();
            }
        } catch (Exception e)
        {
            // the window of a closed screen is already gone
            e.printStackTrace();
        }
        dialog = null;
    }
}
