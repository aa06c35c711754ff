package com.garvato.core.sydedex.upload;

/**
 * One file waiting in UploadService's queue: the upload type, the file's name and local path, and
 * the user who uploads it.
 */
public class UploadTask {
    public final int type;
    public final String fileName;
    public final String filePath;
    public final long userId;

    public UploadTask(int type, String fileName, String filePath, long userId) {
        this.type = type;
        this.fileName = fileName;
        this.filePath = filePath;
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "UploadTask{type=" + type + ", fileName='" + fileName + "', filePath='" + filePath
                + "', userId=" + userId + '}';
    }
}
