/* View binding for res/layout/latest_fragment.xml: its root and the views with an id. */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortetix.valverdewallpapers.R;

public final class LatestFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * This shares the swipeArea id with the home layout. AppTest swipes rightward on it here and
   * expects to land on home.
   */
  public final View swipeArea;
  public final RecyclerView wallpaperList;
  public final Button homeButton;
  /**
   * AppTest expects the first tap on this button to leave latest in place and a second tap to open
   * premium.
   */
  public final Button premiumButton;

  /**
   * A lookup for an id absent from latest_fragment yields null here rather than an exception.
   */
  private LatestFragmentBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.swipeArea = rootView.findViewById(R.id.swipeArea);
    this.wallpaperList = rootView.findViewById(R.id.wallpaperList);
    this.homeButton = rootView.findViewById(R.id.homeButton);
    this.premiumButton = rootView.findViewById(R.id.premiumButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LatestFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params during inflation. addView is called on it
    // directly, so attaching requires it to be non-null.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.latest_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new LatestFragmentBinding(root);
  }
}
