/*
 * Shows a house's inspection problem list and lets the user filter it by three dropdowns: a fixed
 * status list, a main-part list from the house's template, and a part list belonging to the chosen
 * main part. initView binds the views from the layout, and initData then sends three requests
 * through the presenter. Each result comes back to onSuccess, tagged by a string that picks the
 * branch handling it. The current filter is kept in staticEnum, mainEnum and partEnum. Every
 * dropdown pick resets pageNum to 1 and re-queries the list with all three ids, so the filters
 * combine.
 */
package wisdom.com.domain.inspection.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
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
import wisdom.com.domain.inspection.adapter.InspectionAdapter;
import wisdom.com.domain.inspection.base.ArrayEnum;
import wisdom.com.domain.inspection.base.HouseTroubleInfo;
import wisdom.com.domain.inspection.base.Inspection;
import wisdom.com.domain.inspection.presenter.InspectionPresenter;
import wisdom.com.domain.maintain.base.Images;
import wisdom.com.domain.view.ShowDialog;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.JsonUtil;

/**
 * The presenter made in createPresenter carries all network calls; results return through the
 * overridden onSuccess.
 */
public class InspectionListActivity extends BaseActivity<InspectionPresenter> implements View.OnClickListener {
    private ImageView head_Back;
    private TextView head_title;
    ListView mPullToRefreshListView;
    ImageView houseImage;
    private TextView hiheText; //无数据状态
    private TextView dateText; //最近一次检查日期时间
    private RelativeLayout hintRelatice; //外层布局
    TextView houseNameText;
    TextView housePhoneText;
    TextView staticText;
    TextView mainText;
    TextView aboutText;
    RelativeLayout staticRelative;
    RelativeLayout mainRelative;
    RelativeLayout aboutRelative;
    ImageView staticImage;
    ImageView mainImage;
    ImageView aboutImage;
    ListView staticListView;
    ListView mainListView;
    ListView aboutListView;
    private Intent intent;
    /**
     * Starts as the Serializable "data" extra and is replaced by the first record of the user-info
     * response, whose imagePath the house-image click then reads.
     */
    private Inspection house;//房屋信息
    private InspectionAdapter houseListAdapter;//房间列表adpater
    /**
     * Backing list shared with houseListAdapter; the adapter holds this same list, so it must be
     * mutated in place and notified, never reassigned.
     */
    private ArrayList<HouseTroubleInfo> hList;//房间列表
    /**
     * Sent as the page number; every filter change sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * Each filter's id is sent as a query parameter, and an empty id leaves that parameter blank.
     */
    private ArrayEnum staticEnum;//状态
    private ArrayEnum mainEnum;  //主部位
    private ArrayEnum partEnum;    //部位
    /**
     * The lists and adapters for the main-part and part dropdowns are created on first use, then
     * cleared, refilled and notified afterwards.
     */
    private ArrayList<ArrayEnum> mainArray = null;
    private TypeListAdapter mainAdapter = null;
    private ArrayList<ArrayEnum> partArray = null;
    private TypeListAdapter partAdapter = null;
    private ArrayList<ArrayEnum> staticArray;
    private InspectionAdapter staticAdapter;
    /**
     * Set by queryCheckHouseInfo and read in onSuccess: true replaces the shown problems, false
     * appends to them.
     */
    boolean isOpen;




    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_list;
    }

    @Override
    protected InspectionPresenter createPresenter() {
        return new InspectionPresenter(this);
    }

    @Override
    public void initView() {
        intent = getIntent();
        // initData reads house.houseId, so this extra has to be present before initData runs.
        house = (Inspection) intent.getSerializableExtra("data");
        head_Back = findViewById(R.id.leftImage);
        head_Back.setOnClickListener(this);
        head_title = findViewById(R.id.titleText);
        head_title.setText("验收单");

        houseImage= findViewById(R.id.houseImage);
        houseImage.setOnClickListener(this);
        houseNameText= findViewById(R.id.houseNameText);
        housePhoneText= findViewById(R.id.housePhoneText);
        staticText= findViewById(R.id.staticText);
        mainText= findViewById(R.id.mainText);
        aboutText= findViewById(R.id.aboutText);
        hintRelatice= findViewById(R.id.hintRelatice);
        dateText= findViewById(R.id.dateText);
        staticRelative= findViewById(R.id.staticRelative);
        staticRelative.setOnClickListener(this);
        mainRelative= findViewById(R.id.mainRelative);
        mainRelative.setOnClickListener(this);
        aboutRelative= findViewById(R.id.aboutRelative);
        aboutRelative.setOnClickListener(this);
        staticImage= findViewById(R.id.staticImage);
        mainImage= findViewById(R.id.mainImage);
        aboutImage= findViewById(R.id.aboutImage);

        staticListView= findViewById(R.id.staticListView);
        // The three listeners are instance field initializers, so they already exist when initView
        // attaches them here.
        staticListView.setOnItemClickListener(staticListener);
        mainListView= findViewById(R.id.mainListView);
        mainListView.setOnItemClickListener(mainListener);
        aboutListView= findViewById(R.id.aboutListView);
        aboutListView.setOnItemClickListener(partListener);
        hiheText= findViewById(R.id.hileText);
        mPullToRefreshListView= findViewById(R.id.mPullToRefreshListView);

    }

    @Override
    public void initData() {
        super.initData();
        // The three requests go out in this order, but onSuccess handles whichever result arrives,
        // keyed only by its tag.
        getCheckTemplet(house.houseId);
        getCheckUserInfo(house.houseId);

        // Blank filters make the first list query unfiltered.
        staticEnum=new ArrayEnum("","",false,"","");
        mainEnum=new ArrayEnum("","",false,"","");
        partEnum=new ArrayEnum("","",false,"","");
        // Fills staticArray before any click, because staticListener indexes into it.
        setStaticList();
        queryCheckHouseInfo(house.houseId,pageNum,staticEnum.id,mainEnum.id,partEnum.id,true);
    }

    /**
     * Builds the fixed status dropdown. Its first entry has an empty id and acts as "show all";
     * the others pair a label with the status code sent to the server.
     */
    private void setStaticList() {
        staticArray=new ArrayList<>();
        ArrayEnum arrayEnum0=new ArrayEnum("全部", "",false,"","");
        staticArray.add(arrayEnum0);
        ArrayEnum arrayEnum1=new ArrayEnum("待确认", "1",false,"","");
        staticArray.add(arrayEnum1);
        ArrayEnum arrayEnum2=new ArrayEnum("待整改", "2",false,"","");
        staticArray.add(arrayEnum2);
        ArrayEnum arrayEnum3=new ArrayEnum("已整改", "3",false,"","");
        staticArray.add(arrayEnum3);
        ArrayEnum arrayEnum4=new ArrayEnum("不通过", "6",false,"","");
        staticArray.add(arrayEnum4);
        ArrayEnum arrayEnum5=new ArrayEnum("已通过", "4",false,"","");
        staticArray.add(arrayEnum5);
        ArrayEnum arrayEnum6=new ArrayEnum("已完成", "5",false,"","");
        staticArray.add(arrayEnum6);
        // The adapter wraps staticArray itself, so a clicked position maps straight to
        // staticArray.get(position).
        TypeListAdapter staticAdapter=new TypeListAdapter(staticArray);
        staticListView.setAdapter(staticAdapter);
    }

    AdapterView.OnItemClickListener staticListener=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Picking a status also collapses its dropdown and restores the header's normal
            // styling.
            staticEnum=staticArray.get(position);
            exitLayout(staticText, staticImage);
            staticListView.setVisibility(View.GONE);
            //状态查询
            pageNum=1;//重新赋值
            // Choosing the empty-id entry clears the main-part and part filters too, so the next
            // query is fully unfiltered; the dropdowns themselves keep their contents.
            if(staticEnum.id.equals("")){
                staticEnum=new ArrayEnum("","",false,"","");
                mainEnum=new ArrayEnum("","",false,"","");
                partEnum=new ArrayEnum("","",false,"","");
            }
            queryCheckHouseInfo(house.houseId,pageNum,staticEnum.id,mainEnum.id,partEnum.id,true);
        }
    };

    AdapterView.OnItemClickListener mainListener=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            exitLayout(mainText, mainImage);
            mainListView.setVisibility(View.GONE);
            pageNum=1;
            //赋值主部位信息 并刷新部位
            mainEnum=mainArray.get(position);//主部位封装类赋值
            // mainEnum.data holds the template's nested "position" JSON string. If it parses to
            // nothing, the part list keeps its previous entries.
            ArrayList<ArrayEnum> array = getPartData(mainEnum.data);
            if((array!=null)&&(array.size()>0)){
                if(partArray==null){
                    partArray=new ArrayList<>();
                }
                partArray.clear();
                partArray.addAll(array);
                if(partAdapter==null){
                    partAdapter=new TypeListAdapter(partArray);
                    aboutListView.setAdapter(partAdapter);
                }else{
                    partAdapter.notifyDataSetChanged();
                }
            }
            // The part filter resets to blank, so the query covers the whole chosen main part
            // until a part is picked.
            partEnum=new ArrayEnum("","",false,"","");
            queryCheckHouseInfo(house.houseId,pageNum,staticEnum.id,mainEnum.id,partEnum.id,true);//查询条件有：staticEnum状态 mainEnum主部位 partEnum部位

        }
    };

    //部位（默认是主部位的第一个部位）数据
    AdapterView.OnItemClickListener partListener=new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // partArray backs partAdapter, so the position indexes it directly.
            partEnum=partArray.get(position);
            exitLayout(aboutText,aboutImage);
            aboutListView.setVisibility(View.GONE);
            pageNum=1;
            queryCheckHouseInfo(house.houseId,pageNum,staticEnum.id,mainEnum.id,partEnum.id,true);//查询条件有：staticEnum状态 mainEnum主部位 partEnum部位
        }
    };
    /**
     * Simple list adapter that shows each ArrayEnum's title. It keeps the caller's list reference,
     * so callers change that list and call notifyDataSetChanged.
     */
    class TypeListAdapter extends BaseAdapter {
        ArrayList<ArrayEnum> array=null;
        TypeListAdapter(ArrayList<ArrayEnum> array){
            this.array=array;
        }
        @Override
        public int getCount() {
            return array.size();
        }
        @Override
        public Object getItem(int position) {
            return array.get(position);
        }
        @Override
        public long getItemId(int position) {
            return  position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a row only when no recycled view is given; the tagged ViewHolder avoids
            // repeated findViewById calls on reused rows.
            if(convertView==null){
                LayoutInflater inflater=(LayoutInflater)getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                holder=new ViewHolder();
                convertView=inflater.inflate(R.layout.item_notice_type,null);
                holder.text= convertView.findViewById(R.id.titleText);
                convertView.setTag(holder);
            }else {
                holder= (ViewHolder) convertView.getTag();
            }
            ArrayEnum str=array.get(position);
            holder.text.setText(str.title);
            return convertView;
        }
        class ViewHolder{
            public TextView text;
        }
    }

    /**
     * Marks a dropdown header as active with the green text and first underline drawable;
     * exitLayout restores the dark text and second drawable.
     */
    private void showLayout(TextView textView,ImageView image){
        textView.setTextColor(Color.parseColor("#44b13f"));
        image.setImageResource(R.drawable.verifi_house_underline);
    }
    private void exitLayout(TextView textView,ImageView image){
        textView.setTextColor(Color.parseColor("#333333"));
        image.setImageResource(R.drawable.verifi_house_underline2);
    }
    @Override
    public void onClick(View view) {
            // Each header toggles its own dropdown. Opening one closes the other two, so at most
            // one dropdown is visible at a time.
            switch (view.getId()){
                case R.id.leftImage://返回按钮
                    finish();
                    break;
                case R.id.staticRelative://状态
                    if(staticListView.getVisibility()==View.GONE){
                        showLayout(staticText,staticImage);
                        exitLayout(mainText,mainImage);
                        exitLayout(aboutText, aboutImage);
                        staticListView.setVisibility(View.VISIBLE);
                        aboutListView.setVisibility(View.GONE);
                        mainListView.setVisibility(View.GONE);
                    }else{
                        exitLayout(staticText, staticImage);
                        staticListView.setVisibility(View.GONE);
                    }
                    break;
                case R.id.mainRelative://主部位
                    if(mainListView.getVisibility()==View.GONE){
                        showLayout(mainText, mainImage);
                        exitLayout(staticText, staticImage);
                        exitLayout(aboutText, aboutImage);
                        mainListView.setVisibility(View.VISIBLE);
                        staticListView.setVisibility(View.GONE);
                        aboutListView.setVisibility(View.GONE);
                    }else{
                        exitLayout(mainText, mainImage);
                        mainListView.setVisibility(View.GONE);
                    }
                    break;
                case R.id.aboutRelative://部位
                    if(aboutListView.getVisibility()==View.GONE){
                        showLayout(aboutText, aboutImage);
                        exitLayout(staticText, staticImage);
                        exitLayout(mainText, mainImage);
                        aboutListView.setVisibility(View.VISIBLE);
                        staticListView.setVisibility(View.GONE);
                        mainListView.setVisibility(View.GONE);
                    }else{
                        exitLayout(aboutText, aboutImage);
                        aboutListView.setVisibility(View.GONE);
                    }
                    break;
                case R.id.houseImage:// 户型图
                    // An empty imagePath shows a toast instead of opening the image screen, which
                    // receives the path wrapped in an Images object.
                    if(!house.imagePath.equals("")){
                        Images images = new Images();
                        images.imageUrl = house.imagePath;
                        Intent it = new Intent(InspectionListActivity.this, HouseImageAcitvity.class);
                        it.putExtra("Image", images);
                        startActivity(it);
                    }else{
                        showtoast("未绑定户型图");
                    }
                    break;
            }
    }

    /*****************数据接口实现*****************/
    private void queryCheckHouseInfo(String houseId,int pageNum,String problemStatus,String mainPart,String part,boolean is){
        isOpen=is;
        // Starts from the base field map from BasicNameValuePair, then adds this query's
        // parameters.
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(this);
        map.put("houseId",houseId);//房屋id
        map.put("pageNum",pageNum+"");//页码
        map.put("problemStatus",problemStatus);//问题状态
        map.put("mainPart",mainPart);//主部位
        map.put("part",part);//部位
        presenter.queryCheckHouseInfo(this,map);
    }
    /**
     * One-button message dialog; the button only dismisses it.
     */
    private void showDialog(String str){
        ShowDialog.Builder builder=new ShowDialog.Builder(InspectionListActivity.this);
        builder.setMessage(str).setNegativeButton("确定",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
    private void getCheckUserInfo(String houseId){
        HashMap<String, Object> map;
        map = BasicNameValuePair.getFieldMap(this);
        map.put("houseId",houseId);//房屋id
        presenter.getCheckUserInfo(this, map);
    }
    private void getCheckTemplet(String houseId){
        HashMap<String, Object> map;
        map = BasicNameValuePair.getFieldMap(this);
        map.put("houseId",houseId);
        presenter.getCheckTemplet(this, map);
    }
    @Override
    public void onSuccess(String where, String result) {
        super.onSuccess(where, result);
        if(where.equals("queryCheckHouseInfo")){//验房房间情况列表
            // flag 1 hides the list, shows the hint block with checkDate and returns, leaving
            // hList and the adapter untouched.
            int flag = JsonUtil.getIntData(result, "flag");//验房状态 1-已验房 2-加入复验的房屋
             if (flag==1) {
                 mPullToRefreshListView.setVisibility(View.GONE);
                 hintRelatice.setVisibility(View.VISIBLE);
                 String dateStr=JsonUtil.getStringData(result,"checkDate");
                 dateText.setText("您的房间已于"+dateStr+"进行了验房");
                 return;
             }
             // flag 2 shows a congratulation dialog with checkDate and then still falls through to
             // load problemList below.
             if(flag==2){
                 hintRelatice.setVisibility(View.GONE);
                 String dateStr=JsonUtil.getStringData(result,"checkDate");
                 showDialog("恭喜您，您的房间已于"+dateStr+"进行了复验，所有验收项目均为合格！");
             }
            // Hidden again here so any earlier flag-1 hint disappears once a normal list result
            // arrives.
            hintRelatice.setVisibility(View.GONE);
            String data = JsonUtil.getStringData(result, "problemList");
            Gson gson = new Gson();
            // problemList is pulled out as a string and parsed by Gson into HouseTroubleInfo
            // objects.
            ArrayList<HouseTroubleInfo> array = gson.fromJson(data,
                    new TypeToken<ArrayList<HouseTroubleInfo>>() {}.getType());
            if (hList == null) {
                hList = new ArrayList<>();
            }
            // true replaces the list, as after a filter change; false appends the page, keeping
            // earlier rows.
            if (isOpen){
                hList.clear();
            }
            hList.addAll(array);
            // An empty result shows the no-data text in place of the list view.
            if(hList.size()<1){
                hiheText.setVisibility(View.VISIBLE);
                mPullToRefreshListView.setVisibility(View.GONE);
            }else{
                hiheText.setVisibility(View.GONE);
                mPullToRefreshListView.setVisibility(View.VISIBLE);
            }
            // The list adapter is created on the first result and only notified afterwards, since
            // it shares hList.
            if (houseListAdapter == null) {
                houseListAdapter = new InspectionAdapter(this, hList);
                mPullToRefreshListView.setAdapter(houseListAdapter);
            } else {
                houseListAdapter.notifyDataSetChanged();
            }
        }else if(where.equals("queryCheckUserInfo")){//获取房间详细信息 业主名
            Gson gson = new Gson();
            // The user-info result is a JSON array; only its first element is used, and an empty
            // array changes nothing on screen.
            ArrayList<Inspection> roomList = gson.fromJson(result,
                    new TypeToken<ArrayList<Inspection>>() {}.getType());
            if (roomList != null && roomList.size() > 0) {
                house = roomList.get(0);
                //重新给房间户型和名字赋值
                Glide.with(context).load(house.imagePath).into(houseImage);
                if(!house.pathName.equals("")){
                    // Removes every "->" separator, so "A->B->101" is shown as "AB101".
                    String a=house.pathName.replaceAll("->","");
                    houseNameText.setText(a);
                }else{
                    houseNameText.setText("未绑定");
                }
                String phone=house.mobile;
                String name=house.customerName;
                // Blank phone and name get placeholder texts. Both blank yields a single combined
                // message; otherwise the format is "name (phone)", for example "Owner (电话号码未绑定)"
                // when only the phone is missing.
                if(phone.equals("")){
                    phone="电话号码未绑定";
                }
                if (name.equals("")){
                    name="姓名未绑定";
                }
                if(phone.equals("电话号码未绑定")&&name.equals("姓名未绑定")) {
                    housePhoneText.setText("姓名及电话号码未绑定");
                }else{
                    housePhoneText.setText(name+" ("+phone+")");
                }
            }

        }else if(where.equals("getCheckTemplet")){//获取验房模板 即主部位
            // The template result becomes the main-part dropdown; a parse failure keeps whatever
            // entries were read before it.
            ArrayList<ArrayEnum> array0 = getMainData(result);
            if(mainArray==null){
                mainArray=new ArrayList<>();
            }
            mainArray.clear();
            mainArray.addAll(array0);
            if(mainAdapter==null){
                mainAdapter=new TypeListAdapter(mainArray);//中间部位栏
                mainListView.setAdapter(mainAdapter);
            }else{
                mainAdapter.notifyDataSetChanged();
            }

            //根据默认的第一条数据刷新部位栏
            if(mainArray.size()>0){
                ArrayList<ArrayEnum> array = getPartData(mainArray.get(0).data);
                if(partArray==null){
                    partArray=new ArrayList<>();
                }
                partArray.clear();
                partArray.addAll(array);
                if(partAdapter==null){
                    partAdapter=new TypeListAdapter(partArray);//右侧部位栏
                    aboutListView.setAdapter(partAdapter);
                }else{
                    partAdapter.notifyDataSetChanged();
                }

            }
        }
    }
    //中间栏数据
    private ArrayList<ArrayEnum> getMainData(String data0){
        // Reads each element's templetName, templetId and position into an ArrayEnum. On
        // JSONException it returns the entries built so far, or an empty list if the string is not
        // an array.
        ArrayList<ArrayEnum> array=new ArrayList<>();
        try {
            JSONArray array0=new JSONArray(data0);
            int i=0;
            while (array0.length()>i){
                JSONObject obj=array0.getJSONObject(i);
                ArrayEnum arrayEnum=new ArrayEnum();
                arrayEnum.title=obj.optString("templetName");//模板名
                arrayEnum.id=obj.optString("templetId");//模板id
                // The nested part data is kept as a raw string and parsed later by getPartData
                // when that template is used.
                arrayEnum.data=obj.optString("position");//每个模板的部位数据集合（json格式）
                array.add(arrayEnum);
                i++;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }
    //右侧栏数据（默认显示第一个数据）
    private ArrayList<ArrayEnum> getPartData(String data){
        // Same pattern for parts: the name and id come from the same keys as templates, and data
        // takes "describe"; a failure yields the entries parsed so far.
        ArrayList<ArrayEnum> array=new ArrayList<>();
        try {
            JSONArray array0=new JSONArray(data);
            int i=0;
            while (array0.length()>i){
                JSONObject obj=array0.getJSONObject(i);
                ArrayEnum arrayEnum=new ArrayEnum();
                arrayEnum.title=obj.optString("templetName");//部位名
                arrayEnum.id=obj.optString("templetId");//部位id
                arrayEnum.data=obj.optString("describe");//部位描述
                array.add(arrayEnum);
                i++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array;
    }
}
