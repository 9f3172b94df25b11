/* View binding for res/layout/home_fragment.xml: its root and the views with an id. */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortetix.valverdewallpapers.R;

public final class HomeFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * This is a plain View with no widget type, and AppTest dispatches its swipe touch events to it.
   */
  public final View swipeArea;
  public final RecyclerView wallpaperList;
  public final Button latestButton;
  public final Button premiumButton;

  /**
   * Each findViewById searches the root's subtree once, at bind time. An id missing from
   * home_fragment leaves its field null instead of failing here, so the error shows up only where
   * the field is used.
   */
  private HomeFragmentBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.swipeArea = rootView.findViewById(R.id.swipeArea);
    this.wallpaperList = rootView.findViewById(R.id.wallpaperList);
    this.latestButton = rootView.findViewById(R.id.latestButton);
    this.premiumButton = rootView.findViewById(R.id.premiumButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // This follows the same inflate-then-add pattern as the item bindings: parent only supplies
    // layout params, and the binding's root stays the LinearLayout.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new HomeFragmentBinding(root);
  }
}
