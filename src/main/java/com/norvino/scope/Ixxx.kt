/*
 * Combines Atom with app-event and login contracts and exposes a typed data provider.
 */
package com.norvino.scope

interface Ixxx<PROVIDER> : Atom, IAppEvent, ILogin {

    fun dataProvider(): PROVIDER
}
