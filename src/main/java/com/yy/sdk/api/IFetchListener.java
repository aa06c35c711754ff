package com.yy.sdk.api;

/**
 * 补丁拉取回调: told when a patch query (queryPatch, queryPatchByUid) has finished.
 */
public interface IFetchListener {
    /**
     * Whether the server has a patch for this version, and the patch version when it has.
     */
    void onFetchResult(boolean hasPatch, String patchVersion);
}
