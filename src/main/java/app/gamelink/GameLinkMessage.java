/*
 * A channel text message that also carries a game link's resolved info and a status. Its
 * constructor copies each field of a source ChannelTextMessage, and GameLinkCoreImpl then fills
 * linkInfo and sets status to 1 or 2 once the link resolves.
 */
package app.gamelink;

import app.channel.message.ChannelTextMessage;

import com.garvato.business.gamelink.GameLinkInfo;

public class GameLinkMessage  extends ChannelTextMessage {
        /**
             * 链接内容
             */
            public GameLinkInfo linkInfo;
        /**
         * Defaults to 1, the same value the code-based path sets on success.
         */
        public int status = 1;


            /**
             * Copies field by field, so reference fields such as userMedals point at the same
             * objects as the source's.
             */
            public GameLinkMessage(ChannelTextMessage message) {
                    this.nickname = message.nickname;
                    this.text = message.text;
                    this.uid = message.uid;
                    this.topSid = message.topSid;
                    this.sid = message.sid;
                    this.timeStamp = message.timeStamp;
                    this.sendType = message.sendType;
                    this.role = message.role;
                    this.gender = message.gender;
                    this.logoUrl = message.logoUrl;
                    this.logoIndex = message.logoIndex;
                    this.userMedals = message.userMedals;
            }
    }
