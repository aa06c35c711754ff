/*
 * Collects local MP3 files into the shared songs list and hands the list to ISydeDexClient
 * listeners. startScan asks the media scanner to rescan external storage and then runs ScanTask.
 * ScanTask queries MediaStore on a background thread for MP3 audio longer than the duration limit,
 * skipping missing files and the app's own music directory. The finished list reaches listeners
 * from onPostExecute on the main thread. ScanTask also implements ScannedFileCallback: its
 * onScanned adds single files without duplicates and advances progress.
 */
package com.garvato.common.utils;

import android.content.Context;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.provider.MediaStore;

import app.core.CoreManager;

import com.yy.mobile.util.YYFileUtils;
import com.yy.mobile.util.log.MLog;
import com.garvato.business.sydedex.ISydeDexClient;
import com.garvato.business.sydedex.channel.LocalSongInfo;

import java.io.File;
import java.util.ArrayList;

public class ScanLocalMusicUtil {
    /**
     * Passed to listeners together with the finished list. Nothing in this class limits songs to
     * this count.
     */
    public static int maxSongCount = 100;
    /**
     * Filled by the background query and by onScanned, and this same list object is what
     * onPostExecute passes on. Nothing here clears it, so entries from an earlier scan remain.
     */
    public ArrayList<LocalSongInfo> songs = new ArrayList<>();

    /**
     * Running sum of the increments passed to onScanned. Nothing here resets it.
     */
    public float progress = 0F;
    /**
     * 判断是否已经存在包含path的歌曲
     */
    public final boolean containsPath(String path) {
        // Linear search with String.equals, so the match is exact and case-sensitive, and path
        // must not be null.
        for (int i = 0; i < songs.size(); i++) {
            if (path.equals(songs.get(i).path)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scan states as listeners of onScanProgressUpdate read them. A finished scan hands its songs
     * on with maxSongCount (100), which the add-music screen passes on as the state, so complete
     * is 100, the full progress bar.
     */
    public static final int STATE_RUNNING = 1;
    public static final int STATE_COMPLETE = 100;

    public ScanTask scanTask;
    public void startScan(Context context) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        // scanFile returns without waiting and is given no callback, so the MediaStore query in
        // ScanTask can run before this rescan finishes.
        MediaScannerConnection.scanFile(context, new String[]{path}, null,null);
        // Replaces any earlier task reference, so stop cancels only the latest scan.
        scanTask = new ScanTask();
        scanTask.execute(context);
    }

    /**
     * A stopped scan delivers no songs: a cancelled AsyncTask skips onPostExecute.
     */
    public void stop() {
        if (scanTask != null) {
            scanTask.cancel(true);
        }
    }

    /**
     * Case-sensitive suffix check on the given string: a.mp3 gives true, a.MP3 gives false.
     */
    public static boolean isMp3File(String mime) {
        boolean is = false;
        if(mime.endsWith(".mp3")) {
            is = true;
        }
        return is;
    }

    private class ScanTask extends AsyncTask<Context, Integer, ArrayList<LocalSongInfo>> implements ScannedFileCallback {

        public ScanTask() {
        }

        @Override
        public ArrayList<LocalSongInfo> doInBackground(Context... contexts) {
            String[] colums = new String[] { MediaStore.Audio.Media.DATA };
            String selectString = MediaStore.Audio.Media.DURATION
                    + " > ? and " + MediaStore.Audio.Media.DATA + " like ?";
            Cursor cursor = contexts[0].getContentResolver().query(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                    colums,
                    selectString,
                    new String[] { "20000", "%.mp3"},
                    null); //only mp3 ,duration>20s

            // A null cursor or an empty result returns the songs list unchanged.
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    while (!cursor.isAfterLast()) {
                        String filePath = cursor.getString(cursor.getColumnIndex(MediaStore.Audio.Media.DATA));
                        // For /sdcard/Music/a.b.mp3, index points at the last slash and endIndex
                        // at the last dot, so the name is a.b. The .mp3 pattern ensures there is a
                        // dot. With no separator, index is -1 and the name starts at 0.
                        int index = filePath.lastIndexOf(File.separator);
                        int endIndex = filePath.lastIndexOf(".");
                        // skip files in the app's own music dir and files that no longer exist
                        if(!filePath.contains(YYFileUtils.getMusicDir()) && new File(filePath).exists()){
                            LocalSongInfo info = new LocalSongInfo(
                                    filePath.substring(index+1, endIndex),
                                    filePath, 1);
                            songs.add(info);
                        }
                        cursor.moveToNext();
                    }
                }
                cursor.close();
            }
            // Returns the shared field itself, the same object that onPostExecute hands on.
            return songs;
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            // Published values go no further than the base implementation.
            super.onProgressUpdate(values);
        }

        @Override
        public void onPostExecute(ArrayList<LocalSongInfo> localSongInfos) {
            // Runs on the main thread, and only when the task was not cancelled. Clients are
            // addressed by the method-name string, so the name and the argument order (list, then
            // count) must match the ISydeDexClient method.
            CoreManager.notifyClients(ISydeDexClient.class, "onScanLocalMusicList", localSongInfos, maxSongCount);
        }

        @Override
        public void onScanned(String filePath, float progress) {
            MLog.info("ScanLocalMusicUtil",filePath);
            // Increments are summed as floats and cut to an int when published: 0.5 then 0.7 gives
            // 1.2 and publishes 1.
            ScanLocalMusicUtil.this.progress += progress;
            publishProgress((int) ScanLocalMusicUtil.this.progress);
            if (isMp3File(filePath)) {
                // A path already in songs is skipped, so repeated callbacks for one file add it
                // only once.
                if (containsPath(filePath)) {
                    return;
                }
                int index = filePath.lastIndexOf(File.separator);
                int endIndex = filePath.lastIndexOf(".");
                // Both positions must be found. A bare a.mp3 with no separator is not added.
                if (index != -1 && endIndex != -1) {

                    LocalSongInfo info = new LocalSongInfo(
                            filePath.substring(index + 1, endIndex),
                            filePath, 1);
                    songs.add(info);
                }
            }
        }

        @Override
        public boolean isCanceled() {
            // Always reports false, whatever the task's own cancel state.
            return false;
        }


    }

    public interface ScannedFileCallback {
        boolean isCanceled();

        void onScanned(String filePath, float progress);
    }
}
