/*
 * Serves funny-channel queries by handing each call to the API that RequestCenter2 returns for
 * AmuseRoomApi, with no caching, timeout or fallback added here.
 */
package app.amuse;

import app.core.CoreBase;
import app.galvilio.config.RequestCenter2;

import com.garvato.business.amuse.AmuseRoomApi;
import com.garvato.business.amuse.IAmuseApi;
import com.garvato.business.amuse.bean.PiazzaMoreFunnyChannel;

import io.reactivex.Maybe;

/**
 * 娱乐唱玩business实现类. <br>
 */
public class AmuseApiImpl extends CoreBase implements IAmuseApi {


    /**
     * Looks up the API on every call, so a change in what RequestCenter2 returns applies to the
     * next query.
     */
    @Override
    public Maybe<PiazzaMoreFunnyChannel> queryFunnyChannel(final int typeId, final int lastScore, final int size, final int lastAreaNum) {
        return RequestCenter2.getInstance().getApi(AmuseRoomApi.class).queryFunnyChannel(typeId, lastScore, size, lastAreaNum);
    }
}
