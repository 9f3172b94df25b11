/*
 * Stand-in for the Google Mobile Ads SDK's ad request, under the name the code uses; built with
 * a_2 (its builder) and c(). It carries nothing: no ad is fetched here.
 */
package t2;

public final class f_2 {
  private f_2() {}

  public static final class a_2 {
    public f_2 c() {
      return new f_2();
    }
  }
}
