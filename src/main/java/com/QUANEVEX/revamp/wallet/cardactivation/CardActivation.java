/*
 * Shows the card at cardPosition in IVestorCardFragment's static cardList as a one-page tabbed
 * pager. Beside it are the user's masked phone and email, and a button that navigates to the card
 * reset destination. onCreateView inflates the layout, sets the shared cardActionType to "set",
 * builds the pager through setCardList, then reads the stored profile for the contact fields. The
 * single page is a CardInfoFragment that gets the card index through its "pos" argument.
 */
package com.QUANEVEX.revamp.wallet.cardactivation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.QUANEVEX.dto.Table;
import com.QUANEVEX.revamp.wallet.IVestorCardFragment;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;
import com.QUANEVEX.utils.ProgressDialog;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class CardActivation extends Fragment {

    SectionsPagerAdapter mSectionsPagerAdapter;
    Toolbar toolbar;
    TabLayout mSlidingTabLayout;
    ViewPager mViewPager;
    Button btn_activate;
    TextView email, phone;
    View itemView;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.card_activiation, container, false);
        // CardInfoFragment reads this shared static: a non-empty action type gives the card-type
        // label white text.
        IVestorCardFragment.cardActionType =  "set";
        toolbar = itemView.findViewById(R.id.toolbar);
        Constants.ivestorPINSuccess.equals("");

        // Must follow the inflate above, since setCardList looks its views up in itemView.
        setCardList();


        btn_activate = itemView.findViewById(R.id.btn_activate);
        btn_activate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getView() is the view this method returns, so it exists by the time a click
                // arrives.
                Navigation.findNavController(getView()).navigate(R.id.action_cardActivation_to_card_reset);
            }
        });


        email = (TextView) itemView.findViewById(R.id.email);
        phone = (TextView) itemView.findViewById(R.id.phone);

        // The profile is loaded from storage under the key "profile". The phone shown is its
        // PHONE2 value, passed through the masking helper.
        Table EData = (Table) CommonMethods.retrieveObject(getActivity(), "profile", new Table());
        phone.setText(CommonMethods.phoneMaskingFN(EData.getPHONE2()));

        email.setText(CommonMethods.emailMaskingFN(EData.getEmail()));


        return itemView;
    }

    private void setCardList() {

        mSlidingTabLayout = (TabLayout) itemView.findViewById(R.id.sliding_tabs);
        mViewPager =  itemView.findViewById(R.id.viewpager);

        List<CardInfoModel> cList = new ArrayList<>();
        // Only the card at cardPosition goes into the list. Both statics must be set before this
        // fragment is created, or get throws IndexOutOfBoundsException.
        cList.add(IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition));

        mSectionsPagerAdapter = new SectionsPagerAdapter(getChildFragmentManager(), cList);

        // Set up the ViewPager with the sections adapter.
        mViewPager.setAdapter(mSectionsPagerAdapter);
        // Tabs are created from the adapter's pages and titled by getPageTitle, so this gives one
        // tab showing the card number.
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
            // The page looks the card up again by this index in
            // CardInfoFragment.onActivityCreated.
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
            // POSITION_NONE makes the pager drop and recreate the page whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Prefixes a space: for example, CardNumber "1234" gives the title " 1234".
            return " "+IVestorCardFragment.cardList.get(IVestorCardFragment.cardPosition).CardNumber;
        }

    }


    /**
     * Both dialog helpers go through the shared ProgressDialog singleton.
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
