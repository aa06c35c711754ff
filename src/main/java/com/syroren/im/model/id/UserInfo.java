/*
 * Pairs a user with a string property map. equals and hashCode look only at the user, so two infos
 * for the same user are equal even when their properties differ. The static compare also checks
 * properties, by walking the old map's entries against the new map.
 */
package com.syroren.im.model.id;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UserInfo {
    public User user;

    public Map<String, String> properties;

    public UserInfo(User user, Map<String, String> properties) {
        this.user = user;
        this.properties = properties;
    }

    /**
     * 判断增量的信息是否完全相同
     * @param oldUserInfo true userInfo
     * @param newUserInfo getNewIncrementalUserInfo
     * @return true if is same
     */
    public static boolean compare(UserInfo oldUserInfo,UserInfo newUserInfo) {
        // Both infos and their users must be non-null; a different user returns false before any
        // property is read.
        if(!oldUserInfo.getUser().equals(newUserInfo.getUser()))
            return false;

        Map<String, String> oldProperties = oldUserInfo.getProperties();
        Map<String, String> newProperties = newUserInfo.getProperties();
        // Only keys of the old map are visited, so a key present only in the new map never makes
        // the result false.
        Set<Map.Entry<String, String>> entrySet = oldProperties.entrySet();

        Iterator<Map.Entry<String, String>> iterator = entrySet.iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, String> entry = iterator.next();
            String oldValue, newValue;
            // A null value and an absent key both become "", so old {a: null} against new {}
            // compares equal, while old {a: "1"} against new {a: "2"} returns false.
            oldValue = entry.getValue() == null? "": entry.getValue();
            newValue = newProperties.get(entry.getKey()) == null?
                    "": newProperties.get(entry.getKey());

            if (!oldValue.equals(newValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object obj) {
        // Properties are ignored here; getUser() must be non-null on this instance.
        if(!(obj instanceof UserInfo)) return false;
        if(!this.getUser().equals(((UserInfo) obj).getUser()))
            return false;

       return true;
    }

    @Override
    public int hashCode() {
        // Null-safe hash on the user alone, matching equals.
        return user == null ? 0 : user.hashCode();
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public User getUser() {
        return user;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
