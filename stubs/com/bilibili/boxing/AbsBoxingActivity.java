// Stand-in for Boxing (com.bilibili:boxing, not served): only the members this app calls; the picker screens are the app's own.
package com.bilibili.boxing;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;
import java.util.List;

/** The picker activity: makes its screen from the media already selected and ends with the pick. */
public abstract class AbsBoxingActivity extends FragmentActivity {
    private BoxingConfig mConfig;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mConfig = intent != null ? (BoxingConfig) intent.getSerializableExtra(Boxing.EXTRA_CONFIG) : null;
        if (mConfig == null) {
            mConfig = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        }
        ArrayList<BaseMedia> selected = intent != null
                ? (ArrayList<BaseMedia>) intent.getSerializableExtra(Boxing.EXTRA_SELECTED_MEDIA) : null;
        AbsBoxingViewFragment view = onCreateBoxingView(selected != null ? selected : new ArrayList<BaseMedia>());
        view.setPickerConfig(mConfig);
    }

    public BoxingConfig getBoxingConfig() {
        return mConfig;
    }

    public abstract AbsBoxingViewFragment onCreateBoxingView(ArrayList<BaseMedia> medias);

    public abstract void onBoxingFinish(Intent intent, List<BaseMedia> medias);
}
