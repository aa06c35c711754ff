/*
 * Holds a page's WebView weakly, so registering never keeps it alive.
 */
package app.cynerix

import android.webkit.WebView
import java.lang.ref.WeakReference

abstract class H5Bc(val webView: WeakReference<WebView>) {

    abstract fun name(): String
}
