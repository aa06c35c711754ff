/*
 * Carries one piazza response: a default broadcast list, a filtered broadcast list and an empty
 * flag, each read and written through plain accessors.
 */
package com.garvato.business.piazza.bean;

import com.yy.mobile.util.DontProguardClass;

import java.util.List;

/**
 * Piazza info
 */
@DontProguardClass
public class PiazzaInfoApiInfo {

    public List<PiazzaInfo> defaultPiazzaBcList;
    /**
     * This flag is set on its own. isEmpty returns it without looking at either list, so it can be
     * false while both lists are null or empty.
     */
    public boolean empty;
    public List<PiazzaInfo> filteredPiazzaBcList;

    public List<PiazzaInfo> getDefaultPiazzaBcList() {
        return defaultPiazzaBcList;
    }

    public void setDefaultPiazzaBcList(List<PiazzaInfo> defaultPiazzaBcList) {
        this.defaultPiazzaBcList = defaultPiazzaBcList;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public List<PiazzaInfo> getFilteredPiazzaBcList() {
        return filteredPiazzaBcList;
    }

    public void setFilteredPiazzaBcList(List<PiazzaInfo> filteredPiazzaBcList) {
        this.filteredPiazzaBcList = filteredPiazzaBcList;
    }

    /**
     * The lists print through List.toString, so each entry prints through PiazzaInfo.toString.
     */
    @Override
    public String toString() {
        return "PiazzaInfoApiInfo{" +
                "defaultPiazzaBcList=" + defaultPiazzaBcList +
                ", empty=" + empty +
                ", filteredPiazzaBcList=" + filteredPiazzaBcList +
                '}';
    }
}
