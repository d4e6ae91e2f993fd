package com.QUANEVEX.revamp.setting;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.QUANEVEX.R;
import com.QUANEVEX.revamp.DashboardActivity_REVAMP;
import com.QUANEVEX.revamp.full_screen_activity;
import com.QUANEVEX.utils.CommonMethods;
import com.QUANEVEX.utils.Constants;

import java.util.Locale;

/**
 * Settings: the app's language (English or Arabic) and deleting the account. A new language is
 * saved for the splash to apply on each start and the home screen opens again in it, with the
 * settings on top.
 */
public class Settings_ND extends Fragment {

    View itemView;
    String language;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.settings_nd, container, false);
        CommonMethods.setWindow(R.color.white, getActivity());
        language = getResources().getConfiguration().locale.getLanguage();

        TextView back = itemView.findViewById(R.id.back);
        back.setOnClickListener(view -> {
            // Over the home screen it was added to the back stack; on its own screen it is the
            // only content.
            if (getParentFragmentManager().getBackStackEntryCount() > 0) {
                getParentFragmentManager().popBackStack();
            } else {
                requireActivity().finish();
            }
        });

        TextView languageSwitch = itemView.findViewById(R.id.languageSwitch);
        languageSwitch.setText(language.equals("ar") ? getString(R.string.language_english) : getString(R.string.arabic));
        languageSwitch.setOnClickListener(view -> switchLanguage());

        TextView deleteAccount = itemView.findViewById(R.id.deleteAccount);
        deleteAccount.setOnClickListener(view -> {
            Intent intent = new Intent(getActivity(), full_screen_activity.class);
            intent.putExtra("fragmentName", "frag_delete_account");
            startActivity(intent);
        });
        return itemView;
    }

    private void switchLanguage() {
        String selected = language.equals("ar") ? "en" : "ar";
        CommonMethods.saveSharedPreference(requireContext(), "language", selected);
        Constants.languageForWebViews = selected;
        Configuration config = getResources().getConfiguration();
        config.setLocale(new Locale(selected));
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        Intent intent = new Intent(getActivity(), DashboardActivity_REVAMP.class);
        intent.putExtra("screen", "settings");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        requireActivity().finish();
    }
}
