/*
 * Declares PkEventHolder, an empty class with no members or state.
 */
package channel.session

class PkEventHolder
