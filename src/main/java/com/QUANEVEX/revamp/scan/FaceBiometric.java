/*
 * Records whether the user agrees to a face check or picks the in-person option, storing the
 * answer under SelfiConsent and in the global Constants.isSelfi flag. Neither row navigates; they
 * only record the choice. When the page resumes while Constants.isUder18 is true, it clears that
 * flag and goes back one destination.
 */
package com.QUANEVEX.revamp.scan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

public class FaceBiometric extends Fragment {

    View itemView;
    @BindView(R.id.rl_face)
    RelativeLayout rl_face;
    @BindView(R.id.rl_inperson)
    RelativeLayout rl_inperson;
    String language;
    LinearLayout parent;
    Toolbar toolbar;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        itemView = layoutInflater.inflate(R.layout.facebiometric_nd, viewGroup, false);

        // init runs here, straight after inflation, so itemView must be assigned first; all
        // handlers are attached before the view is returned.
        init();
        return itemView;
    }

    public void init(){
        ((TextView) itemView.findViewById(R.id.back)).setOnClickListener(view -> Navigation.findNavController(view).navigateUp());
        ButterKnife.bind(this, itemView);

        parent = itemView.findViewById(R.id.parent);
        language = getResources().getConfiguration().locale.getLanguage();
        CommonMethods.setWindow(R.color.white, getActivity());
        toolbar = itemView.findViewById(R.id.toolbar);

        rl_face.setOnClickListener(view -> {
            // Tapping a row again simply overwrites the stored answer and the flag, so the last
            // tap wins.
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "SelfiConsent", "Yes");
            Constants.isSelfi = true;
        });

        rl_inperson.setOnClickListener(view -> {
            CommonMethods.addObjectsOnBoardingArray(getActivity(), "SelfiConsent", "No");
            Constants.isSelfi = false;
        });
    }

    public void onResume() {
        super.onResume();
        // The flag is cleared before navigating up, so each time it is set it causes only one
        // return.
        if (Constants.isUder18) {
            Constants.isUder18 = false;
            Navigation.findNavController(itemView).navigateUp();
        }
    }
}
