/*
 * Fallback SourceType that SourceTypes.typeOf returns for any integer it does not map.
 */
package app.thunder.stream.info

object UnknownType : SourceType()
