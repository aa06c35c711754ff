package com.garvato.business.sydedex.upload;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "upload_info")
public class UploadInfo implements Serializable {
    public static final String REMOTE_URL = "remote_uri";
    public static final String FILE_NAME = "file_name";
    public static final String FILE_PATH = "file_path";

    @DatabaseField(generatedId = true)
    public long id;

    /**
     * 文件名字，非文件路径
     */
    @DatabaseField(columnName = FILE_NAME)
    public String fileName;

    @DatabaseField(columnName = FILE_PATH)
    public String filePath;

    @DatabaseField(columnName = REMOTE_URL)
    public String remoteUrl;


    /**
     * ORMLite needs a no-argument constructor to build the objects it reads.
     */
    public UploadInfo() {

    }

}
