/*
 * Clips the image view's drawing to a rectangle with rounded corners before the normal image draw.
 * Each layout pass caches the view's size, and onDraw builds a closed path from those cached
 * values, clips the canvas to it and then lets the parent class draw the image. Before API 18 the
 * view is switched to a software layer.
 */
package wisdom.com.domain.main.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import wisdom.com.domain.util.ToolsUtil;

/**
 * 功能：图片类
 */
public class RoundAngle15ImageView extends AppCompatImageView {
    /**
     * Cached in onLayout. They stay 0 until the first layout, so any draw before then skips the
     * clip.
     */
    float width, height;
    public RoundAngle15ImageView(Context context) {
        this(context, null);
        init(context, null);
    }
    public RoundAngle15ImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }
    public RoundAngle15ImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }
    private void init(Context context, AttributeSet attrs) {
        // Clipping a hardware-accelerated canvas to a path is not supported before API 18, so
        // older devices draw this view in software.
        if (Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
    }
    @Override
    protected void onDraw(Canvas canvas) {
        float radius = ToolsUtil.dip2px(8f);//位图的倒角程度
        // Clipping only happens when the view is at least one corner radius wide and taller than
        // one radius. A smaller view is drawn without rounding.
        if(width >= radius && height > radius){
            Path clipPath = new Path();
            clipPath.moveTo(radius, 0);
            clipPath.lineTo(width - radius, 0);
            // Each quadTo uses the true corner as its control point, so the curve bends from the
            // point one radius along one edge to the point one radius along the next.
            clipPath.quadTo(width, 0, width, radius);
            clipPath.lineTo(width, height - radius);
            clipPath.quadTo(width, height, width-radius, height);
            clipPath.lineTo(radius, height);
            clipPath.quadTo(0, height, 0, height - radius);
            clipPath.lineTo(0, radius);
            clipPath.quadTo(0, 0, radius, 0);
            // Turns on anti-aliasing for paints drawn on this canvas, so the image edges are
            // smoothed when drawn.
            canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG));
            canvas.clipPath(clipPath);
        }
        super.onDraw(canvas);
    }
}
