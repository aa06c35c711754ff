package com.garvato.business.sydedex.api;

import com.yy.mobile.util.DontProguardClass;

/**
 * One album of a user's media library, as IPublishMomentApi.queryMomentAlbum lists them;
 * nothing reads a field of it yet.
 */
@DontProguardClass
public class GalleryInfo {
}
