package listeners;

/**
 * Receives the position of a tapped cell in the wallpaper grid.
 */
public interface WallpaperClickListener {
  void onWallpaperClick(int position);
}
