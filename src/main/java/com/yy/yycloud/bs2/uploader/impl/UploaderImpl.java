/*
 * Uploads one input stream to a bucket and key through a TransferManager, and serves as that
 * manager's credential source by passing token requests to the delegate given to init. init must
 * run before start, because it stores the bucket, key and stream and creates the Handler that
 * postProgress posts to. start builds a request whose progress listener calls postProgress; on
 * completion that method blocks for the upload result to capture the download URL, then queues the
 * event for the main thread, where each registered listener is notified. pause and stop cancel the
 * current Upload and keep its persistable state, which resume turns into a new Upload.
 */
package com.yy.yycloud.bs2.uploader.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.yy.yycloud.bs2.BS2ClientException;
import com.yy.yycloud.bs2.BS2Consts;
import com.yy.yycloud.bs2.BS2ServiceException;
import com.yy.yycloud.bs2.auth.BS2SessionCredentials;
import com.yy.yycloud.bs2.dns.SmartDnsResolver;
import com.yy.yycloud.bs2.event.ProgressEvent;
import com.yy.yycloud.bs2.event.ProgressEventType;
import com.yy.yycloud.bs2.event.UiProgressListener;
import com.yy.yycloud.bs2.model.PutObjectRequest;
import com.yy.yycloud.bs2.model.ResumeUploadRequest;
import com.yy.yycloud.bs2.transfer.PersistableTransfer;
import com.yy.yycloud.bs2.transfer.PersistableUpload;
import com.yy.yycloud.bs2.transfer.TransferManager;
import com.yy.yycloud.bs2.transfer.TransferProgress;
import com.yy.yycloud.bs2.transfer.Upload;
import com.yy.yycloud.bs2.transfer.model.UploadResult;
import com.yy.yycloud.bs2.uploader.IUploader;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class UploaderImpl implements IUploader, BS2SessionCredentials {

	private static final String TAG = "UploaderImpl";

	
	private String m_bucket;

	private String m_contentType;

	private String m_file_key;

	private InputStream m_input_stream;

	/**
	 * Bytes per upload block, 1048576 (1 MiB) by default; only start reads it, so changing it
	 * affects the next start, not a running upload.
	 */
	private long m_block_size;

	private Upload m_upload;

	private PersistableUpload m_persist_upload;

	private IUploaderTokenDelegate m_token_delegate;

	/**
	 * A copy-on-write set lets listeners be added or removed while the main-thread Handler
	 * iterates it; adding the same listener twice fails, so addEventListener then returns
	 * RES.error.
	 */
	private Set<IUploaderEventListener> m_uploader_listener_set = new CopyOnWriteArraySet<IUploaderEventListener>();
	
	private String m_download_url;
	
	private Handler m_handler;

	private TransferManager m_transfer_manager;
	
	public UploaderImpl(){

		m_block_size = 1048576L;

		// Passing this as the credentials makes the TransferManager fetch tokens through
		// getSessionToken, which depends on the delegate set in init.
		m_transfer_manager = new TransferManager(this,new SmartDnsResolver());


	}


	@Override
	public int init(String bucket, String fileKey,InputStream inputStream, IUploaderTokenDelegate delegate) {
		int ret = BS2Consts.RES.success;

		if (bucket == null || fileKey == null 
				|| inputStream == null || delegate == null) {

			ret = BS2Consts.RES.e_param_error;
		} 
		else {

			m_bucket = bucket;
			m_file_key = fileKey;
			m_input_stream = inputStream;

			// Uses the same monitor as getSessionToken, so a transfer thread asking for a token
			// sees the delegate stored here.
			synchronized (this) {
				m_token_delegate = delegate;
			}

			// Bound to the main looper, so listener callbacks run on the UI thread whatever thread
			// postProgress runs on; each successful init replaces it.
			m_handler = new Handler(Looper.getMainLooper()){
				@Override
				public void handleMessage(Message msg) {

					ProgressEvent pg = (ProgressEvent) msg.obj;

					for (IUploaderEventListener listener : m_uploader_listener_set) {

						// For every event type, each listener first gets a progress report while
						// an upload exists, then the type-specific callback.
						if(null!=m_upload){
							final TransferProgress progress = m_upload.getProgress();
							listener.onProcess(UploaderImpl.this, (float)progress.getPercentTransferred(), progress.getTotalBytesToTransfer(), progress.getBytesTransferred());
						}

						switch(pg.getEventType()){

						case TRANSFER_STARTED_EVENT:
							listener.onStart(UploaderImpl.this);
							break;
						case TRANSFER_COMPLETED_EVENT:

							listener.onComplete(UploaderImpl.this, m_download_url);
							break;
						case TRANSFER_FAILED_EVENT:
							listener.onError(UploaderImpl.this, BS2Consts.RES.e_upload_error);
							break;
						default:
							break;
						}
					}

					// Clearing both after completion lets start begin a new upload and makes
					// resume fail until the next pause or stop.
					if (pg.getEventType() == ProgressEventType.TRANSFER_COMPLETED_EVENT) {
						m_upload = null;
						m_persist_upload = null;
					}
				}
			};

			ret = BS2Consts.RES.success;
		}

		return ret;
	}


	@Override
	public void setContentType(String contentType) {
		m_contentType = contentType;
	}

	@Override
	public int start() {

		// Returns success without a new request while m_upload is set, which includes after pause
		// or stop since neither clears it.
		if (null != m_upload) {
			return BS2Consts.RES.success;
		}
		try {
			PutObjectRequest putObjectRequest = new PutObjectRequest();
			putObjectRequest.withBucketName(m_bucket)
			.withKeyName(m_file_key)
			.withInput(m_input_stream)
			.withBlockSize(m_block_size)
			.withSize(m_input_stream.available())
			.withProgressListener(
					new UiProgressListener(){

						@Override
						public void HandleProgressChanged(ProgressEvent pe) {
							postProgress(pe);
						}

						@Override
						public void HandlePersistableTransfer(
								PersistableTransfer pt) {
						}

					});

			if(m_contentType != null){
				putObjectRequest.setContentType(m_contentType);
			}

			// Progress events raised before upload() returns see m_upload as null, so they get no
			// progress report and no URL lookup.
			m_upload = m_transfer_manager.upload(putObjectRequest);

		} catch (IOException e) {

			return BS2Consts.RES.error;
		}

		return BS2Consts.RES.success;
	}

	/**
	 * Shared by the start() and resume() progress listeners: on completion the download URL is
	 * fetched, then the event is posted to m_handler.
	 */
	private void postProgress(ProgressEvent pe) {
		// waitForUploadResult blocks the listener's thread. If it is interrupted, listeners get
		// onError here on that thread, and the completed event is still posted, so they then also
		// get onComplete with whatever URL was stored before.
		if(pe.getEventType() == ProgressEventType.TRANSFER_COMPLETED_EVENT
				&& null!=m_upload){

			//获取下载地址
			try {
				UploadResult result = m_upload.waitForUploadResult();

				m_download_url = result.getDownloadUrl();

			} catch (InterruptedException e) {
				for (IUploaderEventListener listener : m_uploader_listener_set) {
					listener.onError(UploaderImpl.this, BS2Consts.RES.e_upload_error);
				}
			}
		}

		// Requires init to have created m_handler.
		Message msg = m_handler.obtainMessage();
		msg.obj = pe;
		msg.sendToTarget();
	}

	@Override
	public int stop() {

		if (null == m_upload) {

			Log.e(TAG, "unable to stop,need to start upload first");
			return BS2Consts.RES.e_param_error;
		}

		// cancel returns the state needed to resume; if it is null, resume will refuse with
		// RES.e_param_error.
		m_persist_upload = m_upload.cancel();


		if (m_persist_upload == null) {

			return BS2Consts.RES.error;
		}

		return BS2Consts.RES.success;
	}

	@Override
	public int pause() {

		if (null == m_upload) {

			Log.e(TAG, "unable to pause, need to start upload first");
			return BS2Consts.RES.e_param_error;
		}

		m_persist_upload = m_upload.cancel();

		if (m_persist_upload == null) {

			return BS2Consts.RES.error;
		}

		return BS2Consts.RES.success;
	}

	@Override
	public int resume() {

		// Succeeds only after a pause or stop whose cancel returned a persistable upload.
		if (null == m_persist_upload) {

			Log.e(TAG,
					"unable to resume,need to start upload from a file and cancel");
			return BS2Consts.RES.e_param_error;
		}

		ResumeUploadRequest request = new ResumeUploadRequest();
		request.withPersistableUpload(m_persist_upload)
		.withProgressListener(new UiProgressListener() {

			@Override
			public void HandleProgressChanged(ProgressEvent pe) {
				postProgress(pe);
			}

			@Override
			public void HandlePersistableTransfer(PersistableTransfer pt) {
			}
		});


		if(m_contentType != null){
			request.setContentType(m_contentType);
		}

		m_upload = m_transfer_manager.resumeUpload(request);
		// Cleared so a second resume without another pause or stop returns RES.e_param_error.
		m_persist_upload = null;

		return BS2Consts.RES.success;
	}

	@Override
	public synchronized String getDownloadUrl() {

		return m_download_url;
	}


	@Override
	public int addEventListener(IUploaderEventListener listener) {

		return m_uploader_listener_set.add(listener) ? BS2Consts.RES.success : BS2Consts.RES.error;
	}


	@Override
	public int removeEventListener(IUploaderEventListener listener) {

		return m_uploader_listener_set.remove(listener) ? BS2Consts.RES.success : BS2Consts.RES.error;
	}


	@Override
	public int setUploadBlockSize(long blockSize) {

		// Zero and negative sizes are rejected; success returns the literal 0.
		if (blockSize <= 0) {

			return BS2Consts.RES.e_param_error;
		} else {

			m_block_size = blockSize;
		}



		return 0;
	}


	@Override
	public String getSessionToken(String bucketName,
			String objectKey, String signMethod)
					throws BS2ServiceException, BS2ClientException {


		synchronized (this) {

			String ret = null;

			// Returns null while no delegate has been set, that is before a successful init.
			if (m_token_delegate != null) {

				ret = m_token_delegate.getToken(bucketName, objectKey, signMethod);
			}

			return ret;
		}
	}



	@Override
	public String getSessionToken(String bucketName,
			String objectKey, String signMethod, int uploadId)
					throws BS2ServiceException, BS2ClientException {


		synchronized (this) {

			String ret = null;

			if (m_token_delegate != null) {

				// uploadId is not forwarded, so this returns the same token as the three-argument
				// form.
				ret = m_token_delegate.getToken(bucketName, objectKey, signMethod);
			}

			return ret;
		}

	}

}
