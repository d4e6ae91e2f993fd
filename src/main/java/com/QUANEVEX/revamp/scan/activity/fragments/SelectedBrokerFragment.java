/*
 * Fragment form of the selected-broker screen, using the same selected_broker_nd layout and the
 * same three views as SelectedBrokerActivity. After binding, it stores the locale's language code
 * and attaches click listeners to back, continue and title. Unlike the activity, it neither opens
 * another screen nor touches the shared skip flag.
 */
package com.QUANEVEX.revamp.scan.activity.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import java.util.Locale;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.QUANEVEX.R;

public class SelectedBrokerFragment extends Fragment {
    @BindView(R.id.continues)
    Button continues;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.back)
    TextView back;

    View itemView;
    String language;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Kept in itemView and later used as the binding root; attachToRoot stays false because
        // the fragment manager attaches the view to container.
        itemView = inflater.inflate(R.layout.selected_broker_nd, container, false);
        return itemView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,itemView);
        Locale locale_b = getResources().getConfiguration().locale;
        language = locale_b.getLanguage();


        back.setOnClickListener(view1 -> {
        });
        continues.setOnClickListener(view1 -> {
        });
        title.setOnClickListener(view1 -> {
        });
    }
}
