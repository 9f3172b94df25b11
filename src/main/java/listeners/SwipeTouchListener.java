package listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Turns a horizontal fling on the view it is set on into onSwipeLeft or onSwipeRight.
 */
public class SwipeTouchListener implements View.OnTouchListener {
  private final GestureDetector gestureDetector;

  public SwipeTouchListener(Context context) {
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
      @Override
      public boolean onDown(MotionEvent e) {
        // Claims the gesture, so the rest of it arrives here.
        return true;
      }

      @Override
      public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null) {
          return false;
        }
        float dx = e2.getX() - e1.getX();
        if (Math.abs(dx) <= Math.abs(e2.getY() - e1.getY())) {
          return false;
        }
        if (dx < 0) {
          onSwipeLeft();
        } else {
          onSwipeRight();
        }
        return true;
      }
    });
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return gestureDetector.onTouchEvent(event);
  }

  public void onSwipeLeft() {}

  public void onSwipeRight() {}
}
