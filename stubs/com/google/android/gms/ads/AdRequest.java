/*
 * Stand-in for the Google Mobile Ads SDK's ad request, built with its Builder. It carries nothing:
 * no ad is fetched here.
 */
package com.google.android.gms.ads;

public final class AdRequest {
  private AdRequest() {}

  public static final class Builder {
    public AdRequest build() {
      return new AdRequest();
    }
  }
}
