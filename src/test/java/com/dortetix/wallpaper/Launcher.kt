/*
 * Launches the app under Robolectric with a chosen first-run state and waits until navigation has
 * left the splash screen. launch seeds the DataStore, resolves the launcher activity from the
 * package manager's launch intent, and drives it from create to resume with setup(). It then polls
 * with settle until destination reports anything but the splash fragment. screen walks the view
 * tree to report the current label and the visible texts.
 */
package com.dortetix.wallpaper

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.navigation.Navigation
import app.wallpaper.utils.DataStoreManager
import com.dortetix.valverdewallpapers.R
import com.dortetix.wallpaper.ui.fragments.dataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

// Starts the app under Robolectric as Android's launcher would: the manifest's launcher activity.
object Launcher {
    fun launch(firstRun: Boolean): ActivityController<MainActivity> {
        val app = RuntimeEnvironment.getApplication()
        runBlocking {
            // runBlocking makes the write finish before the activity starts. Clearing drops every
            // saved preference, while the other branch only sets the first-time flag to false and
            // keeps the other keys.
            if (firstRun) app.dataStore.edit { it.clear() } else DataStoreManager(app.dataStore).setFirstTime(false)
        }
        // The !! fails the test here if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val activityClass = Class.forName(intent.component!!.className) as Class<MainActivity>
        val controller = Robolectric.buildActivity(activityClass, intent).setup()
        settle { destination(controller.get()) != R.id.splashFragment }
        return controller
    }

    fun navController(activity: Activity) = Navigation.findNavController(activity, R.id.nav_host_fragment_content_main)

    /**
     * The !! throws while the graph has no current destination.
     */
    fun destination(activity: Activity) = navController(activity).currentDestination!!.id

    // Runs the main looper, giving background work (DataStore, Glide) time, until the condition holds.
    fun settle(condition: () -> Boolean) {
        // 500 rounds with 10 ms sleeps give background work about five seconds before the test
        // fails.
        repeat(500) {
            // idle() runs every task queued on the main looper so far, including tasks posted from
            // background threads since the last round.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        fail("the app did not settle")
    }

    // The destination's label and the texts on screen.
    fun screen(activity: Activity): String {
        val texts = mutableListOf<String>()
        // The walk is depth-first, so texts keep their order in the view tree, and hidden
        // TextViews are skipped.
        fun walk(view: View) {
            if (view is TextView && view.isShown) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return "screen: ${navController(activity).currentDestination!!.label}\ntexts: ${texts.joinToString(" | ")}"
    }
}
