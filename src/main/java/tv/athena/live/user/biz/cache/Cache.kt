package tv.athena.live.user.biz.cache

/**
 * 建议： 缓存服务
 */
interface Cache<K, V> {
    /**
     * 获取key对应的value
     *
     * @param key key
     * @return 缓存的数据 or null
     */
    fun get(key: K): V?

    /**
     * 缓存数据
     *
     * @param key  键
     * @param value 值
     * @return 返回生效的值
     */
    fun put(key: K, value: V): V?

    /**
     * 移除符合predicate预测的数据
     *
     * @param predicate 判断条件
     * @return 移除的数据个数
     */
    fun removeAll(predicate: (K, V) -> Boolean): Int
}
