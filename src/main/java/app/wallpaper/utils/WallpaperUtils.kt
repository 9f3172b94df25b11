/*
 * Provides image helpers for the wallpaper screens, which turn raw resources and displayed images
 * into Bitmaps, along with a fixed palette of twenty effect color resource ids.
 */
package app.wallpaper.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.widget.ImageView
import com.dortetix.valverdewallpapers.R

fun getEffectColors(): ArrayList<Int> = arrayListOf(
            R.color.effect1,
            R.color.effect2,
            R.color.effect3,
            R.color.effect4,
            R.color.effect5,
            R.color.effect6,
            R.color.effect7,
            R.color.effect8,
            R.color.effect9,
            R.color.effect10,
            R.color.effect11,
            R.color.effect12,
            R.color.effect13,
            R.color.effect14,
            R.color.effect15,
            R.color.effect16,
            R.color.effect17,
            R.color.effect18,
            R.color.effect19,
            R.color.effect20)

var enabled = false

fun loadRawBitmap(
    resId: Int,
    context: Context,
    ): Bitmap {
        val inputFile = context.getApplicationContext().getResources().openRawResource(resId)
        // The use block closes the raw stream even when decoding throws.
        return inputFile.use { BitmapFactory.decodeStream(it) }
}

fun getRotatedBitmap(
    imageView: ImageView,
    ): Bitmap
    {
        // The cast throws ClassCastException unless the view currently shows a BitmapDrawable.
        val bit = (imageView.drawable as BitmapDrawable).bitmap
        val matrix = Matrix()
        matrix.postRotate(90.0f)
        // Rotating by 90 degrees swaps the dimensions, so a 1080x1920 source gives a 1920x1080
        // Bitmap, and passing true filters the rotated pixels.
        return Bitmap.createBitmap(bit, 0, 0, bit.getWidth(), bit.getHeight(), matrix, true)
}
