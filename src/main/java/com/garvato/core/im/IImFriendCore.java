package com.garvato.core.im;

import com.im.sdk.friend.model.FriendRecord;
import com.garvato.common.core.IBaseCore;
import com.garvato.core.im.data.db.entity.ImFriendEntry;

import java.util.List;
import java.util.Map;

import com.garvato.business.im.ImFriendInfo;
/**
 * <p> 好友核心接口
 * <p> 功能描述: 核心好友接口
 */

public interface IImFriendCore extends IBaseCore {

    /**
     * 请求好友列表头部数据
     */
    void refreshFriendList();

    /**
     * 请求给定类型的好友数据
     * @param tag 好友类型
     */
    void loadFriendsByType(int tag);

    /**
     * 获取自己的名字(昵称或账号)
     */
    String getMyDisplayName();

    /**
     * 获取好友数量
     */
    int getFriendCount();

    /**
     * 获取在线好友数量
     */
    int getOnlineFriendCount();

    /**
     * 是否有好友表缓存
     */
    boolean hasFriendCache();

    /**
     * 重新加载好友缓存
     */
    void reloadFriendCache();

    /**
     * 获取好友备注名
     */
    Map<Long, String> getFriendRemarks();

    /**
     * 获取好友昵称
     */
    Map<Long, String> getFriendNicks();

    /**
     * 把对方加入自己的好友请求
     * @param uid 好友qid
     * @param type 好友来源类型(SingleSearchTag的值)
     * @param message 打招呼话
     */
    void requestAddFriend(long uid, int type, String message);

    /**
     * 添加好友，要添加到指定分组
     * @param tag 好友tag名称
     */
    void requestAddFriendWithDetails(long uid, int type, String tag, String message, String remark);

    /**
     * 对加我为好友的反馈
     * @param tag 好友tag名称
     * @param note 备注名
     * @param operator 操作类型（同意/拒绝/忽略）
     */
    void replyAddFriendRequest(long uid, int type, String tag, String note, String message, AddMeReqOperator operator);

    /**
     * 回复好友请求
     * @param type 同意,拒绝,忽略
     * @param note 备注名称
     */
    void handleFriendRequest(long uid, int type, String tag, String note, String message, boolean enbaleInform, String avatar);

    /**
     * 更新好友备注
     * @param nick 昵称
     * @param note 备注名
     */
    void updateFriendNote(long uid, String nick, String note);

    /**
     * 更新昵称, 修改好友分组名
     * @param nick 昵称
     * @param tag 分组名
     * @param note 备注名
     */
    void updateFriendProfile(long uid, String nick, String tag, String note);

    /**
     * 添加好友
     */
    void addFriendByAccount(String displayId, String message);

    /**
     * 删除好友
     * @param friendIds 好友qids
     */
    void deleteFriends(List<Long> friendIds);

    /**
     * 更新好友备注
     */
    void updateFriendRemarks(List<Long> qidList, Map<Long, String> remarks);

    /**
     * 通过qid获取指定好友的详细信息
     */
    ImFriendEntry getFriendDetail(long fid);

    /**
     * 获取所有好友信息
     */
    List<ImFriendInfo> getFriendList();

    /**
     * 获取好友id列表
     */
    List<Long> getFriendIds();

    /**
     * 获取指定好友的信息
     */
    ImFriendInfo getFriendInfo(FriendRecord fid);

    /**
     * 取得指定好友是否在线
     */
    boolean isFriendOnline(long fid);

    /**
     * 按搜索方式清除好友id缓存
     * @param tag 方式
     */
    void clearFriendsByType(int tag);

    /**
     * 拉黑指定好友
     */
    void blockFriend(long fid);

    /**
     * 按qid删除指定好友信息
     * @param fid 好友qid
     */
    void removeFriend(long fid);

    /**
     * 更新好友昵称信息
     * @param fid 好友qid
     * @param avatar 头像url
     * @param nick 昵称
     */
    void updateFriendNick(long fid, String avatar, String nick);

    /**
     * 解除拉黑
     */
    void unblockFriend(long fid);

    /**
     * 搜索好友
     */
    void searchFriend(String keyword, String uri);

    /**
     * 获取好友tag标识
     */
    String getFriendGroupName();

    /**
     * 取得某人是否被拉黑
     */
    boolean isBlocked(long fid);

    /**
     * 缓存好友备注
     */
    void cacheFriendRemarks(List<ImFriendInfo> fidList, Map<Long, String> remarks);

    /**
     * 取得指定好友是否在好友列表
     */
    boolean isFriend(long fid);

    /**
     * 释放好友资源
     */
    void release();

    /**
     * 清楚好友缓存
     */
    void clearFriendCache();

    /**
     * 添加或者更新好友列表
     */
    void cacheFriendList(List<ImFriendInfo> friendList, Map<Long, String> remarks);

    /**
     * Reply choice passed to replyAddFriendRequest.
     */
    enum AddMeReqOperator {
        Accept,
        NotAccept,
        Cancel;

        /**
         * Returns the ordinal: Accept 0, NotAccept 1, Cancel 2. Reordering or inserting constants
         * changes these numbers. The method is package-private, so only this package can read
         * them.
         */
        int getInt(){
            return ordinal();
        }
    }
}
