/*
 * Declares a database context: create a DbHelperBase by name, get it, open it, send DbTask
 * commands and close the helper.
 */
package com.garvato.common.db;

import app.cache.DbHelperBase;
import app.cache.DbTask;

public interface DbContext {
    /**
     * 创建数据的连接
     *
     * @param name 数据库名称
     */
    void createDbHelper(String name);

    /**
     * 得到数据库帮助对象
     *
     * @return DbHelperBase
     */
    DbHelperBase getDbHelper();

    void open();

    void sendCommand(DbTask dbTask);

    void closeDbHelper();
}
