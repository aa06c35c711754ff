/*
 * Singleton SourceType case, returned by SourceTypes.typeOf for the value 0.
 */
package app.thunder.stream.info

object LiveType : SourceType()
