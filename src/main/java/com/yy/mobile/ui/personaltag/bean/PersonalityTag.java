/*
 * Serializable holder for one personality tag: its name, id, app id, parent id, status, type,
 * update frequency, sequence, resonance value and a selected flag, all exposed as public fields
 * and through getters and setters. Most numeric getters box the primitive field, and several
 * setters come in both boxed and primitive overloads that write the same field.
 */
package com.yy.mobile.ui.personaltag.bean;

import com.yy.mobile.util.DontProguardClass;

import java.io.Serializable;

@DontProguardClass
public class PersonalityTag implements Serializable {

    public String tagName;
    /**
     * The only boxed numeric field, so it alone can be null; toString then prints "id=null".
     */
    public Long id;// id
    public String appId;// 应用ID
    public long parentId;// 父ID
    public int status;// 状态
    public int type;// 类型
    public int updateFreq;//更新频率
    public int sequence;//排序
    public int resonanceValue; // 共鸣值
    public boolean isSelected;

    public String getAppId() {
        return appId;
    }

    public Long getId() {
        return id;
    }

    /**
     * Autoboxes the primitive field, so this never returns null; an unset parent id reads as 0.
     */
    public Long getParentId() {
        return parentId;
    }

    public int getResonanceValue() {
        return resonanceValue;
    }

    /**
     * Boxes the primitive sequence, so the result is never null; getStatus, getType and
     * getUpdateFreq work the same way.
     */
    public Integer getSequence() {
        return sequence;
    }


    public Integer getStatus() {
        return status;
    }

    public String getTagName() {
        return tagName;
    }

    public Integer getType() {
        return type;
    }

    public Integer getUpdateFreq() {
        return updateFreq;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Auto-unboxes into the primitive field, so passing null throws NullPointerException; the same
     * holds for the Integer overloads of setSequence, setStatus, setType and setUpdateFreq.
     */
    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public void setResonanceValue(int resonanceValue) {
        this.resonanceValue = resonanceValue;
    }

    /**
     * Writes isSelected and pairs with isSelected() rather than a getSelected getter.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateFreq(Integer updateFreq) {
        this.updateFreq = updateFreq;
    }

    public void setUpdateFreq(int updateFreq) {
        this.updateFreq = updateFreq;
    }

    @Override
    public String toString() {
        return "PersonalityTag{" +
                "id=" + id +
                ", appId='" + appId + '\'' +
                ", parentId=" + parentId +
                ", tagName='" + tagName + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", updateFreq=" + updateFreq +
                ", sequence=" + sequence +
                ", resonanceValue=" + resonanceValue +
                ", isSelected=" + isSelected +
                '}';
    }
}
