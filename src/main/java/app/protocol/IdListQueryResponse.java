/*
 * Enables the tag lookup, then widens each int of a trailing int array to long and adds it to
 * idList.
 */
package app.protocol;

import java.util.ArrayList;
import java.util.List;

public class IdListQueryResponse  extends QueryResponse {

    @Override
    public boolean hasTags() {
        return true;
    }

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);

        long[] vids = popIntArray2Long();
        // idList is appended to, not replaced, so decoding twice into one object accumulates ids.
        for (long vid :vids){
            idList.add(vid);
        }
    }

    public List<Long> idList = new ArrayList<>();
}
