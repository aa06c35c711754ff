/*
 * A seat widget that inflates its own layout and finds the portrait, seat, mic and speaking views.
 * It defines four status constants that callers pass to setStatus.
 */
package com.yy.mobile.ui.widget.amuse;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.sydedex.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 欢乐娱乐房间座位
 *
 */
public class AmuseRoomSeatView extends RelativeLayout {

    /**
     * Status codes: 0 normal, 1 locked, 2 can speak, 3 cannot speak.
     */
    public static final int SEAT_STATUS_NORMAL = 0;
    public static final int SEAT_STATUS_LOCK = 1;
    public static final int SEAT_STATUS_CAN_SPEAK = 2;
    public static final int SEAT_STATUS_CANT_SPEAK = 3;

    private CircleImageView mPortraitView;
    private ImageView ivMicState;
    private ImageView ivSpeakingFlag;
    private ImageView ivSeatView;

    public AmuseRoomSeatView(Context context) {
        super(context);
        init(context);
    }

    public AmuseRoomSeatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors inflate into this view, so the child lookups work whether the seat is
     * built in code or from XML.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_amuse_seat_view, this);
        mPortraitView = (CircleImageView) findViewById(R.id.seat_portrait);
        ivSeatView = (ImageView) findViewById(R.id.seat_view);
        ivMicState = (ImageView) findViewById(R.id.mic_status);
        ivSpeakingFlag = (ImageView) findViewById(R.id.speaking_flag);
    }

    public void setStatus(int status) {
        switch (status) {
            case SEAT_STATUS_NORMAL:
                break;
            case SEAT_STATUS_LOCK:
                break;
            case SEAT_STATUS_CAN_SPEAK:
                break;
            case SEAT_STATUS_CANT_SPEAK:
                break;
            default:
                break;
        }
    }
}
