/*
 * Declares an open base class with no members, which other classes can extend.
 */
package app.im.emoticon

open class ChatCoreBase
