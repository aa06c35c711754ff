/*
 * Fetches recommended rooms and users for a scene through the protobuf service core. It also
 * records where the channel entry came from and when the recommendation tip was last dismissed.
 * Both fetches build a request with only the scene set, cast the response message to the expected
 * type and extract its list. They then retry through RetryHandler, subscribe on the io scheduler
 * and deliver on the main thread. The tip state lives in CommonPref as a millisecond timestamp, so
 * it persists beyond this object.
 */
package app.channel.recommend2;

import app.core.CoreBase;
import app.core.CoreManager;
import app.mapping.PbRequest;
import app.mapping.PbResponse;

import com.yy.mobile.util.pref.CommonPref;
import com.yy.mobile.util.retry.RetryHandler;
import com.yy.lorranex.common.proto.YypRecommend;
import com.garvato.business.channel.recommend.IChannelRecommendCore;
import com.garvato.business.ent.pb.IPbServiceCore;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChannelRecommendCoreImpl extends CoreBase implements IChannelRecommendCore {

    /**
     * Static, so the value is shared by every instance and written through the instance setter.
     */
    public static String enterChannelFrom;
    /**
     * Passed to each RetryHandler as the retry count.
     */
    private static final int RETRY_COUNT = 3;
    private static final String TAG = "ChannelRecommendCoreImp";
    @Override
    public void setEnterChannelFrom(String enterChannelFrom) {
        ChannelRecommendCoreImpl.enterChannelFrom = enterChannelFrom;
    }

    @Override
    public String getEnterChannelFrom() {
        return enterChannelFrom;
    }

    @Override
    public Maybe<List<YypRecommend.RecommendAmuseRoom>> getRecommendAmuseList(YypRecommend.RecommendScene scene) {

        YypRecommend.PbAmuseRoomRecommendReq amuseRoomRecommendReq = YypRecommend.PbAmuseRoomRecommendReq.newBuilder().setScene(scene).build();

        // If the message is not a PbAmuseRoomRecommendResp, the cast inside map fails, and that
        // error reaches retryWhen just as a request failure would.
        return CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(amuseRoomRecommendReq))
                .map((PbResponse reponse) -> ((YypRecommend.PbAmuseRoomRecommendResp)reponse.getMessage()).getRecommendListList())
                .retryWhen(new RetryHandler(RETRY_COUNT, TAG))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

    }

    @Override
    public Maybe<List<YypRecommend.AmuseRecommendUser>> getRecommendUserList(YypRecommend.RecommendScene scene) {
        YypRecommend.PbRecommendUserReq recommendUserReq = YypRecommend.PbRecommendUserReq.newBuilder().setScene(scene).build();
        return CoreManager.getCore(IPbServiceCore.class).request(new PbRequest(recommendUserReq))
                .map((PbResponse reponse) -> ((YypRecommend.PbRecommendUserResp)reponse.getMessage()).getUserListList())
                .retryWhen(new RetryHandler(RETRY_COUNT, TAG))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public void dismissTip() {
        // Stores the dismissal time read later by shouldShowTip.
        CommonPref.instance().putLong("K_CLOSE_RECOMMEND_TIP", System.currentTimeMillis());
    }

    @Override
    public boolean shouldShowTip() {
        // True once more than two days separate now from the last dismissal. Example: never
        // dismissed gives the default 0, so the gap is the full current epoch time and the tip
        // shows. Dismissed one day ago gives 86,400,000 ms, below the 172,800,000 ms limit, so it
        // stays hidden. abs also counts a stored time that lies in the future.
        return Math.abs(CommonPref.instance().getLong("K_CLOSE_RECOMMEND_TIP", 0) - System.currentTimeMillis()) > TimeUnit.DAYS.toMillis(2);
    }
}
