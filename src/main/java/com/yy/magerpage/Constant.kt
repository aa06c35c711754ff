/*
 * String key constants for the magic model and its request data.
 */
package com.yy.magerpage

object Constant {
    const val K_MAGIC_MODEL = "k_magic_model"
    const val K_MAGIC_REQUEST_DATA = "k_magic_request_data"
}
