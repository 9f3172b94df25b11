/*
 * Checks the first-run flag: it reads true while nothing is stored and false once
 * setFirstTime(false) has been written.
 */
package app.wallpaper.utils

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class DataStoreManagerTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Test
    fun readsTrueUntilAFlagIsStoredThenReadsItBack() = runBlocking {
        // The store's file lives in a fresh temporary folder, so each run starts with empty
        // preferences.
        val manager = DataStoreManager(PreferenceDataStoreFactory.create { folder.newFile("test.preferences_pb") })
        assertEquals(true, manager.firstTimeFlow.first())
        manager.setFirstTime(false)
        assertEquals(false, manager.firstTimeFlow.first())
    }
}
