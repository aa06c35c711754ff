/*
 * Hosts the Boxing photo picker: it attaches a PhotoSelectFragment to the fragment container,
 * gives it the picker config and colours the status bar, then returns the picked media to the
 * caller as a RESULT_OK result. The base activity drives the flow through onCreateBoxingView and
 * onBoxingFinish.
 */
package com.yy.mobile.ui.widget.photopicker2.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.statusbar.util.InterconnectBizImpl;

import com.bilibili.boxing.AbsBoxingActivity;
import com.bilibili.boxing.AbsBoxingViewFragment;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;
import java.util.List;

public class PhotoSelectActivity extends AbsBoxingActivity {

    public PhotoSelectFragment mPickerFragment;

    @Override
    @NonNull
    public AbsBoxingViewFragment onCreateBoxingView(ArrayList<BaseMedia> medias) {
        // Looks up an existing fragment by tag first, so after recreation the restored one is
        // reused instead of a second one being added.
        mPickerFragment = (PhotoSelectFragment) getSupportFragmentManager().findFragmentByTag(PhotoSelectFragment.TAG);
        if (mPickerFragment == null) {
            mPickerFragment = (PhotoSelectFragment) PhotoSelectFragment.newInstance().setSelectedBundle(medias);
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, mPickerFragment, PhotoSelectFragment.TAG).commit();
        }
        return mPickerFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.boxing_activity_photo_select_layout);
        // Relies on onCreateBoxingView having set mPickerFragment during super.onCreate, so this
        // line must stay after that call.
        mPickerFragment.setPickerConfig(getBoxingConfig());
        InterconnectBizImpl.setupStatusBar(this);
        InterconnectBizImpl.setStatusBarColor(this, getResources().getColor(R.color.color_status_bar_yy));
    }

    @Override
    public void onBoxingFinish(Intent intent, @Nullable List<BaseMedia> medias) {
        setResult(RESULT_OK, intent);
        finish();
    }

    public void cancelSelect() {
        setResult(RESULT_OK);
        finish();
    }
}
