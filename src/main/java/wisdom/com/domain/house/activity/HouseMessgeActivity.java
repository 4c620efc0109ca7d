/*
 * Lists the user's bound houses and lets the user pick a default house or delete one.
 * queryBindingHouseList asks the presenter for the list. Its response fills hList and the adapter,
 * shows either the list or the empty view, and stores the defaultFlag house's fields in
 * AppDataUtils. Tapping a row (oprType 2) or the swipe delete item (oprType 3) goes through
 * settionHouseList, which records the action before calling updateHouseInfo, so onSuccess knows
 * whether to drop the row or to save that house as current and close. The list is queried again
 * whenever the activity restarts.
 */
package wisdom.com.domain.house.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.city.activity.CityActivity;
import wisdom.com.domain.house.adapter.HouserMessageAdapter;
import wisdom.com.domain.house.base.HouseEnum;
import wisdom.com.domain.house.presenter.HousePresenter;
import wisdom.com.domain.house.view.swipemenulistview.SwipeMenu;
import wisdom.com.domain.house.view.swipemenulistview.SwipeMenuCreator;
import wisdom.com.domain.house.view.swipemenulistview.SwipeMenuItem;
import wisdom.com.domain.house.view.swipemenulistview.SwipeMenuListView;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;

/**
 * 描述:房屋管理
 */

public class HouseMessgeActivity extends BaseActivity<HousePresenter> {
    @BindView(R.id.leftImage)
    ImageView leftImage;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.listViewCompat)
    SwipeMenuListView listViewCompat;
    @BindView(R.id.listRelative)
    RelativeLayout listRelative;
    @BindView(R.id.netDateRelative)
    RelativeLayout netDateRelative;


    private HouserMessageAdapter adapter;
    /**
     * Holds the rows the adapter shows. The adapter is built on this same list, so it is cleared
     * and refilled in place rather than replaced.
     */
    private ArrayList<HouseEnum> hList;
    /**
     * oprType, position and house describe the last action sent by settionHouseList, and onSuccess
     * reads them back when the update response arrives: 2 means make default and 3 means delete.
     */
    private int oprType = 0;
    private int position = 0;
    private HouseEnum house;
    @BindView(R.id.add_houses_button)
    Button addHousesButton;

    /**
     * Builds one red delete item for each row; its width is 90 dp converted to pixels, for example
     * 270 px at a density of 3.
     */
    SwipeMenuCreator creator = new SwipeMenuCreator() {
        @Override
        public void create(SwipeMenu menu) {
            SwipeMenuItem openItem = new SwipeMenuItem(getApplicationContext());
            openItem.setBackground(new ColorDrawable(Color.parseColor("#FFFF0000")));
            openItem.setWidth(dp2px(90));
            openItem.setTitle("删除");
            openItem.setTitleSize(18);
            openItem.setTitleColor(Color.WHITE);
            menu.addMenuItem(openItem);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_message_layout;
    }

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this);
    }

    @Override
    public void initView() {
        titleText.setText("房屋管理");
        listViewCompat = findViewById(R.id.listViewCompat);
        listViewCompat.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row index i maps straight into hList, so a tap sends oprType 2 for that house.
                HouseEnum he = hList.get(i);
                settionHouseList(he,2,i);
            }
        });

        listViewCompat.setMenuCreator(creator);

        listViewCompat.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // position indexes hList, so the swipe delete sends oprType 3 for that row's
                // house.
                HouseEnum house = hList.get(position);
                settionHouseList(house,3,position);
                return false;
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // initData loads the list once on creation. onRestart reloads it on return to this screen,
        // for example after adding a house from CityActivity.
        queryBindingHouseList();
    }

    @Override
    public void onSuccess(String type, String data) {
        super.onSuccess(type, data);
        // Responses are told apart by type, and other types do nothing here beyond
        // super.onSuccess.
        if(type.equals("updateHouseInfo")){
            if(oprType == 3){
                // After a delete, the row at the stored position is removed at once, and the list
                // is then fetched again.
                hList.remove(position);
                adapter.notifyDataSetChanged();
                // If that was the last house, every stored house key is reset to an empty string
                // and customerType to 0. For example, deleting the only row at position 0 leaves
                // size 0 and clears them. ownerMobile and ownerName are not reset here.
                if(hList.size() < 1){
                    AppDataUtils.putString(this, "cityCode", "" ); //城市编码
                    AppDataUtils.putString(this, "cityName", "" ); //城市名称
                    AppDataUtils.putString(this, "communityId", "" ); //小区ID
                    AppDataUtils.putString(this, "communityName", "" ); //小区名称
                    AppDataUtils.putString(this, "userHouseId", "" ); //用户房屋关联ID
                    AppDataUtils.putString(this, "custHouseId", "" ); //客户房屋关联Id
                    AppDataUtils.putString(this, "customerName", "" ); //客户名称
                    AppDataUtils.putString(this, "houseId", "" ); //房屋ID
                    AppDataUtils.putString(this, "housePath", "" );
                    AppDataUtils.putInt(this, "customerType", 0 );
                    AppDataUtils.putString(this, "customerTypeName", "" )  ;
                }
                queryBindingHouseList();
            }else{
                // Otherwise the make-default update succeeded, so the chosen house's fields become
                // the stored current house and the screen closes.
                AppDataUtils.putString(this, "cityCode", house.cityCode ); //城市编码
                AppDataUtils.putString(this, "cityName", house.cityName ); //城市名称
                AppDataUtils.putString(this, "communityId", house.communityId ); //小区ID
                AppDataUtils.putString(this, "communityName", house.communityName ); //小区名称
                AppDataUtils.putString(this, "userHouseId", house.userHouseId ); //用户房屋关联ID
                AppDataUtils.putString(this, "custHouseId", house.custHouseId ); //客户房屋关联Id
                AppDataUtils.putString(this, "customerName", house.customerName ); //客户名称
                AppDataUtils.putString(this, "houseId", house.houseId ); //房屋ID
                AppDataUtils.putString(this, "housePath", house.housePath );
                AppDataUtils.putInt(this, "customerType", house.customerType );
                AppDataUtils.putString(this, "customerTypeName", house.customerTypeName ) ;
                AppDataUtils.putString(this,"ownerMobile",house.ownerMobile);
                AppDataUtils.putString(this,"ownerName",house.ownerName);
                finish();
            }
        }else if(type.equals("queryBindingHouseList")){
            Gson gson = new Gson();
            ArrayList<HouseEnum> tmpList = gson.fromJson(data,new TypeToken<ArrayList<HouseEnum>>(){}.getType());
            if(hList==null)
                hList = new ArrayList<>();
            hList.clear();
            if(tmpList != null)
                hList.addAll(tmpList);
            // A null or empty parse result leaves hList empty, which shows netDateRelative and
            // hides the list.
            if(hList.size() <= 0){
                netDateRelative.setVisibility(View.VISIBLE);
                listRelative.setVisibility(View.GONE);
            }else {
                netDateRelative.setVisibility(View.GONE);
                listRelative.setVisibility(View.VISIBLE);
                for(HouseEnum he : hList){
                    // Every house with defaultFlag writes the keys, so if several are flagged the
                    // last one wins. This branch also writes ownerMobile and ownerName.
                    if(he.defaultFlag){
                        AppDataUtils.putString(this, "cityCode", he.cityCode ); //城市编码
                        AppDataUtils.putString(this, "cityName", he.cityName ); //城市名称
                        AppDataUtils.putString(this, "communityId", he.communityId ); //小区ID
                        AppDataUtils.putString(this, "communityName", he.communityName ); //小区名称
                        AppDataUtils.putString(this, "userHouseId", he.userHouseId ); //用户房屋关联ID
                        AppDataUtils.putString(this, "custHouseId", he.custHouseId ); //客户房屋关联Id
                        AppDataUtils.putString(this, "customerName", he.customerName ); //客户名称
                        AppDataUtils.putString(this, "houseId", he.houseId ); //房屋ID
                        AppDataUtils.putString(this, "housePath", he.housePath );
                        AppDataUtils.putInt(this, "customerType", he.customerType );
                        AppDataUtils.putString(this, "customerTypeName", he.customerTypeName ) ;
                        AppDataUtils.putString(this,"ownerMobile",he.ownerMobile);
                        AppDataUtils.putString(this,"ownerName",he.ownerName);
                    }
                }
            }
            // The adapter is created on the first response and only notified afterwards, since it
            // holds hList itself.
            if(adapter == null){
                adapter = new HouserMessageAdapter(this,hList);
                listViewCompat.setAdapter(adapter);
            }else {
                adapter.notifyDataSetChanged();
            }
        }
    }

    private int dp2px(int dp) {
        // applyDimension multiplies dp by the display density and the cast truncates, so 90 dp at
        // density 1.5 gives 135.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private void queryBindingHouseList(){
        // Sends only the shared fields from getFieldMap to the presenter.
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(this);
        presenter.queryBindingHouseList(this,map);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        queryBindingHouseList();
    }

    /**
     * 设施房屋正文默认 编辑信息
     */
    private void settionHouseList(HouseEnum he,int oprType,int position){
        // The action is saved before the request so that onSuccess can act on it. A later call
        // made before the reply arrives overwrites these values.
        this.oprType = oprType;
        this.position = position;
        this.house = he;
        HashMap<String, Object> map = BasicNameValuePair.getFieldMap(this);
        map.put("userHouseId",he.userHouseId);
        // oprType is sent as a string, while customerType goes in as its own value.
        map.put("oprType",""+oprType);
        map.put("custHouseId",he.custHouseId);
        map.put("customerType",he.customerType);
        map.put("uid",he.uid);
        map.put("houseId",he.houseId);
        map.put("customerId",he.customerId);
        map.put("communityId",he.communityId);
        presenter.updateHouseInfo(this,map);
    }

    @OnClick({R.id.leftImage,R.id.add_houses_button})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.leftImage:
                finish();
                break;
            case R.id.add_houses_button:

                // The new house appears once this screen restarts and queries the list again.
                startActivity(new Intent(this,CityActivity.class));
                break;
        }
    }
}
