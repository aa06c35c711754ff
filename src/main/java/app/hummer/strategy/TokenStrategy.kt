/*
 * Holds the login token bytes and the token type it declares. UdbStrategy passes its bytes on as
 * loginToken and reports NEW_UDB_TOKEN.
 */
package app.hummer.strategy

import com.syroren.im.model.option.TokenType

sealed class TokenStrategy(val loginToken: ByteArray) {
    data class UdbStrategy(val udbToken: ByteArray) : TokenStrategy(udbToken) {
        override fun getTokenType(): TokenType = TokenType.NEW_UDB_TOKEN
    }

    abstract fun getTokenType(): TokenType
}
