/*
 * Reports the set-channel-template reply to ISydeDexClient listeners as onSetChannelTemplate,
 * sending true and response.data only when the reply exists and reports success.
 */
package app.sydedex.callback;

import app.core.CoreManager;

import com.yy.mobile.http2.callback.JsonCallback;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.api.SetChannelTemplateApiResult;

import okhttp3.Call;

/** callback for setChannelTemplate */
public class SetChannelTemplateCallback extends JsonCallback<SetChannelTemplateApiResult> {

	public final SydeDexChannelApi owner;

	/** 构造函数。 */
	public SetChannelTemplateCallback(SydeDexChannelApi owner) {
		this.owner = owner;
	}

	@Override
	public void onResponse(final SetChannelTemplateApiResult response) {
		if (response != null && response.isSuccess()) {
			CoreManager.notifyClients(ISydeDexClient.class,
					"onSetChannelTemplate", true, response.data);
		} else {
			// Any other reply gets false with null, the same arguments a transport error sends
			// after it is logged under setChannelTemplate.
			CoreManager.notifyClients(ISydeDexClient.class,
					"onSetChannelTemplate", false, null);
		}
	}

	@Override
	public void onError(Call call, Exception e) {
		MLog.error("setChannelTemplate:", e);
		CoreManager.notifyClients(ISydeDexClient.class,
				"onSetChannelTemplate", false, null);
	}
}
