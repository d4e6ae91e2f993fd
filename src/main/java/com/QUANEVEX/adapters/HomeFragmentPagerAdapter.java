/*
 * Pages the home icons six to a page, creating one GridFragment per page with a 1-based page
 * number and the language.
 */
package com.QUANEVEX.adapters;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.QUANEVEX.dto.Icon;
import com.QUANEVEX.fragments.GridFragment;

import java.util.List;

public class HomeFragmentPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<Icon> iconList;
    private String language;


    public HomeFragmentPagerAdapter(FragmentManager fm, Context context, List<Icon> iconList,String language) {
        super(fm);
        this.context = context;
        this.iconList=iconList;
        this.language=language;
    }
    @Override
    public Fragment getItem(int position) {
        // Position 0 becomes page 1, so the fragment side counts pages from one.
        return GridFragment.newInstance(position+1,language);
    }

    @Override
    public int getCount() {
        try
        {
            // Example: 13 icons give 13 / 6.0 = 2.17, rounded up to 3 pages; a null list throws,
            // is logged and yields 0 pages.
            return (int) Math.ceil(iconList.size()/6.0f);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return 0;
    }

}
