/*
 * Checks that WallpaperPagerAdapter adds exactly one page view to its container on instantiateItem
 * and removes it on destroyItem.
 */
package wallpaper.ui

import android.widget.FrameLayout
import com.dortetix.valverdewallpapers.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class WallpaperPagerAdapterTest {
    @Test
    fun addsAndRemovesItsPage() {
        val context = RuntimeEnvironment.getApplication()
        val adapter = WallpaperPagerAdapter(context, listOf(R.raw.wallpaper_01, R.raw.wallpaper_02))
        val container = FrameLayout(context)
        // Position 1 is the second of the two raw resources.
        val page = adapter.instantiateItem(container, 1)
        assertEquals(1, container.childCount)
        // The returned object must be recognised as the key for the child that was added.
        assertTrue(adapter.isViewFromObject(container.getChildAt(0), page))
        adapter.destroyItem(container, 1, page)
        assertEquals(0, container.childCount)
    }
}
