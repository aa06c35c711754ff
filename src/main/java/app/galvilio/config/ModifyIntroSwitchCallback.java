/*
 * Turns the reply to the intro-switch update into one Maybe signal. A "0" result parses "data"
 * into a ChannelConfig and emits it. Other codes, and any JSON or parse exception, go to emitError
 * on the StrategyApiImpl reached through the subscriber's owner field.
 */
package app.galvilio.config;

import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.util.json.JsonParser;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.strategy.model.ChannelConfig;

import io.reactivex.MaybeEmitter;

import okhttp3.Call;

import org.json.JSONObject;

public class ModifyIntroSwitchCallback extends StringCallback {
  public final ModifyIntroSwitchSubscriber owner;
  public final MaybeEmitter emitter;

  public ModifyIntroSwitchCallback(ModifyIntroSwitchSubscriber owner, MaybeEmitter emitter) {
    this.owner = owner;
    this.emitter = emitter;
  }

  @Override
  public void onError(Call call, Exception e) {
    // Network failures skip a disposed emitter here rather than going through emitError.
    if (this.emitter.isDisposed()) {
      return;
    }

    this.emitter.onError(e);
  }

  @Override
  public void onResponse(String response) {
    MLog.info("ModifyIntroSwitchImpl", "modifyAnnounceSwitch response: %s", response);

    try {
      JSONObject json = new JSONObject(response);
      String code = json.getString("result");
      if ("0".equals(code)) {
        ChannelConfig config = JsonParser.parseJsonObject(json.getString("data"), ChannelConfig.class);
        // Checked after parsing because the subscriber may dispose while the request and parse
        // run.
        if (this.emitter.isDisposed()) {
          return;
        }

        this.emitter.onSuccess(config);
      } else {
        this.owner.owner.emitError(this.emitter, new Exception("modifyAnnounceSwitch failed code: " + code));
      }
    } catch (Exception e) {
      this.owner.owner.emitError(this.emitter, e);
    }

  }
}
