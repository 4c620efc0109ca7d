/*
 * Lets the user walk down a community's house tree to a room and then routes to owner or member
 * verification. Each tap on an entry whose subType is not "5" appends its name to the breadcrumb
 * in mNameDatas and requests that entry's children, whose reply replaces mDatas. Tapping a room
 * sends an owner list query after getHouseData stores the room's position, the user's mobile and
 * the house id for use when the reply arrives. The reply opens VerifiOwnerActivity when the user
 * is flagged as owner, otherwise VerifiUserActivity, or shows a toast when the room has no owners.
 * onRestart resets both lists and starts again from the community's top level.
 */
package wisdom.com.domain.house.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.city.base.Comm;
import wisdom.com.domain.house.base.House;
import wisdom.com.domain.house.base.HouseEnum;
import wisdom.com.domain.house.presenter.HousePresenter;
import wisdom.com.domain.house.view.HorizontalListView;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.JsonUtil;

public class HouseSeletActivity extends BaseActivity<HousePresenter> {

    /**
     * These fields stay non-private because HouseSeletActivity_ViewBinding assigns them directly.
     */
    @BindView(R.id.leftImage)
    ImageView leftImage;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.imageView1)
    ImageView imageView1;
    @BindView(R.id.choose_home_text)
    TextView chooseHomeText;
    @BindView(R.id.choose_house_name_listview)
    HorizontalListView chooseHouseNameListview;
    @BindView(R.id.choose_house_list)
    ListView chooseHouseList;

    /**
     * Entries of the level being shown. List positions index into it, so it must not change
     * between a room tap and its owner reply.
     */
    private ArrayList<House> mDatas = new ArrayList<House>();
    /**
     * Breadcrumb entries. The first is always the "当前住房信息:" label, which the housePath loop skips.
     */
    private ArrayList<String> mNameDatas = new ArrayList<String>();
    private Activity mActivity;
    private ChooseHouseAdapter adapter;
    private HouseNameAdapter houseAdapter;
    private Comm comm;
    Intent cIntetn;
    private boolean isSelect;
    int type = 0;
    private String communityId="";
    /**
     * Position of the tapped room in mDatas, saved by getHouseData and read when the owner reply
     * arrives.
     */
    private int page=0;
    private String  mobile="";
    private String houseId="";

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this);
    }

    @Override
    public void initView() {
        super.initView();
        mActivity = this;
        titleText.setText("选择房号");
        cIntetn = getIntent();
        // The intent must carry a Comm under "Area", since its communityName is read just below.
        // It must also carry the community id that every level request sends.
        type = cIntetn.getIntExtra("type", 0);
        comm = (Comm) cIntetn.getSerializableExtra("Area");
        communityId = cIntetn.getStringExtra("communityId");
        // Top level request: the community itself is the parent, with parent type "1".
        getHouse(communityId,"1");

        chooseHomeText.setText(comm.communityName);

        adapter = new ChooseHouseAdapter();
        chooseHouseList.setAdapter(adapter);


        mNameDatas.add("当前住房信息:");
        houseAdapter = new HouseNameAdapter();
        chooseHouseNameListview.setAdapter(houseAdapter);

        chooseHouseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping a building named A栋 turns the breadcrumb into the label
                // plus "A栋-". It then loads that building's children, using its subId and subType
                // as parent.
                if(!mDatas.get(position).subType.equals("5")){  //不是房间的进入查看子集
                    mNameDatas.add(mDatas.get(position).subName + "-");
                    houseAdapter.notifyDataSetChanged();
                    getHouse(mDatas.get(position).subId, mDatas.get(position).subType);
                }else{  //房屋
                    // A room: the owner query uses the mobile stored under USER_MOBILE, and
                    // position is kept so the reply can find the room's name.
                    getHouseData(mDatas.get(position).subId,"",AppDataUtils.getString(HouseSeletActivity.this, "USER_MOBILE"),position);
                }
            }
        });
    }

    @Override
    public void onSuccess(String requestCode, String responseString) {
        super.onSuccess(requestCode, responseString);

        if (requestCode.equals("queryHouseOwnerList")) {    //查看房屋是否存在业主信息
            //获取业主列表
            String houseOwnerList = JsonUtil.getStringData(responseString, "ownerList");
            String housePath = "";  //房屋路径信息
            // An empty string or an empty JSON array both mean no owners, which ends in the toast.
            if (!houseOwnerList.equals("")&&!houseOwnerList.equals("[]")) {    //不为空
                // The room name is added without a dash. The loop below then builds a path such as
                // "A栋-1单元-101" from the label, "A栋-", "1单元-" and "101", skipping the label.
                mNameDatas.add(mDatas.get(page).subName);
                houseAdapter.notifyDataSetChanged();
                for(String path:mNameDatas){
                    if(path.indexOf("当前住房信息")==-1){
                        housePath+=path;
                    }
                }
                //解析出业主信息
                Type itemsType = new TypeToken<ArrayList<HouseEnum>>() {
                }.getType();
                ArrayList<HouseEnum> owerItems = new Gson().fromJson(houseOwnerList, itemsType);

                if (owerItems!=null&&owerItems.size()>0) {
                    boolean isOwerFlag = JsonUtil.getBooleanData(responseString, "isOwnerFlag"); //判断当前用户是否是业主
                    if (isOwerFlag) {   //业主身份
                        HouseEnum userBeanNew = null;
                        // The last owner whose mobile equals the user's is kept; with no match,
                        // null is passed on as HouseEnum.
                        for(HouseEnum h:owerItems){
                            if(h.mobile.equals(mobile)){
                                userBeanNew =h;
                            }
                        }
                        Intent intent = new Intent(this, VerifiOwnerActivity.class);
                        intent.putExtra("Area",comm);
                        intent.putExtra("housePath",housePath);
                        intent.putExtra("houseId",houseId);
                        intent.putExtra("HouseEnum",userBeanNew);
                        startActivity(intent);

                    } else {

                        Intent intent  = null;
                        intent = new Intent(this, VerifiUserActivity.class);
                        intent.putExtra("Area", comm);
                        intent.putExtra("housePath",housePath);
                        intent.putExtra("houseId",houseId);
                        // A non-owner gets the whole owner list, while an owner gets only the
                        // matching record.
                        intent.putExtra("HouseEnumArray",owerItems);
                        startActivity(intent);
                    }
                } else {
                    showtoast("该房间尚未登记业主信息，无法认证！");
                }
            } else {
                showtoast("该房间尚未登记业主信息，无法认证！");
            }

        } else if (requestCode.equals("getCommunitySubHouses")) {   //获取小区子集
            // A reply for any level replaces the shown entries whole, so the list always shows one
            // level at a time.
            Type itemsType = new TypeToken<ArrayList<House>>(){}.getType();
            ArrayList<House> houseSubItems = new Gson().fromJson(responseString,itemsType);
            mDatas.clear();
            mDatas.addAll(houseSubItems);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Saves the room state before sending, because onSuccess reads page, mobile and houseId rather
     * than getting them from the reply. tenantIdNumber is not sent.
     */
    private void getHouseData(String houseId,String tenantIdNumber ,String mobile,int page) {
        this.page = page;
        this.mobile = mobile;
        this.houseId = houseId;

        HashMap<String,Object> fieldMap = BasicNameValuePair.getFieldMap(this);
        fieldMap.put("houseId", houseId);
        fieldMap.put("mobile", mobile);

        presenter.queryHouseOwnerList(this,fieldMap);

    }

    /**
     * Both lists are cleared and redrawn before the new request, so entries from a deeper level do
     * not show while the top level reloads.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (mDatas != null)
            mDatas.clear();
        if (mNameDatas != null)
            mNameDatas.clear();
        mNameDatas.add("当前住房信息:");
        if (houseAdapter != null)
            houseAdapter.notifyDataSetChanged();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        getHouse(communityId, "1");
    }

    /**
     * communityId is sent with every request, whatever level parentId names.
     */
    public void getHouse(String parentId, String parentType) {
        HashMap<String,Object> fieldMap = BasicNameValuePair.getFieldMap(this);
        fieldMap.put("parentId", parentId);
        fieldMap.put("parentType", parentType);
        fieldMap.put("communityId", communityId);
        presenter.getCommunitySubHouses(this,fieldMap);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_selet_layout;
    }

    @Override
    @OnClick(R.id.leftImage)
    public void onViewClicked() {
        finish();
    }

    /**
     * Shows one cell per breadcrumb entry, inflating a fresh view each time instead of reusing
     * convertView.
     */
    public class HouseNameAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mNameDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mNameDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.choose_house_name_item_view, null);
            TextView name = view.findViewById(R.id.choose_house_name);
            TextView choose_house_next = view.findViewById(R.id.choose_house_next);
            name.setText(mNameDatas.get(position));
            return view;
        }
    }

    /**
     * One row per entry of the current level, showing its subName. Row position equals the mDatas
     * index that the item click reads.
     */
    public class ChooseHouseAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.choose_house_item_view, null);
            TextView name = view.findViewById(R.id.house_name);
            name.setText(mDatas.get(position).subName);
            return view;
        }
    }
}
