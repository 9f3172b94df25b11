/*
 * Stand-in for the Google Mobile Ads SDK's banner manager, under the name the code uses: keeps the
 * banner's listener, size and unit id, and the last request it was asked to load. It shows no ad.
 */
package b3;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;

public final class a3_2 {
  private AdListener listener;
  private AdSize size;
  private String unitId;
  private AdRequest request;

  public AdListener d() {
    return listener;
  }

  public AdSize e() {
    return size;
  }

  public String m() {
    return unitId;
  }

  public void t(AdListener listener) {
    this.listener = listener;
  }

  public void u(AdSize size) {
    this.size = size;
  }

  public void w(String unitId) {
    this.unitId = unitId;
  }

  public void load(AdRequest request) {
    this.request = request;
  }

  public AdRequest getLoadedRequest() {
    return request;
  }
}
