/*
 * Stand-in for the Google Mobile Ads SDK's banner manager, under the name the code uses: keeps the
 * banner's listener, size and unit id, and the last request it was asked to load. It shows no ad.
 */
package b3;

import t2.c_2;
import t2.f_2;
import t2.g_2;

public final class a3_2 {
  private c_2 listener;
  private g_2 size;
  private String unitId;
  private f_2 request;

  public c_2 d() {
    return listener;
  }

  public g_2 e() {
    return size;
  }

  public String m() {
    return unitId;
  }

  public void t(c_2 listener) {
    this.listener = listener;
  }

  public void u(g_2 size) {
    this.size = size;
  }

  public void w(String unitId) {
    this.unitId = unitId;
  }

  public void load(f_2 request) {
    this.request = request;
  }

  public f_2 getLoadedRequest() {
    return request;
  }
}
