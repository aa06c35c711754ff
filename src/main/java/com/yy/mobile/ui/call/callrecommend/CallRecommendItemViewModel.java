/*
 * Turns one call card, received either as a protobuf link card or as a CallCardInfo bean, into
 * observable fields that data binding and CallRecommendAdapter read. Both constructors split the
 * comma-separated game list and copy the ids, sex, voice and intro fields. Each also flags whether
 * the card belongs to the logged-in user and starts an asynchronous user lookup that fills
 * userInfo on the main thread.
 */
package com.yy.mobile.ui.call.callrecommend;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ObservableLong;

import com.yy.mobile.util.FP;
import com.yy.mobile.util.StringUtils;
import com.yy.lorranex.common.proto.link.YypLink;
import com.garvato.business.call.bean.CallCardInfo;
import com.garvato.business.user.UserInfo;
import app.core.CoreManager;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CallRecommendItemViewModel  {
  public final ObservableLong cardId = new ObservableLong();
  public final ObservableLong topSid = new ObservableLong();
  public final ObservableLong subSid = new ObservableLong();

  public final ObservableField<UserInfo> userInfo = new ObservableField();

  public final ObservableBoolean isMale = new ObservableBoolean();

  public final ObservableList<String> gameTags = new ObservableArrayList<String>();
  /**
   * hasGameTag1 and hasGameTag2 decide whether CallRecommendAdapter styles each tag view;
   * hasGameTag says whether any tag exists.
   */
  public final ObservableBoolean hasGameTag = new ObservableBoolean();
  public final ObservableField<String> gameTag1 = new ObservableField<>();
  public final ObservableBoolean hasGameTag1 = new ObservableBoolean();
  public final ObservableField<String> gameTag2 = new ObservableField<>();
  public final ObservableBoolean hasGameTag2 = new ObservableBoolean();

  public final ObservableField<String> voiceUrl = new ObservableField<>();
  /**
   * Kept as text because it is displayed directly and later parsed back with Long.parseLong for
   * the playback countdown.
   */
  public final ObservableField<String> voiceDuration = new ObservableField<>();
  public final ObservableField<String> indroduce = new ObservableField<>();
  public final ObservableBoolean hasIndroduce = new ObservableBoolean();

  public final ObservableLong uid = new ObservableLong();
  public final ObservableBoolean isMySelf = new ObservableBoolean();

  /**
   * Collects the subscriptions created by reqUserInfo.
   */
  private List<Disposable> mDisposables = new ArrayList<>();

  public CallRecommendItemViewModel(YypLink.PbLinkCardInfo pbLinkCardInfo) {
    if (pbLinkCardInfo != null) {

      // The lookup starts before the fields below are set; its result arrives later on the main
      // thread and only touches userInfo.
      reqUserInfo(pbLinkCardInfo.getUid());

      if (!StringUtils.isEmpty(pbLinkCardInfo.getPlayGames())) {

        // Example: "a,b,c" yields gameTags a, b and c, with gameTag1 a and gameTag2 b. "a" sets
        // only gameTag1 and clears hasGameTag2. "," splits to an empty array, which sets
        // hasGameTag false. An empty string skips this block, leaving every tag flag false.
        String[] tags = pbLinkCardInfo.getPlayGames().split(",");

        List<String> tagList = Arrays.asList(tags);
        if (!FP.empty(tagList)) {
          gameTags.addAll(tagList);
          if (tagList.size() >= 2) {
            this.gameTag1.set(tagList.get(0));
            this.gameTag2.set(tagList.get(1));
            this.hasGameTag.set(true);
            this.hasGameTag1.set(true);
            this.hasGameTag2.set(true);
          } else if (tagList.size() >= 1) {
            this.gameTag1.set(tagList.get(0));
            this.hasGameTag.set(true);
            this.hasGameTag1.set(true);
            this.hasGameTag2.set(false);
          } else {
            this.hasGameTag.set(false);
          }
        } else {
          this.hasGameTag.set(false);
        }
      }

      cardId.set(pbLinkCardInfo.getId());
      topSid.set(pbLinkCardInfo.getTopSid());
      subSid.set(pbLinkCardInfo.getSubSid());
      uid.set(pbLinkCardInfo.getUid());
      // True when the card's uid equals the logged-in user's id from the auth core.
      isMySelf.set(CoreManager.getAuthCore().getUserId() == pbLinkCardInfo.getUid());

      // Sex "1" means male; any other value is stored as not male.
      isMale.set(pbLinkCardInfo.getSex().equals("1"));
      voiceUrl.set(pbLinkCardInfo.getVoiceUrl());
      voiceDuration.set(String.valueOf(pbLinkCardInfo.getDuration()));
      indroduce.set(pbLinkCardInfo.getCardInfo());
      hasIndroduce.set(StringUtils.isEmpty(pbLinkCardInfo.getCardInfo()) ? false : true);
    }
  }

  /**
   * Maps the bean the same way but fills only the tag strings and gameTags. The hasGameTag flags,
   * topSid and subSid are not set and keep their defaults of false and 0.
   */
  public CallRecommendItemViewModel(CallCardInfo callCardInfo) {
    if (callCardInfo != null) {

      reqUserInfo(callCardInfo.uid);

      if (!StringUtils.isEmpty(callCardInfo.playGames)) {
        String[] tags = callCardInfo.playGames.split(",");
        List<String> tagList = Arrays.asList(tags);
        if (!FP.empty(tagList)) {
          gameTags.addAll(tagList);
          if (tagList.size() >= 2) {
            this.gameTag1.set(tagList.get(0));
            this.gameTag2.set(tagList.get(1));
          } else if (tagList.size() >= 1) {
            this.gameTag1.set(tagList.get(0));
          }
        }
      }

      cardId.set(callCardInfo.id);
      uid.set(callCardInfo.uid);
      isMySelf.set(CoreManager.getAuthCore().getUserId() == callCardInfo.uid);

      isMale.set(callCardInfo.sex.equals("1"));
      voiceUrl.set(callCardInfo.voiceUrl);
      voiceDuration.set(String.valueOf(callCardInfo.duration));
      indroduce.set(callCardInfo.cardInfo);
      hasIndroduce.set(StringUtils.isEmpty(callCardInfo.cardInfo) ? false : true);
    }
  }

  /**
   * Fetches the user by uid and stores non-null results on the main thread; the error consumer
   * does nothing, so a failed lookup leaves userInfo unset.
   */
  private void reqUserInfo(long uid) {
    Disposable disposable = CoreManager.getUserCore().getUser(uid)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfo>() {
                  @Override
                  public void accept(UserInfo userInfo) throws Exception {
                    if (userInfo != null) {
                      CallRecommendItemViewModel.this.userInfo.set(userInfo);
                    }
                  }
                }, new Consumer<Throwable>() {
                  @Override
                  public void accept(Throwable throwable) throws Exception {}
                });
    mDisposables.add(disposable);
  }

}
