/*
 * Fetcher for a society member screen that carries a society id and adds itself as a core client
 * on register; requestData deliberately sends no request.
 */
package com.yy.mobile.ui.component.action.fetcher;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.CoreManager;

/**
 * 公会成员界面提取数据时的fetcher
 */
public class SociatyMemberFetcher extends ResultFetcher {
    /**
     * The only state written to the parcel after the superclass data, and the value the Parcel
     * constructor reads back.
     */
    private long sociatyId;

    /**
     * Restores through the Parcel constructor, unlike the other fetchers here, which ignore the
     * parcel.
     */
    public static final Parcelable.Creator<SociatyMemberFetcher> CREATOR =
            new Parcelable.Creator<SociatyMemberFetcher>() {
                public SociatyMemberFetcher createFromParcel(Parcel in) {
                    return new SociatyMemberFetcher(in);
                }

                public SociatyMemberFetcher[] newArray(int size) {
                    return new SociatyMemberFetcher[size];
                }
            };

    public SociatyMemberFetcher(long sociatyId) {
        this.sociatyId = sociatyId;
    }

    public SociatyMemberFetcher(Parcel parcel) {
        this.sociatyId = parcel.readLong();
    }

    @Override
    public void requestData() {
        /* 这里不主动请求数据 */
    }

    @Override
    public void register(ResultReceiver receiver) {
        super.register(receiver);
        CoreManager.addClient(this);
    }

    @Override
    public void unregister() {
        CoreManager.removeClient(this);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeLong(sociatyId);
    }

}
