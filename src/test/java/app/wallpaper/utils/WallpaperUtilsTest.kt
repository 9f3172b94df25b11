/*
 * Checks the size and order of the effect colour list, and the two bitmap helpers: decoding a raw
 * wallpaper and rotating an image view's bitmap a quarter turn.
 */
package app.wallpaper.utils

import android.graphics.Bitmap
import android.widget.ImageView
import com.dortetix.valverdewallpapers.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WallpaperUtilsTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun listsTheTwentyEffectColoursInOrder() {
        val colors = getEffectColors()
        assertEquals(20, colors.size)
        assertEquals(listOf(R.color.effect1, R.color.effect2), colors.take(2))
        assertEquals(R.color.effect20, colors.last())
    }

    @Test
    fun decodesARawWallpaperAndRotatesItAQuarterTurn() {
        val bitmap = loadRawBitmap(R.raw.wallpaper_01, context)
        // wallpaper_01 decodes as 90x160 in the test resources.
        assertEquals(listOf(90, 160), listOf(bitmap.width, bitmap.height))
        // A 30x10 bitmap is set on the view, and the rotation swaps it to 10x30.
        val view = ImageView(context).apply { setImageBitmap(Bitmap.createBitmap(30, 10, Bitmap.Config.ARGB_8888)) }
        val rotated = getRotatedBitmap(view)
        assertEquals(listOf(10, 30), listOf(rotated.width, rotated.height))
    }
}
