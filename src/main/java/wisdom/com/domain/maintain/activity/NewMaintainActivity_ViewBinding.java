/*
 * Links NewMaintainActivity's view fields to views found by id under a given root view, and sends
 * clicks on nine of them to the activity's onClick. Each clickable view is looked up, cast to its
 * field type, stored both on the activity and in a private field here, and given a
 * DebouncingOnClickListener. The remaining views are just looked up and assigned. unbind reverses
 * this by clearing the activity's fields and removing every listener, and it may run only once.
 */
package wisdom.com.domain.maintain.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import wisdom.com.domain.R;

public class NewMaintainActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value here is how a second unbind is detected.
     */
    private NewMaintainActivity target;

    /**
     * Each of these nine fields keeps one clickable view so unbind can later remove its listener.
     * This first one holds leftImage.
     */
    private View view7f0a022c;

    private View view7f0a048f;

    private View view7f0a01bd;

    private View view7f0a01be;

    private View view7f0a01bf;

    private View view7f0a01c0;

    private View view7f0a043b;

    private View view7f0a048d;

    private View view7f0a00e9;

    public NewMaintainActivity_ViewBinding(NewMaintainActivity target) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window. The content view must already be set, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    public NewMaintainActivity_ViewBinding(final NewMaintainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, using the text given here to name the
        // field and method. castView throws if the view is not the expected class.
        view = Utils.findRequiredView(source, R.id.leftImage, "field 'leftImage' and method 'onClick'");
        target.leftImage = Utils.castView(view, R.id.leftImage, "field 'leftImage'", ImageView.class);
        view7f0a022c = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without a click handler are found and cast in one step and are not kept here,
        // because unbind only needs the views that carry listeners.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.titleText, "field 'titleText'", TextView.class);
        target.typeText = Utils.findRequiredViewAsType(source, R.id.typeText, "field 'typeText'", TextView.class);
        target.contextEdit = Utils.findRequiredViewAsType(source, R.id.contextEdit, "field 'contextEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.voicpImage, "field 'voicpImage' and method 'onClick'");
        target.voicpImage = Utils.castView(view, R.id.voicpImage, "field 'voicpImage'", ImageView.class);
        view7f0a048f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.groupImage, "field 'groupImage' and method 'onClick'");
        target.groupImage = Utils.castView(view, R.id.groupImage, "field 'groupImage'", ImageView.class);
        view7f0a01bd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // groupImage1 through groupImage3 also forward to onClick, but onClick's switch has no
        // case for them, so a tap on a preview does nothing there.
        view = Utils.findRequiredView(source, R.id.groupImage1, "field 'groupImage1' and method 'onClick'");
        target.groupImage1 = Utils.castView(view, R.id.groupImage1, "field 'groupImage1'", ImageView.class);
        view7f0a01be = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.groupImage2, "field 'groupImage2' and method 'onClick'");
        target.groupImage2 = Utils.castView(view, R.id.groupImage2, "field 'groupImage2'", ImageView.class);
        view7f0a01bf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.groupImage3, "field 'groupImage3' and method 'onClick'");
        target.groupImage3 = Utils.castView(view, R.id.groupImage3, "field 'groupImage3'", ImageView.class);
        view7f0a01c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.typeLinear, "field 'typeLinear' and method 'onClick'");
        target.typeLinear = Utils.castView(view, R.id.typeLinear, "field 'typeLinear'", LinearLayout.class);
        view7f0a043b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.voiceTimeText = Utils.findRequiredViewAsType(source, R.id.voiceTimeText, "field 'voiceTimeText'", TextView.class);
        // voiceImage gets no click listener here; it uses a touch listener set in initView, which
        // reads this field, so binding must finish before initView runs.
        target.voiceImage = Utils.findRequiredViewAsType(source, R.id.voiceImage, "field 'voiceImage'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.voiceRelative, "field 'voiceRelative' and method 'onClick'");
        target.voiceRelative = Utils.castView(view, R.id.voiceRelative, "field 'voiceRelative'", RelativeLayout.class);
        view7f0a048d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The commit button goes through the same debouncing path, which keeps one quick double
        // tap from starting the commit screen twice.
        view = Utils.findRequiredView(source, R.id.commitMaintainBu, "field 'commitMaintainBu' and method 'onClick'");
        target.commitMaintainBu = Utils.castView(view, R.id.commitMaintainBu, "field 'commitMaintainBu'", Button.class);
        view7f0a00e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        NewMaintainActivity target = this.target;
        // A second call throws here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the activity's view fields are null, so anything still running that updates
        // them, such as the recording clock, must be stopped first.
        target.leftImage = null;
        target.titleText = null;
        target.typeText = null;
        target.contextEdit = null;
        target.voicpImage = null;
        target.groupImage = null;
        target.groupImage1 = null;
        target.groupImage2 = null;
        target.groupImage3 = null;
        target.typeLinear = null;
        target.voiceTimeText = null;
        target.voiceImage = null;
        target.voiceRelative = null;
        target.commitMaintainBu = null;

        // Each listener is removed before its reference is dropped, so the view no longer calls
        // back into the activity.
        view7f0a022c.setOnClickListener(null);
        view7f0a022c = null;
        view7f0a048f.setOnClickListener(null);
        view7f0a048f = null;
        view7f0a01bd.setOnClickListener(null);
        view7f0a01bd = null;
        view7f0a01be.setOnClickListener(null);
        view7f0a01be = null;
        view7f0a01bf.setOnClickListener(null);
        view7f0a01bf = null;
        view7f0a01c0.setOnClickListener(null);
        view7f0a01c0 = null;
        view7f0a043b.setOnClickListener(null);
        view7f0a043b = null;
        view7f0a048d.setOnClickListener(null);
        view7f0a048d = null;
        view7f0a00e9.setOnClickListener(null);
        view7f0a00e9 = null;
    }
}
