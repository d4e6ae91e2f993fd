package com.QUANEVEX;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.QUANEVEX.utils.Constants;

import butterknife.ButterKnife;

/**
 * Login screen: user name, remember me, language, forgot password, sign up, UAE Pass and guest.
 */
public class LoginActivity extends AppCompatActivity
{
    TextView faceId;
    EditText userName;
    Button signIn;
    TextView signUp;
    AppCompatImageView uaepass;
    Switch remember;
    RelativeLayout parent;
    TextView skip;
    ImageView logo;
    LinearLayout linearControlsContainer;
    TextView tv_language;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        Constants.loginCheck = true;
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        Constants.loginCheck = false;
    }

    public void onViewClicks(View view)
    {
    }
}
