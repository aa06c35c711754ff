package abtest;

import android.content.Context;
import android.content.SharedPreferences;

import com.yy.hiidostatis.config.ABNameDefine;

import java.util.HashMap;
import java.util.Map;

public final class AbTestConfig {
  private static final String AB_TEST_CONFIG_NAME = "ab_test_config";
  private static final String AB_TEST_CONFIG_KEY = "ab_test_config";

  public static AbTestConfig instance = new AbTestConfig();

  public static boolean loaded = false;

  public volatile Map<String, Integer> configs = new HashMap<String, Integer>();

  public final synchronized void loadConfig(Context context) {
    if (loaded)
      return;

    try {
      SharedPreferences sp =
          context.getSharedPreferences(AB_TEST_CONFIG_NAME,
              context.MODE_MULTI_PROCESS | context.MODE_PRIVATE);
      String config = sp.getString(AB_TEST_CONFIG_KEY, null);
      if (config != null) {
        // entries look like "name=value;name=value"
        String[] values = config.split(";");
        for (String item : values) {
          try {
            String[] keyValue = item.split("=");
            if (keyValue.length == 2) {
              int value = Integer.parseInt(keyValue[1]);
              configs.put(keyValue[0], value);
            }
          } catch (Throwable e) {
            e.printStackTrace();
          }
        }
      }
      loaded = true;
    } catch (Throwable e) {
      e.printStackTrace();
    }
  }

  public static void init(Context context) {
    instance.loadConfig(context);
  }

  public static AbTestConfig getInstance() {
    return instance;
  }

  public static boolean isEnabled(ABNameDefine abNameDefine) {
    Integer flag = getInstance().configs.get(abNameDefine.getName());
    if (flag == null)
      return abNameDefine.getDefaultValue() == 2;
    return flag == 2;
  }
}
