/*
 * Displays one image that is fitted to an area and reacts to touch. Each fitImage call, made on a
 * new drawable, a new view size or a new screen width or height, scales the image to fit the area,
 * centres it and resets scale to 1. Pinches multiply matrix around the fingers' focus point,
 * keeping the zoom between 1 and MAX_SCALE. One-finger drags pan only while zoomed. After each
 * change, keepInArea shifts the image so it stays centred or covers the area. The tap-and-drag
 * detector only sees events while no pinch is in progress.
 */
package wisdom.com.domain.inspection.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可缩放图片：the image is fitted into the screen area (screen_W x screen_H, or the view's own size
 * until they are given); two fingers zoom it up to MAX_SCALE times, one finger moves a zoomed image,
 * and a single tap closes mActivity.
 */
public class MyZoomImageView extends ImageView {
    private static final float MAX_SCALE = 4f;

    private Activity mActivity;
    private int screen_W;
    private int screen_H;
    private final Matrix matrix = new Matrix();
    /** Zoom relative to the fitted image: 1 = fitted. */
    private float scale = 1f;
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public MyZoomImageView(Context context) {
        super(context);
        init(context);
    }

    public MyZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // The image matrix is applied only in MATRIX mode; with any other scale type,
        // setImageMatrix would have no visible effect.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the new total zoom. At scale 3.5, a pinch factor of 1.5 would give 5.25,
                // which becomes 4, and pinching below the fitted size stops at 1.
                float newScale = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                // The matrix needs the step relative to the current zoom, not the total: in that
                // example, 4 / 3.5 ≈ 1.14.
                float factor = newScale / scale;
                scale = newScale;
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                keepInArea();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A fitted image (scale 1) is not dragged, though the scroll is still consumed.
                if (scale > 1f) {
                    // GestureDetector reports distances as old position minus new, hence the
                    // negation, so the image follows the finger.
                    matrix.postTranslate(-distanceX, -distanceY);
                    keepInArea();
                }
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                if (mActivity != null) {
                    mActivity.finish();
                }
                return true;
            }
        });
    }

    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    public void setScreen_W(int screen_W) {
        this.screen_W = screen_W;
        // Each setter refits at once and so discards any zoom; setting both sizes fits twice, and
        // the second fit uses the final area.
        fitImage();
    }

    public void setScreen_H(int screen_H) {
        this.screen_H = screen_H;
        fitImage();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Keeps a two-finger gesture from also counting as a drag or a tap.
        if (!scaleDetector.isInProgress()) {
            gestureDetector.onTouchEvent(event);
        }
        return true;
    }

    private int areaWidth() {
        // A width of 0 or less means none was given, so the view's own width is used instead.
        return screen_W > 0 ? screen_W : getWidth();
    }

    private int areaHeight() {
        return screen_H > 0 ? screen_H : getHeight();
    }

    /**
     * Scales the image to fit the area, centred, and resets the zoom.
     */
    private void fitImage() {
        Drawable drawable = getDrawable();
        int w = areaWidth();
        int h = areaHeight();
        // With no drawable, no area yet (before layout) or no intrinsic size (as with a plain
        // colour), the matrix is left as it is; a later size change or drawable refits.
        if (drawable == null || w == 0 || h == 0 || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        // Uniform fit to the tighter side: an area of 1080x1920 and an image of 2000x1000 give
        // min(0.54, 1.92) = 0.54, so the image shows as 1080x540.
        float fit = Math.min((float) w / drawable.getIntrinsicWidth(), (float) h / drawable.getIntrinsicHeight());
        matrix.setScale(fit, fit);
        // Splits the leftover space evenly: (1080 - 1080) / 2 = 0 across and (1920 - 540) / 2 =
        // 690 down.
        matrix.postTranslate((w - drawable.getIntrinsicWidth() * fit) / 2, (h - drawable.getIntrinsicHeight() * fit) / 2);
        scale = 1f;
        setImageMatrix(matrix);
    }

    /**
     * Centres the image along a side where it is smaller than the area, and otherwise keeps its
     * edges from moving inside the area.
     */
    private void keepInArea() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // Mapping the image's bounds through the matrix gives where it is drawn now.
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        int w = areaWidth();
        int h = areaHeight();
        float dx = 0;
        float dy = 0;
        // If the image is narrower than the area, it is centred: a width of 500 in 1080 needs left
        // = 290, so an image at left 100 moves by 190.
        if (rect.width() <= w) {
            dx = (w - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < w) {
            dx = w - rect.right;
        }
        if (rect.height() <= h) {
            dy = (h - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < h) {
            dy = h - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }
}
