/*
 * Supplies the IChannelMedalApi that RequestCenter2 hands to ChannelMedalCore. The HTTP handler
 * delegates to the Yyp handler, so both return the same inner instance, which is created on first
 * use and then reused. Each query builds a request object, sends it through
 * YypRequestCenter.sendRequest2 with the matching response type, and maps the response with a
 * mapper. Each mapper turns null data into an empty collection.
 */
package app.channel.medal;

import app.galvilio.config.FitApiBase;
import app.galvilio.config.YypRequestCenter;

import com.garvato.business.channel.medal.IChannelMedalApi;
import com.garvato.business.channel.medal.bean.ChannelMedal;
import com.garvato.business.channel.medal.service.GetMedalOtherUserMutiChannelReq;
import com.garvato.business.channel.medal.service.GetMedalUserChannelReq;
import com.garvato.business.strategy.service.resp.GetMedalOtherUserMutiChannelResp;
import com.garvato.business.strategy.service.resp.GetMedalUserChannelResp;

import io.reactivex.Maybe;

import java.util.List;
import java.util.Map;

public class ChannelMedalHttpApi extends FitApiBase<IChannelMedalApi> {

    public IChannelMedalApi channelMedalApi;

    @Override
    public IChannelMedalApi getHttpHandler() {
        // HTTP requests go to the same Yyp-backed implementation.
        return getYypHandler();
    }

    @Override
    public IChannelMedalApi getYypHandler() {
        if(channelMedalApi == null){
            channelMedalApi = new ChannelMedalApiImpl();
        }
        return channelMedalApi;
    }

    final class ChannelMedalApiImpl implements IChannelMedalApi {
        @Override
        public Maybe<List<ChannelMedal>> queryMyChannelMedal() {
            // No fields are set on the request before it is sent.
            GetMedalUserChannelReq sendObj = new GetMedalUserChannelReq();
            return YypRequestCenter.getInstance().<GetMedalUserChannelReq, GetMedalUserChannelResp>sendRequest2(sendObj)
                    .map(new UserChannelMedalMapper(this));
        }

        @Override
        public Maybe<Map<Long, List<ChannelMedal>>> queryOnlineChannelMedal() {
            GetMedalOtherUserMutiChannelReq sendObj = new GetMedalOtherUserMutiChannelReq();
            // The response type parameter makes sendRequest2 yield
            // GetMedalOtherUserMutiChannelResp for OnlineChannelMedalMapper.
            return YypRequestCenter.getInstance().<GetMedalOtherUserMutiChannelReq, GetMedalOtherUserMutiChannelResp>sendRequest2(sendObj)
                    .map(new OnlineChannelMedalMapper(this));
        }
    }

}
