/* View binding for res/layout/main_activity.xml: its root and the views with an id. */
package databinding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;

import ads.banner.BannerAdView;

import androidx.viewbinding.ViewBinding;

import com.dortetix.valverdewallpapers.R;

public final class MainActivityBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * AppTest reads this banner's private adManager field by reflection to check whether an ad
   * request was loaded.
   */
  public final BannerAdView adView;

  private MainActivityBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.adView = rootView.findViewById(R.id.adView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MainActivityBinding inflate(LayoutInflater inflater) {
    // With no parent, the root is inflated detached, and its layout_ attributes are not turned
    // into layout params until something adds it to a parent.
    return new MainActivityBinding((LinearLayout) inflater.inflate(R.layout.main_activity, null, false));
  }
}
