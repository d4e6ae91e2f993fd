/*
 * Fragment page that inflates the cardactive_managecard_nd layout and binds it with ButterKnife,
 * keeping the root view in itemView.
 */
package com.QUANEVEX.revamp.wallet.activecard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.QUANEVEX.R;

public class ManageCardFragment extends Fragment {

    View itemView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves attaching the view to the container to the fragment manager.
        itemView = inflater.inflate(R.layout.cardactive_managecard_nd, container, false);
        ButterKnife.bind(this, itemView);

        return itemView;
    }


}
