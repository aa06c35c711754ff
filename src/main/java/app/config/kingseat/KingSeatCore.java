/*
 * Fetches, holds and watches the current channel's ChannelBoss through the protobuf service core.
 * getChannelKingSeat requests it by the current channel's topSid, and
 * registerChannelKingSeatChanged maps each pushed broadcast to it. setChannelKingSeat sends
 * amount, sid and validDate and returns the raw response. currentBoss is only a holder: none of
 * the request or push methods writes it, so callers must store results through
 * setCurrentKingSeatUser.
 */
package app.config.kingseat;

import app.mapping.PbRequest;
import app.mapping.PbResponse;
import app.core.CoreBase;
import app.core.CoreManager;

import com.yy.lorranex.common.proto.YypSyRoomplay;
import com.garvato.business.channel.ChannelInfo;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.kingseat.IKingSeatCore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Function;

public class KingSeatCore extends CoreBase implements IKingSeatCore {
	public YypSyRoomplay.ChannelBoss currentBoss;

	@Override
	public io.reactivex.Maybe<YypSyRoomplay.ChannelBoss> getChannelKingSeat() {
		// If no channel info is current and this returns null, reading topSid throws before any
		// request is sent.
		ChannelInfo currentChannelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
		YypSyRoomplay.PbYypGetChannelBossReq request =
				YypSyRoomplay.PbYypGetChannelBossReq.newBuilder().setSid(currentChannelInfo.topSid).build();
		// observeOn comes before map, so the cast runs on the main thread. A message of another
		// type fails the cast, and RxJava passes that exception to the subscriber as an error.
		return CoreManager.getCore(IPbServiceCore.class)
				.request(new PbRequest(request))
				.observeOn(AndroidSchedulers.mainThread())
				.map((Function<PbResponse, YypSyRoomplay.ChannelBoss>) pbResponse ->
						((YypSyRoomplay.PbYypGetChannelBossResp) pbResponse.getMessage()).getChannelBoss());
	}

	@Override
	public YypSyRoomplay.ChannelBoss getCurrentKingSeatUser() {
		return this.currentBoss;
	}

	@Override
	public io.reactivex.Flowable<YypSyRoomplay.ChannelBoss> registerChannelKingSeatChanged() {
		// Here map comes before observeOn, so the cast runs on the thread the push arrives on, and
		// only delivery moves to the main thread.
		return CoreManager.getCore(IPbServiceCore.class)
				.addPushObserver(YypSyRoomplay.PbYypChannelBossBC.class)
				.map(pushMessage -> ((YypSyRoomplay.PbYypChannelBossBC) pushMessage.getData()).getChannelBoss())
				.observeOn(AndroidSchedulers.mainThread());
	}

	@Override
	public io.reactivex.Maybe<PbResponse> setChannelKingSeat(long amount, int validDate) {
		ChannelInfo currentChannelInfo = CoreManager.getSydeDexCore().getCurrentChannelInfo();
		YypSyRoomplay.PbYypSetChannelBossConfigReq request = YypSyRoomplay.PbYypSetChannelBossConfigReq.newBuilder()
				.setAmount(amount)
				.setSid(currentChannelInfo.topSid)
				.setValidDate(validDate)
				.build();
		// With no observeOn, subscribers get the response on whatever thread the service core
		// emits it.
		return CoreManager.getCore(IPbServiceCore.class)
				.request(new PbRequest(request));
	}

	@Override
	public void setCurrentKingSeatUser(YypSyRoomplay.ChannelBoss kingSeatUid) {
		this.currentBoss = kingSeatUid;
	}
}
