/*
 * Declares start and end timing hooks for requests; httpStart returns an Int id, and httpEnd
 * accepts an id along with the response code.
 */
package tv.athena.util.perf

/**
 * 性能统计api
 */
interface IPerfApi {

    fun yypStart(scode: Int,uri: String,reqContext:String)

    fun yypEnd(scode: Int, reqContext: String, respCode: String)

    fun httpStart(scode: Int, uri: String): Int

    fun httpEnd(scode: Int, id: Int, respCode: String)

}
