/*
 * Map step for the Yyp top-tag query in YypStrategy.getFindTopTags: it returns the list of
 * TopTagInfo held in the response, and a null list fails the stream through RxJava's map.
 */
package app.galvilio.config;

import com.garvato.business.amuse.bean.TopTagInfo;
import com.garvato.business.strategy.YypResponse;

import io.reactivex.functions.Function;

import java.util.List;

public class TopTagListMapper implements Function<YypResponse<List<TopTagInfo>>, List<TopTagInfo>> {

    public final YypStrategy strategy;

    public TopTagListMapper(YypStrategy strategy) {
        this.strategy = strategy;
    }

    @Override
    public List<TopTagInfo> apply(YypResponse<List<TopTagInfo>> yypResponse) throws Exception {
        return yypResponse.getData();
    }
}
