// Stand-in for the IM SDK's full folder property (com.im): only the fields the app reads.
package com.im.data.group;

public class FolderProperty {
    public int folderId;
    public String folderName;
    public int authMode;
    public int createTime;
    public String desc;
    public String bulletin;
    public int topicMode;
}
