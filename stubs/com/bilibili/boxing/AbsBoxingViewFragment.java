// Stand-in for Boxing (com.bilibili:boxing, not served): only the members this app calls; the picker screens are the app's own.
package com.bilibili.boxing;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;
import java.util.List;

/** The picker's screen (the app's subclass draws it); onFinish hands the picked media back. */
public abstract class AbsBoxingViewFragment extends Fragment {
    private BoxingConfig mPickerConfig;
    private ArrayList<BaseMedia> mSelectedMedias;

    public final AbsBoxingViewFragment setSelectedBundle(ArrayList<BaseMedia> selectedMedias) {
        mSelectedMedias = selectedMedias;
        return this;
    }

    public ArrayList<BaseMedia> getSelectedMedias() {
        return mSelectedMedias;
    }

    public void setPickerConfig(BoxingConfig config) {
        mPickerConfig = config;
    }

    public BoxingConfig getBoxingConfig() {
        return mPickerConfig;
    }

    /** Ends the pick with these media: the activity gets them in its result intent. */
    public void onFinish(List<BaseMedia> medias) {
        Intent intent = new Intent();
        ArrayList<BaseMedia> result = medias == null ? new ArrayList<BaseMedia>() : new ArrayList<>(medias);
        intent.putExtra(Boxing.EXTRA_RESULT, result);
        Activity activity = getActivity();
        if (activity instanceof AbsBoxingActivity) {
            ((AbsBoxingActivity) activity).onBoxingFinish(intent, result);
        }
    }
}
