/*
 * Binds LokImageActivity's views for ButterKnife. It looks up each required view by id under the
 * source view, casts it into the activity's fields, and wires leftImage and rightText to
 * onViewClicked through debouncing click listeners. The two clickable views are kept in fields so
 * unbind can detach their listeners. unbind clears everything and can only run once.
 */
package wisdom.com.domain.maintain.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

public class LokImageActivity_ViewBinding implements Unbinder {
    private LokImageActivity target;
    private View leftImageView;
    private View rightTextView;

    public LokImageActivity_ViewBinding(LokImageActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public LokImageActivity_ViewBinding(final LokImageActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the exception thrown when the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onViewClicked'");
        target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
        leftImageView = view;
        // The debouncing listener suppresses rapid repeat clicks, so one tap triggers
        // onViewClicked only once.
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
        target.viewPagers = Utils.findRequiredViewAsType(source, R.id.viewPagers, "field 'viewPagers'", ViewPager.class);
        target.imagePage = Utils.findRequiredViewAsType(source, R.id.image_page, "field 'imagePage'", TextView.class);
    }

    @Override
    public void unbind() {
        LokImageActivity target = this.target;
        // target is set to null below, so a second unbind fails here instead of clearing fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftImage = null;
        target.titleText = null;
        target.rightText = null;
        target.viewPagers = null;
        target.imagePage = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        leftImageView.setOnClickListener(null);
        leftImageView = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;
    }
}
