/*
 * Picks the stock avatar bitmap for a channel user from a role number and gender. The role and
 * gender are folded into one int key. The key is looked up in resIdCache for a drawable id, and
 * the decoded bitmap is kept in bitmapCache under the same key so later calls reuse it. resIdCache
 * is filled once when the class loads, so lookups never see it empty.
 */
package app.channel.mic;

import android.graphics.Bitmap;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.BitmapFactory;
import com.garvato.business.channel.ChannelUserInfo;
import com.ixnofen.R;

public class AvatarBitmaps {
    public static SparseArray<Bitmap> bitmapCache = new SparseArray<>();
    public static SparseArray<Integer> resIdCache = new SparseArray<>();

    // role keys; the girl variant of a role has bit 0x10000 set
    public static final int[] roleKeys = {
        25,
        65561,
        200,
        65736,
        100,
        65636,
        255,
        65791,
        88,
        65624,
        66,
        65602,
        175,
        65711,
        150,
        65686,
        230,
        65766,
        50,
        65586,
    };

    static {
        // Runs at class load, so every loadAvatar call finds the drawable ids already in place.
        initResIds();
    }

    public static void initResIds() {
        resIdCache.put(roleKeys[0], R.drawable.white_boy);
        resIdCache.put(roleKeys[1], R.drawable.white_girl);
        resIdCache.put(roleKeys[2], R.drawable.yellow_boy);
        resIdCache.put(roleKeys[3], R.drawable.yellow_girl);
        resIdCache.put(roleKeys[4], R.drawable.blue_boy);
        resIdCache.put(roleKeys[5], R.drawable.blue_girl);
        resIdCache.put(roleKeys[6], R.drawable.purple_boy);
        resIdCache.put(roleKeys[7], R.drawable.purple_girl);
        resIdCache.put(roleKeys[8], R.drawable.green_boy);
        resIdCache.put(roleKeys[9], R.drawable.green_girl);
        resIdCache.put(roleKeys[12], R.drawable.red_boy);
        resIdCache.put(roleKeys[13], R.drawable.red_girl);
        resIdCache.put(roleKeys[14], R.drawable.pink_boy);
        resIdCache.put(roleKeys[15], R.drawable.pink_girl);
        resIdCache.put(roleKeys[16], R.drawable.orange_boy);
        resIdCache.put(roleKeys[17], R.drawable.orange_girl);
    }

    /**
     * Role 150 is drawn with role 175's images, then goes through the shared lookup.
     */
    public static Bitmap getRoleAvatar(int role, boolean isMan) {
        if (role == 150) {
            role = 175;
        }
        return loadAvatar(role, isMan);
    }

    public static Bitmap loadAvatar(int role, boolean isMan) {
        // Roles below 25, including zero and negatives, use key 25. A female adds bit 0x10000, so
        // role 200 female gives key 65736 and the yellow_girl drawable.
        int key = Math.max(role, 25);
        if (!isMan) key |= 0x10000;
        Bitmap bitmap = bitmapCache.get(key);
        // A bitmap recycled elsewhere is decoded again and replaces the stale cache entry.
        if (bitmap == null || bitmap.isRecycled()) {
            // A key with no drawable id, such as female role 120 (key 65656), falls back to key
            // 25's id. The decoded copy is still cached under the requested key.
            int resId = resIdCache.get(key, resIdCache.get(25));
            bitmap = BitmapFactory.decodeResource(BasicConfig.getInstance().getAppContext().getResources(), resId);
            bitmapCache.put(key, bitmap);
        }
        return bitmap;
    }


    public static Bitmap getUserAvatar(@NonNull ChannelUserInfo userInfo) {
        return AvatarBitmaps.loadAvatar(userInfo.getRole(), userInfo.isMale());
    }

}
