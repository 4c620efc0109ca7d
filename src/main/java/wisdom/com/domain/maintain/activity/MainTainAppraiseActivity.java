/*
 * Shows a finished repair job and lets the user rate it and send the rating. initView reads the
 * job id and version from the launching Intent and asks the presenter for two things: the job
 * details and the comment options. Both answers come back through onSuccess, keyed by type. The
 * detail answer fills the completion text and up to three type 3 photos. The options answer is
 * stored in data, and the five-star options are shown in the grid. Tapping a star sets assessLevel
 * and reloads that level's options. Tapping grid items toggles them in clickList. The submit text
 * sends level, text and picked items, and the screen closes once commentRepair succeeds.
 */
package wisdom.com.domain.maintain.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.mvp.view.CustomeGridView;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.JsonUtil;

/**
 * The activity is its own click listener: onClick dispatches by view id for the back arrow, the
 * five stars and the submit text.
 */
public class MainTainAppraiseActivity extends BaseActivity<MaintainPresenter> implements View.OnClickListener{

    /**
     * Job id from the Intent extra "rID". It is sent as infoId both when loading details and when
     * submitting.
     */
    private String rID;
    /**
     * Taken from the Intent extra and passed unchanged into the submit request under "version".
     */
    private String version;
    private Intent intent;

    private TextView reportcoMpleteContentText;
    private ImageView completeContentImage1;
    private ImageView completeContentImage2;
    private ImageView completeContentImage3;
    private CustomeGridView appraiseGridView;
    private ImageView head_Back;
    private ImageView head_image_right;
    private TextView head_title;
    private LinearLayout head_right_menu_layout;
    private TextView head_right_text;
    private ImageView appraise_image1;
    private ImageView appraise_image2;
    private ImageView appraise_image3;
    private ImageView appraise_image4;
    private ImageView appraise_image5;
    private EditText editText;
    /**
     * Attachments parsed from the last detail answer. ImageClick reads it at tap time to build the
     * full photo list for the viewer.
     */
    private ArrayList<Images> dList ;

    @Override
    protected MaintainPresenter createPresenter() {
        return new MaintainPresenter(this);
    }

    @Override
    public void onSuccess(String type ,String data) {
        super.onSuccess(type,data);
        if (type.equals("getCommentInfo")){
            // keep the comment options so the star buttons can switch between levels
            this.data = data;
            // Index 4 holds the five-star options. This matches the default assessLevel of 5, so the
            // grid shows five-star options before any star is tapped.
            getCodedesc(data,4);
        }else if (type.equals("commentRepair") ){
           // A successful submit closes the screen. Nothing else is done with its answer.
           finish();
        }else if (type.equals("getRepairDetailInfo")){
            Gson gson = new Gson();
            // Gson fills MaintainDetails from the whole answer, but the attachment list is then
            // parsed again from the raw JSON by getDataList, so each entry carries only type and
            // url.
            MaintainDetails details = gson.fromJson(data, new TypeToken<MaintainDetails>(){}.getType());
            reportcoMpleteContentText.setText(details.completeContent);
            if (details.repairAttachmentInfoList!=null){
                if (dList == null){
                    dList = new ArrayList<Images>() ;
                }
                // Cleared before refilling so a repeated answer replaces the list instead of
                // adding to it.
                dList.clear();
                dList.addAll(getDataList(JsonUtil.getStringData(data, "repairAttachmentInfoList")));
                int size = dList.size();
                if (size > 0){
                    for (int i = 0; i < size;i++){
                        Images image = dList.get(i);
                        // Only type 3 entries are shown, and each goes into the first of the three
                        // image views still GONE. A filled view stops being GONE, so at most three
                        // are shown. E.g. types [3,1,3,3,3] put entries 0, 2 and 3 in image1,
                        // image2 and image3, and entry 4 finds no free view.
                        if (image.type == 3) {
                            if (completeContentImage1.getVisibility() == View.GONE) {
                                completeContentImage1.setVisibility(View.VISIBLE);
                                completeContentImage1.setOnClickListener(new ImageClick(image));
                                Glide.with(context).load(image.url).into(completeContentImage1);
                            } else if (completeContentImage2.getVisibility() == View.GONE) {
                                completeContentImage2.setVisibility(View.VISIBLE);
                                completeContentImage2.setOnClickListener(new ImageClick(image));
                                Glide.with(context).load(image.url).into(completeContentImage2);
                            } else if (completeContentImage3.getVisibility() == View.GONE) {
                                completeContentImage3.setVisibility(View.VISIBLE);
                                completeContentImage3.setOnClickListener(new ImageClick(image));
                                Glide.with(context).load(image.url).into(completeContentImage3);
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Starts from the shared field map given by BasicNameValuePair and adds the job id. onSuccess
     * expects the answer under type getRepairDetailInfo.
     */
    private void getDetailData( String rID){
        HashMap<String,Object> map = BasicNameValuePair.getFieldMap(this);
        map.put("infoId",rID);
        presenter.getRepairDetailInfo(this,map);
    }

    private void getAppraise(){
        HashMap<String,Object> map = BasicNameValuePair.getFieldMap(this);
        presenter.getCommentInfo(this,map);
    }

    /**
     * Options for the current star level, handed to the grid adapter. It is cleared and refilled
     * rather than replaced.
     */
    private ArrayList<Appraise>appraiseList;
    /**
     * Options the user has picked. It holds the same Appraise objects as appraiseList and is
     * emptied whenever the level changes.
     */
    private ArrayList<Appraise>clickList ;
    /**
     * Rebuilds the options for one level from the stored comment answer. That answer must be a
     * JSON array whose element at index key is an object. Under the field named key+1, that object
     * holds a JSON array of {code, codedesc} items. E.g. key 2 reads element 2 and its field "3".
     * Both lists are emptied first, so changing level drops any picked options. A missing element,
     * a missing field or bad JSON leaves the grid empty.
     */
    private void getCodedesc(String data,int key) {
        if (appraiseList == null){
            appraiseList = new ArrayList<Appraise>() ;
        }
        appraiseList.clear();
        if (clickList == null){
            clickList = new ArrayList<Appraise>();
        }
        clickList.clear();
        ArrayList<Appraise>array = new ArrayList<Appraise>() ;
        if (data!=null&&!data.equals("")){
            try {
                JSONArray jsonArray1 = new JSONArray(data);
                JSONObject jsonObject1 = jsonArray1.optJSONObject(key);
                if (jsonObject1!=null){
                    // The field is read as text and parsed again as an array. A missing field
                    // throws JSONException, which the catch below absorbs.
                    String str = jsonObject1.getString((key+1)+"");
                    JSONArray jsonArray2 = new JSONArray(str) ;
                    if (jsonArray2.length()>0){
                        for (int i = 0 ; i < jsonArray2.length();i++){
                            JSONObject app = jsonArray2.optJSONObject(i);
                            Appraise appraise = new Appraise() ;
                            appraise.code = app.optString("code") ;
                            appraise.codedesc = app.optString("codedesc") ;
                            array.add(appraise) ;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        appraiseList.addAll(array);
        // The adapter is made on the first call only. Later calls just notify it that appraiseList
        // changed.
        if (aAdapter == null){
            aAdapter = new AppraiseGridAdapter(this , appraiseList);
            appraiseGridView.setAdapter(aAdapter);
        }
        else{
            aAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the Intent extras and sends the detail and option requests. It then binds the views,
     * wires the back arrow, the submit text and the five stars to onClick, and sends grid taps to
     * OnItemCustomListView.
     */
    @Override
    public void initView() {
        intent = getIntent();
        rID = intent.getStringExtra("rID");
        version =  intent.getStringExtra("version");
        getDetailData(rID);
        getAppraise();
        reportcoMpleteContentText = findViewById(R.id.reportcoMpleteContentText);
        completeContentImage1 = findViewById(R.id.completeContentImage1);
        completeContentImage2 = findViewById(R.id.completeContentImage2);
        completeContentImage3 = findViewById(R.id.completeContentImage3);
        appraiseGridView = findViewById(R.id.appraiseGridView);
        appraiseGridView.setOnItemClickListener(new OnItemCustomListView());
        head_Back = findViewById(R.id.leftImage);
        head_Back.setOnClickListener(this);
        head_title = findViewById(R.id.titleText);
        head_title.setText("评价");
        head_right_text = findViewById(R.id.rightText);
        head_right_text.setText("提交");
        head_right_text.setVisibility(View.VISIBLE);
        head_right_text.setOnClickListener(this);
        appraise_image1 = findViewById(R.id.appraise_image1);
        appraise_image1.setOnClickListener(this);
        appraise_image2 = findViewById(R.id.appraise_image2);
        appraise_image2.setOnClickListener(this);
        appraise_image3 = findViewById(R.id.appraise_image3);
        appraise_image3.setOnClickListener(this);
        appraise_image4 = findViewById(R.id.appraise_image4);
        appraise_image4.setOnClickListener(this);
        appraise_image5 = findViewById(R.id.appraise_image5);
        appraise_image5.setOnClickListener(this);
        editText = findViewById(R.id.editText);
    }

    /**
     * Current star level, from 1 to 5. setImageResource sets it and it is sent under the request
     * key of the same name. It starts at 5 to match the five-star options loaded first.
     */
    private int assessLevel =5;
    /**
     * Raw comment-options answer, kept so each star tap can parse its own level again. Until
     * getCommentInfo returns it is empty, and getCodedesc then yields no options.
     */
    private String data = "";
    /**
     * Created lazily by getCodedesc.
     */
    private AppraiseGridAdapter aAdapter ;

    /**
     * 提交评价, from the "提交" button only.
     */
    private void commitAppraise() {
        String content = editText.getText().toString() ;
        HashMap<String,Object> map = BasicNameValuePair.getFieldMap(this);
        map.put("infoId",rID);
        map.put("assessLevel",assessLevel+"");
        map.put("assessContent",content);
        // A submit with nothing picked stops here with a toast and sends no request. An empty text
        // box is allowed. clickList goes into the map as a list of Appraise objects, not as text.
        if (clickList!=null&&clickList.size()>0){
            map.put("commentContent",clickList);
        }
        else{

            Toast.makeText(this,"请选择评价内容！",Toast.LENGTH_LONG).show();
            return;
        }
        // version is added only after the picked-item check has passed.
        map.put("version",version);
        presenter.commentRepair(this,map);
    }

    /**
     * Toggles the tapped option. The isOpen flag on the Appraise marks it picked, and clickList
     * mirrors that flag. The contains checks keep an item from being listed twice or removed when
     * absent.
     */
    class OnItemCustomListView implements AdapterView.OnItemClickListener{
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            if (appraiseList!=null){
                Appraise ap =appraiseList.get(position) ;
                if(ap.isOpen){
                    ap.isOpen = false;
                    if(clickList.contains(ap)){
                        clickList.remove(ap);
                    }
                }
                else{
                    if(!clickList.contains(ap)){
                        clickList.add(ap);
                    }
                    ap.isOpen = true;
                }
                StringBuffer sb = new StringBuffer();
                if (clickList!=null){
                    for (int i = 0 ; i < clickList.size();i++){
                        sb.append(clickList.get(i).codedesc);
                    }
                }
                // Redraw so the changed isOpen flags show in the grid.
                if(aAdapter!=null){
                    aAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Parses a JSON array of {type, url} objects into Images. A missing type becomes 0 and a
     * missing url an empty string. On bad JSON the items read so far are returned, or an empty
     * list.
     */
    private ArrayList<Images> getDataList( String data){
        ArrayList<Images>list = new ArrayList<Images>() ;
        try {
            JSONArray jsonArray = new JSONArray(data);
            int length = jsonArray.length() ;
            for (int i = 0 ; i < length;i++){
                Images images = new Images();
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                images.type = jsonObject.optInt("type");
                images.url = jsonObject.optString("url");
                list.add(images);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.leftImage:
                finish();
                break;
            // Star n sets level n and loads the options at index n-1. E.g. the third star calls
            // setImageResource(3) and then getCodedesc(data, 2).
            case R.id.appraise_image1:
                setImageResource(1);
                getCodedesc(data,0);
                break;
            case R.id.appraise_image2:
                setImageResource(2);
                getCodedesc(data,1);
                break;
            case R.id.appraise_image3:
                setImageResource(3);
                getCodedesc(data,2);
                break;
            case R.id.appraise_image4:
                setImageResource(4);
                getCodedesc(data,3);
                break;
            case R.id.appraise_image5:
                setImageResource(5);
                getCodedesc(data,4);
                break;
            // Submit goes through commitAppraise, which may stop before sending.
            case R.id.rightText:
                    commitAppraise();
                    break;
            default:
                break;
        }
    }

    /**
     * Stores pos as the level. The first pos stars get report_appraise_image2 and the rest get
     * report_appraise_image. A value outside 1–5 still changes assessLevel but leaves the images as
     * they were.
     */
    private void setImageResource( int pos){
        assessLevel = pos ;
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
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintain_appraises_layout;
    }

    /**
     * Opens LokImageActivity with every type 3 url in dList, not just the tapped one, as an
     * ImageArray under "DATA" with "STATIC" set to 1 and request code 2. The bound Images is only
     * checked for type 3.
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
                Intent intent = new Intent(MainTainAppraiseActivity.this,LokImageActivity.class);
                intent.putExtra("DATA",array);
                intent.putExtra("STATIC",1);
                startActivityForResult(intent,2);
            }
        }
    }

}
