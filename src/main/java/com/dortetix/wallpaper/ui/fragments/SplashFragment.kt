package com.dortetix.wallpaper.ui.fragments

import android.content.Context
import android.os.Bundle
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import app.wallpaper.utils.DataStoreManager
import com.dortetix.valverdewallpapers.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The app's single Preferences DataStore.
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")

/**
 * The start destination. On a first run (nothing stored yet) it stores the flag and goes to the
 * intro; otherwise it goes straight home.
 */
class SplashFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val dataStoreManager = DataStoreManager(requireContext().dataStore)
        lifecycleScope.launch {
            val navController = NavHostFragment.findNavController(this@SplashFragment)
            if (dataStoreManager.firstTimeFlow.first()) {
                dataStoreManager.setFirstTime(false)
                navController.navigate(R.id.action_splashFragment_to_introFragment)
            } else {
                navController.navigate(R.id.action_splashFragment_to_homeFragment)
            }
        }
    }
}
