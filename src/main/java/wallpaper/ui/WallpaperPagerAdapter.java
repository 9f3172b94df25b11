/*
 * Supplies one page per entry in the wallpapers list, each page an ImageView inflated from the
 * item layout and loaded with Glide. The page's root view is itself the key object returned from
 * instantiateItem, so isViewFromObject compares by identity and destroyItem removes that same view
 * from the container.
 */
package wallpaper.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;

import databinding.WallpaperItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * ViewPager Adapter to show the selected wallpaper
 */
public final class WallpaperPagerAdapter extends PagerAdapter {

  private final Context context;
  private List<Integer> wallpapers;

  public WallpaperPagerAdapter(Context context, List<Integer> wallpapers) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(wallpapers, "wallpapers");
    this.context = context;
    this.wallpapers = wallpapers;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object object) {
    Intrinsics.checkNotNullParameter(container, "container");
    Intrinsics.checkNotNullParameter(object, "object");
    // The cast holds because instantiateItem returns the root ImageView as the key object.
    container.removeView((ImageView) object);
  }

  @Override
  public int getCount() {
    return wallpapers.size();
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    Intrinsics.checkNotNullParameter(container, "container");
    WallpaperItemBinding binding =
        WallpaperItemBinding
            .inflate(LayoutInflater.from(context), container, false);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater,container,false)");
    Glide.with(context)
        .load(wallpapers.get(position))
        .into(binding.wallpaperImage);
    container.addView(binding.getRoot());
    ImageView view = binding.getRoot();
    Intrinsics.checkNotNullExpressionValue(view, "binding.root");
    return view;
  }

  @Override
  public boolean isViewFromObject(View view, Object object) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(object, "object");
    return view == object;
  }
}
