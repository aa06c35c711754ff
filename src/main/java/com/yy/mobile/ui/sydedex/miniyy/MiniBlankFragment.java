package com.yy.mobile.ui.sydedex.miniyy;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

public class MiniBlankFragment extends MiniYYFragment {

    public TextView btnBack2YY;

    public MiniBlankFragment(Context aContext) {
        super(aContext);
    }

    @Override
    public View onCreateView() {
        // The header is hidden for the blank page. Its back button leads through
        // MiniBlankFragment$1 to backSydeDex.
        hideHead();
        View v = LayoutInflater.from(getContext()).inflate(R.layout.yyt_fragment_default, null);
        btnBack2YY = (TextView) v.findViewById(R.id.btnBack2YY);
        btnBack2YY.setOnClickListener(new MiniBlankFragment$1(this));
        return v;
    }
}
