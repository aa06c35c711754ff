/*
 * Contract with one method, reportToWellato, which takes no arguments and returns nothing.
 */
package com.yy.channel.lib

interface IReporter {
   fun reportToWellato()
}
