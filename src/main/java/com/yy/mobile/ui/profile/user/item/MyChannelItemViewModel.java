package com.yy.mobile.ui.profile.user.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;

import com.yy.mobile.ui.profile.user.UserInfoFragListener;
import com.garvato.business.sydedex.api.MobileGameInfo;
import com.garvato.business.user.UserInfo;

/**
 * One of the profile's own channels, from its MobileGameInfo: id, name, logo, online count and the
 * user's role there, with the profile owner's gender; a tap asks the listener to open the channel
 * (its top channel, which the info names). The info carries no contribution and no room kind, so
 * those stay empty and false.
 */
public class MyChannelItemViewModel {

    public final ObservableField<String> channelId = new ObservableField<>("");
    public final ObservableField<String> channelName = new ObservableField<>("");
    public final ObservableField<String> channelLogo = new ObservableField<>("");
    public final ObservableField<String> channelOnlineNum = new ObservableField<>("");
    public final ObservableField<String> channelContribution = new ObservableField<>("");
    public final ObservableField<UserInfo.Gender> mGender = new ObservableField<>();
    public final ObservableInt mRole = new ObservableInt();
    public final ObservableBoolean isAmuseRoom = new ObservableBoolean(false);
    public final ObservableLong topSid = new ObservableLong();
    public final ObservableLong subSid = new ObservableLong();
    public final ObservableField<UserInfoFragListener> mListener = new ObservableField<>();

    public MyChannelItemViewModel(MobileGameInfo info, UserInfo.Gender gender, UserInfoFragListener listener) {
        if (info != null) {
            channelId.set(info.getChannelId());
            channelName.set(info.getChannelName());
            channelLogo.set(info.getChannelLogo());
            channelOnlineNum.set(String.valueOf(info.getOnlineNum()));
            mRole.set(info.getRole());
            topSid.set(info.getTopSid());
            subSid.set(info.getTopSid());
        }
        mGender.set(gender);
        mListener.set(listener);
    }
}
