/*
 * Activity with one fragment container that shows frag_taxinfo_preinfo. The fragment is added in
 * onResume rather than in onCreate, and only if the container is empty.
 */
package com.QUANEVEX;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.QUANEVEX.revamp.frag_taxinfo_preinfo;

public class fatca_campaign_activity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fatca_campaign);
    }

    /**
     * Uses replace, so any fragment already in the container is swapped out. The commit runs
     * asynchronously on the main thread.
     */
    private void loadFragment() {
        Fragment currentframg = new frag_taxinfo_preinfo();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragmentContainerView, currentframg);
        fragmentTransaction.commit();
    }

    @Override
    protected void onResume() {
        // The fragment is added only when the container is empty, so returning to this activity
        // keeps the existing instance and its state.
        super.onResume();
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView) == null) {
            loadFragment();
        }
    }

    @Override
    public void onViewClicks(View view) {

    }
}
