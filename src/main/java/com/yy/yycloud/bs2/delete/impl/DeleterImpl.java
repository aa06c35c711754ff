/*
 * Starts the deletion of a single object through a TransferManager and relays each state change to
 * registered listeners on the main thread. The instance serves as its own session credentials: the
 * constructor gives `this` to the TransferManager, and both getSessionToken overloads return the
 * token stored by deleteFile, guarded by the instance lock. The transfer's state callback posts
 * the state to a main-looper Handler, which maps InProgress, Completed and Failed to listener
 * calls; any other state is dropped. Listeners are kept in a copy-on-write set, so adding or
 * removing one during dispatch does not disturb the loop over them.
 */
package com.yy.yycloud.bs2.delete.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.yy.yycloud.bs2.BS2ClientException;
import com.yy.yycloud.bs2.BS2Consts;
import com.yy.yycloud.bs2.BS2ServiceException;
import com.yy.yycloud.bs2.auth.BS2SessionCredentials;
import com.yy.yycloud.bs2.delete.IDeleter;
import com.yy.yycloud.bs2.dns.SmartDnsResolver;
import com.yy.yycloud.bs2.event.UiTransferStateChangeListener;
import com.yy.yycloud.bs2.model.DeleteObjectRequest;
import com.yy.yycloud.bs2.transfer.Delete;
import com.yy.yycloud.bs2.transfer.Transfer;
import com.yy.yycloud.bs2.transfer.TransferManager;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class DeleterImpl implements BS2SessionCredentials, IDeleter
{
    private static final String TAG = "DeleterImpl";
    private String m_token;
    private TransferManager m_transferManager;
    private String m_file_key;
    private String m_bucket;
    private Set<IDeleter.IDeleterEventListener> m_deleter_listener_set;
    private Delete m_delete;

    public DeleterImpl()
    {
        m_deleter_listener_set = new CopyOnWriteArraySet<IDeleterEventListener>();
        m_transferManager = new TransferManager((BS2SessionCredentials) this, new SmartDnsResolver());
    }

    @Override
    public int deleteFile(String m_bucket, String m_file_key, String m_token)
    {
        // If any argument is null, the method returns e_param_error before any stored field is
        // changed.
        if (m_bucket == null || m_file_key == null || m_token == null)
            return BS2Consts.RES.e_param_error;

        // The token is written under the same lock used for the synchronized reads in getToken and
        // getSessionToken, which the TransferManager may call from another thread.
        synchronized (this)
        {
            this.m_token = m_token;
        }
        this.m_bucket = m_bucket;
        this.m_file_key = m_file_key;

        DeleteObjectRequest req = new DeleteObjectRequest();
        req.withBucketName(this.m_bucket).withKeyName(this.m_file_key)
                .withTransferStateChangeListener(new UiTransferStateChangeListener()
                {
                    @Override
                    public void HandleTransferStateChanged(Transfer.TransferState state)
                    {
                        // Reads the Delete handle that is stored once the transfer manager
                        // returns, and logs any exception that transfer holds.
                        Delete delete = m_delete;
                        if (delete.getException() != null)
                        {
                            String msg = "exception of delete: " + delete.getException().toString();
                            Log.i(TAG, msg);
                        }

                        // The state travels in Message.obj, and sendToTarget delivers it to
                        // handleMessage on the main looper.
                        Message msg = m_handler.obtainMessage();
                        msg.obj = state;
                        msg.sendToTarget();
                    }
                });
        m_delete = m_transferManager.delete(req);

        // Success only means the request was handed over; the result of the deletion arrives later
        // through the listeners.
        return BS2Consts.RES.success;
    }

    /**
     * Because the handler is bound to the main looper, listener callbacks run on the UI thread no
     * matter which thread reported the state.
     */
    private final Handler m_handler = new Handler(Looper.getMainLooper())
    {
        @Override
        public void handleMessage(Message msg)
        {
            Transfer.TransferState state = (Transfer.TransferState) msg.obj;
            for (IDeleter.IDeleterEventListener ln : m_deleter_listener_set)
            {
                // Every listener receives the same state; Failed is reported with e_delete_error
                // rather than success.
                switch (state)
                {
                    case InProgress:
                        ln.onDeleteStart(DeleterImpl.this, BS2Consts.RES.success);
                        break;
                    case Completed:
                        ln.onDeleted(DeleterImpl.this, BS2Consts.RES.success);
                        break;
                    case Failed:
                        ln.onDeleteFailed(DeleterImpl.this, BS2Consts.RES.e_delete_error);
                        break;
                }
            }
        }
    };

    @Override
    public String getFileKey()
    {
        return m_file_key;
    }

    @Override
    public String getBucket()
    {
        return m_bucket;
    }

    @Override
    public int addEventListener(IDeleter.IDeleterEventListener l)
    {
        // The set rejects duplicates, so adding a listener that is already registered returns
        // error, and removing one that is absent also returns error.
        return m_deleter_listener_set.add(l) == true ? BS2Consts.RES.success : BS2Consts.RES.error;
    }

    @Override
    public int removeEventListener(IDeleter.IDeleterEventListener l)
    {
        return m_deleter_listener_set.remove(l) == true ? BS2Consts.RES.success : BS2Consts.RES.error;
    }

    @Override
    public String getToken()
    {
        synchronized (this)
        {
            return m_token;
        }
    }

    /**
     * The credential arguments are ignored, and the token from the latest deleteFile call is
     * returned.
     */
    @Override
    public String getSessionToken(String accessId, String accessKey, String sessionToken) throws BS2ServiceException,
            BS2ClientException
    {
        synchronized (this)
        {
            return m_token;
        }
    }

    @Override
    public String getSessionToken(String accessId, String accessKey, String sessionToken, int duration)
            throws BS2ServiceException, BS2ClientException
    {
        synchronized (this)
        {
            return m_token;
        }
    }
}
