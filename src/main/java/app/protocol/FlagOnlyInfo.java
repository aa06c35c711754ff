/*
 * Adds no fields or decoding; it only answers true to both hasTags and hasSubs.
 */
package app.protocol;

public class FlagOnlyInfo extends QueryResponse {
    @Override
    public boolean hasTags() {
        return true;
    }

    @Override
    public boolean hasSubs() {
        return true;
    }
}
