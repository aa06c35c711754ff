/*
 * Sends one GET request to the intro-switch endpoint each time the Maybe is subscribed. The
 * request carries the current top and sub channel ids, the requested switch value and the user id.
 * Its callback delivers the parsed ChannelConfig, or the error, to the same emitter.
 */
package app.galvilio.config;

import app.sydedex.uri.SydeDexUrls;
import app.core.CoreManager;

import com.yy.mobile.http2.HttpManager;
import com.garvato.business.strategy.model.ChannelConfig;

import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;

import java.util.HashMap;
import java.util.Map;

public class ModifyIntroSwitchSubscriber implements MaybeOnSubscribe<ChannelConfig> {
  public final StrategyApiImpl owner;
  public final int modifySwitch;

  public ModifyIntroSwitchSubscriber(StrategyApiImpl owner, int modifySwitch) {
    this.owner = owner;
    this.modifySwitch = modifySwitch;
  }

  @Override
  public void subscribe(MaybeEmitter<ChannelConfig> emitter) throws Exception {
    String url = SydeDexUrls.appBaseUrl().concat("saveOrUpdateModifyIntroSwitch.action");
    Map<String, String> params = new HashMap<>();
    // Channel and user ids are read at subscribe time, so a Maybe created earlier still sends the
    // values current when it is subscribed.
    params.put("topSid", String.valueOf(CoreManager.getSydeDexCore().getCurrentTopSid()));
    params.put("subSid", String.valueOf(CoreManager.getSydeDexCore().getCurrentSubSid()));
    params.put("modifyIntroSwitch", String.valueOf(this.modifySwitch));
    params.put("uid", String.valueOf(CoreManager.getAuthCore().getUserId()));
    HttpManager.getInstance().get().url(url).param(params)
            .build().execute(new ModifyIntroSwitchCallback(this, emitter));
  }
}
