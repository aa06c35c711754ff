// Stand-in for the IM SDK's basic folder property (com.im): only the fields the app reads.
package com.im.data.group;

public class FolderSimplePropertyRes {
    public int folderId;
    public String folderName;
    public int authMode;
}
