package app.scope

// Formats with the given args; returns the string unchanged when there are none or formatting fails.
fun String.format(vararg args: Any?): String {
    return try {
        if (args.isNotEmpty()) {
            String.format(this, *args)
        } else {
            this
        }
    } catch (e: Exception) {
        // A mismatched specifier or argument yields the unformatted pattern instead of throwing.
        this
    }

}
