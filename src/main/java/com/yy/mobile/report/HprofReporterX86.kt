/*
 * Subclass of IHprof with no members of its own, so its behaviour comes entirely from IHprof.
 */
package com.yy.mobile.report

class HprofReporterX86 : IHprof()
