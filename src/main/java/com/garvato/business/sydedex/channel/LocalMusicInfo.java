/*
 * Wraps a MusicInfo with a local download state and file path, and answers whether the track can
 * be played from disk. In normal mode a track is ready only when its state is DOWNLOADED and a
 * file exists at filePath. When the shared static isDebug flag is on, readiness instead comes from
 * looking for songName plus .mp3 in the music directory, and that check also overwrites filePath.
 * The accessors fall back to 0 or an empty string when music is null.
 */
package com.garvato.business.sydedex.channel;

import android.os.Parcel;
import android.os.Parcelable;

import app.channel.model.LocalMusicInfoCreator;

import com.yy.mobile.util.YYFileUtils;
import com.garvato.business.sydedex.player.IMusic;

import java.io.File;

public class LocalMusicInfo implements IMusic, Parcelable {
    public static final Creator<LocalMusicInfo> CREATOR = new LocalMusicInfoCreator();
    public static final int NOT_DOWNLOAD = 0;
    public static final int DOWNLOADING = 1;
    public static final int DOWNLOADED = 2;
    /**
     * Static, so switching it changes the readiness check for every instance at once.
     */
    public static boolean isDebug = false;
    public final MusicInfo music;
    public int downloadState;
    public String filePath;

    public LocalMusicInfo(Parcel in) {
        this.music = in.readParcelable(MusicInfo.class.getClassLoader());
        this.downloadState = in.readInt();
        this.filePath = in.readString();
    }

    private boolean isReady() {
        File musicDir = new File(YYFileUtils.getMusicDir());
        if (musicDir.exists()) {
            // Example: songName "Intro" gives <musicDir>/Intro.mp3, and filePath is rewritten to
            // that path even when the file is missing.
            File file = new File(musicDir, this.music.songName + ".mp3");
            this.filePath = file.getAbsolutePath();
            return file.exists();
        } else {
            return false;
        }
    }

    public long getMediaId() {
        return this.music != null ? this.music.getMediaId() : 0;
    }

    public String getMediaUrl() {
        return this.music != null ? this.music.url : "";
    }

    public boolean isMusicReady() {
        if (isDebug) {
            return isReady();
        } else {
            return downloadState == DOWNLOADED && new File(filePath).exists();
        }
    }

    public boolean isDownloading() {
        return downloadState == DOWNLOADING;
    }

    public LocalMusicInfo copy(long musicId) {
        // Only the id changes in the copy; download state and path carry over as they are, and a
        // null music stays null.
        MusicInfo newMusic = this.music != null ? new MusicInfo(this.music, musicId) : null;
        return new LocalMusicInfo(newMusic, downloadState, filePath);
    }

    public LocalMusicInfo(MusicInfo music, int mediaingState, String filePath) {
        this.music = music;
        this.downloadState = mediaingState;
        this.filePath = filePath;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // The write order (music, then state, then path) must match the read order in the Parcel
        // constructor.
        dest.writeParcelable(this.music, flags);
        dest.writeInt(this.downloadState);
        dest.writeString(this.filePath);
    }

    public long getId() {
        return this.music != null ? this.music.id : 0;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getMusicName() {
        return this.music != null ? this.music.songName : "";
    }

    public String toString() {
        return this.music != null ? this.music.songName : "";
    }
}
