/*
 * Shows the broker list from the profile reply that MainProfileDashBoard keeps in its static EData
 * field, using BrokerInfoRecyclerAdapter with the static lang value as a vertical list inside the
 * frag_brokerinfo layout.
 */
package com.QUANEVEX.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.QUANEVEX.R;

public class BrokerInfoFragment extends Fragment {

    View                    itemView;
    RecyclerView            rv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        itemView = inflater.inflate(R.layout.frag_brokerinfo, container, false);

        rv = itemView.findViewById(R.id.rv);

        // If EData has not arrived yet or any link in the chain is null, the exception is caught
        // and printed, and the view is returned with no adapter, so the list stays empty.
        try {
            BrokerInfoRecyclerAdapter mAdapter = new BrokerInfoRecyclerAdapter(getActivity(),MainProfileDashBoard.EData.getData().getMyProfileInfo().brokerList,MainProfileDashBoard.lang);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());

            rv.setHasFixedSize(true);
            rv.setLayoutManager(mLayoutManager);
            rv.setAdapter(mAdapter);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }


        return itemView;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
