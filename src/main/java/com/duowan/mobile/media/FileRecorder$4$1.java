package com.duowan.mobile.media;

import com.duowan.mobile.utils.LogUtil;

class FileRecorder$4$1 implements Runnable
{
	final FileRecorder$4 outer;
	final String finalFileName;
	
	FileRecorder$4$1(FileRecorder$4 stopTask, String fileName)
	{
		outer = stopTask;
		finalFileName = fileName;
	}

	@Override
	public void run() {
		// Listener failures, including a missing mCb, are swallowed; the stop is logged either
		// way.
		try {
			outer.recorder.mCb.onRecordEvent(FileRecorder.RECORDER_STOPPED,
					outer.recorder.mUid, -1, finalFileName);
		} catch (Throwable e) {
		} finally {
			LogUtil.log(this, "STOP RECORD " + finalFileName);
		}
	}
}
