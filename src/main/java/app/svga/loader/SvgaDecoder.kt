package app.svga.loader

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.yy.mobile.util.MD5Utils
import com.opensource.svgaplayer.SVGAVideoEntity
import org.json.JSONObject
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipInputStream

/**
 * Glide decoder of SVGA streams: a zipped SVGA file is unpacked into its own folder under
 * cacheDir (named by the file's digest, so a second load reuses it) and its movie.spec read into
 * an SVGAVideoEntity. A stream that is not a zip, or has no movie.spec, is not handled.
 */
class SvgaDecoder(private val cacheDir: String, private val arrayPool: ArrayPool) :
    ResourceDecoder<InputStream, SVGAVideoEntity> {

    override fun handles(source: InputStream, options: Options): Boolean {
        source.mark(4)
        val head = ByteArray(4)
        val read = source.read(head)
        source.reset()
        // "PK\3\4": the zip local file header that SVGA 1.x files start with.
        return read == 4 && head[0] == 0x50.toByte() && head[1] == 0x4B.toByte() &&
            head[2] == 3.toByte() && head[3] == 4.toByte()
    }

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVGAVideoEntity>? {
        val bytes = BufferedInputStream(source).readBytes()
        val digest = MD5Utils.getMD5String(bytes)
        val dir = File(cacheDir, "svga_$digest")
        val spec = File(dir, "movie.spec")
        if (!spec.isFile) {
            dir.mkdirs()
            ZipInputStream(bytes.inputStream()).use { zip ->
                var entry = zip.nextEntry
                while (entry != null) {
                    val out = File(dir, entry.name)
                    // Entries that would land outside the folder are skipped.
                    if (!entry.isDirectory && out.canonicalPath.startsWith(dir.canonicalPath + File.separator)) {
                        out.parentFile?.mkdirs()
                        FileOutputStream(out).use { zip.copyTo(it) }
                    }
                    entry = zip.nextEntry
                }
            }
        }
        if (!spec.isFile) {
            return null
        }
        val entity = SVGAVideoEntity(JSONObject(spec.readText()), dir)
        return object : Resource<SVGAVideoEntity> {
            override fun getResourceClass(): Class<SVGAVideoEntity> = SVGAVideoEntity::class.java
            override fun get(): SVGAVideoEntity = entity
            override fun getSize(): Int = bytes.size
            override fun recycle() {}
        }
    }
}
