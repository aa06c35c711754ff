package com.elretec.db;

/**
 * A row of an ITable; each value by its column's ordinal in the table's ProtoTable enum.
 */
public interface IRow {

    void dump();

    byte[] getBlob(int id);

    boolean getBool(int columnId);

    byte getByte(int columnId);

    int getInt32(int columnId);

    String getString(int columnId);
}
