/*
 * Shows a contact screen whose rows act on tap. onCreateView inflates the layout, binds the rows
 * through ButterKnife, colors the status bar, wires a back control that finishes the activity and
 * registers this fragment as the click listener for each of the four rows. onClick then either
 * opens the dialer with a fixed number or adds another fragment on top through goToFragment.
 * goToFragment puts the transaction on the back stack, so Back returns to this screen.
 */
package com.QUANEVEX.revamp.contactus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;

public class ContactUsFragment extends Fragment implements View.OnClickListener {
    View itemView;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.rl4)
    RelativeLayout rl4;


    String language;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.contactus_nd, container, false);
        // Binding must come before init and the listener calls, since rl1 to rl4 are null until
        // ButterKnife fills them.
        ButterKnife.bind(this, itemView);

        final Window window = getActivity().getWindow();
        // let the window draw the status bar background
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // finally change the color
        window.setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.white));

        init();
        rl1.setOnClickListener(this);
        rl2.setOnClickListener(this);
        rl3.setOnClickListener(this);
        rl4.setOnClickListener(this);
        return itemView;
    }

    void init() {
        // Back
        TextView back = itemView.findViewById(R.id.back);
        back.setOnClickListener(view -> getActivity().finish());
        // Stores the locale's language code, for example "en" for an English locale.
        language = getResources().getConfiguration().locale.getLanguage();
    }

    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.rl1){
            // ACTION_DIAL only opens the dialer with the number filled in; the user still has to
            // place the call, so no call permission is needed.
            Uri number = Uri.parse("tel:(04) 555 0100");
            Intent callIntent = new Intent(Intent.ACTION_DIAL, number);
            startActivity(callIntent);
        }else if (v.getId()==R.id.rl2){
            // rl2 has no action
        }if (v.getId()==R.id.rl3){
             goToFragment(new LocationND(), true);

        }else if (v.getId()==R.id.rl4){
                goToFragment(new Feedback_ND(), true);
        }
    }

    public void goToFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.fragmentContainerView, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }
}
