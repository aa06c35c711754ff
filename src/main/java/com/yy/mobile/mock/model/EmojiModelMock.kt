/*
 * Declares an empty class with no members.
 */
package com.yy.mobile.mock.model

class EmojiModelMock {
}
