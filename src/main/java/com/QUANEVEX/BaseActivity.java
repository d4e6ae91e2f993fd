package com.QUANEVEX;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.QUANEVEX.dto.Login;
import com.QUANEVEX.retrofit.APIClient;
import com.QUANEVEX.retrofit.APIInterface;
import com.QUANEVEX.utils.ProgressDialog;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.security.NoTypePermission;
import com.thoughtworks.xstream.security.NullPermission;
import com.thoughtworks.xstream.security.PrimitiveTypePermission;

/**
 * What the app's screens share: the current language, an XStream that reads the services' XML
 * answers into the app's own types only, the JSON API client, the busy indicator, and
 * onViewClicks, where each screen handles its clicks.
 */
public abstract class BaseActivity extends AppCompatActivity
{
    public String language;
    protected XStream xStream;
    protected APIInterface apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        language = getResources().getConfiguration().locale.getLanguage();

        xStream = new XStream();
        xStream.addPermission(NoTypePermission.NONE);
        xStream.addPermission(NullPermission.NULL);
        xStream.addPermission(PrimitiveTypePermission.PRIMITIVES);
        xStream.allowTypeHierarchy(Login.class);
        xStream.allowTypesByWildcard(new String[]{
                "com.QUANEVEX.**"
        });

        apiService = APIClient.getClientInstance().create(APIInterface.class);
    }

    protected void showProgressDialog()
    {
        ProgressDialog.getInstance().displayProgressDialog(this);
    }

    protected void dismissProgressDialog()
    {
        ProgressDialog.getInstance().dismissProgressDialog();
    }

    public abstract void onViewClicks(View view);
}
