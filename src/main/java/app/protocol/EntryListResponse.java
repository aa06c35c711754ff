/*
 * Decodes a module-7, command-1 packet into an ItemInfo array: a count, then for each entry its
 * name bytes, enabled flag, value and description bytes.
 */
package app.protocol;

public class EntryListResponse extends BasePacket {
    {
        cmdType = 1;
    }

    @Override
    public void unmarshall(byte[] data) {
        super.unmarshall(data);

        int len = popInt();
        // A negative count, or one larger than the whole buffer, gives an empty array instead of a
        // huge or failing allocation.
        if (len < 0 || len > data.length) {
            entries = new ItemInfo[0];
            return;
        }
        entries = new ItemInfo[len];
        for (int i = 0; i < len; i++) {
            entries[i] = new ItemInfo();

            byte[] itemNameBytes = popBytes();
            // new String(byte[]) decodes with the platform default charset.
            String itemName = new String(itemNameBytes);
            entries[i].itemName = itemName;

            boolean itemEnabled = popBool();
            entries[i].itemEnabled = itemEnabled;

            long itemValue = popInt2Long();
            entries[i].itemValue = itemValue;

            byte[] descBytes = popBytes();
            String itemDesc = new String(descBytes);
            entries[i].itemDesc = itemDesc;

        }
    }

    public ItemInfo[] entries;
}
