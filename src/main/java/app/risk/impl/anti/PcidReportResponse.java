/*
 * Handles the pcid report reply. On success, a non-empty pcid is handed to AntiFraud.handlePcid
 * and reported as 21010, while an empty one skips handling and reports 21011. On failure, the
 * transport code is reported. Every outcome uses the "pcid_report" label.
 */
package app.risk.impl.anti;

import com.yy.mobile.util.log.Logger2;

import com.google.protobuf.ByteString;
import com.platform.riskcontrol.sdk.core.anti.AntiFraud;
import com.platform.riskcontrol.sdk.core.anti.network.IAntiResponse;
import com.platform.riskcontrol.sdk.core.anti.proto.pcid.AntiGetPcid;

public class PcidReportResponse implements IAntiResponse<AntiGetPcid.AntiGetPcidProxyHwResponse> {

    public final AntiFraud antiFraud;

    public PcidReportResponse(AntiFraud antiFraud) {
        this.antiFraud = antiFraud;
    }

    @Override
    public void onSuccess(int code, String desc, AntiGetPcid.AntiGetPcidProxyHwResponse data, long timeOffset) {
        // The logged size is the same value the emptiness check below tests, so a logged size of 0
        // means the 21011 branch is taken.
        Logger2.log("AntiFraud", "<Anti> doPcidTask AntiGetPcidProxyHwResponse Success size" + data.getPcid().size());

        ByteString pcid = data.getPcid();
        if (!pcid.isEmpty()) {
            // This runs synchronously on the callback thread, unlike the get-code responses, and
            // the success report is sent only after it returns.
            AntiFraud.handlePcid(antiFraud, pcid);
            antiFraud.reportResult("pcid_report", 3, timeOffset, 21010, desc);
        } else {
            antiFraud.reportResult("pcid_report", 3, timeOffset, 21011, desc);
        }
    }

    @Override
    public void onFail(int code, String desc, long timeOffset) {
        antiFraud.reportResult("pcid_report", 3, timeOffset, code, desc);
    }
}
