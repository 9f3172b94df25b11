/* View binding for res/layout/ad_item.xml: its root and the views with an id. */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dortetix.valverdewallpapers.R;

/**
 * Both fields refer to one ImageView, because ad_item's root is the image itself, so no lookup by
 * id is done.
 */
public final class AdItemBinding implements ViewBinding {
  private final ImageView rootView;
  public final ImageView wallpaper;

  private AdItemBinding(ImageView rootView) {
    this.rootView = rootView;
    this.wallpaper = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static AdItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply while still
    // returning the ImageView. A true attachToParent needs a non-null parent.
    ImageView root = (ImageView) inflater.inflate(R.layout.ad_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new AdItemBinding(root);
  }
}
