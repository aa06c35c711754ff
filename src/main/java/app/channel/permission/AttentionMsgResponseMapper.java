/*
 * Passes on the data string from a GeneralResp as the result of the plain attention request in
 * SydeDexApiProvider. If that data is null, RxJava's map emits a NullPointerException as an error.
 */
package app.channel.permission;

import com.garvato.business.strategy.service.resp.GeneralResp;

import io.reactivex.functions.Function;

public class AttentionMsgResponseMapper
        implements Function<GeneralResp, String> {
    public final SydeDexApiProvider.YypSydeDexApi owner;

    public AttentionMsgResponseMapper(SydeDexApiProvider.YypSydeDexApi owner) {
        this.owner = owner;
    }

        @Override
        public String apply(GeneralResp generalResp) throws Exception {
            return generalResp.getData();
        }
    }
