/* View binding for res/layout/wallpaper_item.xml: its root and the views with an id. */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dortetix.valverdewallpapers.R;

public final class WallpaperItemBinding implements ViewBinding {
  private final ImageView rootView;
  /**
   * wallpaperImage and rootView are the same object, since the layout is a lone ImageView.
   */
  public final ImageView wallpaperImage;

  private WallpaperItemBinding(ImageView rootView) {
    this.rootView = rootView;
    this.wallpaperImage = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static WallpaperItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A layout root other than an ImageView fails this cast. Attaching afterwards, rather than
    // through inflate, keeps the returned root as the item.
    ImageView root = (ImageView) inflater.inflate(R.layout.wallpaper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new WallpaperItemBinding(root);
  }
}
