/*
 * Turns one game nickname response entry into observable fields that the nickname adapter reads.
 * The constructor first picks a background from the type. With data, it copies the logo, text, id
 * and typeId, plus a description that is "复制" when the entry's type is 1 and the remark otherwise.
 * With null data and type -1, it becomes the "add" placeholder with a prompt text and no icon.
 */
package com.yy.mobile.ui.profile.user.item;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.yy.mobile.main.R;
import com.yy.mobile.ui.profile.user.UserInfoFragListener;
import com.garvato.business.strategy.service.resp.QueryCalriTiaResp;

/**
 * 数据
 */
public class GameNickItemViewModel {

        /**
         * 游戏昵称原数据
         */
        public final ObservableField<QueryCalriTiaResp.Info> mGameNickInfo = new ObservableField<>();
        
        /**
         * 游戏和角色图标
         */
        public final ObservableField<String> gameIcon = new ObservableField<>();

        /**
         * 游戏标题
         */
        public final ObservableField<String> gameNick = new ObservableField<>();

        /**
         * 描述
         */
        public final ObservableField<String> desc = new ObservableField<>();

        /**
         * 游戏id
         */
        public final ObservableField<String> gameLibraryId = new ObservableField<>();

        /**
         * 游戏角色id
         */
        public final ObservableField<String> gameRoleId = new ObservableField<>();

        /**
         * 监听器
         */
        public final ObservableField<UserInfoFragListener> mListener = new ObservableField<>();

        /**
         * 加载背景资源
         */
        public final ObservableField<Integer> bgSrc = new ObservableField<>(0);

        /**
         * 加载错误显示
         */
        public final ObservableField<Integer> errorIcon = new ObservableField<>(2131231385);

        /**
         * 是否显示+图标
         */
        public final ObservableBoolean isAdd = new ObservableBoolean();

        /**
         * 空文本
         */
        public final ObservableField<String> emptyText = new ObservableField<>();

        public GameNickItemViewModel(QueryCalriTiaResp.Info data, int type) {
            // Types 0 and 1 come from position parity and -1 marks the placeholder; any other
            // value, such as -2 from getData, uses the default branch. All branches currently set
            // the same drawable.
            switch (type) {
                case 0:
                default:
                    bgSrc.set(R.drawable.user_info_bg_game_nick_left);
                    break;
                case 1:
                    bgSrc.set(R.drawable.user_info_bg_game_nick_left);
                    break;
                case -1:
                    bgSrc.set(R.drawable.user_info_bg_game_nick_left);
                    break;
            }
            if(data != null) {
                // 设置原对象
                this.mGameNickInfo.set(data);
                //游戏icon
                gameIcon.set(data.logo);
                //游戏标题
                gameNick.set(data.text);
                //描述
                if (1 == data.type) {
                    desc.set("复制");
                } else {
                    desc.set(data.remark);
                }
                //游戏角色id
                gameRoleId.set(data.id);
                //游戏id
                gameLibraryId.set(data.typeId);
                // isAdd false makes the adapter size the icon with mWithGameIcon.
                isAdd.set(false);
            } else if(data == null && type == -1) {
                isAdd.set(true);
                gameIcon.set(null);
                emptyText.set("添加角色/技能");
            } else if(data != null){
                gameIcon.set(data.logo);
            }
        }

    }
