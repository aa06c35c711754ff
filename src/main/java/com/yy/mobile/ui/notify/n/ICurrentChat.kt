/*
 * Empty marker interface; CurrentChat is its only implementer here.
 */
package com.yy.mobile.ui.notify.n

interface ICurrentChat {
}
