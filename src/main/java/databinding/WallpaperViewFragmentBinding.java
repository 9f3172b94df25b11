/* View binding for res/layout/wallpaper_view_fragment.xml: its root and the views with an id. */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.dortetix.valverdewallpapers.R;

public final class WallpaperViewFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * WallpaperViewFragment fills this pager with every wallpaper and moves it to the selected index
   * without animation.
   */
  public final ViewPager wallpaperPager;
  /**
   * onItemClick makes this view visible and then loads the tinted bitmap into it. Nothing in the
   * fragment hides it again.
   */
  public final ImageView effectPreview;
  /**
   * onCreateView gives this list a horizontal LinearLayoutManager before showWallpapers sets its
   * adapter.
   */
  public final RecyclerView effectsList;

  private WallpaperViewFragmentBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.wallpaperPager = rootView.findViewById(R.id.wallpaperPager);
    this.effectPreview = rootView.findViewById(R.id.effectPreview);
    this.effectsList = rootView.findViewById(R.id.effectsList);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static WallpaperViewFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.wallpaper_view_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new WallpaperViewFragmentBinding(root);
  }
}
