/*
 * Turns the HTTP lookup result into the channel id string. On success, an empty answer is
 * normalised to "0".
 */
package app.search;

import com.garvato.business.sydedex.api.StringApiResult;

import io.reactivex.functions.Function;

@SuppressWarnings("RedundantThrows")
public class StringResultMapper implements Function<StringApiResult, String> {

    public final SearchRemoteApi.HttpSearchApi owner;

    public StringResultMapper(SearchRemoteApi.HttpSearchApi owner) {
        this.owner = owner;
    }

    @Override
    public String apply(StringApiResult stringApiResult) throws Exception {
        // A successful reply whose data is null, "" or "0" becomes "0", so callers see a single
        // "no channel" value; a failed reply passes its data through unchanged.
        if (stringApiResult.isSuccess() && (stringApiResult.getData() == null || "0".equals(stringApiResult.getData()) || "".equals(stringApiResult.getData()))) {
            stringApiResult.setData("0");
        }
        return stringApiResult.getData();
    }
}
