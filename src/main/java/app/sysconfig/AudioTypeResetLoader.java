/*
 * Reads the "after_record_reset_audio_type" system config and emits it as a Boolean Maybe that
 * always succeeds.
 */
package app.sysconfig;

import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.api.ConfigInfo;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

public class AudioTypeResetLoader implements MaybeOnSubscribe<Boolean> {

    public final SystemConfigCore2 configSource;

    public AudioTypeResetLoader(SystemConfigCore2 configSource) {
        this.configSource = configSource;
    }

    @Override
    public void subscribe(MaybeEmitter<Boolean> emitter) throws Exception {
        ConfigInfo configInfo = configSource.getConfig("after_record_reset_audio_type");
        // The result is true only when the value is exactly "1"; a missing config or a null or
        // other value gives false.
        if (configInfo != null) {
            MLog.info("SystemConfigCore", "resetAudioType value:" + configInfo.getConfigValue());
            emitter.onSuccess("1".equals(configInfo.getConfigValue()));
        } else {
            emitter.onSuccess(false);
        }
    }
}
