/*
 * Tints bitmaps for Glide by multiplying each pixel by one colour. The colour is also folded into
 * the cache key, so cached output matches the tint that produced it.
 */
package transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * A Glide transformation that tints the bitmap with one colour.
 */
public final class TintTransformation extends BitmapTransformation {
  /**
   * This id goes into both the disk key and hashCode, so it separates this transformation from
   * others that use the same colour.
   */
  private static final String ID = "transformations.TintTransformation";

  private final int color;

  public TintTransformation(int color) {
    this.color = color;
  }

  @Override
  protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
    // Glide's pool get hands back a cleared bitmap the size of the source. outWidth and outHeight
    // are ignored, so this transform does not rescale.
    Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
    Paint paint = new Paint();
    // MULTIPLY scales each channel by the tint's channel over 255. For example, a pixel
    // (200,100,50) under tint (255,128,0) becomes about (200,50,0). Alpha is multiplied the same
    // way.
    paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
    new Canvas(result).drawBitmap(toTransform, 0, 0, paint);
    return result;
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(ID.getBytes(StandardCharsets.UTF_8));
    // The colour is written as four big-endian bytes after the id, so each colour gets its own
    // disk cache entry.
    messageDigest.update(ByteBuffer.allocate(4).putInt(color).array());
  }

  @Override
  public boolean equals(Object o) {
    // Equality and hashCode depend only on color, matching the disk key. This lets Glide's memory
    // cache treat two tints of the same colour as one.
    return o instanceof TintTransformation && ((TintTransformation) o).color == color;
  }

  @Override
  public int hashCode() {
    return ID.hashCode() * 31 + color;
  }
}
