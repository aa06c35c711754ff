package com.yy.mobile.mock.model

/**
 * 生成Mock数据
 */
interface IModelMock<T> {

    /**
     * 创建指定的数据集合
     */
    fun generateList(): List<T>

    /**
     * 创建随机数据
     */
    fun generate(): T
}
