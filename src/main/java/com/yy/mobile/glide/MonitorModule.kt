/*
 * Installs, through a Glide library module, a factory that picks the ViewTarget used when an image
 * is loaded into an ImageView. An SVGAImageView gets a target that records the request's model on
 * a view tag and plays SVGA drawables. Bitmap and Drawable loads get plain targets, or
 * DelegateTargetFactory delegates when the debug flag is set. The plain Drawable target reads a
 * view tag and, by reflection into the request's options, sets a memory-only flag so size checks
 * can be skipped. The debug flag also decides whether ReportManager is initialized at
 * registration.
 */
package com.yy.mobile.glide

import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.load.Option
import com.bumptech.glide.module.LibraryGlideModule
import com.bumptech.glide.load.Options
import com.bumptech.glide.request.Request
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.ViewTarget
import glide.delegate.DelegateTargetFactory
import report.monitor.ReportManager
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.yy.mobile.config.BasicConfig
import com.yy.mobile.framework.R
import java.lang.reflect.Field

class MonitorModule : LibraryGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // Factory receives isDebug once here, so the choice of target is fixed for the life of
        // this Glide instance.
        LibraryGlideModule.hookImageViewFactory(glide, Factory(isDebug))
        if(isDebug) {
            ReportManager.init(BasicConfig.getInstance().appContext as Application)
        }
    }

    /**
     * Evaluated lazily and always false, so isDebug is false too.
     */
    private val debugFlag by lazy { false }
    val isDebug: Boolean
        get() = debugFlag

    class Factory(val debug: Boolean) : DelegateTargetFactory() {

        override fun <Z : Any> buildTarget(view: ImageView, clazz: Class<Z>): ViewTarget<ImageView, Z> {
            // Order matters here. An SVGAImageView is matched before the requested class is
            // checked. A Bitmap class must match exactly, while any Drawable subtype is accepted.
            // Anything else throws.
            return when {
                view is SVGAImageView -> SvgaDrawableImageViewTarget(view) as ViewTarget<ImageView, Z>
                Bitmap::class.java == clazz -> {
                    if (debug) {
                        DelegateTargetFactory.DelegateBitmapTarget(view) as ViewTarget<ImageView, Z>
                    } else {
                        BitmapImageViewTarget(view) as ViewTarget<ImageView, Z>
                    }
                }
                Drawable::class.java.isAssignableFrom(clazz) -> {
                    if (debug) {
                        DelegateTargetFactory.DelegateImageTarget(view) as ViewTarget<ImageView, Z>
                    } else {
                        InnerDrawableImageViewTarget(view) as ViewTarget<ImageView, Z>
                    }
                }
                else -> {
                    throw IllegalArgumentException("Unhandled class: $clazz, try .as*(Class).transcode(ResourceTranscoder)")
                }
            }
        }
    }

    /**
     * 该Target在View设置了忽略尺寸的tag时，忽略对图片大小的检测
     */
    class InnerDrawableImageViewTarget(imageView: ImageView) : DrawableImageViewTarget(imageView) {
        private val imageView = imageView
        override fun setRequest(request: Request?) {
            super.setRequest(request)
            // tag id marking that the size check should be skipped
            val isIgnoreSize = imageView.getTag(R.id.tag_large_bitmap)
            // Only a Boolean true tag sets the flag; a missing tag or any other value leaves the
            // request untouched.
            if (isIgnoreSize != null && isIgnoreSize == true) {
                setOptions(request, "com.eastern.raw.model.ignore_size")
            }
        }

        /**
         * Reads the request's private requestOptions field, then the options field declared two
         * superclasses above that object's class. It stores a memory-only Boolean option under
         * key. Any reflection failure is logged, and the request goes ahead without the flag.
         */
        private fun setOptions(request: Request?, key: String) {
            try {
                val declaredField: Field? = request?.javaClass?.getDeclaredField("requestOptions")
                if (declaredField != null) {
                    declaredField.isAccessible = true
                    val value = declaredField[request]
                    val superclass = value.javaClass.superclass
                    val declaredField = superclass.superclass
                            .getDeclaredField("options")
                    declaredField.isAccessible = true
                    val optionsInstance = declaredField[value] as Options
                    val option: Option<Boolean> = Option.memory(key, true)
                    optionsInstance[option] = true
                }
            } catch (e: Exception) {
                Log.e("TAG", "err:", e)
            }
        }
    }


    class SvgaDrawableImageViewTarget(private val imageView: SVGAImageView) : DrawableImageViewTarget(imageView){

        /**
         * Reads the request's private model field as text. Text that is not all digits, such as a
         * URL, is returned as is. Digits are taken as a resource id and turned into its entry
         * name, falling back to the digits if that lookup fails. A reflection failure gives an
         * empty string.
         */
        private fun getModel( context: Context, request: Request): String {
            var result = ""
            try {
                val declaredField: Field = request.javaClass.getDeclaredField("model")
                declaredField.isAccessible = true
                result = "${declaredField.get(request)}"
                if (!TextUtils.isDigitsOnly(result)) {
                    return result
                }
            } catch (e : Exception) {
                return ""
            }
            return try {
                context.resources.getResourceEntryName(result.toInt())
            } catch (e : Exception) {
                result
            }
        }

        override fun setRequest(request: Request?) {
            super.setRequest(request)
            if (request != null) {
                imageView.setTag(R.id.svga_view_model_tag, getModel(imageView.context, request))
            }
        }

        /**
         * Replaces the base behaviour. SVGA drawables are bound as a video item, other drawables
         * are set directly, and both then start the animation. A null resource leaves the view as
         * it is.
         */
        override fun setResource(resource: Drawable?) {
            if (resource is SVGADrawable) {
                imageView.setVideoItem(resource.videoItem, resource.dynamicItem)
                imageView.startAnimation()
            } else if (resource != null) {
                imageView.setImageDrawable(resource)
                imageView.startAnimation()
            }
        }

    }

}
