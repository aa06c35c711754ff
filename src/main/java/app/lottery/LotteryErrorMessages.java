/*
 * Maps a numeric lottery failure code to the text shown to the user.
 */
package app.lottery;

public class LotteryErrorMessages {
    public static String getFailMessage(int code) {
        String text;
        // Codes -6 through -1 each have their own text; any other code, including zero or positive
        // ones, gets the generic failure text.
        switch(code) {
            case -6:
                text="发起抽奖失败,该频道正在进行拍";
                break;
            case -5:
                text="抽奖功能已经关闭";
                break;
            case -4:
                text="本次抽奖中含有敏感词";
                break;
            case -3:
                text="发起抽奖失败,该频道正在进行抽奖";
                break;
            case -2:
                text="您没有发起抽奖的权限";
                break;
            case -1:
                text="发起抽奖失败，输入的内容可能包含表情符号";
                break;
            default:
                text="发起抽奖失败";
        }
        return text;
    }
}
