package com.yy.mobile.http;

import java.io.File;
import java.util.Map;

/**
 * The fields of a form request: plain string fields and file parts, each under its name.
 */
public interface RequestParams {

    void put(String key, String value);

    void put(String key, FileParam file);

    Map<String, String> getStringParams();

    Map<String, FileParam> getFileParams();

    /**
     * A file part: the local file and the name it is uploaded under.
     */
    class FileParam {
        public final File file;
        public final String fileName;

        public FileParam(File file, String fileName) {
            this.file = file;
            this.fileName = fileName;
        }
    }
}
