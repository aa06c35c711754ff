/*
 * Last step of the hot activity Maybe: takes the list out of the API result through an unchecked
 * raw cast.
 */
package app.sysconfig;

import com.garvato.business.amuse.bean.TopTagInfo;
import com.garvato.business.sydedex.api.TopTagsApiResult;

import io.reactivex.functions.Function;

import java.util.List;

public class TagListMapper implements Function<TopTagsApiResult, List<TopTagInfo>> {

    public final HotActivityProvider.HotActivityApiImpl owner;

    public TagListMapper(HotActivityProvider.HotActivityApiImpl owner) {
        this.owner = owner;
    }

    @Override
    public List<TopTagInfo> apply(TopTagsApiResult topTagsApiResult) throws Exception {
        // If getData returns null, RxJava 2 map rejects the null and the Maybe ends with a
        // NullPointerException.
        return (List) topTagsApiResult.getData();
    }
}
