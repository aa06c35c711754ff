/*
 * Map step that unwraps a call-info response into its Status data. If getData returns null, RxJava
 * 2's map signals a NullPointerException instead of emitting.
 */
package app.talrelor;

import com.garvato.business.call.TalreLorCallImpl;
import com.garvato.business.strategy.service.resp.PrivateCallInfoResp;

import io.reactivex.functions.Function;

public class PrivateCallInfoMapper implements Function<PrivateCallInfoResp, PrivateCallInfoResp.Status> {

    public final TalreLorCallImpl talreLor;

    public PrivateCallInfoMapper(TalreLorCallImpl talreLor) {
        this.talreLor = talreLor;
    }

    @Override
    public PrivateCallInfoResp.Status apply(PrivateCallInfoResp resp) throws Exception {
        return resp.getData();
    }
}
