/*
 * Routes template calls to one of two lazily created template cores, choosing again on every call
 * from the play type in the current channel config. Play types 0 and 2 go to the queue-mode core
 * and every other value goes to the plain amuse core. Each core is cached in a map keyed by class
 * name, so its state survives while the play type moves back and forth. Because the choice is made
 * per call, a Maybe or Flowable returned here stays tied to the core that was current when the
 * method ran. Only isPlayType skips this routing and reads the config directly.
 */
package app.channel.mapper

import app.core.CoreBase
import app.core.CoreManager
import com.yy.lpfm2.clientproto.ChannelUser
import com.yy.lorranex.common.proto.YypTemplateMic
import com.yy.lorranex.common.proto.YypTemplatePlay
import com.yy.lorranex.common.proto.YypTemplateUser
import com.garvato.business.channel.config.IChannelConfigCore
import com.garvato.business.template.ITemplateCore
import io.reactivex.Flowable
import io.reactivex.Maybe

internal class TemplateCoreDelegate : CoreBase(), ITemplateCore {

    /**
     * Cache of template cores keyed by class name, sized for the two cores this class creates.
     * This class writes to it only inside the synchronized currentTemplate, so two threads cannot
     * each create a duplicate core here.
     */
    val templateWrap = HashMap<String, BaseTemplateCoreImpl>(2)

    /**
     * Synchronized so the lookup-then-create below runs as one step; without it, two threads could
     * each build a core and one instance, with any state it gathered, would be dropped. Example:
     * with play type 2, the first call creates an AmuseQueueTemplateCore and stores it under that
     * class's name, and later calls return the same instance.
     */
    @Synchronized
    fun currentTemplate(): BaseTemplateCoreImpl {
        // The play type is read fresh on every call, so a config change takes effect on the next
        // delegated call without any notification to this class.
        return when (CoreManager.getCore(IChannelConfigCore::class.java).channelConfig.playType) {
            //队列模式
            2, 0 -> {
                // On first use the lookup is null; the elvis branch creates the core, stores it
                // via also, and returns that new instance.
                val impl = templateWrap[AmuseQueueTemplateCore::class.java.name]
                impl ?: AmuseQueueTemplateCore().also { templateWrap[AmuseQueueTemplateCore::class.java.name] = it }
            }
            else -> {
                val impl = templateWrap[AmuseTemplateCore::class.java.name]
                impl ?: AmuseTemplateCore().also { templateWrap[AmuseTemplateCore::class.java.name] = it }
            }
        }
    }

    /** 当前模板 **/
    override fun isAmusePlayType(): Boolean = currentTemplate().isAmusePlayType()
    /**
     * The answer comes from whichever core matches the play type at this moment; if the type
     * changes between two calls, their results can come from different cores.
     */
    override fun getReoprtType(): String = currentTemplate().getReoprtType()
    override fun getMicInfoByIndex(index: Int): YypTemplateMic.Mic? {
        return currentTemplate().getMicInfoByIndex(index)
    }

    override fun getMicInfoByUid(uid: Long): YypTemplateMic.Mic? {
        return currentTemplate().getMicInfoByUid(uid)
    }

    /** 当前模板 **/
    override fun getCurrentMicInfo(): YypTemplateMic.Mic? = currentTemplate().getCurrentMicInfo()
    override fun canShowMore(): Boolean {
        return currentTemplate().canShowMore()
    }

    override fun getMicPosition(uid: Long): Int {
        return currentTemplate().getMicPosition(uid)
    }

    /** 当前模板 **/
    override fun isOnMic(): Boolean = currentTemplate().isOnMic()
    override fun isCanEditNotice(): Boolean = currentTemplate().isCanEditNotice()

    /** 当前模板 **/
    override fun getCurrentChannelMicList(): MutableList<YypTemplateMic.Mic>? = currentTemplate().getCurrentChannelMicList()
    /**
     * The core is fixed when this method is called, not when the returned Maybe is subscribed, so
     * a late subscription still runs against that core.
     */
    override fun getChannelUserList(channelId: Long, index: Int, size: Int, channelUserType: YypTemplateUser.ChannelUserType): Maybe<MutableList<ChannelUser>> {
        return currentTemplate().getChannelUserList(channelId, index, size, channelUserType)
    }

    override fun isOnMic(uid: Long): Boolean {
        return currentTemplate().isOnMic(uid)
    }

    override fun channelBanned(channelId: Long, status: Boolean): Maybe<YypTemplatePlay.YypChannelBannedResp> {
        return currentTemplate().channelBanned(channelId, status)
    }

    override fun reqChannelBannedText(channelId: Long): Maybe<YypTemplatePlay.YypChannelBannedStatusResp> {
        return currentTemplate().reqChannelBannedText(channelId)
    }

    /**
     * The broadcast stream belongs to the core that was current at call time; subscribers keep
     * receiving from that core after a play type change.
     */
    override fun observableBannedTextBc(): Flowable<YypTemplatePlay.YypChannelBannedStatusBC> {
        return currentTemplate().observableBannedTextBc()
    }

    override fun getChannelNoAdminList(channelId: Long, index: Int, size: Int, type: Int): Maybe<MutableList<YypTemplateUser.ChannelUser>> {
        return currentTemplate().getChannelNoAdminList(channelId, index, size, type)
    }

    override fun searchOnlineUserByKey(searchKey: String, index: Int, size: Int, type: Int): Maybe<MutableList<YypTemplateUser.ChannelUser>> {
        return currentTemplate().searchOnlineUserByKey(searchKey, index, size, type)
    }

    /** 当前模板 **/
    override fun getCurrentChannelMicListWithoutEmpty(): MutableList<YypTemplateMic.Mic>? = currentTemplate().getCurrentChannelMicListWithoutEmpty()
    /** 当前模板 **/
    override fun isAmuse1Plus8(): Boolean = currentTemplate().isAmuse1Plus8()
    /** 当前模板 **/
    override fun isDisplayOldMicModel(): Maybe<Boolean> = currentTemplate().isDisplayOldMicModel()
    override fun getDownMicChannelUserList(channelId: Long, index: Int, size: Int, channelUserType: YypTemplateUser.ChannelUserType): Maybe<MutableList<YypTemplateUser.ChannelUser>> {
        return currentTemplate().getDownMicChannelUserList(channelId, index, size, channelUserType)
    }

    override fun observableOptChannelAdminBc(): Flowable<YypTemplateUser.YypOptChannelAdminBC> {
        return currentTemplate().observableOptChannelAdminBc()
    }

    override fun isAdmin(): Boolean {
        return currentTemplate().isAdmin()
    }

    override fun startHotLine(channelId: Long, title: String?, tag: String?, tagColor: String?): Maybe<YypTemplatePlay.YypStartHotLineResp> {
        return currentTemplate().startHotLine(channelId, title, tag, tagColor)
    }

    /** 当前模板 **/
    override fun isAmuse1PlusN(): Boolean = currentTemplate().isAmuse1PlusN()

    /** 当前模板 **/
    override fun isAbleThunder(): Boolean = currentTemplate().isAbleThunder()
    override fun isOw(): Boolean = currentTemplate().isOw()
    override fun kickFromChannel(channelId: Long, uid: Long, kickType: Int): Maybe<YypTemplatePlay.YypKickFromChannelResp> {
        return currentTemplate().kickFromChannel(channelId, uid, kickType)
    }

    /**
     * This method only forwards the call. The core chosen is the one for the play type currently
     * in the config, whatever playType is passed in.
     */
    override fun switchTemplate(channelId: Long, playType: YypTemplatePlay.PlayType?, load: Boolean): Maybe<YypTemplatePlay.YypSwitchPlayResp> {
        return currentTemplate().switchTemplate(channelId, playType, load)
    }

    override fun getCurrentChannelUserPrivileges(): YypTemplateUser.ChannelUserPrivileges = currentTemplate().getCurrentChannelUserPrivileges()
    override fun observableChannelUserPrivilegesBc(): Flowable<YypTemplateUser.ChannelUserPrivileges> {
        return currentTemplate().observableChannelUserPrivilegesBc()
    }

    /**
     * ChannelMicListFunction calls this same method directly on its own core right after storing a
     * fetched mic list.
     */
    override fun updateHeartAmuseMicList() {
        return currentTemplate().updateHeartAmuseMicList()
    }

    override fun openMicSwitch(open: Boolean): Maybe<Boolean> {
        return currentTemplate().openMicSwitch(open)
    }

    override fun getUserDetail(uid: Long): Maybe<YypTemplateUser.YypGetUserDetailResp> {
        return currentTemplate().getUserDetail(uid)
    }

    override fun clearChannelMicList() {
        currentTemplate().clearChannelMicList()
    }

    override fun optMic(channelId: Long, fromUid: Long, targeMicPos: Int, optMicType: YypTemplateMic.OptMicType): Maybe<YypTemplateMic.YypOptMicResp> {
        return currentTemplate().optMic(channelId, fromUid, targeMicPos, optMicType)
    }

    override fun canSpeak(): Boolean {
        return currentTemplate().canSpeak()
    }

    override fun observableOptMicBc(): Flowable<YypTemplateMic.YypOptMicBC> {
        return currentTemplate().observableOptMicBc()
    }

    override fun optChannelAdmin(channelId: Long, uid: Long, optAdminType: YypTemplateUser.OptAdminType?): Maybe<YypTemplateUser.YypOptChannelAdminResp> {
        return currentTemplate().optChannelAdmin(channelId, uid, optAdminType)
    }

    override fun getChannelUserPrivileges(channelId: Long): Maybe<YypTemplateUser.ChannelUserPrivileges> {
        return currentTemplate().getChannelUserPrivileges(channelId)
    }

    override fun getBriefChannelUserInfoList(channelId: Long, anchorId: Long, channelUserType: YypTemplateUser.ChannelUserType): Maybe<YypTemplateUser.YypGetBriefChannelUserInfoResp> {
        return currentTemplate().getBriefChannelUserInfoList(channelId, anchorId, channelUserType)
    }

    override fun observableMicListChangeBc(): Flowable<MutableList<YypTemplateMic.Mic>> {
        return currentTemplate().observableMicListChangeBc()
    }

    override fun isAdminOr(currentAdmin: Boolean): Boolean {
        return currentTemplate().isAdminOr(currentAdmin)
    }

    override fun observableChannelUserCountBC(): Flowable<YypTemplateUser.YypChannelUserCountBC> {
        return currentTemplate().observableChannelUserCountBC()
    }

    /**
     * Start and stop each resolve the core separately, so if the play type changes between them,
     * stop is sent to a different core from the one that started.
     */
    override fun startSendChannelUserHeartInterval() {
        currentTemplate().startSendChannelUserHeartInterval()
    }

    override fun stopSendChannelUserHeartInterval() {
        currentTemplate().stopSendChannelUserHeartInterval()
    }

    override fun getChannelMicList(channelId: Long): Maybe<MutableList<YypTemplateMic.Mic>> {
        return currentTemplate().getChannelMicList(channelId)
    }

    override fun getChannelAdminList(channelId: Long): Maybe<MutableList<YypTemplateUser.ChannelAdmin>> {
        return currentTemplate().getChannelAdminList(channelId)
    }

    /**
     * Uses an exact integer match, unlike the grouping in currentTemplate. For example, with
     * config play type 0 the queue core is in use, yet isPlayType(2) returns false.
     */
    override fun isPlayType(playType: Int): Boolean {
        return CoreManager.getCore(IChannelConfigCore::class.java).channelConfig.playType == playType
    }
}
