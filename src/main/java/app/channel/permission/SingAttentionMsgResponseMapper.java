/*
 * Passes on the data string from a GeneralResp as the result of the sing attention request in
 * SydeDexApiProvider. If that data is null, RxJava's map emits a NullPointerException as an error.
 */
package app.channel.permission;

import com.garvato.business.strategy.service.resp.GeneralResp;

import io.reactivex.functions.Function;

public class SingAttentionMsgResponseMapper
        implements Function<GeneralResp, String> {
        public final SydeDexApiProvider.YypSydeDexApi owner;

        public SingAttentionMsgResponseMapper(SydeDexApiProvider.YypSydeDexApi owner) {
            this.owner = owner;
        }

        @Override
        public String apply(GeneralResp generalResp) throws Exception {
            return generalResp.getData();
        }
    }
