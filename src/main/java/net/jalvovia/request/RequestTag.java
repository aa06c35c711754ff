/*
 * Wraps a log label so it can be stored as an OkHttp request tag under its own class; toString
 * gives the label.
 */
package net.jalvovia.request;

public class RequestTag {
    public String value;

    public RequestTag(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
