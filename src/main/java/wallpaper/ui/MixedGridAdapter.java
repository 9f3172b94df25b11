/*
 * Fills a grid whose items alternate between two layouts by position, the photo layout at even
 * positions and the ad layout at odd ones, with every item loading an image from the list into the
 * view with ID wallpaper. The list holds Integer values that Glide loads as resources, and a tap
 * sends the item position to the WallpaperClickListener.
 */
package wallpaper.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.dortetix.valverdewallpapers.R;

import databinding.AdItemBinding;
import databinding.PhotoItemBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import listeners.WallpaperClickListener;

/**
 * RecyclerView Adapter for the wallpaper grid, alternating between two item layouts
 */
public final class MixedGridAdapter extends RecyclerView.Adapter<MixedGridAdapter.GridViewHolder> {

  private List<Integer> images;
  private final WallpaperClickListener listener;

  public MixedGridAdapter(List<Integer> images, WallpaperClickListener listener) {
    Intrinsics.checkNotNullParameter(images, "images");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.images = images;
    this.listener = listener;
  }

  private final void notifyItemClick(int position, View view) {
    listener.onWallpaperClick(position);
  }

  @Override
  public int getItemCount() {
    return images.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Position parity picks the layout: position 4 gives 4 % 2 = 0, the photo item, and position 3
    // gives 1, the ad item.
    return position % 2;
  }

  @Override
  public void onBindViewHolder(GridViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    // Both layouts are searched for the same view ID, so each must contain an ImageView with ID
    // wallpaper for this cast and load to work.
    Glide.with(holder.itemView.getContext())
        .load(images.get(position))
        .into((ImageView) holder.getBinding().getRoot().findViewById(R.id.wallpaper));
    holder.itemView.setOnClickListener(view -> notifyItemClick(position, view));
  }

  @Override
  public GridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    GridViewHolder holder;
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // Type 0 matches the even positions from getItemViewType; any other value falls through to the
    // ad layout.
    if (viewType == 0) {
      PhotoItemBinding binding = PhotoItemBinding.inflate(inflater, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater,parent,false)");
      holder = new GridViewHolder(binding);
    } else {
      AdItemBinding binding = AdItemBinding.inflate(inflater, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater,parent,false)");
      holder = new GridViewHolder(binding);
    }
    return holder;
  }

  public final static class GridViewHolder extends RecyclerView.ViewHolder {
    /**
     * Held as the general ViewBinding type so one holder class can wrap either generated binding.
     */
    private final ViewBinding binding;

    public GridViewHolder(ViewBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
    }

    public final ViewBinding getBinding() {
      return binding;
    }
  }
}
