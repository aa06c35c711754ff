/*
 * Holds the shared logger; it must be assigned before first use, or any access throws.
 */
package tv.athena.streammanager.thundersupport.log

import tv.athena.live.base.log.IAthLog

lateinit var sLog: IAthLog
