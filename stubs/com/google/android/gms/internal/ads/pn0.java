/* Stand-in for the Google Mobile Ads SDK's error log, under the name the code uses. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class pn0 {
  private pn0() {}

  public static void e(String message, Throwable error) {
    Log.e("Ads", message, error);
  }
}
