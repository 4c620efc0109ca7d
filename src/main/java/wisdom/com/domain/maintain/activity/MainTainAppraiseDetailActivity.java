/*
 * Shows an already submitted rating of a repair job without letting it change. initView takes the
 * job id and a MaintainDetails object from the Intent and requests the saved rating. onSuccess
 * then sets the stars from assessLevel and fills the completion text. It shows the saved comment
 * in a box that cannot take focus, lists the chosen options in the grid with each marked picked,
 * and shows up to three type 3 photos. The back arrow is the only view wired to onClick. Tapping a
 * shown photo opens the image viewer with all stored photo urls.
 */
package wisdom.com.domain.maintain.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wisdom.com.domain.R;
import wisdom.com.domain.maintain.adapter.AppraiseGridAdapter;
import wisdom.com.domain.maintain.base.Appraise;
import wisdom.com.domain.maintain.base.ImageArray;
import wisdom.com.domain.maintain.base.Images;
import wisdom.com.domain.maintain.base.MaintainDetails;
import wisdom.com.domain.maintain.presenter.MaintainPresenter;
import wisdom.com.domain.view.CustomeGridView;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.JsonUtil;

public class MainTainAppraiseDetailActivity extends BaseActivity<MaintainPresenter> implements View.OnClickListener{

    private String rID;
    private Intent intent;
    /**
     * Read from the Intent extra "details" as a Serializable. Its completeContent supplies the
     * completion text in onSuccess.
     */
    MaintainDetails details ;
    /**
     * Photos from the last answer. getDataList keeps only type 3 entries, so every item here is
     * type 3.
     */
    private ArrayList<Images> dList ;

    private TextView reportcoMpleteContentText;
    private ImageView completeContentImage1;
    private ImageView completeContentImage2;
    private ImageView completeContentImage3;
    private CustomeGridView appraiseGridView;
    private ImageView head_Back;
    private TextView head_title;
    private LinearLayout head_right_menu_layout;
    private TextView head_right_text;
    private ImageView appraise_image1;
    private ImageView appraise_image2;
    private ImageView appraise_image3;
    private ImageView appraise_image4;
    private ImageView appraise_image5;
    private EditText editText;

    @Override
    protected MaintainPresenter createPresenter() {
        return new MaintainPresenter(this);
    }

    /**
     * Requests getCommentDetailInfo, the saved rating, with the job id as infoId. The rating
     * screen requests getRepairDetailInfo instead.
     */
    private void getDetailData( String rID){
        HashMap<String,Object> map = BasicNameValuePair.getFieldMap(this);
        map.put("infoId",rID);
        presenter.getCommentDetailInfo(this,map);
    }

    @Override
    public void onSuccess(String type, String data) {
        super.onSuccess(type,data);
        String repairInfo = JsonUtil.getStringData(data,"repairInfo");
        int assessLevel = JsonUtil.getIntData(repairInfo,"assessLevel");
        // setImageResource covers levels 0 to 5. Any other value leaves the stars as the layout
        // drew them.
        setImageResource(assessLevel);

        String completeContent = JsonUtil.getStringData(repairInfo,"completeContent");
        reportcoMpleteContentText.setText(details.completeContent);

        String assessContent = JsonUtil.getStringData(repairInfo,"assessContent");
        editText.setText(assessContent);

        String commentList = JsonUtil.getStringData(data,"commentList");
        Gson gson = new Gson();
        // Gson maps commentList straight to Appraise objects. A null or empty result leaves the
        // grid empty.
        ArrayList<Appraise>array = gson.fromJson(commentList, new TypeToken<ArrayList<Appraise>>(){}.getType());

        if (appraiseList == null){
            appraiseList = new ArrayList<Appraise>() ;
        }
        appraiseList.clear();
        if (array!=null&&array.size()>0){
            appraiseList.addAll(array);
        }
        if (appraiseList.size()>0){
            // Every stored option was picked, so each gets isOpen, the same flag the rating screen
            // sets on picked items.
            for (int i = 0 ; i < appraiseList.size();i++){
                appraiseList.get(i).isOpen = true ;
            }
        }
        // The adapter is made on the first answer. Later answers only notify it.
        if (aAdapter == null){
            aAdapter = new AppraiseGridAdapter(this , appraiseList);
            appraiseGridView.setAdapter(aAdapter);
        }
        else{
            aAdapter.notifyDataSetChanged();
        }

        String voicePicList = JsonUtil.getStringData(data,"voicePicList");
        if (dList == null){
            dList = new ArrayList<Images>() ;
        }
        // Cleared before refilling so a repeated answer replaces the photos in dList.
        dList.clear();
        ArrayList<Images> datalist = getDataList(voicePicList);
        dList.addAll(datalist);
        int size = dList.size();
        if (size > 0){
            for (int i = 0; i < size;i++){
                Images imagesd = dList.get(i);
                // Each photo takes the first of the three image views still GONE. The fourth photo
                // onward finds no free view and is skipped.
                if (imagesd.type == 3) {
                    if (completeContentImage1.getVisibility() == View.GONE) {
                        completeContentImage1.setVisibility(View.VISIBLE);
                        completeContentImage1.setOnClickListener(new ImageClick(imagesd));
                        Glide.with(context).load(imagesd.url).into(completeContentImage1);
                    } else if (completeContentImage2.getVisibility() == View.GONE) {
                        completeContentImage2.setVisibility(View.VISIBLE);
                        completeContentImage2.setOnClickListener(new ImageClick(imagesd));
                        Glide.with(context).load(imagesd.url).into(completeContentImage2);
                    } else if (completeContentImage3.getVisibility() == View.GONE) {
                        completeContentImage3.setVisibility(View.VISIBLE);
                        completeContentImage3.setOnClickListener(new ImageClick(imagesd));
                        Glide.with(context).load(imagesd.url).into(completeContentImage3);
                    }
                }
            }
        }
    }

    /**
     * Unlike the rating screen's parser, this one keeps only entries whose type is 3. A
     * JSONException is swallowed, and whatever was read before it is returned.
     */
    private ArrayList<Images> getDataList( String data){
        ArrayList<Images>list = new ArrayList<Images>() ;
        try {
            JSONArray jsonArray = new JSONArray(data);
            int length = jsonArray.length() ;
            for (int i = 0 ; i < length;i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject.optInt("type")==3){
                    Images images = new Images();
                    images.type = jsonObject.optInt("type");
                    images.url = jsonObject.optString("url");
                    list.add(images);
                }
            }
        } catch (JSONException e) {
        }
        return list;
    }

    /**
     * Draws the stars like the rating screen but stores no level and also handles 0. E.g. 3 sets
     * stars 1 to 3 to report_appraise_image2 and stars 4 and 5 to report_appraise_image. 0 sets
     * all five to report_appraise_image.
     */
    private void setImageResource( int pos){
        switch (pos){
            case 5:
                appraise_image1.setImageResource(R.drawable.report_appraise_image2);
                appraise_image2.setImageResource(R.drawable.report_appraise_image2);
                appraise_image3.setImageResource(R.drawable.report_appraise_image2);
                appraise_image4.setImageResource(R.drawable.report_appraise_image2);
                appraise_image5.setImageResource(R.drawable.report_appraise_image2);
                break;
            case 4:
                appraise_image1.setImageResource(R.drawable.report_appraise_image2);
                appraise_image2.setImageResource(R.drawable.report_appraise_image2);
                appraise_image3.setImageResource(R.drawable.report_appraise_image2);
                appraise_image4.setImageResource(R.drawable.report_appraise_image2);
                appraise_image5.setImageResource(R.drawable.report_appraise_image);
                break;
            case 3:
                appraise_image1.setImageResource(R.drawable.report_appraise_image2);
                appraise_image2.setImageResource(R.drawable.report_appraise_image2);
                appraise_image3.setImageResource(R.drawable.report_appraise_image2);
                appraise_image4.setImageResource(R.drawable.report_appraise_image);
                appraise_image5.setImageResource(R.drawable.report_appraise_image);
                break;
            case 2:
                appraise_image1.setImageResource(R.drawable.report_appraise_image2);
                appraise_image2.setImageResource(R.drawable.report_appraise_image2);
                appraise_image3.setImageResource(R.drawable.report_appraise_image);
                appraise_image4.setImageResource(R.drawable.report_appraise_image);
                appraise_image5.setImageResource(R.drawable.report_appraise_image);
                break;
            case 1:
                appraise_image1.setImageResource(R.drawable.report_appraise_image2);
                appraise_image2.setImageResource(R.drawable.report_appraise_image);
                appraise_image3.setImageResource(R.drawable.report_appraise_image);
                appraise_image4.setImageResource(R.drawable.report_appraise_image);
                appraise_image5.setImageResource(R.drawable.report_appraise_image);
                break;
            case 0:
                appraise_image1.setImageResource(R.drawable.report_appraise_image);
                appraise_image2.setImageResource(R.drawable.report_appraise_image);
                appraise_image3.setImageResource(R.drawable.report_appraise_image);
                appraise_image4.setImageResource(R.drawable.report_appraise_image);
                appraise_image5.setImageResource(R.drawable.report_appraise_image);
                break;
        }
    }

    /**
     * Saved options for the grid, cleared and refilled by each answer.
     */
    private ArrayList<Appraise>appraiseList;

    private AppraiseGridAdapter aAdapter ;

    /**
     * Sends the request first, then binds views. The stars and the grid get no click listeners
     * here.
     */
    @Override
    public void initView() {
        intent = getIntent();
        rID = intent.getStringExtra("rID");
        details = (MaintainDetails)intent.getSerializableExtra("details") ;
        getDetailData(rID);

        reportcoMpleteContentText = findViewById(R.id.reportcoMpleteContentText);
        completeContentImage1 = findViewById(R.id.completeContentImage1);
        completeContentImage2 = findViewById(R.id.completeContentImage2);
        completeContentImage3 = findViewById(R.id.completeContentImage3);
        appraiseGridView = findViewById(R.id.appraiseGridView);
        head_Back = findViewById(R.id.leftImage);
        head_Back.setOnClickListener(this);
        head_title = findViewById(R.id.titleText);
        head_title.setText("评价");
        appraise_image1 = findViewById(R.id.appraise_image1);
        appraise_image2 = findViewById(R.id.appraise_image2);
        appraise_image3 = findViewById(R.id.appraise_image3);
        appraise_image4 = findViewById(R.id.appraise_image4);
        appraise_image5 = findViewById(R.id.appraise_image5);
        editText = findViewById(R.id.editText);
        // Both focus flags are off, so the saved comment shows but cannot be edited.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);

    }

    /**
     * Only the back arrow is registered with this listener, so every other id falls to default.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.leftImage:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintain_appraises_layout;
    }

    /**
     * Opens LokImageActivity with every url in dList as an ImageArray under "DATA", "STATIC" set
     * to 1 and request code 2. dList is read at tap time, so the list reflects the latest answer.
     */
    class ImageClick implements View.OnClickListener{
        Images images ;

        ImageClick(Images images){
            this.images = images ;
        }

        @Override
        public void onClick(View v) {
            if (images.type == 3){
                ImageArray array = new ImageArray() ;
                array.urlArray = new ArrayList<String>() ;
                for (int i = 0 ; i < dList.size();i++){
                    if(dList.get(i).type==3){
                        array.urlArray.add(dList.get(i).url);
                    }
                }
                Intent intent = new Intent(MainTainAppraiseDetailActivity.this,LokImageActivity.class);
                intent.putExtra("DATA",array);
                intent.putExtra("STATIC",1);
                startActivityForResult(intent,2);
            }
        }
    }

}
