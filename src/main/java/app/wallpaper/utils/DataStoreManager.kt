package app.wallpaper.utils

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStoreManager(private val dataStore: DataStore<Preferences>) {

    companion object {
        // This is the key that will be used to store the data in the DataStore.
        @Deprecated("Deprecated")
        val FIRST_TIME_KEY = booleanPreferencesKey("firstTime_")
    }

    // The stored value from the DataStore as a Flow, true when nothing is stored yet.
    val firstTimeFlow: Flow<Boolean>
        get() = dataStore.data.map {
            // A missing key reads as true, so a fresh install emits true.
            it[FIRST_TIME_KEY] ?: true
        }

    // This function is used to store the value in the DataStore.
    suspend fun setFirstTime(firstTime: Boolean) {
        // The edit is applied atomically and suspends until it is persisted.
        dataStore.edit {
            it[FIRST_TIME_KEY] =  firstTime
        }
    }

}
