/*
 * Drives the whole app under Robolectric: first and later runs, the intro, the home and latest
 * grids, swipes and buttons between screens, the premium screen, and the wallpaper view with its
 * effects. Each test launches MainActivity through Launcher with the first-run flag it needs. It
 * then acts on views by id and passes settle the destination it expects next. Back presses go
 * through the activity's OnBackPressedDispatcher, so fragment back callbacks such as
 * WallpaperViewFragment's are exercised.
 */
package com.dortetix.wallpaper

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import ads.banner.BannerAdView
import com.dortetix.valverdewallpapers.R
import com.dortetix.wallpaper.Launcher.destination
import com.dortetix.wallpaper.Launcher.launch
import com.dortetix.wallpaper.Launcher.settle
import com.google.android.gms.ads.internal.client.BannerAdManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * Looks a view up on the activity and fails at once through !! if the id is absent.
     */
    private fun <T : View> MainActivity.view(id: Int): T = findViewById<T>(id)!!

    private fun loadedRequest(activity: MainActivity): Any? {
        // The banner's adManager field is private, so reflection opens it. A null loadedRequest
        // means no ad load was requested.
        val field = BannerAdView::class.java.getDeclaredField("adManager").apply { isAccessible = true }
        return (field.get(activity.view(R.id.adView)) as BannerAdManager).loadedRequest
    }

    private fun click(activity: MainActivity, id: Int, then: Int) {
        activity.view<View>(id).performClick()
        settle { destination(activity) == then }
    }

    private fun back(activity: MainActivity, then: Int) {
        activity.onBackPressedDispatcher.onBackPressed()
        settle { destination(activity) == then }
    }

    private fun swipe(activity: MainActivity, fromX: Float, toX: Float) {
        val t = SystemClock.uptimeMillis()
        val area = activity.view<View>(R.id.swipeArea)
        // Sends three events 40 ms apart at y 20: down at fromX, move at the midpoint, and up at
        // toX. A swipe from 300 to 20 gives dx -280 and dy 0, which SwipeTouchListener's check
        // counts as horizontal and leftward.
        for ((i, x) in listOf(fromX, (fromX + toX) / 2, toX).withIndex()) {
            val action = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)[i]
            area.dispatchTouchEvent(MotionEvent.obtain(t, t + 40L * i, action, x, 20f, 0))
        }
    }

    private fun tapGridCell(activity: MainActivity, position: Int) {
        val list = activity.view<RecyclerView>(R.id.wallpaperList)
        // Scrolling first makes the cell's view holder exist, because RecyclerView binds only
        // positions near the visible ones.
        list.scrollToPosition(position)
        settle { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        settle { destination(activity) == R.id.wallpaperViewFragment }
    }

    @Test
    fun firstRunShowsIntroWithoutBannerAndLaterRunsOpenHomeWithBanner() {
        val first = launch(firstRun = true).get()
        assertEquals(R.id.introFragment, destination(first))
        // On the first run the banner is gone and no ad request is made; a later run shows it and
        // loads one.
        assertEquals(View.GONE, first.view<View>(R.id.adView).visibility)
        assertNull(loadedRequest(first))

        val second = launch(firstRun = false).get()
        assertEquals(R.id.homeFragment, destination(second))
        assertEquals(View.VISIBLE, second.view<View>(R.id.adView).visibility)
        assertNotNull(loadedRequest(second))
    }

    @Test
    fun introStartButtonOpensHome() {
        val activity = launch(firstRun = true).get()
        click(activity, R.id.startButton, then = R.id.homeFragment)
    }

    @Test
    fun homeListsSixtyEightWallpapersAndLeadsOn() {
        val activity = launch(firstRun = false).get()
        val adapter = activity.view<RecyclerView>(R.id.wallpaperList).adapter!!
        assertEquals(68, adapter.itemCount)
        // The first four cells alternate view types 0 and 1. Back on home finishes the activity
        // instead of navigating.
        assertEquals(listOf(0, 1, 0, 1), (0..3).map(adapter::getItemViewType))
        activity.onBackPressedDispatcher.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun homeSwipeAndPremiumButtonOpenTheirScreens() {
        val activity = launch(firstRun = false).get()
        swipe(activity, 300f, 20f)
        settle { destination(activity) == R.id.latestFragment }
        // popBackStack goes straight to the NavController and skips any OnBackPressedDispatcher
        // callbacks.
        Launcher.navController(activity).popBackStack()
        settle { destination(activity) == R.id.homeFragment }
        click(activity, R.id.premiumButton, then = R.id.premiumFragment)
    }

    @Test
    fun latestListsWallpapersFortyToFiftyNine() {
        val activity = launch(firstRun = false).get()
        click(activity, R.id.latestButton, then = R.id.latestFragment)
        assertEquals(20, activity.view<RecyclerView>(R.id.wallpaperList).adapter!!.itemCount)
        tapGridCell(activity, 3)
        // Cell 3 of latest opens pager item 43, so latest's 20 cells are wallpapers 40 to 59 of
        // the shared list. Back then returns to latest through backAction.
        assertEquals(43, activity.view<ViewPager>(R.id.wallpaperPager).currentItem)
        back(activity, then = R.id.latestFragment)
    }

    @Test
    fun latestPremiumButtonOpensPremiumFromTheSecondTapAndSwipesLeadOn() {
        val activity = launch(firstRun = false).get()
        click(activity, R.id.latestButton, then = R.id.latestFragment)
        activity.view<View>(R.id.premiumButton).performClick()
        settle { true }
        // The first premium tap on latest leaves the destination unchanged; only the second tap
        // opens premium.
        assertEquals(R.id.latestFragment, destination(activity))
        click(activity, R.id.premiumButton, then = R.id.premiumFragment)
        back(activity, then = R.id.latestFragment)
        swipe(activity, 20f, 300f)
        settle { destination(activity) == R.id.homeFragment }
    }

    @Test
    fun backOnPremiumReturnsHomeOnceLatestAndItsBackHandlerAreGone() {
        val activity = launch(firstRun = false).get()
        click(activity, R.id.latestButton, then = R.id.latestFragment)
        activity.view<View>(R.id.premiumButton).performClick()
        // After that first premium tap, back from latest goes home. From home, premium's back also
        // returns home without finishing the activity.
        back(activity, then = R.id.homeFragment)
        click(activity, R.id.premiumButton, then = R.id.premiumFragment)
        back(activity, then = R.id.homeFragment)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun wallpaperViewPagesAppliesAnEffectAndGoesBackHome() {
        val activity = launch(firstRun = false).get()
        tapGridCell(activity, 4)
        val pager = activity.view<ViewPager>(R.id.wallpaperPager)
        // The pager holds all 68 wallpapers and starts at the tapped cell, 4.
        assertEquals(68, pager.adapter!!.count)
        assertEquals(4, pager.currentItem)
        val effects = activity.view<RecyclerView>(R.id.effectsList)
        assertEquals(20, effects.adapter!!.itemCount)
        settle { effects.findViewHolderForAdapterPosition(2) != null }
        effects.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val preview = activity.view<ImageView>(R.id.effectPreview)
        // Glide may fill the preview after the click returns, so the test waits for a drawable
        // before checking visibility.
        settle { preview.drawable != null }
        assertEquals(View.VISIBLE, preview.visibility)
        back(activity, then = R.id.homeFragment)
    }
}
