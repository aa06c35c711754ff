/*
 * Wraps Android's UriMatcher so that each IRestApi's authority and path map to the ordinal of its
 * match code. matchCode then turns a Uri back into that ordinal, or -1.
 */
package com.yy.mobile.ui.utils.rest.base;

import android.content.UriMatcher;
import android.net.Uri;

public class RestMatcher {

    public static final int ERROR_MATCH = -1;
    public UriMatcher mMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    public void addMatch(IRestApi restApi) {
        if (restApi == null) {
            return;
        }
        // The ordinal registered here is what match returns for a matching Uri, so it can key the
        // runnable table in AbsRestHandler.
        mMatcher.addURI(restApi.getAuthority(), restApi.getPath(), restApi.getMatchCode().ordinal());
    }
    
    public int matchCode(Uri uri) {
        if (uri == null) {
            return ERROR_MATCH;
        }
        // A Uri with no registered pattern gives UriMatcher.NO_MATCH, which is -1, the same value
        // as ERROR_MATCH, so callers cannot tell a null Uri from an unmatched one.
        return mMatcher.match(uri);
    }

}
