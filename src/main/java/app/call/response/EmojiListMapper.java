/*
 * RxJava Function that extracts the EmojiInfo list from a YypResponse, putting an empty list in
 * its place when the response reports failure.
 */
package app.call.response;

import com.garvato.business.call.bean.EmojiInfo;
import com.garvato.business.strategy.YypResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class EmojiListMapper implements Function<YypResponse<List<EmojiInfo>>, List<EmojiInfo>> {
    
    public final CallApiManager.YypCallApi owner;
    
    public EmojiListMapper(CallApiManager.YypCallApi owner) {
        this.owner = owner;
    }
    
    @Override
    public List<EmojiInfo> apply(YypResponse<List<EmojiInfo>> response) throws Exception {
        if (response.isSuccess()) {
            return response.getData();
        }
        // Returning a fresh empty list on failure lets subscribers treat failure as "no emojis"
        // rather than receive an error.
        return new ArrayList<>();
    }
}
