/*
 * Exposes a singleton init entry point taking context, version, project name and optional extras.
 */
package channel.config

import android.content.Context

object ChannelStarter {

    fun init(context: Context, version: String, projectName: String, exts: Map<String, String>?) {

    }
}
