package app.wallpaper.utils

// What WallpaperViewModel reports for a load of the wallpaper list.
sealed class WallpaperListState {
    data class WallpapersSuccess(val wallpapers: List<Int>) : WallpaperListState()
    data class WallpapersError(val message: String) : WallpaperListState()
}
