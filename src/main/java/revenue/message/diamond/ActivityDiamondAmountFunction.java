/*
 * Maps a GetActivityDiamondResp to its amount for use in an RxJava chain. The DiamondApiImpl
 * passed in is only stored.
 */
package revenue.message.diamond;

import com.garvato.business.revenue.api.RemoteActivityDiamondApi;
import com.garvato.business.strategy.service.resp.GetActivityDiamondResp;

import io.reactivex.functions.Function;

public class ActivityDiamondAmountFunction implements Function<GetActivityDiamondResp, Long> {

	public final RemoteActivityDiamondApi.DiamondApiImpl callback;

	public ActivityDiamondAmountFunction(RemoteActivityDiamondApi.DiamondApiImpl callback) {
		this.callback = callback;

	}

	@Override
	public Long apply(GetActivityDiamondResp result) throws Exception {
		// Returns the amount as the response reports it, with no default value.
		return result.getAmount();
	}
}
