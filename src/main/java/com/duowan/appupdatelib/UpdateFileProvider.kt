/*
 * Subclasses AndroidX FileProvider unchanged, giving this library its own provider class.
 */
package com.duowan.appupdatelib

import androidx.core.content.FileProvider

class UpdateFileProvider: FileProvider() {
}
