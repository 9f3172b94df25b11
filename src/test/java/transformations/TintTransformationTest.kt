/*
 * Checks TintTransformation on a white 4x4 bitmap: after the transform, a pixel must equal the
 * tint colour exactly.
 */
package transformations

import android.graphics.Bitmap
import android.graphics.Color
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TintTransformationTest {
    @Test
    fun tintsTheBitmapWithItsColour() {
        val context = RuntimeEnvironment.getApplication()
        val white = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.WHITE) }
        // The bitmap is wrapped as a Glide resource backed by the pool, so transform receives it
        // as Glide would pass it.
        val resource = BitmapResource.obtain(white, Glide.get(context).bitmapPool)!!
        val tinted = TintTransformation(Color.RED).transform(context, resource, 4, 4).get()
        // Pixel (1, 1) lies inside the 4x4 bitmap, and any white left over from blending fails the
        // exact match.
        assertEquals(Color.RED, tinted.getPixel(1, 1))
    }
}
