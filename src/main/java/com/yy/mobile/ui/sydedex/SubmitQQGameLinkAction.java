/*
 * A Parcelable submit action that sends a game link, described by a secret code, logo, app name,
 * url and description, to the entries passed to submit. submit sorts those entries by type, builds
 * InviteGameLinkMethod parameters from the stored fields and asks ChannelTeamCore to send the
 * invite. It then notifies IFinishClient listeners with "shareGameLinkBack" and calls finishAll.
 * The five strings survive parcelling because the Parcel constructor reads them in the order
 * writeToParcel writes them.
 */
package com.yy.mobile.ui.sydedex;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.yy.mobile.ui.component.IEntryItem;
import com.yy.mobile.ui.component.action.SubmitAction;
import com.yy.mobile.ui.component.client.IFinishClient;
import com.yy.mobile.util.FP;
import com.garvato.business.channel.ChannelTeamCore;
import com.garvato.business.im.gvpprotocol.method.InviteGameLinkMethod;
import app.core.CoreManager;

import java.util.ArrayList;
import java.util.List;

public class SubmitQQGameLinkAction extends SubmitAction {
    /**
     * Parcelable requires this field; it rebuilds instances through the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<SubmitQQGameLinkAction> CREATOR = new Parcelable.Creator<SubmitQQGameLinkAction>() {
        @Override
        public SubmitQQGameLinkAction createFromParcel(Parcel source) {
            return new SubmitQQGameLinkAction(source);
        }

        @Override
        public SubmitQQGameLinkAction[] newArray(int size) {
            return new SubmitQQGameLinkAction[size];
        }
    };
    private String secretCode;
    private String logo;
    private String appName;
    private String url;
    private String desc;

    public SubmitQQGameLinkAction(String screctCode, String logo, String appName, String url, String desc) {
        this.secretCode = screctCode;
        this.logo = logo;
        this.appName = appName;
        this.url = url;
        this.desc = desc;
    }

    /**
     * Reads in the same order as the five writeString calls in writeToParcel; changing either side
     * means changing the other.
     */
    protected SubmitQQGameLinkAction(Parcel in) {
        this.secretCode = in.readString();
        this.logo = in.readString();
        this.appName = in.readString();
        this.url = in.readString();
        this.desc = in.readString();
    }

    @Override
    public void submit(Context context, List<IEntryItem> items) {
        // When FP.empty(items) is true, nothing is sent, no listener is notified and nothing is
        // finished.
        if (!FP.empty(items)) {
            // Both lists stay null until an entry of their type appears, so if no entry has that
            // type, inviteGameLink receives null rather than an empty list.
            List<Long> yyIds = null;
            List<Long> qqIds = null;
            // Only one type-2 id is kept: with several, the last one wins, and with none it stays
            // 0. Other types are ignored. For example, types 0, 1, 2, 2 with ids 5, 6, 7, 8 give
            // yyIds [5], qqIds [6] and wxId 8.
            long wxId = 0;
            for(IEntryItem item : items) {
                if (item.getType() == 0) {
                    if (yyIds == null) {
                        yyIds = new ArrayList<>();
                    }
                    yyIds.add(item.getId());
                } else if (item.getType() == 1) {
                    if (qqIds == null) {
                        qqIds = new ArrayList<>();
                    }
                    qqIds.add(item.getId());
                } else if (item.getType() == 2) {
                    wxId = item.getId();
                }
            }

            // The stored desc and logo go into appDesc and appLogo.
            InviteGameLinkMethod.MethodParams params = new InviteGameLinkMethod.MethodParams();
            params.secretCode = secretCode;
            params.appName = appName;
            params.url = url;
            params.appDesc = desc;
            params.appLogo = logo;

            CoreManager.getCore(ChannelTeamCore.class).inviteGameLink(qqIds, yyIds, wxId, params);

            // Runs right after inviteGameLink returns; no result from the invite is checked here.
            CoreManager.notifyClients(IFinishClient.class, "shareGameLinkBack");
            finishAll();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Superclass data is written first, then the five strings in the order the Parcel
        // constructor reads them.
        super.writeToParcel(dest, flags);
        dest.writeString(this.secretCode);
        dest.writeString(this.logo);
        dest.writeString(this.appName);
        dest.writeString(this.url);
        dest.writeString(this.desc);
    }
}
