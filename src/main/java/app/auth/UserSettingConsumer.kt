/*
 * Accepts a user-setting response and discards it without reading any field.
 */
package app.auth

import com.yy.lorranex.common.proto.YypCard

import io.reactivex.functions.Consumer

object UserSettingConsumer : Consumer<YypCard.UserSettingResp> {
    override fun accept(resp: YypCard.UserSettingResp) {
    }
}
