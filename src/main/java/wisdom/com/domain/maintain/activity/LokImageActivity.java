/*
 * Shows a list of image URLs in a swipeable pager with a "page/total" counter. In the default mode
 * it also lets the user delete the current image and returns the remaining list. initView reads a
 * mode flag and an ImageArray from the intent. setData builds one Glide-loaded ImageView per URL,
 * hands the list to AdvAdapter, and MyListener keeps the 1-based currentPage in step with the
 * pager. Both the back image and deleting the last image return the current urlArray wrapped in a
 * new ImageArray under "IMAGE_ARRAY" with result code 2.
 */
package wisdom.com.domain.maintain.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.maintain.base.ImageArray;
import wisdom.com.domain.maintain.presenter.MaintainPresenter;
import wisdom.com.mvp.baseimp.BaseActivity;

public class LokImageActivity extends BaseActivity<MaintainPresenter> {

    @BindView(R.id.leftImage)
    ImageView leftImage;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.viewPagers)
    ViewPager viewPagers;
    @BindView(R.id.image_page)
    TextView imagePage;
    private AdvAdapter mAdvAdapter;
    private ArrayList<ImageView> rImageList;
    private ArrayList<String> urlArray;
    /**
     * The page number is 1-based, so the index into urlArray and the view list is always
     * currentPage - 1.
     */
    private int currentPage = 1;
    int STATIC = 0;
    private Intent intent;
    private TextView tv_imagePage;
    private ImageArray image;

    @Override
    protected MaintainPresenter createPresenter() {
        return new MaintainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_image_layout;
    }

    @Override
    public void initView() {
        intent = getIntent();
        // With the default value 0, the right-hand text becomes a visible "删除" button. Any other
        // value leaves it as set by the layout.
        STATIC = intent.getIntExtra("STATIC", 0);
        image = (ImageArray) intent.getSerializableExtra("DATA");
        // urlArray is the list inside the received ImageArray, and deletions change that same
        // list.
        urlArray = image.urlArray;
        titleText.setText("图片预览");
        if (STATIC == 0) {
            rightText.setText("删除");
            rightText.setTextColor(Color.parseColor("#333333"));
            rightText.setVisibility(View.VISIBLE);
        }
        viewPagers = findViewById(R.id.viewPagers);
        tv_imagePage = findViewById(R.id.image_page);
        // 设置填充ViewPager页面的适配器
        setData();
    }

    private void setData() {
        setViewPageData();
        mAdvAdapter = new AdvAdapter(rImageList);
        viewPagers.setAdapter(mAdvAdapter);
        viewPagers.setOnPageChangeListener(new MyListener());//设置滑动监听
        // currentPage starts at 1 here, so the pager opens on item 0.
        viewPagers.setCurrentItem(currentPage - 1);
    }

    /**
     * Fills the rImageList field that setData hands to the adapter. There is one view per URL, in
     * the same order, so a position points to the same image in both lists.
     */
    private ArrayList<ImageView> setViewPageData() {
        rImageList = new ArrayList<>();
        for (int i = 0; i < urlArray.size(); i++) {
            String url = urlArray.get(i);
            ImageView iv = new ImageView(this);
            iv.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (STATIC == 0) {
                Glide.with(context).load(url).into(iv);
            } else {
                Glide.with(context).load(url).into(iv);
            }
            rImageList.add(iv);
        }
        // Shows the starting counter, for example "1/4" for four URLs.
        tv_imagePage.setText(currentPage + "/" + urlArray.size());
        return rImageList;
    }

    @OnClick({R.id.leftImage, R.id.rightText})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.leftImage:
                Intent intent1 = getIntent();
                ImageArray image = new ImageArray();
                image.urlArray = urlArray;
                intent1.putExtra("IMAGE_ARRAY", image);
                setResult(2, intent1);
                finish();
                break;
            case R.id.rightText:
                // Removes the same index from urlArray and from the adapter's views so the two
                // stay aligned. currentPage is unchanged, so deleting page 2 of 4 shows "2/3".
                if (urlArray.size() > 1) {
                    urlArray.remove(currentPage - 1);
                    mAdvAdapter.removeView(currentPage - 1);
                    tv_imagePage.setText(currentPage + "/" + urlArray.size());
                } else {
                    urlArray.remove(currentPage - 1);
                    Intent intent = getIntent();
                    ImageArray image2 = new ImageArray();
                    image2.urlArray = urlArray;
                    intent.putExtra("IMAGE_ARRAY", image2);
                    setResult(2, intent);
                    finish();
                }
                break;
        }

    }

    // 定义ViewPager的适配器
    class AdvAdapter extends PagerAdapter {

        /**
         * This is the same list object as rImageList, so removeView changes the activity's list
         * too.
         */
        private ArrayList<ImageView> views = null;

        public AdvAdapter(ArrayList<ImageView> views) {
            this.views = views;
        }

        // 销毁position位置的界面
        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        // 获取当前窗体界面数
        @Override
        public int getCount() {
            return views.size();
        }

        // 初始化position位置的界面
        @Override
        public Object instantiateItem(View container, int position) {

            ((ViewPager) container).addView(views.get(position), 0);

            // Returns the view itself as the page key, which is what the identity check in
            // isViewFromObject relies on.
            return views.get(position);
        }

        //删除指定的view
        public void removeView(int position) {
            // Removes the view, then notifyDataSetChanged makes the pager query getCount and
            // getItemPosition again.
            this.views.remove(position);
            notifyDataSetChanged();
        }

        // 判断是否由对象生成界面
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return (arg0 == arg1);
        }

        @Override
        public int getItemPosition(Object object) {
            // Marking every page as gone makes the pager destroy and rebuild all pages on each
            // change, so a deleted view actually disappears.
            return POSITION_NONE;
        }
    }

    class MyListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
            // The pager reports a 0-based position. Adding 1 keeps currentPage 1-based, as the
            // delete handler expects.
            currentPage = arg0 + 1;
            tv_imagePage.setText(currentPage + "/" + urlArray.size());
        }
    }
}
