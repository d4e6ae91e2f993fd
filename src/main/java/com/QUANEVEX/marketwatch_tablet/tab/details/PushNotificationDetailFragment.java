/*
 * Shows one push notification: the message and sent-time strings from the fragment arguments go
 * into two text views, and a back button pops the host activity's fragment back stack.
 */
package com.QUANEVEX.marketwatch_tablet.tab.details;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.QUANEVEX.R;

public class PushNotificationDetailFragment extends Fragment {

    View itemView;
    Typeface tfLight;
    TextView text_msg, text_senttime;
    String language;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.activity_watchlist_pushnotificationdetails, container, false);

        tfLight = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Light.ttf");
        language = getActivity().getResources().getConfiguration().locale.getLanguage();

        Toolbar mToolbar = (Toolbar) itemView.findViewById(R.id.toolbar);
        ImageView back = (ImageView) itemView.findViewById(R.id.back);
        // Arabic uses the forward arrow so it points correctly in right-to-left layout.
        if (language.equalsIgnoreCase("ar")) {
            back.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_forward_white_24dp));
        } else {
            back.setBackground(ContextCompat.getDrawable(getActivity(), R.drawable.ic_arrow_back_black_24dp));
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assumes the view's context is a FragmentActivity.
                FragmentManager fragmentManager = ((FragmentActivity) v.getContext())
                        .getSupportFragmentManager();
                fragmentManager.popBackStack();
            }
        });

        text_msg = (TextView) itemView.findViewById(R.id.text_msg);
        text_senttime = (TextView) itemView.findViewById(R.id.text_senttime);

        // Arguments must be set; a missing "msg" or "senttime" key gives null, which the text view
        // shows as empty text.
        text_msg.setText(getArguments().getString("msg"));
        text_senttime.setText(getArguments().getString("senttime"));

        return itemView;
    }

}
