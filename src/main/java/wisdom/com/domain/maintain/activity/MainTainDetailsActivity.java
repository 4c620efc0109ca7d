/*
 * Shows one repair request, fetched by the id passed in the launching intent's "data" extra, and
 * lets the user press cuidanBu or call the property number. initView reads infoId and sets up the
 * pager and titles. initData, which also runs on every onRestart, sends infoId to the presenter,
 * whose replies arrive in onSuccess keyed by request type. A getRepairDetailInfo reply is parsed
 * with Gson, copied into the text views and filtered into the image pager; a toSendMessage reply,
 * triggered by sendMassage, records the send locally through MaintainDBhelper and shows a dialog.
 * rid and infoId are shared state that sendMassage sets before that reply reads them.
 */
package wisdom.com.domain.maintain.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.maintain.adapter.PageAdapter;
import wisdom.com.domain.maintain.base.Attachment;
import wisdom.com.domain.maintain.base.MaintainDetails;
import wisdom.com.domain.maintain.db.MaintainDBhelper;
import wisdom.com.domain.maintain.presenter.MaintainPresenter;
import wisdom.com.domain.view.ShowDialog;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;

public class MainTainDetailsActivity extends BaseActivity<MaintainPresenter> implements View.OnClickListener {

    @BindView(R.id.leftImage)
    ImageView leftImage;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.zhuangtaiText)
    TextView zhuangtaiText;
    @BindView(R.id.quyuText)
    TextView quyuText;
    @BindView(R.id.feileiText)
    TextView feileiText;
    @BindView(R.id.lianxirenText)
    TextView lianxirenText;
    @BindView(R.id.timeText)
    TextView timeText;
    @BindView(R.id.cuidanBu)
    Button cuidanBu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.imagePager)
    ViewPager2 imagePager;
    Intent intent;
    private MaintainDetails details;
    /**
     * Holds the id from the last sendMassage call; onSuccess reads it when the toSendMessage reply
     * arrives to choose between inserting and updating the local record. It stays 0 until the
     * first send.
     */
    private int rid = 0;
    /**
     * Request id read from the "data" extra in initView; empty until then, and sent as "infoId" in
     * every request this screen makes.
     */
    String infoId = "";

    @Override
    protected MaintainPresenter createPresenter() {
        return new MaintainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintain_details_layout;
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the details each time the screen returns from the background, so a status
        // changed elsewhere, for example by a withdraw in the list screen, is shown again.
        initData();
    }

    @Override
    public void initView() {
        intent = getIntent();
        // If the launcher passed no "data" extra this is null, and that null is what goes into the
        // request map.
        infoId = intent.getStringExtra("data");
        setImagerPager();
        titleText.setText("报修详情");
        rightText.setText("联系物业");
    }

    private void setImagerPager() {
        imagePager.setUserInputEnabled(true);
        imagePager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        imagePager.setCurrentItem(1, true);

    }

    @Override
    public void initData() {
        //请求参数集合
        HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(this);
        fieldMap.put("infoId", infoId);
        presenter.getRepairDetailInfo(this, fieldMap);
    }

    @Override
    public void onSuccess(String type, String data) {
        super.onSuccess(type, data);
        // The type string names which presenter call this reply belongs to; any other type gets
        // only the handling in super.onSuccess.
        if (type.equals("toSendMessage")) {
            MaintainDBhelper bhelper = new MaintainDBhelper();
            // rid is 1 after a cuidanBu press, so that path inserts a row holding rid, infoId and
            // the current time in milliseconds written as a decimal string; any other rid updates
            // the row instead.
            if (rid == 1) {
                bhelper.insert(this, rid, infoId, System.currentTimeMillis() + "");
            } else {
                bhelper.Update(this, rid, infoId, System.currentTimeMillis() + "");
            }
            showDialog("成功");

        } else if (type.equals("getRepairDetailInfo")){
            // Gson maps the JSON fields onto MaintainDetails; a field absent from the reply stays
            // null, and TextView.setText shows null as empty text.
            details=new Gson().fromJson(data,new TypeToken<MaintainDetails>(){}.getType());
            zhuangtaiText.setText(details.repairStatusName);
            quyuText.setText(details.repairRegionName);
            feileiText.setText(details.typeName);
            lianxirenText.setText(details.mobile);
            timeText.setText(details.appointmentDateTime);
            // Only the attachment list drives the pager; the other detail fields are shown as
            // plain text.
            setImagePagerData(details.repairAttachmentInfoList);
        }
    }

    /**
     * Created on the first reply that holds a type-1 attachment and reused afterwards, so later
     * reloads only notify it of changed data.
     */
    private PageAdapter pageAdapter;
    private   ArrayList<Attachment> imageList;
    /**
     * Only attachments of type 1 are paged. The pager is hidden when the list holds no type-1
     * entries.
     */
    private void setImagePagerData(ArrayList<Attachment> list) {
        // Trace: types [1, 2, 1] give two pages; [2, 2] sets the pager visible and then hides it
        // because no type-1 entry remains; a null or empty list hides it directly.
        if (list != null&&list.size()>0)
        {
            imagePager.setVisibility(View.VISIBLE);
            ArrayList<Attachment> dataBeans=new ArrayList<>();
            for (Attachment attachment:list)
            {
                if (attachment.type==1) {
                    dataBeans.add(attachment);
                }
            }
            if (dataBeans.size() > 0) {
                if (imageList == null) {
                    imageList = new ArrayList<>();
                }
                // 重新加载详情时不重复添加图片
                imageList.clear();
                imageList.addAll(dataBeans);
                //集合不为空
                if (pageAdapter == null) {
                    //没有绑定适配器
                    pageAdapter = new PageAdapter(this, imageList);
                    imagePager.setAdapter(pageAdapter);
                } else {
                    //刷新界面
                    pageAdapter.notifyDataSetChanged();
                }
            } else {
                imagePager.setVisibility(View.GONE);
            }
        }else {
            imagePager.setVisibility(View.GONE);
        }


    }

    /**
     * @param id 1：催单
     */
    private void sendMassage(int id, String infoId) {
        // Stored for the toSendMessage reply: rid picks insert versus update, and infoId keys the
        // local record.
        rid = id;
        this.infoId = infoId;
        HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(this);
        fieldMap.put("infoId", infoId);
        // communityId comes from AppDataUtils storage under the key "communityId", the same key
        // the list screen sends.
        fieldMap.put("communityId", AppDataUtils.getString(this, "communityId"));
        presenter.toSendMessage(this, fieldMap);
    }

    private void showDialog(String text) {
        // The dialog has a single button that only dismisses it; no follow-up action runs.
        new ShowDialog.Builder(this).setTitle("提示").setMessage(text).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int witch) {
                dialog.dismiss();
            }
        }).create().show();
    }

    @OnClick({R.id.cuidanBu,R.id.leftImage,R.id.rightText})
    @Override
    public void onClick(View v) {
        // Handles the three ids in the @OnClick list; a view id without a case here does nothing.
        switch (v.getId()) {
            case R.id.cuidanBu:
                // Passing 1 makes the later toSendMessage reply take the insert path in onSuccess.
                sendMassage(1, infoId);
                break;
            case R.id.leftImage:
                finish();
                break;
            case R.id.rightText:
                // Only a null number skips the call. ACTION_CALL dials at once, which Android allows
                // only with the CALL_PHONE permission; without it the dialer opens instead.
                String property=AppDataUtils.getString(this,"propertycenter");
                if (property!=null) {
                    Intent intent = new Intent(Intent.ACTION_CALL);
                    Uri data = Uri.parse("tel:" + property);
                    intent.setData(data);
                    try {
                        startActivity(intent);
                    } catch (SecurityException e) {
                        // Reuses the same intent and tel: data with only the action swapped, so
                        // the dialer opens with the number already filled in.
                        startActivity(intent.setAction(Intent.ACTION_DIAL));
                    }
                }
                break;
        }
    }
}
