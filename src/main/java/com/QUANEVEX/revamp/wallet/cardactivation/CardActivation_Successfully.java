/*
 * Confirmation screen shown after a card PIN is set or changed. It has the same one-page card
 * pager as the activation screen and a done button that navigates up. Constants.ivestorPINSuccess
 * chooses the wording. A non-empty value means activation and sets the flag to "end"; an empty
 * value means a PIN reset and hides line1. The page is a CardInfoFragment for
 * IVestorCardFragment.cardPosition, which reads the same flag when colouring its card-type label.
 */
package com.QUANEVEX.revamp.wallet.cardactivation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.navigation.Navigation;
import androidx.viewpager.widget.ViewPager;

import com.QUANEVEX.R;
import com.QUANEVEX.dto.CardInfoModel;
import com.QUANEVEX.revamp.wallet.IVestorCardFragment;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CardActivation_Successfully extends Fragment {

    SectionsPagerAdapter mSectionsPagerAdapter;
    Toolbar toolbar;
    TabLayout mSlidingTabLayout;
    ViewPager mViewPager;
    Button btn_done;
    View itemView;
    TextView label2,tv_toolbar;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.card_activiation_successfuly, container, false);

        tv_toolbar = itemView.findViewById(R.id.tv_toolbar);
        label2 = itemView.findViewById(R.id.label2);

        // Any non-empty value, including "end" from an earlier visit, takes the activation branch.
        if (!Constants.ivestorPINSuccess.equals(""))
        {

            // The value stays non-empty, so CardInfoFragment keeps white card-type text and later
            // visits stay on this branch.
            Constants.ivestorPINSuccess =  "end";

            label2.setText(this.getString(R.string.MyiVESTOR_pin_activated));
            tv_toolbar.setText(this.getString(R.string.MyiVESTOR_Card_Activation));

        }
        else
        {
            label2.setText(this.getString(R.string.MyiVESTOR_pin_changed));
            // In the reset case, line1 is removed and the weight sum is lowered to 3 so the
            // remaining weighted children share the row without it.
            LinearLayout linesLayout = itemView.findViewById(R.id.linesLayout);
            linesLayout.setWeightSum(3);
            TextView line1 = itemView.findViewById(R.id.line1);
            line1.setVisibility(View.GONE);

            tv_toolbar.setText(this.getString(R.string.MyiVESTOR_reset_pin));

        }



        toolbar = itemView.findViewById(R.id.toolbar);

        // Needs only itemView and the card statics, so it can run before the button is wired.
        setCardList();


        btn_done = itemView.findViewById(R.id.btn_done);
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the previous destination on the navigation back stack.
                Navigation.findNavController(getView()).navigateUp();
            }
        });

        return itemView;
    }


    private void setCardList() {

        mSlidingTabLayout = (TabLayout) itemView.findViewById(R.id.sliding_tabs);
        mViewPager =  itemView.findViewById(R.id.viewpager);

        List<CardInfoModel> cList = new ArrayList<>();
        // cardList and cardPosition must be set before this screen opens, or get throws
        // IndexOutOfBoundsException.
        cList.add(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition));

        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager(), cList);

        // Set up the ViewPager with the sections adapter.
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Builds one tab, titled from getPageTitle.
        mSlidingTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {

            }

            @Override
            public void onPageSelected(int position)
            {

            }

            @Override
            public void onPageScrollStateChanged(int state)
            {

            }
        });
    }

    // Adapter

    public class SectionsPagerAdapter extends FragmentPagerAdapter {

        public SectionsPagerAdapter(FragmentManager fm, List<CardInfoModel> cList) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // getItem is called to instantiate the fragment for the given page.
            CardInfoFragment tab2 = new CardInfoFragment();
            Bundle b2 = new Bundle();
            // CardInfoFragment reads this "pos" argument in onActivityCreated to pick the card to
            // draw.
            b2.putInt("pos", IVestorCardFragment.cardPosition);
            tab2.setArguments(b2);
            return tab2;

        }

        @Override
        public int getCount() {
            // A single page is shown, holding the card at cardPosition.
            return  1;


        }

        @Override
        public int getItemPosition(Object object) {
            // Forces the pager to recreate the page on notifyDataSetChanged instead of reusing it.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title is a space followed by the card number, for example " 1234".
            return " "+IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).CardNumber;
        }

    }


    /**
     * Dialog display and dismissal both go through the shared ProgressDialog singleton.
     */
    protected void showProgressDialog()
    {
        ProgressDialog.getInstance().displayProgressDialog(getActivity());
    }

    protected void dismissProgressDialog()
    {
        ProgressDialog.getInstance().dismissProgressDialog();
    }
}
