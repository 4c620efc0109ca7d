/*
 * Shows one image full screen in a zoomable view. The Images object arrives in the "Image" extra
 * and its imageUrl is loaded with Glide. The screen width and height are read once. On the first
 * global layout pass the visible frame's top plus 200 is taken from the height, and that reduced
 * height and the full width are handed to MyZoomImageView so it knows its usable area.
 */
package wisdom.com.domain.inspection.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.inspection.presenter.InspectionPresenter;
import wisdom.com.domain.inspection.view.MyZoomImageView;
import wisdom.com.domain.maintain.base.Images;
import wisdom.com.mvp.baseimp.BaseActivity;

/**
 * 图片详情
 */

public class HouseImageAcitvity extends BaseActivity<InspectionPresenter> implements View.OnClickListener {
    private ArrayList<Images> urlArray;
    private Intent intent;
    private ImageView head_Back;
    private TextView head_title;
    Images image;
    private ViewTreeObserver viewTreeObserver;
    /**
     * Zero means the layout measurement has not run yet. It is nonzero once onGlobalLayout has set
     * it.
     */
    private int state_height;
    private int window_width, window_height;
    MyZoomImageView zoomImageView;

    @Override
    protected InspectionPresenter createPresenter() {
        return new InspectionPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_lock_image_layout;
    }

    @Override
    public void initView() {
        super.initView();
        intent=getIntent();

        image=(Images)intent.getSerializableExtra("Image");
        head_Back=findViewById(R.id.leftImage);
        head_Back.setOnClickListener(this);
        head_title=findViewById(R.id.titleText);
        head_title.setText("图片详情");
        zoomImageView=findViewById(R.id.zoomImageView);
        Glide.with(context).load(image.imageUrl).into(zoomImageView);

        //获取屏幕宽高
        WindowManager windowManager = getWindowManager();
        window_width = windowManager.getDefaultDisplay().getWidth();
        window_height = windowManager.getDefaultDisplay().getHeight();
        // Gives the zoom view a reference back to this activity.
        zoomImageView.setmActivity(this);
        //获取viewTreeObserver
        viewTreeObserver = zoomImageView.getViewTreeObserver();
        //设置监听
        viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The global layout listener fires on every layout pass, and this check limits the
                // measuring to the first one.
                if (state_height == 0) {
                    //获取状况栏高度
                    Rect frame = new Rect();
                    getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
                    // For example, a frame top of 60 gives 260, so on a 1920-pixel-high screen
                    // setScreen_H receives 1660.
                    state_height =frame.top+200;
                    //传入屏幕高度
                    zoomImageView.setScreen_H(window_height-state_height);
                    zoomImageView.setScreen_W(window_width);
                }
            }
        });


    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.leftImage:
                finish();
                break;
        }
    }

}
