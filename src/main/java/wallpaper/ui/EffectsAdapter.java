/*
 * Shows one item per effect color, each showing the same source bitmap tinted with that color
 * through Glide. The color list from WallpaperUtilsKt.getEffectColors also sets the item count,
 * and a tap on an item reports its position to the ItemClickListener given at construction.
 */
package wallpaper.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.wallpaper.utils.WallpaperUtilsKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import databinding.EffectItemBinding;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.RequestOptions;

import listeners.ItemClickListener;

import transformations.TintTransformation;

/**
 * RecyclerView Adapter for the list of color effects
 */
public final class EffectsAdapter extends RecyclerView.Adapter<EffectsAdapter.EffectViewHolder> {

  private Context context;
  private Bitmap bitmap;
  private ItemClickListener listener;

  public EffectsAdapter(Context context, Bitmap bitmap, ItemClickListener listener) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(bitmap, "bitmap");
    Intrinsics.checkNotNullParameter(listener, "listener");
    this.context = context;
    this.bitmap = bitmap;
    this.listener = listener;
  }

  /**
   * The view argument is not used; only the position reaches the listener.
   */
  private final void notifyItemClick(int position, View view) {
    listener.onItemClick(position);
  }

  @Override
  public int getItemCount() {
    return WallpaperUtilsKt.getEffectColors().size();
  }

  @Override
  public void onBindViewHolder(EffectsAdapter.EffectViewHolder holder, int position) {
    Intrinsics.checkNotNullParameter(holder, "holder");
    RequestBuilder<Drawable> requester =
        Glide
            .with(holder.itemView.getContext())
            .load(bitmap);
    // The list entries are color resource IDs, resolved to ARGB values through the adapter's
    // stored context before being handed to TintTransformation.
    int color = ContextCompat.getColor(context, WallpaperUtilsKt.getEffectColors().get(position));
    // bitmapTransform applies the tint to the decoded bitmap, and into cancels any earlier load on
    // the reused ImageView before starting this one.
    requester
        .apply(RequestOptions.bitmapTransform(new TintTransformation(color)))
        .into(holder.getBinding().effectImage);
    // The lambda captures the position passed at bind time, so the reported index stays as bound
    // until the item is bound again.
    holder.itemView.setOnClickListener(view -> notifyItemClick(position, view));
  }

  @Override
  public EffectsAdapter.EffectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    EffectItemBinding binding =
        EffectItemBinding
            .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    // Throws if inflate returned null, before the binding is wrapped in a holder.
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater,parent,false)");
    return new EffectViewHolder(binding);
  }

  public final static class EffectViewHolder extends RecyclerView.ViewHolder {
    private final EffectItemBinding binding;

    public EffectViewHolder(EffectItemBinding binding) {
      super(binding.getRoot());
      Intrinsics.checkNotNullParameter(binding, "binding");
      this.binding = binding;
    }

    public final EffectItemBinding getBinding() {
      return binding;
    }
  }
}
