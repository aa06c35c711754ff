package com.yy.im.group;

public enum GroupInfo$GroupMsgRcvMode {
    Msg_Rcv_Beat,
    Msg_Rcv_Default,
    Msg_Rcv_Invalid,
    Msg_Rcv_Pop,
    Msg_Rcv_Sum,
    Msg_Rcv_Forbidden;

    private GroupInfo$GroupMsgRcvMode() {
    }

    /**
     * Wire values are Pop 0, Beat 1, Sum 2 and Invalid 255. Default and Forbidden also give 1,
     * which getMode maps back to Msg_Rcv_Beat.
     */
    public int getValue() {
        int value = 1;
        if(this != Msg_Rcv_Beat) {
            if(this == Msg_Rcv_Sum) {
                value = 2;
            } else if(this == Msg_Rcv_Invalid) {
                value = 255;
            } else if(this == Msg_Rcv_Pop) {
                value = 0;
            }
        }

        return value;
    }

    public static GroupInfo$GroupMsgRcvMode getMode(int value) {
        // Any unlisted value, e.g. 3, becomes Msg_Rcv_Default.
        GroupInfo$GroupMsgRcvMode mode = Msg_Rcv_Default;
        switch(value) {
            case 0:
                mode = Msg_Rcv_Pop;
                break;
            case 1:
                mode = Msg_Rcv_Beat;
                break;
            case 2:
                mode = Msg_Rcv_Sum;
                break;
            case 255:
                mode = Msg_Rcv_Invalid;
                break;
            default:
                mode = Msg_Rcv_Default;
        }

        return mode;
    }
}
