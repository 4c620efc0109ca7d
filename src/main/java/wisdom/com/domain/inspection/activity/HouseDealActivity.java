/*
 * Shows the details of one reported problem. The problem passed in the "HouseTroubleInfo" extra
 * supplies a problemId, which getDetail sends through the presenter. onSuccess then fills the
 * image grid from the response's "imgPath" array, fills the text fields from the first entry of
 * its "problem" array, and sets a status label and line colour from problemStatus. Tapping a grid
 * image opens HouseImageAcitvity with that Images object.
 */
package wisdom.com.domain.inspection.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wisdom.com.domain.R;
import wisdom.com.domain.inspection.adapter.GridImageAdapter2;
import wisdom.com.domain.inspection.base.HouseTroubleInfo;
import wisdom.com.domain.inspection.presenter.InspectionPresenter;
import wisdom.com.domain.maintain.base.Images;
import wisdom.com.domain.view.CustomeGridView;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.JsonUtil;

//我的问题详情界面
public class HouseDealActivity extends BaseActivity<InspectionPresenter> implements View.OnClickListener {
    private ImageView head_Back;
    private TextView head_title;
    CustomeGridView gview;
    private GridImageAdapter2 gridImageAdapter = null;
    /**
     * Backs the grid adapter and is read by position in the item click handler. It stays null
     * until the first response arrives, so the grid has no items to tap before then.
     */
    private ArrayList<Images> gridLis = null;
    private Intent intent;
    private ArrayList<HouseTroubleInfo> allList;
    private ArrayList<HouseTroubleInfo> stayArray;
    /**
     * Starts as the object from the intent. It is replaced by the first problem in the detail
     * response.
     */
    private HouseTroubleInfo houseTroubleInfo;
    TextView mainText;
    TextView aboutText;
    TextView contextText;
    TextView context;
    View lineView;
    TextView staticText;
    @Override
    protected InspectionPresenter createPresenter() {
        return new InspectionPresenter(this);
    }

    @Override
    public void initView() {
        intent=getIntent();
        // The launching intent must carry a HouseTroubleInfo extra. Its problemId is the only
        // input to the detail request.
        houseTroubleInfo= (HouseTroubleInfo) intent.getSerializableExtra("HouseTroubleInfo");
        getDetail(houseTroubleInfo.problemId);
        head_Back=findViewById(R.id.leftImage);
        head_Back.setOnClickListener(this);
        head_title=findViewById(R.id.titleText);
        head_title.setText("问题详情");
        mainText=findViewById(R.id.mainText);
        aboutText=findViewById(R.id.aboutText);
        contextText=findViewById(R.id.contextText);
        context=findViewById(R.id.context);
        lineView=findViewById(R.id.lineView);

        staticText=findViewById(R.id.staticText);

        gview=findViewById(R.id.gview);
        // Each grid position maps to the same index in gridLis, because the adapter is built on
        // that list.
        gview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Images images=gridLis.get(position);
                Intent intent=new Intent(HouseDealActivity.this,HouseImageAcitvity.class);
                intent.putExtra("Image",images);
                startActivity(intent);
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

    @Override
    public void onSuccess(String tag, String info) {
        super.onSuccess(tag, info);
        String state=JsonUtil.getStringData(info,"imgPath");
        // The same list instance is kept because the adapter holds a reference to it. Clearing and
        // then refilling it makes a repeated response replace the images instead of appending to
        // them.
        if(gridLis == null) {
            gridLis = new ArrayList<>();
        }
        gridLis.clear();
        ArrayList<Images> imageNetLists = getImagePaths(state);
        if(imageNetLists != null && imageNetLists.size() > 0) {
            gridLis.addAll(imageNetLists);
        }
        //图片
        if(gridImageAdapter == null) {
            gridImageAdapter = new GridImageAdapter2(this, gridLis);
            gview.setAdapter(gridImageAdapter);
        } else {
            gridImageAdapter.notifyDataSetChanged();
        }
        String reportDetail=JsonUtil.getStringData(info,"problem");
        Gson gson=new Gson();
        // "problem" is parsed as a JSON array of HouseTroubleInfo, and only element 0 is
        // displayed.
        ArrayList<HouseTroubleInfo> houseDetail=gson.fromJson(reportDetail,new TypeToken<ArrayList<HouseTroubleInfo>>(){}.getType());
        if(houseDetail!=null&&houseDetail.size()>0){
            houseTroubleInfo=houseDetail.get(0);
            mainText.setText(houseTroubleInfo.mainPart);
            aboutText.setText(houseTroubleInfo.part);
            context.setText(houseTroubleInfo.remark);
            contextText.setText(houseTroubleInfo.descriptions);
            // A non-empty reformResult is shown in brackets after the status, so "x" with status 2
            // becomes "待整改(x)". An empty one adds nothing.
            String str="";
            if(!houseTroubleInfo.reformResult.equals("")){
                 str="("+houseTroubleInfo.reformResult+")";
            }

            // Statuses 1 to 6 each set their own label, and 3, 4 and 6 share the same colour. Any
            // other value leaves the label and line as they were.
            switch (houseTroubleInfo.problemStatus){
                case 1:
                    staticText.setText("待确认"+str);
                    lineView.setBackgroundColor(Color.parseColor("#b4b4b4"));
                    break;
                case 2:
                    staticText.setText("待整改"+str);
                    lineView.setBackgroundColor(Color.parseColor("#fb7b57"));
                    break;
                case 3:
                    lineView.setBackgroundColor(Color.parseColor("#fcb81a"));
                    staticText.setText("已整改"+str);
                    break;
                case 4:
                    lineView.setBackgroundColor(Color.parseColor("#fcb81a"));
                    staticText.setText("已通过"+str);
                    break;
                case 5:
                    lineView.setBackgroundColor(Color.parseColor("#33dfba"));
                    staticText.setText("已完成"+str);
                    break;
                case 6:
                    lineView.setBackgroundColor(Color.parseColor("#fcb81a"));
                    staticText.setText("不通过"+str);
                    break;
            }
        }

    }

    /**
     * 获取图片路径
     * @param state
     * @return
     */
    private ArrayList<Images>getImagePaths(String state){
        // Each array element becomes one Images with its fileId and imagePath. optString yields an
        // empty string for a missing key.
        ArrayList<Images> images=new ArrayList<>();
        try {
            JSONArray jsonArray=new JSONArray(state);
            for(int i=0;jsonArray.length()>i;i++){
                JSONObject jsonObject=jsonArray.getJSONObject(i);
                Images image=new Images();
                image.id=jsonObject.optString("fileId");
                image.imageUrl= jsonObject.optString("imagePath");
                images.add(image);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return images;
    }

    /**
     * 问题详情
     */
    private void getDetail(String problemId){
        // Starts from the common field map and adds problemId. reportDetail sends the request, and
        // its result comes back through onSuccess.
        @SuppressWarnings("unchecked")
        HashMap<String, Object> fiedlMap = BasicNameValuePair.getFieldMap(this);
        fiedlMap.put("problemId", problemId);      //  问题id  用于查看问题详情时的必传参
        presenter.reportDetail(this,fiedlMap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_detail_layout;
    }

}
