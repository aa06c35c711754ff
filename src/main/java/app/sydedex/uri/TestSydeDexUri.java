/*
 * Test-environment counterpart of the production endpoint set, returning the ApiUrls test hosts.
 * baseUri and mobServiceUri share apiTestHttpHost, while configUri returns configUrl rather than a
 * test-named field.
 */
package app.sydedex.uri;

import app.config.ApiUrls;

import com.garvato.business.sydedex.uriprovider.ISydeDexUri;

public class TestSydeDexUri implements ISydeDexUri {
    @Override
    public String baseUri() {
        return ApiUrls.apiTestHttpHost;
    }

    @Override
    public String getMainDomain() {
        return ApiUrls.mobileTestHost;
    }

    @Override
    public String gameRecommendedUri() {
        return ApiUrls.cacheTestUrl;
    }

    @Override
    public String mobServiceUri() {
        return ApiUrls.apiTestHttpHost;
    }

    @Override
    public String configUri() {
        return ApiUrls.configUrl;
    }
}
