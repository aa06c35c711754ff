/*
 * Persists one conversation in the ORMLite table Im_ConversationInfo, keyed by a string id derived
 * from its type and peer id. Each row holds the latest message and its sender and status, the
 * unread count, the read and latest sequence numbers, and a draft for that peer.
 */
package com.garvato.core.im;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "Im_ConversationInfo")
public class ConversationInfo implements Serializable{
    public static final String PEER_ID_FIELD = "peerId";
    public static final String TYPE_FIELD = "type";
    public static final String UNREAD_COUNT_FIELD = "unreadCount";
    
    /**
     * ORMLite reads and writes this key through getId and setId, so a row saved with a null id is
     * stored under the derived key.
     */
    @DatabaseField(id = true, useGetSet = true)
    public String id;
    @DatabaseField(columnName = PEER_ID_FIELD)
    public long peerId;
    @DatabaseField
    public String name;
    @DatabaseField(columnName = TYPE_FIELD)
    public Type type;
    @DatabaseField
    public String draftMessage;
    @DatabaseField
    public long latestSenderId;
    @DatabaseField
    public String latestMessage;
    @DatabaseField(columnName = UNREAD_COUNT_FIELD)
    public int unreadCount;
    @DatabaseField
    public ImMessageStatus latestMessageStatus;
    @DatabaseField
    public long latestMsgSeq;
    @DatabaseField
    public long lastReadSeq;
    @DatabaseField
    public String reserve1;
    @DatabaseField
    public String reserve2;
    @DatabaseField
    public String reserve3;
    @DatabaseField
    public boolean hidden;

    public String getId() {
        if(id == null){
            // The key is the type name, a space and the peer id: Group with peer 42 gives "Group
            // 42", and a null type gives "null 42".
            id = type + " " + peerId;
        }
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public enum Type {
        User,
        Group
    }
}
