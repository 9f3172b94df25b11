package wallpaper.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import databinding.WallpaperItemBinding;

import g6.k_2;

import java.util.List;

/**
 * ViewPager Adapter to show the selected wallpaper
 */
public final class WallpaperPagerAdapter extends PagerAdapter {

  private final Context context;
  /**
   * Entries are resource ids loaded by Glide, one page each.
   */
  private List<Integer> wallpapers;

  public WallpaperPagerAdapter(Context context, List<Integer> wallpapers) {
    k_2.e(context, "context");
    k_2.e(wallpapers, "wallpapers");
    this.context = context;
    this.wallpapers = wallpapers;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    k_2.e(container, "container");
    k_2.e(object, "object");
    // The key returned by instantiateItem is the page view itself, so it can be removed directly.
    container.removeView((ImageView) object);
  }

  @Override
  public int getCount() {
    return wallpapers.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    k_2.e(container, "container");
    WallpaperItemBinding binding =
        WallpaperItemBinding
            .inflate(LayoutInflater.from(context), container, false);
    k_2.d(binding, "inflate(inflater,container,false)");
    Glide.with(context)
        .load(wallpapers.get(position))
        .into(binding.wallpaperImage);
    // The same root view is added here and returned as the page key.
    container.addView(binding.a());
    ImageView view = binding.a();
    k_2.d(view, "binding.root");
    return view;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    k_2.e(view, "view");
    k_2.e(object, "object");
    // Identity comparison works because each page's key is its own view.
    return view == (ImageView) object;
  }
}
