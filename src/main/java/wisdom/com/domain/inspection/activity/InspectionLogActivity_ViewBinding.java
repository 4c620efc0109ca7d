/*
 * Binds InspectionLogActivity's views by id and routes clicks on leftImage to its no-argument
 * onClick. unbind undoes all of this. The one-argument constructor searches from the window's
 * decor view. unbind may be called only once per binding.
 */
package wisdom.com.domain.inspection.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

public class InspectionLogActivity_ViewBinding implements Unbinder {
    private InspectionLogActivity target;

    /**
     * Keeps the leftImage view so that unbind can remove the click listener set on it.
     */
    private View view7f0a022c;

    public InspectionLogActivity_ViewBinding(InspectionLogActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InspectionLogActivity_ViewBinding(final InspectionLogActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is not found; the description names both the field and the method that
        // need it.
        view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onClick'");
        target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
        view7f0a022c = view;
        // DebouncingOnClickListener ignores a second click that arrives before the first is
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.houseRecyclerView = Utils.findRequiredViewAsType(source, R.id.houseRecyclerView, "field 'houseRecyclerView'", RecyclerView.class);
        target.viewLayout = Utils.findRequiredViewAsType(source, R.id.viewLayout, "field 'viewLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        InspectionLogActivity target = this.target;
        // A second unbind call throws here, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftImage = null;
        target.titleText = null;
        target.houseRecyclerView = null;
        target.viewLayout = null;

        view7f0a022c.setOnClickListener(null);
        view7f0a022c = null;
    }
}
