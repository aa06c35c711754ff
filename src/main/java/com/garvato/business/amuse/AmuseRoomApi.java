/*
 * Serves the paged room-list query through two IAmuseApi handlers: an HTTP one that feeds a
 * subscriber and maps its raw result, and a Yyp one that builds a request object and sends it
 * through the shared YypRequestCenter. The two getters override FitApiBase, and each creates its
 * handler on first use and hands back that same instance afterwards. Both handlers return a Maybe
 * carrying one PiazzaMoreFunnyChannel page.
 */
package com.garvato.business.amuse;

import app.amuse.FunnyChannelResultMapper;
import app.amuse.PiazzaMoreFunnyChannelSubscriber;
import app.amuse.QueryFunnyChannelMapper;
import app.galvilio.config.FitApiBase;
import app.galvilio.config.StrategyApiBase;
import app.galvilio.config.YypRequestCenter;

import com.yy.mobile.util.DontProguardClass;
import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannel;
import com.garvato.business.strategy.service.req.QueryFunnyChannelReq;

import io.reactivex.Maybe;
import com.garvato.business.strategy.service.resp.QueryFunnyChannelResp;

@DontProguardClass
public class AmuseRoomApi extends FitApiBase<IAmuseApi> {
  public IAmuseApi mHttpApi;

  public IAmuseApi mYypApi;

  @Override
  public IAmuseApi getHttpHandler() {
    // The null check builds the handler once; later calls return the cached instance.
    if (mHttpApi == null) {
      mHttpApi = new HttpAmuseApi();
    }
    return mHttpApi;
  }

  @Override
  public IAmuseApi getYypHandler() {
    // Built lazily in the same way as the HTTP handler.
    if (mYypApi == null) {
      mYypApi = new YypAmuseApi();
    }
    return mYypApi;
  }

  /**
   * Declared as an inner non-static class, so each instance keeps a reference to its enclosing
   * AmuseRoomApi.
   */
  public final class HttpAmuseApi extends StrategyApiBase implements IAmuseApi {

    @Override
    public Maybe<PiazzaMoreFunnyChannel> queryFunnyChannel(int typeId, int lastScore, int lastAreaNum, int pageSize) {
      // Maybe.create defers the work until subscription; the subscriber takes pageSize before
      // lastAreaNum, the reverse of this method's order, and FunnyChannelResultMapper converts
      // what it emits.
      return Maybe.create(new PiazzaMoreFunnyChannelSubscriber(this, typeId, lastScore, pageSize, lastAreaNum))
          .map(new FunnyChannelResultMapper(this));
    }
  }

  public final class YypAmuseApi implements IAmuseApi {
    @Override
    public Maybe<PiazzaMoreFunnyChannel> queryFunnyChannel(int typeId, int lastScore, int lastAreaNum, int pageSize) {
      QueryFunnyChannelReq funnyChannelReq = new QueryFunnyChannelReq();
      QueryFunnyChannelReq.Data data = new QueryFunnyChannelReq.Data();
      // Copies the paging arguments into the request body, with pageSize going into the size
      // field.
      data.typeId = typeId;
      data.lastScore = lastScore;
      data.size = pageSize;
      data.lastAreaNum = lastAreaNum;
      // Every request carries the same fixed vers string.
      data.vers = "7.17.7";
      funnyChannelReq.setData(data);
      // Sends through the single YypRequestCenter instance and converts the typed response into a
      // page with QueryFunnyChannelMapper.
      return YypRequestCenter.getInstance()
          .<QueryFunnyChannelReq, QueryFunnyChannelResp>sendRequest2(funnyChannelReq)
          .map(new QueryFunnyChannelMapper(this));
    }
  }

  public static final String TAG = "AmuseRoomApi";
}
