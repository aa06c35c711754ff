/*
 * Production endpoint set: each method returns a fixed ApiUrls field. baseUri and mobServiceUri
 * both point at apiHost, and configUri points at configProdUrl.
 */
package app.sydedex.uri;

import app.config.ApiUrls;

import com.garvato.business.sydedex.uriprovider.ISydeDexUri;

public class ProductionSydeDexUri implements ISydeDexUri {
    @Override
    public String baseUri() {
        return ApiUrls.apiHost;
    }

    @Override
    public String getMainDomain() {
        return ApiUrls.mobileHost;
    }

    @Override
    public String gameRecommendedUri() {
        return ApiUrls.cacheUrl;
    }

    @Override
    public String mobServiceUri() {
        return ApiUrls.apiHost;
    }

    @Override
    public String configUri() {
        return ApiUrls.configProdUrl;
    }
}
