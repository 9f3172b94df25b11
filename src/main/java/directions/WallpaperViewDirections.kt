/*
 * Builds the navigation directions that open the wallpaper view from home or from latest. Each one
 * carries the action id that WallpaperViewFragment navigates with when back is pressed.
 */
package directions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dortetix.valverdewallpapers.R

// Opens the wallpaper view through actionId, handing on the action that leads back from it.
private data class ActionToWallpaperView(override val actionId: Int, val backAction: Int) : NavDirections {
    /**
     * A new Bundle is built on each read, under the key "backAction" that WallpaperViewFragment
     * reads with requireArguments().getInt.
     */
    override val arguments: Bundle
        get() = Bundle().apply { putInt("backAction", backAction) }
}

/**
 * The private constructor leaves the companion function as the only entry point, and it fixes the
 * home-to-wallpaper-view action id.
 */
class HomeNavDirections private constructor() {
    companion object {
        fun actionToWallpaperView(backAction: Int): NavDirections =
            ActionToWallpaperView(R.id.action_homeFragment_to_wallpaperViewFragment, backAction)
    }
}

class LatestNavDirections private constructor() {
    companion object {
        fun actionToWallpaperView(backAction: Int): NavDirections =
            ActionToWallpaperView(R.id.action_latestFragment_to_wallpaperViewFragment, backAction)
    }
}
