/*
 * Reads the "tab_icon_config_new" system config and parses its JSON value into a list of
 * TabIconConfig, emitted as a Maybe.
 */
package app.sysconfig;

import com.yy.mobile.util.StringUtils;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.config.TabIconConfig;
import com.garvato.business.sydedex.api.ConfigInfo;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.List;

public class TabIconConfigLoader implements MaybeOnSubscribe<List<TabIconConfig>> {

    public final SystemConfigCore2 configSource;

    public TabIconConfigLoader(SystemConfigCore2 configSource) {
        this.configSource = configSource;
    }

    @Override
    public void subscribe(MaybeEmitter<List<TabIconConfig>> emitter) throws Exception {
        ConfigInfo configInfo = configSource.getConfig("tab_icon_config_new");
        List<TabIconConfig> result = null;
        // A missing config or an empty value skips parsing, leaving result null.
        if (configInfo != null && !StringUtils.isEmpty(configInfo.getConfigValue())) {
            try {
                //解析配置中的json字符串
                result = JsonParser.parseJsonList(configInfo.getConfigValue(), TabIconConfig.class);
                MLog.info("SystemConfigCore", "parse TabIconConfig suc");
            } catch (Exception e) {
                MLog.error("SystemConfigCore", "parse TabIconConfig err:", e);
            }
        }
        // Every case without a parsed list, including a parser returning null, ends in onError,
        // never onComplete, so subscribers must handle the error path.
        if (result != null) {
            emitter.onSuccess(result);
        } else {
            emitter.onError(new Throwable("no json data"));
        }
    }
}
