package com.garvato.business.dynamic;

import com.garvato.business.sydedex.api.GalleryInfo;

import io.reactivex.Maybe;

import java.util.List;

/**
 * Albums are queried per user and media type; a moment is published from separate cover, title and
 * content strings.
 */
public interface IPublishMomentApi {

    /**
     * 查询媒体库相册列表.
     *
     * @param lUid  查询用户.
     * @param iType 媒体库分类.
     */
    Maybe<List<GalleryInfo>> queryMomentAlbum(long lUid, int iType);

    /**
    * 发布动态.
    *
    * @param strCoveUrl        封面.
    * @param strTitle          标题.
    * @param strMomentContent  内容.
    */
    Maybe<String> publishMoment(String strCoveUrl, String strTitle, String strMomentContent);
}
