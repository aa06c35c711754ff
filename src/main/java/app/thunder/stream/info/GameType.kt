/*
 * Singleton SourceType case, returned by SourceTypes.typeOf for the value 2.
 */
package app.thunder.stream.info

object GameType : SourceType()
