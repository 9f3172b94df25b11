package com.dortetix.wallpaper

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The README's start command: launches the app on a first run and prints the screen it shows.
// Not part of the default test run (its name matches none of surefire's test patterns).
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        println(Launcher.screen(Launcher.launch(firstRun = true).get()))
    }
}
