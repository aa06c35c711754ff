/*
 * Handles the outcome of uploading the image for one 1v1 message. On success, the text is rebuilt
 * from the returned address, saved and sent. On error, the message is saved with sendType 32 and
 * an ERROR SendImageEventArgs is posted. In queue mode it works on two per-buddy structures held
 * by the uploader: sendQueuesByUid keeps messages in send order, and pendingMsgsByUid keeps
 * uploaded messages that are not yet sent. Messages leave only from the head of the queue, so
 * images go out in queue order even when uploads finish out of order.
 */
package app.im.chat2;

import com.yy.mobile.RxBus;
import com.yy.mobile.http2.callback.StringCallback;
import com.yy.mobile.richtext.media.ImageFilter;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.im.Im1v1MsgInfo;
import com.garvato.business.im.event.SendImageEventArgs;

import io.reactivex.internal.functions.Functions;

import java.sql.SQLException;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.BlockingQueue;

import okhttp3.Call;

public class ImageUploadCallback extends StringCallback {
    public final Im1v1CoreImpl uploader;
    public final Im1v1MsgInfo msgInfo;
    public final long buddyId;
    public final boolean queued;
    public final boolean hasQueue;
    public final String filePath;

    public ImageUploadCallback(Im1v1CoreImpl uploader, Im1v1MsgInfo msgInfo, long buddyId, boolean queued, boolean hasQueue, String filePath) {
        this.uploader=uploader;
        this.msgInfo=msgInfo;
        this.buddyId=buddyId;
        this.queued=queued;
        this.hasQueue=hasQueue;
        this.filePath=filePath;
    }

    @Override
    public void onError(Call call, Exception e) {
        MLog.info("Im1v1CoreImpl", "internalUploadAndSendImageMsg "
                + "error = " + e);
        // No uploaded address exists, so the stored text is built from the local file path.
        msgInfo.msgText = ImageFilter.createImageMessage(filePath, -1);
        msgInfo.sendType = 32;
        try {
            // The save result goes to empty consumers on both success and error. Only an
            // SQLException thrown synchronously is logged.
            uploader.getMsgDb().save1v1Msg(buddyId, msgInfo).subscribe(Functions.emptyConsumer(),Functions.emptyConsumer());
        } catch (SQLException ex) {
            MLog.error("Im1v1CoreImpl", "internalUploadAndSendImageMsg "
                    + "save 1v1 msg error, e = ", ex);
        }
        RxBus.getDefault().post(new SendImageEventArgs(SendImageEventArgs.Type.ERROR, filePath, msgInfo));

        if (queued) {
            BlockingQueue<Im1v1MsgInfo> cachedMsgs = uploader.sendQueuesByUid.get(buddyId);
            // 这里很重要，缓存上传图片失败的消息，也要删除，不然最后一条图片上传失败,后面发送的消息就会进入不到这里的内循环
            if (!FP.empty(cachedMsgs)
                    && cachedMsgs.contains(msgInfo)) {
                // Dropping the failed message lets the head advance. The loop then sends each
                // following head that is already in the pending list and stops at the first one
                // that is not.
                cachedMsgs.remove(msgInfo);
                List<Im1v1MsgInfo> syncedMsgs = uploader.pendingMsgsByUid.get(buddyId);
                while (!FP.empty(syncedMsgs) && !cachedMsgs.isEmpty()
                        && syncedMsgs.contains(cachedMsgs.peek())) {
                    Im1v1MsgInfo cachedMsg = cachedMsgs.poll();
                    // The queued copy takes the uploaded text from its matching pending entry,
                    // found by equals, before that entry is removed.
                    cachedMsg.msgText = syncedMsgs.get(syncedMsgs.indexOf(cachedMsg)).msgText;
                    syncedMsgs.remove(cachedMsg);
                    uploader.send1v1ImageMsg(buddyId, cachedMsg);
                }
            }
        }
    }

    @Override
    public void onResponse(String response) {
        // 上传完成之后需要将图片地址返回,这里response就是上传后的图片地址
        MLog.info("Im1v1CoreImpl", "internalUploadAndSendImageMsg "
                + "response = " + response
                + ",immsg id:" + msgInfo.getSeqId());
        // The returned address becomes the message text that is saved and then sent.
        msgInfo.msgText = ImageFilter.createImageMessage(response);
        try {
            uploader.getMsgDb().save1v1Msg(buddyId, msgInfo).subscribe(Functions.emptyConsumer(),new SaveMsgErrorHandler(this));
        } catch (SQLException ex) {
            MLog.error("Im1v1CoreImpl", "save1v1Msg failed.", ex);
        }
        // 如果是队列模式，需要走缓存发送队列
        if (queued && hasQueue) {
            BlockingQueue<Im1v1MsgInfo> cachedMsgs = uploader.sendQueuesByUid.get(buddyId);
            if (!FP.empty(cachedMsgs)) {
                List<Im1v1MsgInfo> syncedMsgs = uploader.pendingMsgsByUid.get(buddyId);
                if (FP.empty(syncedMsgs)) {
                    syncedMsgs = new LinkedList<Im1v1MsgInfo>();
                    uploader.pendingMsgsByUid.put(buddyId, syncedMsgs);
                }

                // Example: the queue holds A, B, C and A has just uploaded. A is added here, the
                // loop polls A, copies its text and sends it, then stops at B because B is not
                // pending yet. C waits even if its upload already finished.
                syncedMsgs.add(msgInfo);
                //在缓存发送队列中找到那个同样的图片,再发送到服务端就是了,修改内容
                while (!cachedMsgs.isEmpty()) {
                    Im1v1MsgInfo cachedMsg = cachedMsgs.peek();
                    if (cachedMsg != null) {
                        if (syncedMsgs.contains(cachedMsg)) {
                            cachedMsg = cachedMsgs.poll();
                            // 替换msgText
                            cachedMsg.msgText = syncedMsgs.get(syncedMsgs.indexOf(cachedMsg)).msgText;
                            syncedMsgs.remove(cachedMsg);
                            uploader.send1v1ImageMsg(buddyId, cachedMsg);
                        } else {
                            // 队首的图片还未上传完成，停止发送以保持顺序
                            break;
                        }
                    }
                }
            }
        } else {
            // Without both queue flags the message is sent at once and the shared structures are
            // not touched.
            uploader.send1v1ImageMsg(buddyId, msgInfo);
        }

    }


}
