/*
 * Callbacks that a detail screen implements to receive group or folder details and receive-mode
 * change results, along with finish and isFinishing lifecycle access.
 */
package com.yy.mobile.ui.im;

import com.yy.mobile.ui.IView;
import com.garvato.business.im.ImGroupInfo;
import com.garvato.common.core.CoreError;

public interface IGroupDetailInfoView extends IView {

    public void setDetailGroupOrFolderInfo(int mGroupType, ImGroupInfo info, boolean isCreator, long applyId, int applyStatus);

    public void onSetGroupMsgRcvMode(long groupId, long folderId, ImGroupInfo.GroupMsgRcvMode msgRcvMode, CoreError error);

    public void finish();

    public boolean isFinishing();
}
