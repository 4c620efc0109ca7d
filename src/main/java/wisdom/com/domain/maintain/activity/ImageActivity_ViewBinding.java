/*
 * Connects ImageActivity to its layout with ButterKnife helpers. The constructor stores leftImage,
 * titleText, rightText and gridView in the activity's fields, and attaches debouncing click
 * listeners to leftImage and rightText. It keeps those two views so unbind can take the listeners
 * off after nulling the four fields; unbind may run only once.
 */
package wisdom.com.domain.maintain.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

/**
 * Binds the picker's views to the activity's fields. Clicks on leftImage and rightText go to
 * onViewClicked.
 */
public class ImageActivity_ViewBinding implements Unbinder {
    private ImageActivity target;
    private View leftImageView;
    private View rightTextView;

    public ImageActivity_ViewBinding(ImageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImageActivity_ViewBinding(final ImageActivity target, View source) {
        this.target = target;

        View view;
        // leftImage is both a field and a click source, so the view is found once, cast to
        // ImageView for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onViewClicked'");
        target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
        leftImageView = view;
        // Drops a click that arrives right after one it has just passed on, so a quick double tap
        // calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rightText, "field 'rightText' and method 'onViewClicked'");
        target.rightText = Utils.castView(view, R.id.rightText, "field 'rightText'", TextView.class);
        rightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    }

    @Override
    public void unbind() {
        ImageActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftImage = null;
        target.titleText = null;
        target.rightText = null;
        target.gridView = null;

        leftImageView.setOnClickListener(null);
        leftImageView = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;
    }
}
