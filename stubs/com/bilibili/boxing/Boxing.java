// Stand-in for Boxing (com.bilibili:boxing, not served): only the members this app calls; the picker screens are the app's own.
package com.bilibili.boxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.bilibili.boxing.model.BoxingManager;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

/** Starts the app's picker activity with a config and reads back the picked media. */
public class Boxing {
    public static final String EXTRA_SELECTED_MEDIA = "com.bilibili.boxing.Boxing.selected_media";
    public static final String EXTRA_CONFIG = "com.bilibili.boxing.Boxing.config";
    public static final String EXTRA_RESULT = "com.bilibili.boxing.Boxing.result";

    private final BoxingConfig config;
    private Intent intent;

    private Boxing(BoxingConfig config) {
        this.config = config;
    }

    public static Boxing of(BoxingConfig config) {
        BoxingManager.getInstance().setBoxingConfig(config);
        return new Boxing(config);
    }

    public Boxing withIntent(Context context, Class<?> cls) {
        return withIntent(context, cls, null);
    }

    public Boxing withIntent(Context context, Class<?> cls, ArrayList<? extends BaseMedia> selectedMedias) {
        intent = new Intent(context, cls);
        intent.putExtra(EXTRA_CONFIG, config);
        if (selectedMedias != null && !selectedMedias.isEmpty()) {
            intent.putExtra(EXTRA_SELECTED_MEDIA, new ArrayList<BaseMedia>(selectedMedias));
        }
        return this;
    }

    public Intent getIntent() {
        return intent;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent, requestCode);
    }

    /** The media the picker returned, or null. */
    @SuppressWarnings("unchecked")
    public static ArrayList<BaseMedia> getResult(Intent data) {
        if (data == null) {
            return null;
        }
        Object result = data.getSerializableExtra(EXTRA_RESULT);
        return result instanceof ArrayList ? (ArrayList<BaseMedia>) result : null;
    }
}
