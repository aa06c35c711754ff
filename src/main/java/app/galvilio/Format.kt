/*
 * Formats only when arguments are given, and returns the pattern unchanged if formatting throws.
 */
package app.galvilio

fun String.format(vararg args: Any?) = try{
    if (args.isNotEmpty()) String.format(this, *args) else this
}catch (e:Exception){
    this
}
