/*
 * Singleton SourceType case, returned by SourceTypes.typeOf for the value 1.
 */
package app.thunder.stream.info

object MixType : SourceType()
