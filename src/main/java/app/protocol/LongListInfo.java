/*
 * Turns an array read with popIntArray2Long into a list of boxed longs in the same order, and
 * answers true to hasTags.
 */
package app.protocol;

import java.util.ArrayList;
import java.util.List;

public class LongListInfo extends QueryResponse {
    public List<Long> list = new ArrayList<>();

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);
        long[] arr = popIntArray2Long();
        // Elements are appended to list, so two unmarshall calls on one instance leave both arrays
        // in it, one after the other.
        for (long l : arr) {
            list.add(l);
        }
    }

    @Override
    public boolean hasTags() {
        return true;
    }
}
