package com.yy.mobile.ui.sydedex.channel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.sydedex.R;
import com.yy.mobile.ui.common.AbsStatusFragment;

public class NetworkErrorFragment extends AbsStatusFragment {

    /**
     * Any click on the error view comes through this listener; it retries only when the network is
     * strictly available.
     */
    private View.OnClickListener mSelfListener = new NetworkErrorFragment$1(this);

    public static NetworkErrorFragment newInstance(){
        return new NetworkErrorFragment();
    }

    public NetworkErrorFragment(){

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater lif = LayoutInflater.from(getActivity());
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View view = lif.inflate(R.layout.sydedex_fragment_network_error, container, false);
        view.setOnClickListener(mSelfListener);

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
