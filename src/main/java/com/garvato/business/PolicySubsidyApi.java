package com.garvato.business;

import app.config.ApiUrls;

/**
 * Where the earnings screen reads the anchor subsidy policy: whether to show it, the turnover
 * figures (reward and received gifts) and the page with the detailed policy.
 */
public final class PolicySubsidyApi {
    public static final String POLICY_SUBSIDY_URL = ApiUrls.apiHost + "revenue/policySubsidy";

    private PolicySubsidyApi() {
    }
}
