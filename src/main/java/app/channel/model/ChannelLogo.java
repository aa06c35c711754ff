/*
 * Holds a channel logo URL and derives a square thumbnail URL from it, choosing the resize scheme
 * by which host string the URL contains. The no-argument getThumbnailUrl caches its result in
 * thumbnailUrl and sizes it by network type. setChannelLogo clears that cache so the next call
 * rebuilds it. The sized overload builds a fresh URL on every call and only reuses the cache for
 * the default size of 72.
 */
package app.channel.model;

import app.oss.OssThumbnailBuilder;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.NetworkUtils;

/**
 * <p> 频道头像
 */
public abstract class ChannelLogo {
    public static final String BUCKET = "voice-bucket.example";
    public static final String BUCKET_NEW = "image.cdn.example";
    public static final int THUMBNAIL_SIZE = 72;
    public static final int THUMBNAIL_SIZE_BIG = 144;
    /**
     * Query appended to BUCKET logos: logo URL, then width, then height, so size 144 yields the
     * logo URL followed by ?ips_thumbnail/0/w/144/h/144.
     */
    public static final String THUMBNAIL_FORMAT = "%s?ips_thumbnail/0/w/%d/h/%d";

    public String channelLogo;
    /**
     * Cache for getThumbnailUrl(); null means not built yet, and a null channelLogo leaves it
     * null, so it is recomputed on each call.
     */
    public String thumbnailUrl;

    /** 取logo的原始url */
    public String getOriginLogoUrl() {
        return channelLogo;
    }

    /** 设置频道logo，并清除已缓存的缩略图url */
    public void setChannelLogo(String channelLogo) {
        this.channelLogo = channelLogo;
        this.thumbnailUrl = null;
    }

    /**
     * 取适配当前网络尺寸的缩略图url，结果会缓存
     */
    public String getThumbnailUrl() {
        if (thumbnailUrl == null) {
            // BUCKET is tested first, so a URL containing both strings gets the query-string form
            // rather than the builder form.
            if (channelLogo != null
                    && channelLogo.contains(BUCKET)) {
                int size = getFitThumbnailSize();
                thumbnailUrl = String.format(THUMBNAIL_FORMAT, channelLogo, size, size);
            } else if(channelLogo != null
                    && channelLogo.contains(BUCKET_NEW)){
                int size = getFitThumbnailSize();
                OssThumbnailBuilder builder = new OssThumbnailBuilder(channelLogo);
                builder.setWidth(size);
                builder.setHeight(size);
                thumbnailUrl = builder.build();
            }else {
                // Any other logo, or a null one, is returned unchanged as its own thumbnail.
                thumbnailUrl = channelLogo;
            }
        }
        return thumbnailUrl;
    }

    public String getThumbnailUrl(int size) {
        // The default size is served from the cached value, which was sized for the network at
        // build time and may be 144 on Wi-Fi rather than the requested 72.
        if (size == THUMBNAIL_SIZE){
            return getThumbnailUrl();
        }

        if (channelLogo != null
                && channelLogo.contains(BUCKET)) {
            return String.format(THUMBNAIL_FORMAT, channelLogo, size, size);
        } else if(channelLogo != null
                && channelLogo.contains(BUCKET_NEW)){
            OssThumbnailBuilder builder = new OssThumbnailBuilder(channelLogo);
            builder.setWidth(size);
            builder.setHeight(size);
            return builder.build();
        }

       // Logos on neither host ignore the requested size.
       return channelLogo;
    }

    //根据网络环境区分缩略图大小，Wi-Fi下为144，其余为72
    private int getFitThumbnailSize() {
        BasicConfig config = BasicConfig.getInstance();
        int size = NetworkUtils.isWifiActive(config.getAppContext()) ? THUMBNAIL_SIZE_BIG : THUMBNAIL_SIZE;
        return size;
    }
    public static String DEFAULT_CHANNEL_LOGO = "https://image.cdn.example/20210702/1d945207dccf4bedb7f83ce1d9292c23.png";

}
