package com.yy.open;

/**
 * The failure that the open-platform listeners receive in onError.
 */
public class OpenError {
}
