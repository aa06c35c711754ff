/*
 * Turns a share request into an Android ACTION_SEND intent whose extras and MIME type depend on
 * what kind of media the content carries. The three-argument buildIntent does all the work, and
 * the two-argument form only fixes allowMultiple to false. Each handled branch creates a fresh
 * Intent, may pin it to one package, fills the subject, text and stream extras, logs what it built
 * and returns it. Unrecognised media yields null, so the caller decides how to fail.
 */
package app.share

import android.content.Intent
import com.yy.mobile.util.log.Logger2
import app.share.media.ShareMediaFile
import app.share.media.ShareMediaLink
import app.share.media.ShareMediaImages
import app.share.media.ShareMediaTextOnly
import app.share.media.ShareMediaVideo
import tv.athena.share.api.model.ShareMediaContent
import tv.athena.share.api.model.ShareMixContent

object ShareIntents {
    /**
     * Mutable tag used by every log line below, so changing it affects all later builds.
     */
    var logTag = "ShareIntents"

    /**
     * Single-item form: with allowMultiple false, an image share attaches only the first photo.
     */
    @JvmStatic
    fun buildIntent(content: ShareMediaContent, intentPackage: String): Intent? {
        return buildIntent(content, intentPackage, false)
    }

    /**
     * Returns null only through the else branch, when the media is none of the six handled types;
     * every handled branch returns a non-null intent.
     */
    @JvmStatic
    fun buildIntent(content: ShareMediaContent, intentPackage: String, allowMultiple: Boolean): Intent? {
        // The branch is chosen by the runtime type of media, and the subject is always the title.
        val facade = content.media
        when (facade) {
            is ShareMediaLink -> {
                val shareIntent = Intent()
                // An empty package leaves the intent open to any matching app, which is how
                // SystemShare calls it; a non-empty one restricts delivery to that package. The
                // same rule repeats in every branch.
                if (intentPackage.isNotEmpty()) {
                    shareIntent.setPackage(intentPackage)
                }
                shareIntent.action = Intent.ACTION_SEND

                shareIntent.putExtra(Intent.EXTRA_SUBJECT, content.title)

                // The link travels as plain text, so the receiver sees the URI's string form
                // rather than a stream.
                shareIntent.putExtra(Intent.EXTRA_TEXT, facade.uri.toString())
                shareIntent.type = "text/plain"
                // Logging includes the package name only when one was given.
                if (intentPackage.isEmpty()) {
                    Logger2.info(logTag, "ShareLinkContent title: ${content.title},link: ${facade.uri}")
                } else {
                    Logger2.info(logTag, "ShareLinkContent pkg: $intentPackage,title: ${content.title},link: ${facade.uri}")
                }
                return shareIntent
            }
            is ShareMediaTextOnly -> {
                val shareIntent = Intent()
                if (intentPackage.isNotEmpty()) {
                    shareIntent.setPackage(intentPackage)
                }

                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, content.title)

                shareIntent.putExtra(Intent.EXTRA_TEXT, facade.text)
                shareIntent.type = "text/plain"
                if (intentPackage.isEmpty()) {
                    Logger2.info(logTag, "ShareTextContent title: ${content.title},text: ${facade.text}")
                } else {
                    Logger2.info(logTag, "ShareTextContent pkg: $intentPackage,title: ${content.title},text: ${facade.text}")
                }
                return shareIntent
            }
            is ShareMediaImages -> {
                val shareIntent = Intent()
                if (intentPackage.isNotEmpty()) {
                    shareIntent.setPackage(intentPackage)
                }

                // The image branch is the only one that adds the default category and the new-task
                // and read-URI-grant flags; the grant asks the system to let the receiver read the
                // shared photo URIs.
                shareIntent.addCategory(Intent.CATEGORY_DEFAULT)
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                // With allowMultiple, the whole photo list goes under EXTRA_STREAM as a parcelable
                // array list. Otherwise only index 0 is read, so photos must hold at least one
                // entry; for example, three photos with allowMultiple false share just the first.
                if (allowMultiple) {
                    shareIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, facade.photos)
                } else {
                    shareIntent.putExtra(Intent.EXTRA_STREAM, facade.photos[0])
                }

                shareIntent.type = "image/*"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, content.title)
                // Image, video and file shares take their text from the content's description,
                // whereas the link, text-only and mixed branches put the media's own link or text
                // there.
                shareIntent.putExtra(Intent.EXTRA_TEXT, content.descprition)
                if (intentPackage.isEmpty()) {
                    Logger2.info(logTag, "SharePhotoContent title: ${content.title},text: ${content.descprition},photo: ${facade.photos}")
                } else {
                    Logger2.info(logTag, "SharePhotoContent pkg: $intentPackage,title: ${content.title},text: ${content.descprition},photo: ${facade.photos}")
                }
                return shareIntent
            }
            is ShareMediaVideo -> {
                val shareIntent = Intent()
                if (intentPackage.isNotEmpty()) {
                    shareIntent.setPackage(intentPackage)
                }

                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_STREAM, facade.uri)
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, content.title)
                shareIntent.putExtra(Intent.EXTRA_TEXT, content.descprition)
                shareIntent.type = "video/*"
                if (intentPackage.isEmpty()) {
                    Logger2.info(logTag, "ShareVideoContent title: ${content.title},text: ${content.descprition},video: ${facade.uri}")
                } else {
                    Logger2.info(logTag, "ShareVideoContent pkg: $intentPackage,title: ${content.title},text: ${content.descprition},video: ${facade.uri}")
                }
                return shareIntent
            }
            is ShareMixContent -> {
                val shareIntent = Intent()
                if (intentPackage.isNotEmpty()) {
                    shareIntent.setPackage(intentPackage)
                }

                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, content.title)
                // Mixed content always carries its own text, whichever type is chosen below.
                shareIntent.putExtra(Intent.EXTRA_TEXT, facade.text)

                // An image is attached only when image is non-blank and the mode is not Uri.
                // Otherwise the share is text only, carried by text.
                if (!facade.image.toString().isBlank() && facade.mixMode != ShareMixContent.MixMode.Uri) {
                    // Blankness is tested on the image's string form, so an image whose toString
                    // is empty or only whitespace counts as absent.
                    shareIntent.putExtra(Intent.EXTRA_STREAM, facade.image)
                    shareIntent.type = "image/*"
                } else {
                    shareIntent.type = "text/plain"
                }

                if (intentPackage.isEmpty()) {
                    Logger2.info(logTag, "ShareMixContent title: ${content.title},text: ${facade.text},image: ${facade.image}")
                } else {
                    Logger2.info(logTag, "ShareMixContent pkg: $intentPackage,title: ${facade.text},text: ${content.descprition},image: ${facade.image}")
                }
                return shareIntent
            }
            is ShareMediaFile -> {
                val shareIntent = Intent()
                if (intentPackage.isNotEmpty()) {
                    shareIntent.setPackage(intentPackage)
                }

                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, content.title)
                shareIntent.putExtra(Intent.EXTRA_TEXT, content.descprition)
                shareIntent.putExtra(Intent.EXTRA_STREAM, facade.uri)
                val mimeType = if (facade.mimeType.isNotBlank()) facade.mimeType else "*/*"
                if (intentPackage.isEmpty()) {
                    Logger2.info(logTag, "ShareFileContent title: ${content.title},text: ${content.descprition},file: ${facade.uri}")
                } else {
                    Logger2.info(logTag, "ShareFileContent pkg: $intentPackage,title: ${content.title},text: ${content.descprition},file: ${facade.uri}")
                }
                shareIntent.type = mimeType

                return shareIntent
            }
            else -> {
                // SystemShare turns this null into failure code 300004.
                return null
            }
        }
    }

}
