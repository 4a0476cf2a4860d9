/*
 * Rounds a chosen set of corners on images loaded through Glide. transform passes the source
 * bitmap to transformBitmap, which takes a bitmap of the same size from the pool and paints the
 * source into it through a BitmapShader. drawCorners then turns cornerType into eight radius
 * values, and drawRoundRect fills one rounded path with them. The requested outWidth and outHeight
 * are not used, so the result keeps the source bitmap's size. equals, hashCode and
 * updateDiskCacheKey all depend on radius and cornerType, so Glide caches transforms with
 * different settings apart.
 */
package transformation

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader

import androidx.annotation.DimenRes

import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool

import jp.wasabeef.glide.transformations.BitmapTransformation

import java.security.MessageDigest

/**
 * <p>
 * 各个顶点的圆角
 *
 */
class RoundedCornersTransform @JvmOverloads constructor(@DimenRes private val radius: Int, private val cornerType: CornerType = CornerType.ALL) : BitmapTransformation() {

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return transformBitmap(context, pool, toTransform)
    }

    override fun equals(other: Any?): Boolean {
        // Compares the dimension resource id rather than the resolved pixel radius, so two ids
        // that resolve to the same size still count as different.
        return other is RoundedCornersTransform && other.radius == radius && other.cornerType == cornerType
    }

    /**
     * Built from the ID, radius and corner type, so equal objects share one hash code.
     */
    override fun hashCode(): Int = 31 * (31 * ID.hashCode() + radius) + cornerType.ordinal

    /**
     * Bitmap 转换
     */
    private fun transformBitmap(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap
    ): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888)
        // The area outside the rounded path is never drawn, so the bitmap must carry alpha for the
        // cut-off corners to show as transparent.
        bitmap.setHasAlpha(true)
        setCanvasBitmapDensity(toTransform, bitmap)
        val canvas = Canvas(bitmap)
        val paint = Paint()

        // Source and output have the same size, so the shader maps each source pixel to the same
        // place in the output. CLAMP only decides what lies past the source edges.
        val shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        paint.shader = shader
        // Without anti-aliasing the curved corner edges would be drawn with jagged steps.
        paint.isAntiAlias = true
        val path = Path()
        drawCorners(context, canvas, paint, path, width, height)
        return bitmap
    }

    // radii order: top-left, top-right, bottom-right, bottom-left (x and y each)
    private fun drawCorners(
        context: Context,
        canvas: Canvas,
        paint: Paint,
        path: Path,
        width: Int,
        height: Int
    ) {
        // getDimension gives pixels as a float scaled for screen density, so 8dp on a density-2
        // screen gives 16f. An id that is not a dimension resource throws
        // Resources.NotFoundException here.
        val cornerRadius = context.resources.getDimension(radius)
        // Each corner takes an x then y pair in the order top-left, top-right, bottom-right,
        // bottom-left. For example, TOP fills indices 0 to 3 and leaves the bottom pair at 0. The
        // else branch, which ALL reaches, rounds all four corners.
        when (cornerType) {
            CornerType.TOP_LEFT -> drawRoundRect(
                floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    0F,
                    0F, 0F, 0F, 0F, 0F
                ), canvas, paint, path, width, height
            )

            CornerType.TOP_RIGHT -> drawRoundRect(
                floatArrayOf(
                    0F,
                    0F,
                    cornerRadius,
                    cornerRadius, 0F, 0F, 0F, 0F
                ), canvas, paint, path, width, height
            )

            CornerType.BOTTOM_RIGHT -> drawRoundRect(
                floatArrayOf(0F, 0F, 0F, 0F, cornerRadius, cornerRadius, 0F, 0F), canvas, paint, path, width, height
            )

            CornerType.BOTTOM_LEFT -> drawRoundRect(
                floatArrayOf(
                    0F,
                    0F, 0F, 0F, 0F, 0F, cornerRadius, cornerRadius
                ), canvas, paint, path, width, height
            )

            CornerType.TOP -> drawRoundRect(
                floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0F, 0F, 0F, 0F), canvas, paint, path, width, height
            )

            CornerType.BOTTOM -> drawRoundRect(
                floatArrayOf(0F, 0F, 0F, 0F, cornerRadius, cornerRadius, cornerRadius, cornerRadius), canvas, paint, path, width, height
            )

            CornerType.LEFT -> drawRoundRect(
                floatArrayOf(
                    cornerRadius,
                    cornerRadius, 0F, 0F, 0F, 0F, cornerRadius, cornerRadius
                ), canvas, paint, path, width, height
            )

            CornerType.RIGHT -> drawRoundRect(
                floatArrayOf(0F, 0F, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0F, 0F), canvas, paint, path, width, height
            )

            // Diagonal case: indices 0-1 (top-left) and 4-5 (bottom-right) get the radius, and the
            // other two corners stay square.
            CornerType.TOP_LEFT_BOTTOM_RIGHT -> drawRoundRect(
                floatArrayOf(
                    cornerRadius,
                    cornerRadius, 0F, 0F, cornerRadius, cornerRadius, 0F, 0F
                ), canvas, paint, path, width, height
            )

            CornerType.TOP_RIGHT_BOTTOM_LEFT -> drawRoundRect(
                floatArrayOf(
                    0F,
                    0F, cornerRadius, cornerRadius, 0F, 0F, cornerRadius, cornerRadius
                ), canvas, paint, path, width, height
            )

            CornerType.TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT -> drawRoundRect(
                floatArrayOf(
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    0F,
                    0F
                ), canvas, paint, path, width, height
            )

            CornerType.TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT -> drawRoundRect(
                floatArrayOf(
                    0F, 0F, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius, cornerRadius
                ), canvas, paint, path, width, height
            )

            else -> drawRoundRect(
                floatArrayOf(
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius, cornerRadius
                ), canvas, paint, path, width, height
            )
        }
    }

    private fun drawRoundRect(
        radii: FloatArray, canvas: Canvas, paint: Paint, path: Path,
        width: Int, height: Int
    ) {
        // The rectangle spans the whole bitmap, so only the corners inside it are clipped.
        val rect = RectF(0F, 0F, width.toFloat(), height.toFloat())
        // path starts empty from transformBitmap, so it holds just this one rounded rectangle
        // before it is drawn.
        path.addRoundRect(rect, radii, Path.Direction.CW)
        canvas.drawPath(path, paint)
    }

    /**
     * The fixed ID, radius and corner type go into the cache key, so differing settings write different bytes.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The fixed ID goes first, then text such as "2131165XXXTOP" built from the radius id
        // digits and the enum name.
        messageDigest.update(ID_BYTES)
        messageDigest.update((radius.toString() + cornerType.name).toByteArray(charset = Key.CHARSET))
    }

    companion object {
        /**
         * This string sets the cache identity of the transform, so changing it makes earlier
         * disk-cache entries stop matching.
         */
        private const val ID = "me.example.core.frame.transformation.GlideRadiusTransform"
        private val ID_BYTES = ID.toByteArray(charset = Key.CHARSET)

        /**
         * Returns the shared array itself, so writing into it would change the key bytes used by
         * every instance.
         */
        fun getIdBytes(): ByteArray {
            return ID_BYTES
        }
    }

    /**
     * hashCode uses the constants' ordinal, so reordering them changes hash codes. The disk key
     * uses name, so reordering leaves it unchanged.
     */
    enum class CornerType {
        ALL,
        TOP,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        LEFT,
        RIGHT,
        TOP_LEFT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_LEFT,
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT
    }
}
