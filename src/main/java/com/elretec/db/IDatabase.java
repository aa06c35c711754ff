package com.elretec.db;

/**
 * One of the SDK's protocol databases (DatabaseProvider hands them out by id); its tables by TABLE_ID ordinal.
 */
public interface IDatabase {

    int getDBId();

    ITable getTable(int tableId);
}
