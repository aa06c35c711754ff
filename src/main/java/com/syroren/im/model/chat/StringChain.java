package com.syroren.im.model.chat;

/**
 * Builds the "key=value, key=value" text of a toString, skipping null values.
 */
final class StringChain {
    private final StringBuilder builder = new StringBuilder();

    StringChain add(String key, Object value) {
        if (value != null) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(key).append('=').append(value);
        }
        return this;
    }

    @Override
    public String toString() {
        return builder.toString();
    }
}
