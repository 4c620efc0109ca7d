/*
 * Lets the user pick up to three photos from the device's media store in a grid and returns their
 * file paths to the caller. initView takes a starting count from the launching intent and loads
 * every image row into an Images object for GridAdapter. Tapping a cell toggles its imageOpen
 * flag, adds or removes its path in urlArray and updates the counter text. The right-hand text
 * confirms the choice: it sends the joined paths back with result code 1. The back image returns
 * code 1 without paths.
 */
package wisdom.com.domain.maintain.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.maintain.adapter.GridAdapter;
import wisdom.com.domain.maintain.base.Images;
import wisdom.com.domain.maintain.presenter.MaintainPresenter;
import wisdom.com.mvp.baseimp.BaseActivity;

public class ImageActivity extends BaseActivity<MaintainPresenter> {

    @BindView(R.id.leftImage)
    ImageView leftImage;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.gridView)
    GridView gridView;
    private GridAdapter gridAdapter;
    private ArrayList<Images> gridList;
    private ArrayList<String> urlArray;
    /**
     * Number of images counted towards the limit of three. It starts at the caller's "SUM" extra,
     * so picks made before this screen count too, while urlArray holds only the paths chosen here.
     */
    private int SUM = 0;
    private final String progressPrefix = "完成（"; //前字段
    private final String progressSuffix = "/3)";  //后字段
    private Intent intent;

    @Override
    protected MaintainPresenter createPresenter() {
        return new MaintainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_layout;
    }

    @Override
    public void initView() {
        intent = getIntent();
        SUM = intent.getIntExtra("SUM", 0);
        urlArray = new ArrayList<>();
        // getImageList fills gridList in place and returns it. The adapter and the click handler
        // both read the same list, so toggling a flag on an item shows after notifyDataSetChanged.
        gridList = (ArrayList<Images>) getImageList();
        gridAdapter = new GridAdapter(this, gridList);
        gridView.setAdapter(gridAdapter);

        titleText.setText("选择图片");
        rightText.setTextColor(Color.parseColor("#8ace2a"));
        rightText.setTextSize(12f);
        rightText.setText(progressPrefix + SUM + progressSuffix);
        rightText.setVisibility(View.VISIBLE);
        gridView = findViewById(R.id.gridView);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() { //条目点击事件
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                final Images images = gridList.get(i);
                if (!images.imageOpen) {
                    // The cap is checked before adding. For example, with a starting SUM of 1, two
                    // more taps are accepted and the third shows the toast.
                    if (SUM < 3) {
                        urlArray.add(images.imageUrl);
                        images.imageOpen = true;
                        SUM++;
                        rightText.setText(progressPrefix + SUM + progressSuffix);
                        gridAdapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(ImageActivity.this, "你最多可以选3张图片", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Removes the first entry equal to this path, then lowers the count. This
                    // undoes the earlier add for the same cell.
                    urlArray.remove(images.imageUrl);
                    SUM--;
                    images.imageOpen = false;
                    rightText.setText(progressPrefix + SUM + progressSuffix);
                    gridAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Appends one Images per media-store row, holding only the file path from the DATA column, and
     * creates gridList first if it is null.
     */
    private ArrayList<Images> getImageList() {  //得到本地手机图片
        if (gridList == null) {
            gridList = new ArrayList<>();
        }
        Images images;
        // Queries all columns of external images, sorted by bucket display name. managedQuery ties
        // the cursor's lifecycle to this activity.
        Cursor cursor = managedQuery(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
        // On an empty result the cursor is already after the last row, so the loop does not run
        // and the grid stays empty.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            images = new Images();
            images.imageUrl = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
            cursor.moveToNext(); //移到下一个
            gridList.add(images);
        }
        return gridList;
    }

    @OnClick({R.id.leftImage, R.id.rightText})
    public void onViewClicked (View view){
        switch (view.getId()) {
            case R.id.leftImage:
                // Backing out keeps the original intent as the result, with no URL_ARRAY extra.
                setResult(1, getIntent());
                finish();
                break;
            case R.id.rightText:
                int judge = urlArray.size();
                if (judge>0) {
                    // Each path is followed by a space. Picks "a.jpg" and "b.jpg" give "a.jpg
                    // b.jpg " with a trailing space, so splitting on spaces recovers each path.
                    StringBuffer buf = new StringBuffer();
                    for (int i = 0; i < judge; i++) {
                        buf.append(urlArray.get(i));
                        buf.append(" ");
                    }
                    Intent intent = getIntent();
                    intent.putExtra("URL_ARRAY", buf.toString());
                    intent.putExtra("STATSIC", 1);
                    setResult(1, intent);
                    finish();
                }else{
                    Toast.makeText(this, "请选择你要的图片", Toast.LENGTH_SHORT).show();
                }
                break;
        }

    }
}
