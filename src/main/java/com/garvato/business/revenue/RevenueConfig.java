/*
 * Plain configuration record with public fields; expand holds a JSON object as text, which
 * getExpandObj parses into a JSONObject on each call.
 */
package com.garvato.business.revenue;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.yy.mobile.util.DontProguardClass;

import org.json.JSONObject;

@DontProguardClass
public class RevenueConfig {

    public boolean isOpenSwitch;
    public boolean isFirstConsumer;
    public long cid;
    public String offersTips;
    public String name;
    public int level;
    public int srcAmount;
    public int destAmount;
    public String expand; // jsonObj


    public RevenueConfig() {
    }

    /**
     * Sets only cid and the two amounts; the other fields keep Java defaults (false, 0, null).
     */
    public RevenueConfig(long cid, int srcAmount, int destAmount) {
        this.cid = cid;
        this.srcAmount = srcAmount;
        this.destAmount = destAmount;
    }

    public JSONObject getExpandObj(){
        JSONObject expandObj=null;
        try {
            // Null or empty expand gives null without parsing; malformed JSON is printed and also
            // yields null, so callers must null-check.
            if(!TextUtils.isEmpty(expand)){
                 expandObj=new JSONObject(expand);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return expandObj;
    }

    @NonNull
    @Override
    public String toString() {
        // Omits isOpenSwitch, isFirstConsumer and expand.
        return "RevenueConfig = ," +
                "cid:" + cid +
                ",offersTips:" + offersTips +
                ",name:" + name +
                ",level:" + level +
                ",srcAmount:" + srcAmount +
                ",destAmount:" + destAmount;
    }
}
