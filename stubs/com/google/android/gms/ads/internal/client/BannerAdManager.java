/*
 * Stand-in for the Google Mobile Ads SDK's banner manager: keeps the banner's listener, size and
 * unit id, and the last request it was asked to load. It shows no ad.
 */
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public final class BannerAdManager {
  private AdListener listener;
  private AdSize size;
  private String unitId;
  private AdRequest request;

  public AdListener getAdListener() {
    return listener;
  }

  public AdSize getAdSize() {
    return size;
  }

  public String getAdUnitId() {
    return unitId;
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  public void setAdSize(AdSize size) {
    this.size = size;
  }

  public void setAdUnitId(String unitId) {
    this.unitId = unitId;
  }

  public void load(AdRequest request) {
    this.request = request;
  }

  public AdRequest getLoadedRequest() {
    return request;
  }
}
