/*
 * Holds a fixed list of 68 wallpaper raw resource ids and the index of the selected one, and
 * publishes the list as a WallpaperListState through LiveData. Callers run loadWallpapers to emit
 * the list and selectWallpaper before opening the wallpaper view. That view then uses
 * selectedWallpaper as both the pager position and the list index.
 */
package viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.wallpaper.utils.WallpaperListState
import com.dortetix.valverdewallpapers.R

/**
 * Holds the wallpaper list (raw resource ids) and the index of the wallpaper selected for the
 * wallpaper view. Kept in the activity's store, so every screen shares it.
 */
class WallpaperViewModel : ViewModel() {
    private val wallpaperState = MutableLiveData<WallpaperListState>()
    val wallpapers: LiveData<WallpaperListState>
        get() = wallpaperState

    /**
     * selectWallpaper stores any value without checking it. It must be between 0 and 67, or the
     * list lookup in WallpaperViewFragment throws.
     */
    var selectedWallpaper = 0
        private set

    fun loadWallpapers() {
        // setValue must run on the main thread. Each call emits a new success state holding the
        // same list, and this method produces no error state.
        wallpaperState.value = WallpaperListState.WallpapersSuccess(WALLPAPERS)
    }

    fun selectWallpaper(index: Int) {
        selectedWallpaper = index
    }

    private companion object {
        /**
         * Order matters here: index n is the number that the selection, the pager position and the
         * grid cell all share. For example, AppTest expects latest's cell 3 to select index 43.
         */
        val WALLPAPERS = listOf(
        R.raw.wallpaper_01, R.raw.wallpaper_02, R.raw.wallpaper_03, R.raw.wallpaper_04, R.raw.wallpaper_05, R.raw.wallpaper_06,
        R.raw.wallpaper_07, R.raw.wallpaper_08, R.raw.wallpaper_09, R.raw.wallpaper_10, R.raw.wallpaper_11, R.raw.wallpaper_12,
        R.raw.wallpaper_13, R.raw.wallpaper_14, R.raw.wallpaper_15, R.raw.wallpaper_16, R.raw.wallpaper_17, R.raw.wallpaper_18,
        R.raw.wallpaper_19, R.raw.wallpaper_20, R.raw.wallpaper_21, R.raw.wallpaper_22, R.raw.wallpaper_23, R.raw.wallpaper_24,
        R.raw.wallpaper_25, R.raw.wallpaper_26, R.raw.wallpaper_27, R.raw.wallpaper_28, R.raw.wallpaper_29, R.raw.wallpaper_30,
        R.raw.wallpaper_31, R.raw.wallpaper_32, R.raw.wallpaper_33, R.raw.wallpaper_34, R.raw.wallpaper_35, R.raw.wallpaper_36,
        R.raw.wallpaper_37, R.raw.wallpaper_38, R.raw.wallpaper_39, R.raw.wallpaper_40, R.raw.wallpaper_41, R.raw.wallpaper_42,
        R.raw.wallpaper_43, R.raw.wallpaper_44, R.raw.wallpaper_45, R.raw.wallpaper_46, R.raw.wallpaper_47, R.raw.wallpaper_48,
        R.raw.wallpaper_49, R.raw.wallpaper_50, R.raw.wallpaper_51, R.raw.wallpaper_52, R.raw.wallpaper_53, R.raw.wallpaper_54,
        R.raw.wallpaper_55, R.raw.wallpaper_56, R.raw.wallpaper_57, R.raw.wallpaper_58, R.raw.wallpaper_59, R.raw.wallpaper_60,
        R.raw.wallpaper_61, R.raw.wallpaper_62, R.raw.wallpaper_63, R.raw.wallpaper_64, R.raw.wallpaper_65, R.raw.wallpaper_66,
        R.raw.wallpaper_67, R.raw.wallpaper_68
        )
    }
}
