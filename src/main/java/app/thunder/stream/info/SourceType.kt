/*
 * Closed set of source kinds; SourceTypes.typeOf maps plain integers onto its singleton objects.
 */
package app.thunder.stream.info

sealed class SourceType
