/*
 * Supplies the base, config, recommended-game and mob-service URIs plus the main domain.
 */
package com.garvato.business.sydedex.uriprovider;

public interface ISydeDexUri {
    String baseUri();

    String configUri();

    String gameRecommendedUri();

    String getMainDomain();

    String mobServiceUri();
}
