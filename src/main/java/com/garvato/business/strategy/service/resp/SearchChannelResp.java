/*
 * The name passed to the superclass differs from the class name; the payload is a list of
 * NewMobileChannelInfo, the element type QueryGameChannelResp also uses.
 */
package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import com.garvato.business.strategy.model.NewMobileChannelInfo;

import java.util.List;

/**
 *Response for api of 'SearchChannelNewResp'.
 */
public class SearchChannelResp extends YypResponse<List<NewMobileChannelInfo>> {
    public SearchChannelResp() {
        super("SearchChannelNewResp");
    }
}
