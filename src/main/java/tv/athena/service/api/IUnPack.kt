package tv.athena.service.api

/**
 * @Description 需要手动解包到类
 */
interface IUnPack {
    // 解包方法，返回处理结果，true 为成功，false 为失败
    @Throws(Exception::class)
    fun unPack(data: ByteArray): Boolean
}
