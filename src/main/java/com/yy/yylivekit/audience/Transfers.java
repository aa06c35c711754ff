/*
 * Two transfer setups over the SDK media video object, chosen by whether the anchor system switch
 * is on. open passes true or false to liveSwitchAnchorSys, and each setup exposes its own
 * Subscriber for stream and group info maps. Neither provides a Publisher, since getPublisher
 * returns null, and close does nothing in both.
 */
package com.yy.yylivekit.audience;

import com.yy.IMediaVideo;
import com.yy.LiveSdk;
import com.yy.yylivekit.model.Aliases$GroupInfoMap;
import com.yy.yylivekit.model.Aliases$StreamInfoMap;

interface Transfers {
    Publisher getPublisher();

    Subscriber getSubscriber();

    void open();

    void close();

    interface Subscriber {
        void subscribe(Aliases$StreamInfoMap videoInfoMap, Aliases$GroupInfoMap groupInfMap);
    }

    interface Publisher {
    }

    final class SysSwitchOnTransfers implements Transfers {
        final IMediaVideo mediaVideo = LiveSdk.instance().getMediaVideo();
        /**
         * Declared after mediaVideo, so that field is already set when the subscriber is
         * constructed with this.
         */
        private final Subscriber subscriber = new SysSwitchOnSubscriber(this);

        @Override
        public Subscriber getSubscriber() {
            return subscriber;
        }

        @Override
        public Publisher getPublisher() {
            return null;
        }

        @Override
        public void open() {
            // Turns the anchor system switch on; the Off variant passes false instead.
            mediaVideo.liveSwitchAnchorSys(true);
        }

        @Override
        public void close() {
        }
    }

    final class SysSwitchOffTransfers implements Transfers {
        final IMediaVideo mediaVideo = LiveSdk.instance().getMediaVideo();

        /**
         * Field order matters here as well: mediaVideo is initialized before the subscriber
         * receives this.
         */
        private final Subscriber subscriber = new SysSwitchOffSubscriber(this);

        @Override
        public Subscriber getSubscriber() {
            return subscriber;
        }

        @Override
        public Publisher getPublisher() {
            return null;
        }

        @Override
        public void open() {
            mediaVideo.liveSwitchAnchorSys(false);
        }

        @Override
        public void close() {
        }
    }
}
