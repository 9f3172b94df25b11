/*
 * Hosts one child view and passes ad settings and load requests straight to a BannerAdManager
 * created in the two-argument constructor. The getters and setters hold no state of their own,
 * since the manager owns listener, size and unit ID. Measuring uses the first child's size when
 * that child exists and is not gone, otherwise the ad size in pixels. Layout centres that child.
 */
package ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.internal.client.BannerAdManager;
import com.google.android.gms.internal.ads.AdsLog;

import org.checkerframework.checker.initialization.qual.NotOnlyInitialized;

/**
 * A view group that hosts a banner ad
 */
public final class BannerAdView extends ViewGroup {
  @NotOnlyInitialized
  private BannerAdManager adManager;

  /**
   * Leaves adManager unassigned, so the loading and getter/setter methods rely on the two-argument
   * constructor having run.
   */
  protected BannerAdView() {
    super(null);
  }

  public BannerAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
    adManager = new BannerAdManager();
  }

  /** Hands the request to the manager to load. */
  public void loadAd(AdRequest adRequest) {
    adManager.load(adRequest);
  }

  public AdListener getAdListener() {
    return adManager.getAdListener();
  }

  public AdSize getAdSize() {
    return adManager.getAdSize();
  }

  public String getAdUnitId() {
    return adManager.getAdUnitId();
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    View child = getChildAt(0);
    // A gone or missing child is not laid out.
    if (child == null || child.getVisibility() == View.GONE) {
      return;
    }
    int width = child.getMeasuredWidth();
    int height = child.getMeasuredHeight();
    // Centres the child: with a 400-pixel-wide view and a 320-pixel child, childLeft is (400 -
    // 320) / 2 = 40, and a child larger than the view gets a negative offset.
    int childLeft = (right - left - width) / 2;
    int childTop = (bottom - top - height) / 2;
    child.layout(childLeft, childTop, width + childLeft, height + childTop);
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    AdSize adSize;
    int adHeight = 0;
    View child = getChildAt(0);
    int width;
    int height;
    if (child == null || child.getVisibility() == View.GONE) {
      int adWidth = 0;
      // A NullPointerException while reading the size is logged and handled as no size, so the
      // view measures zero by zero before the minimums are applied.
      try {
        adSize = getAdSize();
      } catch (NullPointerException e) {
        AdsLog.e("Unable to retrieve ad size.", e);
        adSize = null;
      }
      if (adSize != null) {
        Context context = getContext();
        adWidth = adSize.getWidthInPixels(context);
        adHeight = adSize.getHeightInPixels(context);
      }
      width = adWidth;
      height = adHeight;
    } else {
      measureChild(child, widthMeasureSpec, heightMeasureSpec);
      width = child.getMeasuredWidth();
      height = child.getMeasuredHeight();
    }
    // Raises each size to at least the suggested minimum, then resolveSize fits it to the parent's
    // spec, which may still shrink it under an AT_MOST or EXACTLY constraint.
    setMeasuredDimension(View.resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec), View.resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
  }

  public void setAdListener(AdListener adListener) {
    adManager.setAdListener(adListener);
  }

  public void setAdSize(AdSize adSize) {
    adManager.setAdSize(adSize);
  }

  public void setAdUnitId(String adUnitId) {
    adManager.setAdUnitId(adUnitId);
  }
}
