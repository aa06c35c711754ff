/*
 * Joins the IAppEvent and ILogin callbacks into one type and adds no members of its own.
 */
package com.norvino.scope

interface IDataProvider : IAppEvent,ILogin {
}
