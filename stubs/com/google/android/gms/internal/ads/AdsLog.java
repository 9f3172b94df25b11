/* Stand-in for the Google Mobile Ads SDK's error log. */
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLog {
  private AdsLog() {}

  public static void e(String message, Throwable error) {
    Log.e("Ads", message, error);
  }
}
