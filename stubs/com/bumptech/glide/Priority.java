// Stand-in for Glide 4.9 (com.github.bumptech.glide:glide, not served): only the members this app calls.
package com.bumptech.glide;

/** How soon a load should run. */
public enum Priority {
    IMMEDIATE, HIGH, NORMAL, LOW
}
