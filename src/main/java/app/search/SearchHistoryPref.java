/*
 * Persists the search history list in a private SharedPreferences file named "HisSearchWords",
 * through one shared instance. The count is stored under "Status_size" and each entry under
 * "Status_" plus its index. loadKeys reads back only as many slots as that count says.
 */
package app.search;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.pref.YSharedPref;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取搜索历史存储
 */
public class SearchHistoryPref extends YSharedPref {
    public static SearchHistoryPref sharedInstance;

    public SearchHistoryPref(SharedPreferences sharedPref) {
        super(sharedPref);
    }

    /**
     * Synchronized so concurrent first callers cannot create two instances over the same file.
     */
    public static synchronized SearchHistoryPref instance() {
        if (sharedInstance == null) {
            SharedPreferences sharedPref = BasicConfig.getInstance().getAppContext().getSharedPreferences("HisSearchWords", Context.MODE_PRIVATE);
            sharedInstance = new SearchHistoryPref(sharedPref);
        }
        return sharedInstance;
    }

    /**
     * 保存历史搜索列表
     */
    public void saveKeys(List<String> HisSearchKeys) {
        // Null input returns without writing, so the stored size and entries stay as they
        // were.
        if (HisSearchKeys == null) {
            return;
        }
        // For example, saving ["a","b"] writes size 2, "Status_0"="a" and "Status_1"="b"; an older
        // "Status_2" stays in the file, but loadKeys never reads it.
        putInt("Status_size", HisSearchKeys.size());
        for (int i = 0; i < HisSearchKeys.size(); i++) {
            remove("Status_" + i);
            putString("Status_" + i, HisSearchKeys.get(i));
        }
    }

    /**
     * 获取 保存历史搜索列表
     */
    public List<String> loadKeys() {
        List<String> HisSearchKeys = new ArrayList<>();
        // With no size stored the count defaults to 0, and an empty list is returned.
        int size = getInt("Status_size", 0);
        for (int i = 0; i < size; i++) {
            HisSearchKeys.add(getString("Status_" + i));
        }
        return HisSearchKeys;
    }

}
