/*
 * Stand-in for androidx.viewbinding.ViewBinding under the name the code uses (not served here):
 * a generated binding's root view.
 */
package d1;

import android.view.View;

public interface a_2 {
  /** The root view of the bound layout. */
  View a();
}
