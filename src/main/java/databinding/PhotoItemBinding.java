/* View binding for res/layout/photo_item.xml: its root and the views with an id. */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dortetix.valverdewallpapers.R;

public final class PhotoItemBinding implements ViewBinding {
  private final ImageView rootView;
  /**
   * This is an alias of rootView, because photo_item contains only the ImageView.
   */
  public final ImageView wallpaper;

  private PhotoItemBinding(ImageView rootView) {
    this.rootView = rootView;
    this.wallpaper = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static PhotoItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching with a null parent throws, because addView is called on it directly.
    ImageView root = (ImageView) inflater.inflate(R.layout.photo_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new PhotoItemBinding(root);
  }
}
