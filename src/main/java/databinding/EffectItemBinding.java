/* View binding for res/layout/effect_item.xml: its root and the views with an id. */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.dortetix.valverdewallpapers.R;

public final class EffectItemBinding implements ViewBinding {
  private final ImageView rootView;
  /**
   * This is the same object as rootView, since effect_item holds a single ImageView.
   */
  public final ImageView effectImage;

  private EffectItemBinding(ImageView rootView) {
    this.rootView = rootView;
    this.effectImage = rootView;
  }

  @Override
  public ImageView getRoot() {
    return rootView;
  }

  public static EffectItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The cast throws if effect_item's root is not an ImageView. Adding the view after inflation
    // keeps the binding's root as the item rather than the parent.
    ImageView root = (ImageView) inflater.inflate(R.layout.effect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new EffectItemBinding(root);
  }
}
