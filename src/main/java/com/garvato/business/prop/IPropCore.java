/*
 * Contract for the prop core. It covers wallet queries and spending, the prop list and its paged
 * grouping by PropPagerType, interactive gifts, received-gift queries, and streams of used-gift
 * messages and selected users. RxJava Maybe methods deliver at most one result, while Observable
 * and LiveData members push updates over time.
 */
package com.garvato.business.prop;

import androidx.lifecycle.MutableLiveData;

import app.charge.UsedMultipleMessage;

import com.yy.lorranex.common.proto.YypMoney;
import com.garvato.business.channel.ChannelUserInfo;
import com.garvato.business.revenue.BitGift;
import com.garvato.business.revenue.GetAnchorRecvPropsResponse;
import com.garvato.business.revenue.GetRecvPropsRecResponse;
import com.garvato.business.revenue.UsedMessage;
import com.garvato.common.core.IBaseCore;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface IPropCore extends IBaseCore {

    /**
     * toString returns the lowercase value, so logging or string concatenation shows "magic"
     * rather than MAGIC, while name() still gives the constant.
     */
    public enum PropPagerType {
        NORMAL("normal"),
        MAGIC("magic"),
        PACKAGE("package"),
        INTERACTIVE("interactive"),
        PRIVILEGE("privilege");
        
        public String value;

        PropPagerType(String val) {
            this.value = val;
        }

        public String getValue() {
            return this.value;
        }

        public String toString() {
            return this.value;
        }
    }

    public interface SelectGift {
        void onSelectGiftInfo(PropsModel propsModel);
    }

    void clearGiftNum();

    Maybe<YypMoney.Wallet> consumeMoney(YypMoney.MoneyType moneyType, long count, String extKeyId);

    void emitterPublishRelay(Object obj);

    List<UsedMessage> getGiftBroadcastList();

    /**
     * Emits maps from each pager type to its page list; getPropPageInfoMap returns the same
     * pairing synchronously.
     */
    Observable<Map<PropPagerType, List<PropPageInfo>>> getGiftListObservable();

    List<PropsModel> getInteractiveGift();

    MutableLiveData<List<PropsModel>> getInteractiveListLiveData();

    Observable<UsedMultipleMessage> getMultiRevObservable();

    List<PropsModel> getPropInfoList();

    PropsModel getPropModel(long propId);

    HashMap<PropPagerType, List<PropPageInfo>> getPropPageInfoMap();

    Observable<UsedMessage> getRevObservable();

    Observable<ChannelUserInfo> getSelectUserObservable();

    void getVerifyUserLevel(long uid, int giftLevel);

    MutableLiveData<VerifyUserLevelBean> getVerifyUserLevelLiveData();

    Maybe<List<YypMoney.Wallet>> getWallets(List<YypMoney.MoneyType> list);

    MutableLiveData<String> getWhiteChannelLiveData();

    BitGift initChannelGift();

    boolean isGiftInMyPackage(long propId);

    boolean isShowInteractiveTab();

    Maybe<List<PropInfo>> loadPropsFromRemote();

    void queryInteractiveGift(long sid);

    Maybe<GetAnchorRecvPropsResponse> queryRecGiftCount(long anchorYYId);

    Maybe<GetRecvPropsRecResponse> queryRecGiftTime(boolean isHosterView, long anchorYYId, long queryYYId);

    void reloadPropList();
}
