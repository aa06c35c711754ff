package com.garvato.business.strategy.service.resp;

import com.garvato.business.strategy.YypResponse;
import java.util.List;

/**
 * The answer named GetUncommonCharactersResp: the uncommon characters a nickname may use.
 */
public class GetUncommonCharactersResp extends YypResponse<List<String>> {

    public GetUncommonCharactersResp() {
        super("GetUncommonCharactersResp");
    }
}
