/*
 * Sets the chosen gender on a received user and sends that user to UserCoreImpl for editing.
 */
package app.user.core

import com.garvato.business.user.UserInfo

import io.reactivex.functions.Consumer

internal class GenderUpdateConsumer(
    private val userCore: UserCoreImpl,
    private val gender: UserInfo.Gender
) : Consumer<UserInfo?> {
    override fun accept(t: UserInfo?) {
        // A null user is ignored, so no edit request is sent.
        t?.run {
            // The labelled reference picks this consumer's gender, not the user's own property of
            // the same name.
            this.gender = this@GenderUpdateConsumer.gender
            userCore.requestEditUser(this)
        }
    }
}
