package app.share

import android.content.Intent
import com.yy.mobile.util.log.Logger2
import app.share.media.ShareFileContent
import app.share.media.ShareLinkContent
import app.share.media.SharePhotoContent
import app.share.media.ShareTextContent
import app.share.media.ShareVideoContent
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.ShareMixContent

/**
 * Builds one ACTION_SEND intent per content type. An empty package leaves the intent implicit, so
 * any matching app can take it.
 */
object ShareIntents {
    var logTag = "ShareIntents"

    @JvmStatic
    fun buildIntent(content: ShareMediaContent, intentPackage: String): Intent? {
        // Without allowMultiple, a photo share sends only the first photo.
        return buildIntent(content, intentPackage, false)
    }

    @JvmStatic
    fun buildIntent(content: ShareMediaContent, intentPackage: String, allowMultiple: Boolean): Intent? {
        // The branch is chosen by the runtime type of d(), and the subject is always e().
        val facade = content.d()
        when (facade) {
            is ShareLinkContent -> {
                val shareIntent = Intent()
                if (intentPackage.isNotEmpty()) {
                    shareIntent.setPackage(intentPackage)
                }
                shareIntent.action = Intent.ACTION_SEND

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, content.e())

                // Links go out as plain text, with the URI string as the body.
                shareIntent.putExtra(Intent.EXTRA_TEXT, facade.uri.toString())
                shareIntent.type = "text/plain"
                if (intentPackage.isEmpty()) {
                    Logger2.info(logTag, "ShareLinkContent title: ${content.e()},link: ${facade.uri}")
                } else {
                    Logger2.info(logTag, "ShareLinkContent pkg: $intentPackage,title: ${content.e()},link: ${facade.uri}")
                }
                return shareIntent
            }
            is ShareTextContent -> {
                val shareIntent = Intent()
                if (intentPackage.isNotEmpty()) {
                    shareIntent.setPackage(intentPackage)
                }

                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, content.e())

                shareIntent.putExtra(Intent.EXTRA_TEXT, facade.text)
                shareIntent.type = "text/plain"
                if (intentPackage.isEmpty()) {
                    Logger2.info(logTag, "ShareTextContent title: ${content.e()},text: ${facade.text}")
                } else {
                    Logger2.info(logTag, "ShareTextContent pkg: $intentPackage,title: ${content.e()},text: ${facade.text}")
                }
                return shareIntent
            }
            is SharePhotoContent -> {
                val shareIntent = Intent()
                if (intentPackage.isNotEmpty()) {
                    shareIntent.setPackage(intentPackage)
                }

                // NEW_TASK lets the intent start from a context outside an activity task. The read
                // grant lets the receiving app open content URIs passed in EXTRA_STREAM.
                shareIntent.addCategory(Intent.CATEGORY_DEFAULT)
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                // With allowMultiple, the whole photo list goes in as a parcelable array list
                // under EXTRA_STREAM.
                if (allowMultiple) {
                    shareIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, facade.photos)
                } else {
                    // Throws IndexOutOfBoundsException when the photo list is empty.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, facade.photos[0])
                }

                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, content.e())
                shareIntent.putExtra(Intent.EXTRA_TEXT, content.b())
                if (intentPackage.isEmpty()) {
                    Logger2.info(logTag, "SharePhotoContent title: ${content.e()},text: ${content.b()},photo: ${facade.photos}")
                } else {
                    Logger2.info(logTag, "SharePhotoContent pkg: $intentPackage,title: ${content.e()},text: ${content.b()},photo: ${facade.photos}")
                }
                return shareIntent
            }
            is ShareVideoContent -> {
                val shareIntent = Intent()
                if (intentPackage.isNotEmpty()) {
                    shareIntent.setPackage(intentPackage)
                }

                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_STREAM, facade.uri)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, content.e())
                shareIntent.putExtra(Intent.EXTRA_TEXT, content.b())
                shareIntent.type = "video/*"
                if (intentPackage.isEmpty()) {
                    Logger2.info(logTag, "ShareVideoContent title: ${content.e()},text: ${content.b()},video: ${facade.uri}")
                } else {
                    Logger2.info(logTag, "ShareVideoContent pkg: $intentPackage,title: ${content.e()},text: ${content.b()},video: ${facade.uri}")
                }
                return shareIntent
            }
            is ShareMixContent -> {
                val shareIntent = Intent()
                if (intentPackage.isNotEmpty()) {
                    shareIntent.setPackage(intentPackage)
                }

                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, content.e())
                shareIntent.putExtra(Intent.EXTRA_TEXT, facade.d())

                // An image is attached only when b() is non-blank and the mode is not Uri.
                // Otherwise the share is text only, carried by d().
                if (!facade.b().toString().isBlank() && facade.c() != ShareMixContent.MixMode.Uri) {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, facade.b())
                    shareIntent.type = "image/*"
                } else {
                    shareIntent.type = "text/plain"
                }

                if (intentPackage.isEmpty()) {
                    Logger2.info(logTag, "ShareMixContent title: ${content.e()},text: ${facade.d()},image: ${facade.b()}")
                } else {
                    Logger2.info(logTag, "ShareMixContent pkg: $intentPackage,title: ${facade.d()},text: ${content.b()},image: ${facade.b()}")
                }
                return shareIntent
            }
            is ShareFileContent -> {
                val shareIntent = Intent()
                if (intentPackage.isNotEmpty()) {
                    shareIntent.setPackage(intentPackage)
                }

                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, content.e())
                shareIntent.putExtra(Intent.EXTRA_TEXT, content.b())
                shareIntent.putExtra(Intent.EXTRA_STREAM, facade.uri)
                val mimeType = if (facade.mimeType.isNotBlank()) facade.mimeType else "*/*"
                if (intentPackage.isEmpty()) {
                    Logger2.info(logTag, "ShareFileContent title: ${content.e()},text: ${content.b()},file: ${facade.uri}")
                } else {
                    Logger2.info(logTag, "ShareFileContent pkg: $intentPackage,title: ${content.e()},text: ${content.b()},file: ${facade.uri}")
                }
                shareIntent.type = mimeType

                return shareIntent
            }
            else -> {
                // Unknown content types give null, and SystemShare turns that into fail code
                // 300004.
                return null
            }
        }
    }

}
