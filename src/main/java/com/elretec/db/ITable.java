package com.elretec.db;

import java.util.List;

/**
 * A table of an IDatabase; rows by row id.
 */
public interface ITable {

    List<IRow> getAllRows();

    IRow getRow(int rowid);
}
