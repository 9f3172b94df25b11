/* View binding for res/layout/intro_fragment.xml: its root and the views with an id. */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dortetix.valverdewallpapers.R;

public final class IntroFragmentBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * AppTest taps this button on the intro screen and expects the home destination to follow.
   */
  public final Button startButton;

  private IntroFragmentBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.startButton = rootView.findViewById(R.id.startButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static IntroFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The cast needs intro_fragment's root to be a LinearLayout. When attachToParent is true, the
    // view is appended as the parent's last child.
    LinearLayout root = (LinearLayout) inflater.inflate(R.layout.intro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return new IntroFragmentBinding(root);
  }
}
