/*
 * Sends user offence reports to the server. Each OffenceReportItem becomes a protobuf item
 * carrying the call's uid, sid and ssid, with the item's own fields laid over them. The request
 * goes through IPbServiceCore, and a toast is shown on the main thread after the reply.
 */
package app.report;

import android.annotation.SuppressLint;

import app.core.CoreBase;
import app.core.CoreManager;
import app.mapping.PbRequest;
import app.mapping.PbResponse;

import com.yy.mobile.ui.toast.Toast;
import com.yy.mobile.util.FP;
import com.yy.lorranex.common.proto.YypReport.PbOffenceReportItem;
import com.yy.lorranex.common.proto.YypReport.PbOffenceReportReq;
import com.yy.lorranex.common.proto.YypReport.PbOffenceReportScene;
import com.garvato.business.ent.pb.IPbServiceCore;
import com.garvato.business.report.IReportCore;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ReportCoreImpl extends CoreBase implements IReportCore {


    /**
     * Registers this instance with CoreManager as soon as it is constructed.
     */
    public ReportCoreImpl() {
        CoreManager.addClient(this);
    }

    /**
     * The silent flag suppresses only the success toast; failures always show a toast with the
     * throwable's message.
     */
    @SuppressLint("CheckResult")
    @Override
    public void offenceReport(PbOffenceReportScene scene, long uid, long sid, long ssid, String reportContext,
                              List<OffenceReportItem> items, final boolean silent) {
        PbOffenceReportReq.Builder builder = PbOffenceReportReq.newBuilder()
                .setScene(scene)
                .setReportContext(reportContext);
        // A null item list sends a request with scene and context but no items.
        if (items != null) {
            for (OffenceReportItem item : items) {
                builder.addItems(buildReportItem(uid, sid, ssid, item));
            }
        }
        // The result is shown on the Android main thread because both callbacks create toasts.
        CoreManager.getCore(IPbServiceCore.class)
                .request(new PbRequest(builder.build()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<PbResponse>) pbResponse -> {
                    if(!silent) {
                        Toast.makeText(getContext(), "举报成功", Toast.LENGTH_SHORT).show();
                    }
                }, (Consumer<Throwable>) throwable -> {
                    Toast.makeText(getContext(), "举报失败：" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
        });
    }


    /**
     * Null type or key and empty bizId or value are left unset on the builder.
     */
    private PbOffenceReportItem.Builder buildReportItem(long uid, long sid, long ssid, OffenceReportItem item) {
        PbOffenceReportItem.Builder itemBuilder = PbOffenceReportItem.newBuilder();
        itemBuilder.setUid(uid);
        itemBuilder.setSid(sid);
        itemBuilder.setSsid(ssid);
        if (item.getReportType() != null) {
            itemBuilder.setType(item.getReportType());
        }
        if (FP.empty(item.getBizId())) {
        } else {
            itemBuilder.setBizId(item.getBizId());
        }
        if (item.getItemKey() != null) {
            itemBuilder.setKey(item.getItemKey());
        }
        if (FP.empty(item.getValue())) {
        } else {
            itemBuilder.setVal(item.getValue());
        }

        // A positive item uid overrides the call's uid: with call uid 100, an item uid of 0 sends
        // 100 and an item uid of 200 sends 200.
        if (item.getUid() > 0) {
            itemBuilder.setUid(item.getUid());
        }

        return itemBuilder;
    }
}
