/*
 * Empty marker interface with no methods, so implementers share only the type.
 */
package com.garvato.business.revenue;

public interface IMResult {
}
