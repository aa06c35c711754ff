/*
 * Gathers audio frames in memory as 32,768-byte direct buffers and, once recording ends, appends a
 * header and those buffers to a file. pushFrame copies each frame into the last block if it has
 * room, or into a new block, and the first push starts the clock. finishRecording stops taking
 * frames, fixes the duration and runs saveToFile through RxUtils.applyMaybeSchedulers. saveToFile
 * reports through OnRecordCallback, so the file name, header and callback must be set before
 * finishRecording.
 */
package com.garvato.common.yylive

import com.yy.mobile.util.RxUtils
import com.yy.mobile.util.log.MLog
import io.reactivex.Maybe
import java.io.File
import java.io.FileOutputStream
import java.nio.ByteBuffer
import java.util.Collections

class AudioByteBufferRecordConsumer {
    /**
     * Written ahead of the frame blocks; when null, no header is written.
     */
    private var headerBuffer: ByteBuffer? = null

    /**
     * Only passed to onFinish as maxTime; nothing here stops recording when this time is reached.
     */
    private var maxDuration: Long = 60000

    private var saveFileName: String? = null

    /**
     * Counts non-null frames given to pushFrame.
     */
    var frameCount = 0
        private set

    private var beginRecordTime: Long = 0

    /**
     * Stays -1 until finishRecording. If no frame was ever pushed, beginRecordTime is still 0, so
     * this becomes the current epoch time and saveToFile takes the over-an-hour branch.
     */
    private var recordTimeDuration: Long = -1

    /**
     * Set once; afterwards pushFrame drops frames and finishRecording only returns the stored
     * duration.
     */
    private var finished = false

    private var recordCallback: OnRecordCallback? = null

    private var started = false

    /**
     * Returns false only on an exception or a failed close. With no file name, or a duration over
     * an hour, it returns true without writing anything.
     */
    internal fun saveToFile(): Boolean {
        var result = true
        var fileOut: FileOutputStream? = null
        try {
            if (saveFileName.isNullOrEmpty()) {
                MLog.error("AudioByteBufferRecorderConsumer", "saveFileName.isNullOrEmpty")
                return true
            }
            // Over 3,600,000 ms is treated as abnormal: onFinish gets finish true but recordTime
            // 0, and no file is written.
            if (recordTimeDuration > 3600000) {//录音异常时长
                MLog.info("AudioByteBufferRecorderConsumer", "record error recordTimeDuration: ${recordTimeDuration}")
                recordCallback?.onFinish(true, 0L, maxDuration, saveFileName, null)
                return true
            }
            if (!File(saveFileName).exists()) {
                File(saveFileName).createNewFile()
            }
            // Append mode keeps any existing bytes in the file.
            fileOut = FileOutputStream(saveFileName, true)//在最后补写，先写wav的Header

            val outChannel = fileOut.channel
            headerBuffer?.apply {
                outChannel.write(this)
            }
            waitingWriteBlocks.forEach {
                (it.buffer as java.nio.Buffer).flip()
                outChannel.write(it.buffer, 0)
            }
            outChannel.close()

            fileOut.flush()
            fileOut.close()
            MLog.info("AudioByteBufferRecorderConsumer", "io finish: fileSize=${File(saveFileName).length()}")
            recordCallback?.onFinish(true, recordTimeDuration, maxDuration, saveFileName, null)
        } catch (e: Exception) {
            result = false
            MLog.error("AudioByteBufferRecorderConsumer", "run ex: ${android.util.Log.getStackTraceString(e)}")
            recordCallback?.onFinish(false, recordTimeDuration, maxDuration, saveFileName, android.util.Log.getStackTraceString(e))
        } finally {
            fileOut?.apply {
                try {
                    close()
                } catch (e: Exception) {
                    result = false
                }
            }

            // Runs even after a failure, so the buffered frames are dropped rather than kept for
            // another try.
            waitingWriteBlocks.forEach {
                it.buffer?.apply {
                    clear()
                }
            }
            waitingWriteBlocks.clear()
        }
        return result
    }

    fun setSaveFileName(saveFileName: String) {
        this.saveFileName = saveFileName
    }

    fun setHeaderData(headerData: ByteBuffer, headerLength: Long) {
        this.headerBuffer = headerData
    }

    fun setOnRecordCallback(callback: OnRecordCallback?) {
        this.recordCallback = callback
    }

    class WriteBlock {
        val buffer: ByteBuffer = ByteBuffer.allocateDirect(BLOCK_MEMORY_SIZE)
    }

    private val waitingWriteBlocks = Collections.synchronizedList(ArrayList<WriteBlock>())

    /**
     * Reuses the last block only if its free space is at least remain. Example: 1,000 bytes free
     * and remain 2,048 adds a new block.
     */
    private fun obtainWriteBlock(remain: Long): WriteBlock {
        if (waitingWriteBlocks.isNotEmpty()) {
            waitingWriteBlocks.last().run {
                if (buffer.remaining() >= remain) {
                    return this
                }
            }
        }
        return WriteBlock().apply {
            waitingWriteBlocks.add(this)
        }
    }

    /**
     * remain decides which block receives the copy, so it should match the frame's size. A null
     * buffer still starts the clock but adds no frame.
     */
    fun pushFrame(buffer: ByteBuffer?, remain: Long) {
        if (finished) {
            MLog.warn("AudioByteBufferRecorderConsumer", "pushFrame: Ignore, current is finish!")
            return
        }
        if (!started){
            started = true
            beginRecordTime = System.currentTimeMillis()
            MLog.info("AudioByteBufferRecorderConsumer", "beginRecordTime: $beginRecordTime")
        }
        if (buffer != null) {
            ++frameCount
            val copyBuf = obtainWriteBlock(remain)
            copyFrame(buffer, copyBuf.buffer)
        }
    }

    /**
     * Result and errors of the save are ignored here; completion is reported only through
     * OnRecordCallback.
     */
    fun finishRecording(): Long {
        if (!finished) {
            finished = true
            recordTimeDuration = System.currentTimeMillis() - beginRecordTime
            MLog.info("AudioByteBufferRecorderConsumer", "finish: recordTimeDuration=${recordTimeDuration}")
            Maybe.fromCallable<Boolean> { saveToFile() }
                .compose(RxUtils.applyMaybeSchedulers())
                .subscribe({ }, { })
        }
        return recordTimeDuration
    }

    /**
     * Rewind copies the source from position 0 up to its limit; clearing it afterwards lets the
     * caller refill it.
     */
    private fun copyFrame(buffer: ByteBuffer?, copyBuf: ByteBuffer) {
        (buffer as java.nio.Buffer).rewind()

        copyBuf.put(buffer)
        (buffer as java.nio.Buffer).clear()
    }

    /**
     * finish is the success flag; msg carries the stack trace on an exception and is null
     * otherwise.
     */
    interface OnRecordCallback {
        fun onFinish(finish: Boolean, recordTime: Long, maxTime: Long, targetFilePath: String?, msg: String?)
    }

    companion object {
        private const val BLOCK_MEMORY_SIZE = 32768
    }

}
