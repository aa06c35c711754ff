/*
 * Plain holder for one EntryListResponse entry, filled field by field during decoding.
 */
package app.protocol;

public class ItemInfo {
    public String itemName;
    public boolean itemEnabled;
    public long itemValue;
    public String itemDesc;
}
