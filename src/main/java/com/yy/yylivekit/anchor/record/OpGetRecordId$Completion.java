/*
 * Callback with one method that passes a record id string to its implementer.
 */
package com.yy.yylivekit.anchor.record;

public interface OpGetRecordId$Completion {
    void didGetRecordId(String recordId);
}
