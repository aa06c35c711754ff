/*
 * Holds a shared, reassignable key used when no QQ app id resource resolves.
 */
package login.qq

/**
 * key兜底数据，没有任何意义，拿此处的key无法获取任何数据
 */
class FallbackKeyHolder {

    fun getKey(): String {
        return key
    }

    companion object {
        val instance = FallbackKeyHolder()

        @JvmField
        var key = ""
    }
}
