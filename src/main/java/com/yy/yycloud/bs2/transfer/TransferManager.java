// Stand-in for the bs2 storage service, which this build cannot reach: every upload and delete fails, nothing is sent.
package com.yy.yycloud.bs2.transfer;

import com.yy.yycloud.bs2.BS2ClientException;
import com.yy.yycloud.bs2.auth.BS2SessionCredentials;
import com.yy.yycloud.bs2.dns.DnsResolver;
import com.yy.yycloud.bs2.event.ProgressEvent;
import com.yy.yycloud.bs2.event.ProgressEventType;
import com.yy.yycloud.bs2.event.UiProgressListener;
import com.yy.yycloud.bs2.event.UiTransferStateChangeListener;
import com.yy.yycloud.bs2.model.DeleteObjectRequest;
import com.yy.yycloud.bs2.model.DeleteResult;
import com.yy.yycloud.bs2.model.PutObjectRequest;
import com.yy.yycloud.bs2.model.ResumeUploadRequest;
import com.yy.yycloud.bs2.transfer.model.UploadResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts uploads, resumes cancelled ones and deletes objects. The service is unavailable here, so
 * each upload reports started, then failed, each delete reports in progress, then failed, and their
 * result is a BS2ClientException. The reports come from a worker thread, after the call returned.
 */
public class TransferManager {

    private static final ExecutorService REPORTER = Executors.newSingleThreadExecutor();
    private static final String UNAVAILABLE = "bs2 service unavailable";

    private final BS2SessionCredentials credentials;
    private final DnsResolver dnsResolver;

    public TransferManager(BS2SessionCredentials credentials, DnsResolver dnsResolver) {
        this.credentials = credentials;
        this.dnsResolver = dnsResolver;
    }

    public Upload upload(PutObjectRequest request) {
        return fail(new PersistableUpload(request.getBucketName(), request.getKeyName(),
                request.getBlockSize(), request.getSize(), 0), request.getProgressListener());
    }

    public Upload resumeUpload(ResumeUploadRequest request) {
        return fail(request.getPersistableUpload(), request.getProgressListener());
    }

    public Delete delete(DeleteObjectRequest request) {
        final UiTransferStateChangeListener listener = request.getTransferStateChangeListener();
        if (listener != null) {
            REPORTER.execute(new Runnable() {
                @Override
                public void run() {
                    listener.HandleTransferStateChanged(Transfer.TransferState.InProgress);
                    listener.HandleTransferStateChanged(Transfer.TransferState.Failed);
                }
            });
        }
        return new FailedDelete();
    }

    private static Upload fail(PersistableUpload state, final UiProgressListener listener) {
        FailedUpload upload = new FailedUpload(state);
        if (listener != null) {
            REPORTER.execute(new Runnable() {
                @Override
                public void run() {
                    listener.HandleProgressChanged(new ProgressEvent(ProgressEventType.TRANSFER_STARTED_EVENT, 0));
                    listener.HandleProgressChanged(new ProgressEvent(ProgressEventType.TRANSFER_FAILED_EVENT, 0));
                }
            });
        }
        return upload;
    }

    private static final class FailedDelete implements Delete, TransferProgress {

        private final BS2ClientException exception = new BS2ClientException(UNAVAILABLE);

        @Override
        public DeleteResult waitForDeleteResult() throws BS2ClientException {
            throw exception;
        }

        @Override
        public TransferProgress getProgress() {
            return this;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public TransferState getState() {
            return TransferState.Failed;
        }

        @Override
        public BS2ClientException getException() {
            return exception;
        }

        @Override
        public double getPercentTransferred() {
            return 0;
        }

        @Override
        public long getBytesTransferred() {
            return 0;
        }

        @Override
        public long getTotalBytesToTransfer() {
            return 0;
        }
    }

    private static final class FailedUpload implements Upload, TransferProgress {

        private final PersistableUpload state;
        private final BS2ClientException exception = new BS2ClientException(UNAVAILABLE);

        FailedUpload(PersistableUpload state) {
            this.state = state;
        }

        @Override
        public void abort() {
        }

        @Override
        public PersistableUpload cancel() {
            return state;
        }

        @Override
        public UploadResult waitForUploadResult() throws BS2ClientException {
            throw exception;
        }

        @Override
        public TransferProgress getProgress() {
            return this;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public TransferState getState() {
            return TransferState.Failed;
        }

        @Override
        public BS2ClientException getException() {
            return exception;
        }

        @Override
        public double getPercentTransferred() {
            return 0;
        }

        @Override
        public long getBytesTransferred() {
            return state == null ? 0 : state.getBytesTransferred();
        }

        @Override
        public long getTotalBytesToTransfer() {
            return state == null ? 0 : state.getSize();
        }
    }
}
