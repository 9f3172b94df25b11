/*
 * Checks how BannerAdView measures itself. It wraps a visible child and centres it, and without a
 * visible child it falls back to its ad size converted from dp to pixels.
 */
package ads.banner

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup.LayoutParams
import com.google.android.gms.ads.AdSize
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BannerAdViewTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each test, so each test gets a fresh banner.
     */
    private val banner = BannerAdView(context, null)
    /**
     * With an AT_MOST bound of 400, the banner can measure smaller than 400 in both directions.
     */
    private val atMost400 = MeasureSpec.makeMeasureSpec(400, MeasureSpec.AT_MOST)

    @Test
    fun measuresAndCentresAVisibleChild() {
        val child = View(context).apply { layoutParams = LayoutParams(100, 50) }
        banner.addView(child)
        banner.measure(atMost400, atMost400)
        assertEquals(listOf(100, 50), listOf(banner.measuredWidth, banner.measuredHeight))
        banner.layout(0, 0, 400, 100)
        // In a 400x100 box the child is centred: left is (400-100)/2 = 150 and top is (100-50)/2 =
        // 25.
        assertEquals(listOf(150, 25, 250, 75), listOf(child.left, child.top, child.right, child.bottom))
    }

    @Test
    fun measuresTheAdSizeWithoutAVisibleChild() {
        banner.addView(View(context).apply { visibility = View.GONE })
        banner.adSize = AdSize(120, 30)
        banner.measure(atMost400, atMost400)
        val density = context.resources.displayMetrics.density
        // A GONE child is ignored, so the size comes from adSize. At density 2, the 120x30 size
        // measures 240x60.
        assertEquals(listOf(Math.round(120 * density), Math.round(30 * density)), listOf(banner.measuredWidth, banner.measuredHeight))
    }
}
