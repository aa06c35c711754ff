package com.yy.mobile.ui.setting;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.duowan.sydedex.R;
import com.yy.mobile.StartedAppTestBase;
import com.yy.mobile.util.pref.CommonPref;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The system permission list shows, of the permissions that the saved system config lists, those the app holds;
 * without a config it shows its empty view.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.INSTRUMENTATION_TEST)
public class PermissionListActivityTest extends StartedAppTestBase {

    @Test
    public void listsTheConfiguredPermissionsTheAppHolds() throws Exception {
        Activity empty = startAfterConsent(PermissionListActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.empty_layout).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.recycleView).getVisibility());

        JSONArray permissions = new JSONArray()
                .put(permission(Manifest.permission.CAMERA, "相机", "扫码时使用"))
                .put(permission(Manifest.permission.RECORD_AUDIO, "麦克风", "开麦时使用"));
        String commonConfig = new JSONObject().put("systemPermissionManager", permissions.toString()).toString();
        JSONObject config = new JSONObject().put("configKey", "android_common_config").put("configValue", commonConfig);
        CommonPref.instance().putString("k_system_config",
                new JSONObject().put("data", new JSONObject().put("android_common_config", config)).toString());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);

        Activity screen = startAfterConsent(PermissionListActivity.class);
        RecyclerView list = screen.findViewById(R.id.recycleView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.empty_layout).getVisibility());
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1000, 2000);
        });
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.getChildAt(0);
        assertEquals("相机", ((TextView) row.findViewById(R.id.item_permission_name)).getText().toString());
        assertEquals("扫码时使用", ((TextView) row.findViewById(R.id.item_permission_describe)).getText().toString());
    }

    private static JSONObject permission(String name, String title, String describe) throws Exception {
        return new JSONObject().put("permissionName", name).put("permissionTitle", title).put("describe", describe).put("resource", "");
    }
}
