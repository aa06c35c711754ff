/*
 * Holds a nullable String-to-Int map and a nullable list of StringList.
 */
package app.response

import com.yy.lpfm2.clientproto.StringList

class ResponseData(
    val counts: Map<String, Int>?,
    val stringLists: List<StringList>?
)
