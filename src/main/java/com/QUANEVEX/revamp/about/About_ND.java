/*
 * Builds the about screen from a generated view binding. It sets the title and back label, makes
 * back close the hosting activity, and fills six heading and text pairs from two string arrays,
 * index by index.
 */
package com.QUANEVEX.revamp.about;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.QUANEVEX.R;
import com.QUANEVEX.databinding.AboutNdBinding;
import com.QUANEVEX.utils.CommonMethods;

/**
 * About the exchange: six headed paragraphs under the screen's title.
 */
public class About_ND extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AboutNdBinding binding = AboutNdBinding.inflate(inflater, container, false);
        CommonMethods.setWindow(R.color.white, getActivity());

        binding.title.setText(getString(R.string.side_menu_about_us));
        binding.back.setText(getString(R.string.settings_back));
        // Back finishes the whole hosting activity rather than popping this fragment.
        binding.back.setOnClickListener(view -> requireActivity().finish());

        // Both arrays must hold at least six entries, or the indexing below throws. Entries past
        // the sixth are never shown, and titles[i] is always paired with texts[i].
        String[] titles = getResources().getStringArray(R.array.about_titles);
        String[] texts = getResources().getStringArray(R.array.about_texts);
        binding.one.setText(titles[0]);
        binding.oneDesc.setText(texts[0]);
        binding.two.setText(titles[1]);
        binding.twoDesc.setText(texts[1]);
        binding.three.setText(titles[2]);
        binding.threeDesc.setText(texts[2]);
        binding.four.setText(titles[3]);
        binding.fourDesc.setText(texts[3]);
        binding.five.setText(titles[4]);
        binding.fiveDesc.setText(texts[4]);
        binding.six.setText(titles[5]);
        binding.sixDesc.setText(texts[5]);
        return binding.getRoot();
    }
}
