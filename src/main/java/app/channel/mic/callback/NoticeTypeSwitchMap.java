/*
 * Maps each CommonMsgNoticeType ordinal to a switch case number: ENTER_ROOM gives 1, and every
 * other value keeps 0.
 */
package app.channel.mic.callback;

import com.yy.lorranex.common.proto.YypView;

public final class NoticeTypeSwitchMap {
    public static final int[] $SwitchMap$com$yy$lorranex$common$proto$YypView$CommonMsgNoticeType = new int[YypView.CommonMsgNoticeType.values().length];

    static {
        $SwitchMap$com$yy$lorranex$common$proto$YypView$CommonMsgNoticeType[YypView.CommonMsgNoticeType.ENTER_ROOM.ordinal()] = 1;
    }
}
