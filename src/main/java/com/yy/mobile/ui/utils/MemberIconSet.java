/*
 * Slices one horizontal strip image into square member icons and caches them in SparseArrays keyed
 * by member code, where the FEMALE bit selects the female variant. The strip is decoded lazily
 * from getIcon when a map is empty, and filling and reading the maps share one lock. getName maps
 * a plain member code to a display title.
 */
package com.yy.mobile.ui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.view.WindowManager;

import com.duowan.sydedex.R;
import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;

/**
 * 工会成员图标集
 */
public class MemberIconSet {
    /**
     * Bit 16 lies above every code in the table, so OR-ing it in never clashes with a plain code:
     * 200 | FEMALE is 65736.
     */
    public static final int FEMALE = 1 << 16;//女性标识

    public static final int DEF_ICON_SIZE = 28;
    public static final int DEF_ICON_SIZE_BIG = 60;
    public static final int DEF_ICON_DPI = 320;

    /**
     * Guards the icon maps while they are filled and read.
     */
    private static Object sMemberMapLock = new Object();
    private static SparseArray<Bitmap> sMemberMap = new SparseArray<>();//member icon map
    private static SparseArray<Bitmap> sMemberMapBig = new SparseArray<>();//big icon map

    /**
     * 成员type，顺序对应图标图中从左到右的位置
     */
    private static final int[] sMemberCodes = new int[] {
            25,
            25 | FEMALE,
            200,
            200 | FEMALE,
            100,
            100 | FEMALE,
            255,
            255 | FEMALE,
            88,
            88 | FEMALE,
            66,
            66 | FEMALE,
            175,
            175 | FEMALE,
            150,
            150 | FEMALE,
            230,
            230 | FEMALE,
            50,
            50 | FEMALE,
    };

    private static void create(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Keeps the decoded strip at its pixel size so the slice offsets below are source pixels;
        // RGB_565 drops alpha and uses two bytes per pixel.
        opts.inScaled = false;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;

        create(context, R.drawable.img_members_list, DEF_ICON_SIZE, opts, dm, sMemberMap);
    }

    private static void create(Context context, int res, int size, BitmapFactory.Options opts, DisplayMetrics dm, SparseArray<Bitmap> map) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), res, opts);
        if (bitmap != null) {
            final int bmpWidth = bitmap.getWidth();
            // Icons are square and placed side by side: icon i starts at x = i * iconSize, so with
            // size 28 the fourth entry, 200 | FEMALE, starts at x = 84.
            final int iconSize = Math.min(size, bmpWidth);

            final int total = sMemberCodes.length;
            int x;
            synchronized (sMemberMapLock) {
                for (int i = 0; i < total; i++) {
                    x = i * iconSize;
                    try {
                        if (x + iconSize > bmpWidth) {
                            MLog.error(MemberIconSet.class, String.format("idx: %d, x: %d, width: %d, bmpWidth: %d", i, x, iconSize, bmpWidth));
                        }
                        Bitmap icon = Bitmap.createBitmap(bitmap, x, 0, iconSize, iconSize);
                        icon.setDensity(DEF_ICON_DPI);
                        // The slice position decides the key, so the order of sMemberCodes must
                        // match the image from left to right.
                        map.put(sMemberCodes[i], icon);
                    } catch (OutOfMemoryError ex) {
                        MLog.error(MemberIconSet.class, "MemberIconSet OutOfMemoryError bitmap error.", ex);
                        // Stops slicing when memory runs out; icons already cut stay in the map,
                        // and missing codes fall back in getIcon.
                        break;
                    }
                }
            }
            // The full strip is released once slicing ends, however many icons were cut.
            bitmap.recycle();
        }
    }

    @Deprecated
    public static Bitmap getIcon(int memberType, boolean isMale, boolean isBig) {
        if (sMemberMap.size() == 0 || sMemberMapBig.size() == 0) {
            create(BasicConfig.getInstance().getAppContext());
        }
        if (!isMale) {
            // Female lookups use the code with the FEMALE bit, so 100 becomes 65636.
            memberType |= FEMALE;
        }
        Bitmap bitmap;
        synchronized (sMemberMapLock) {
            if (isBig) {
                bitmap = sMemberMapBig.get(memberType);
            } else {
                bitmap = sMemberMap.get(memberType);
            }
        }
        // 找不到时退回默认图标；默认图标也没有时返回 null，避免无限递归
        return bitmap == null && (memberType & ~FEMALE) != 25 ? getIcon(25, isMale, isBig) : bitmap;
    }

    @Deprecated
    public static String getName(int memberType) {
        String name;

        // Codes are matched without the FEMALE bit; a code with that bit set, or any code not
        // listed, gets the default title.
        switch (memberType) {
            case 255:
                name = "会长";
                break;
            case 150:
            case 175:
                name = "子频道管理";
                break;
            case 200:
                name = "管理";
                break;
            case 100:
                name = "会员";
                break;
            case 230:
                name = "VP ";
                break;
            case 66:
            case 88:
                name = "嘉宾";
                break;
            default:
                name = "游客";
                break;
        }

        return name;
    }

}
