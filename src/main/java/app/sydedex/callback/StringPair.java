/*
 * A plain holder of two public, mutable strings, first and second, with no checks.
 */
package app.sydedex.callback;

public class StringPair {
    public String first;
    public String second;
}
