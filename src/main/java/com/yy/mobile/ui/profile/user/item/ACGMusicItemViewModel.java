/*
 * Holds one music interest entry as observable fields. ItemAdapter reads indexNum and isAdd to
 * choose how the entry is drawn, and the click listeners hand mACGMusicInfos to the fragment
 * listener.
 */
package com.yy.mobile.ui.profile.user.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.yy.mobile.ui.profile.user.SocialUserInterestDTO;

public class ACGMusicItemViewModel {

    public final ObservableField<SocialUserInterestDTO> mACGMusicInfos = new ObservableField<>();

    public final ObservableField<String> acgMusicIcon = new ObservableField<>();

    public final ObservableField<String> acgMusicTitle = new ObservableField<>();

    public final ObservableField<String> acgMusicNickName = new ObservableField<>();

    public final ObservableField<String> acgMusicEmptyIcon = new ObservableField<>();

    public final ObservableField<String> acgMusicDesc = new ObservableField<>();

    public final ObservableBoolean isAdd = new ObservableBoolean();

    public final ObservableField<Integer> indexNum = new ObservableField<>();

    public final ObservableField<Long> userId = new ObservableField<>();

    public ACGMusicItemViewModel(SocialUserInterestDTO infos, int index, String desc, long uid) {
        // indexNum is set even for null infos; then userId and all other fields stay null, so
        // userId.get() must not be unboxed.
        this.indexNum.set(index);
        if (infos != null) {
            this.mACGMusicInfos.set(infos);
            this.acgMusicIcon.set(infos.getInterestLogo());
            this.acgMusicTitle.set(infos.getInterestName());
            this.acgMusicNickName.set(infos.getInterestActors());
            this.isAdd.set(false);
            this.userId.set(uid);
            // Index -1 is the summary placeholder: it copies the logo into the empty-card icon and
            // keeps desc, which every other index ignores.
            if (index == -1) {
                this.acgMusicEmptyIcon.set(infos.getInterestLogo());
                this.acgMusicDesc.set(desc);
                this.isAdd.set(true);
            }
        }
    }
}
