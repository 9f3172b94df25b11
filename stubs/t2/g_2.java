/*
 * Stand-in for the Google Mobile Ads SDK's ad size, under the name the code uses: a width and a
 * height in dp, given in pixels for a context by d (width) and b (height).
 */
package t2;

import android.content.Context;

public final class g_2 {
  private final int width;
  private final int height;

  public g_2(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int d(Context context) {
    return Math.round(width * context.getResources().getDisplayMetrics().density);
  }

  public int b(Context context) {
    return Math.round(height * context.getResources().getDisplayMetrics().density);
  }
}
