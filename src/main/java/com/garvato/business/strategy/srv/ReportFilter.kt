/*
 * Single-method predicate that returns a Boolean from an optional context string.
 */
package com.garvato.business.strategy.srv

interface ReportFilter {
    fun report(context: String?): Boolean
}
