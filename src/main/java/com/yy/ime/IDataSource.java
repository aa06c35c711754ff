package com.yy.ime;

import androidx.annotation.NonNull;

public interface IDataSource {
    @NonNull
    String getKey();

    /**
     * 获取数据源ID
     *
     * @return 数据源 ID
     */
    int getDataSource();
}
