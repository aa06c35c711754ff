/*
 * Maps the owning publisher's current stream names to type numbers, 2 for video, 1 audio, 3 group,
 * skipping missing parts; a name shared by two parts keeps the later number.
 */
package com.yy.yylivekit.anchor;

import java.util.HashMap;

class PublisherStreamMap extends HashMap<String, Integer> {
    final Publisher owner;

    PublisherStreamMap(Publisher pub) {
        owner = pub;
        if (owner.liveMeta != null && owner.liveMeta.video != null) {
            put(owner.liveMeta.video.streamName, 2);
        }
        if (owner.liveMeta != null && owner.liveMeta.audio != null) {
            put(owner.liveMeta.audio.streamName, 1);
        }
        if (owner.liveMeta != null && owner.liveMeta.groupName != null) {
            put(owner.liveMeta.groupName, 3);
        }
    }
}
