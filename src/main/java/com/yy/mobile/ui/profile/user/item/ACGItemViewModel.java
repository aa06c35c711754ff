/*
 * Holds one interest entry's display values as observable fields. The constructor is the only code
 * here that fills them, copying from a SocialUserInterestDTO.
 */
package com.yy.mobile.ui.profile.user.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.yy.mobile.ui.profile.user.SocialUserInterestDTO;

public class ACGItemViewModel {

    public final ObservableField<SocialUserInterestDTO> mACGInfos = new ObservableField<>();

    public final ObservableField<String> acgIcon = new ObservableField<>();

    public final ObservableField<String> acgNick = new ObservableField<>();

    public final ObservableField<String> acgEmptyIcon = new ObservableField<>();

    public final ObservableField<String> acgDesc = new ObservableField<>();

    public final ObservableBoolean isAdd = new ObservableBoolean();

    public final ObservableField<Integer> indexNum = new ObservableField<>();

    public final ObservableField<Long> userId = new ObservableField<>();

    public ACGItemViewModel(SocialUserInterestDTO infos, int index, String desc, long uid) {
        this.indexNum.set(index);
        if (infos != null) {
            mACGInfos.set(infos);
            this.acgIcon.set(infos.getInterestLogo());
            this.acgNick.set(infos.getInterestName());
            this.acgDesc.set(desc);
            this.isAdd.set(false);
            // Index -1 marks the add entry: isAdd turns true and the logo is also copied into
            // acgEmptyIcon. With null infos only indexNum is set, and every other field, userId
            // included, stays empty.
            if (index == -1) {
                this.isAdd.set(true);
                this.acgEmptyIcon.set(infos.getInterestLogo());
            }
            this.userId.set(uid);
        }
    }
}
