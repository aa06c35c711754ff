/*
 * Receives the outcome of a role change with the channel ids, both users and both roles.
 */
package com.garvato.business.sydedex;

public interface ChangeUserRoleCallback {
    void onResult(boolean isSuc, long sid, long ssid, long adminUid, long targetUid, int targetRole, int sourceRole);
}
