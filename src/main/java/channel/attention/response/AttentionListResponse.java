/*
 * Gson target for a follow-list reply, mapping "attentionVoList" to the list and "total" to
 * totalCount.
 */
package channel.attention.response;

import com.google.gson.annotations.SerializedName;
import com.garvato.business.follow.MyAttentionInfo;

import java.util.ArrayList;
import java.util.List;

public class AttentionListResponse {
    /**
     * Starts as an empty list, so the field is not null when the key is absent.
     */
    @SerializedName("attentionVoList")
    public List<MyAttentionInfo> attentionList = new ArrayList<>();

    @SerializedName("total")
    public int totalCount;
}
