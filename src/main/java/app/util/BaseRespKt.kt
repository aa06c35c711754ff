package app.util

import com.yy.lpfm2.clientproto.BaseResp
import com.yy.lpfm2.common.CommonRetCode

/**
 * True only when code equals the CRC_SUCCESS value.
 */
internal val BaseResp.success get() = code == CommonRetCode.CRC_SUCCESS.value

/**
 * The same test as [success], in the function form the callers use.
 */
fun BaseResp.isSuccess(): Boolean = success
