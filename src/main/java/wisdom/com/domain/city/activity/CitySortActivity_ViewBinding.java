/*
 * Binds the activity's annotated fields to views looked up by id in a source view, and routes
 * clicks on the back image to onViewClicked. unbind nulls every field and detaches that listener,
 * and it can run only once.
 */
package wisdom.com.domain.city.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;
import wisdom.com.domain.city.view.MyLetterSortView;

public class CitySortActivity_ViewBinding implements Unbinder {
    private CitySortActivity target;

    /**
     * Keeps the back image so unbind can remove its click listener after the field itself is
     * nulled.
     */
    private View view7f0a022c;

    /**
     * Uses the window's decor view as the source, so the layout must already be set for the ids to
     * be found.
     */
    public CitySortActivity_ViewBinding(CitySortActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CitySortActivity_ViewBinding(final CitySortActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an IllegalStateException naming the field and method when the id
        // is missing, rather than leaving a null field.
        view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onViewClicked'");
        target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
        view7f0a022c = view;
        // DebouncingOnClickListener ignores a click that arrives right after another, so a double
        // tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each lookup checks both presence and type, failing with the quoted field name if either
        // does not match.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.rightText = Utils.findRequiredViewAsType(source, R.id.rightText, "field 'rightText'", TextView.class);
        target.seekEdit = Utils.findRequiredViewAsType(source, R.id.seek_edit, "field 'seekEdit'", EditText.class);
        target.exitSeek = Utils.findRequiredViewAsType(source, R.id.exit_seek, "field 'exitSeek'", TextView.class);
        target.seekLinear = Utils.findRequiredViewAsType(source, R.id.seek_linear, "field 'seekLinear'", LinearLayout.class);
        target.cityText = Utils.findRequiredViewAsType(source, R.id.cityText, "field 'cityText'", TextView.class);
        target.cityLinear = Utils.findRequiredViewAsType(source, R.id.cityLinear, "field 'cityLinear'", LinearLayout.class);
        target.qyListView = Utils.findRequiredViewAsType(source, R.id.qyListView, "field 'qyListView'", ListView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list, "field 'listView'", ListView.class);
        target.tvMidLetter = Utils.findRequiredViewAsType(source, R.id.tv_mid_letter, "field 'tvMidLetter'", TextView.class);
        target.rightLetter = Utils.findRequiredViewAsType(source, R.id.right_letter, "field 'rightLetter'", MyLetterSortView.class);
        target.cityContentContainer = Utils.findRequiredViewAsType(source, R.id.city_content_container, "field 'cityContentContainer'", RelativeLayout.class);
        target.layoutList = Utils.findRequiredViewAsType(source, R.id.layout_list, "field 'layoutList'", RelativeLayout.class);
        target.seekListHili = Utils.findRequiredViewAsType(source, R.id.seek_list_hili, "field 'seekListHili'", TextView.class);
        target.seekList = Utils.findRequiredViewAsType(source, R.id.seek_list, "field 'seekList'", ListView.class);
        target.seekRelative = Utils.findRequiredViewAsType(source, R.id.seek_relative, "field 'seekRelative'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // target is cleared before the fields are, so a second unbind call hits the check and
        // throws.
        CitySortActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.leftImage = null;
        target.titleText = null;
        target.rightText = null;
        target.seekEdit = null;
        target.exitSeek = null;
        target.seekLinear = null;
        target.cityText = null;
        target.cityLinear = null;
        target.qyListView = null;
        target.listView = null;
        target.tvMidLetter = null;
        target.rightLetter = null;
        target.cityContentContainer = null;
        target.layoutList = null;
        target.seekListHili = null;
        target.seekList = null;
        target.seekRelative = null;

        // Detaching the listener drops its reference to the activity.
        view7f0a022c.setOnClickListener(null);
        view7f0a022c = null;
    }
}
