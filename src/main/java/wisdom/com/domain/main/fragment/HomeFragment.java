/*
 * Drives the home screen: it shows the stored community and city names, loads a banner carousel,
 * opens feature screens on taps and runs a remote door-opening flow. Every server reply arrives in
 * onSuccess, which routes it by operation name. The door flow is a chain: a tap on openRoomLinear
 * calls queryHardwareList, whose reply triggers getAuthQrCodeEquipmentInfoList, whose reply builds
 * a DoorDialog holding the handler. A handler message with arg1 of 1 calls openDoorRemote, whose
 * reply shows a toast. accessControlList, doorList and mDatas are created lazily and refilled in
 * place on each reply.
 */
package wisdom.com.domain.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.house.activity.HouseMessgeActivity;
import wisdom.com.domain.main.activity.CloudTalkActivity;
import wisdom.com.domain.main.activity.CommunityActivity;
import wisdom.com.domain.main.activity.LifeActivity;
import wisdom.com.domain.main.activity.MainCityActivity;
import wisdom.com.domain.main.adapter.HomeBannerAdapter;
import wisdom.com.domain.main.base.TerminalInfo;
import wisdom.com.domain.main.presenter.MainPresenter;
import wisdom.com.domain.message.base.Notice;
import wisdom.com.domain.terminal.door.base.DoorInfo;
import wisdom.com.domain.terminal.door.view.DoorDialog;
import wisdom.com.domain.util.ToastUtil;
import wisdom.com.domain.web.activity.WebActivity;
import wisdom.com.mvp.baseimp.BaseFragment;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.JsonUtil;

/**
 * HomeFragment_ViewBinding sets the bound fields, so they are null before binding and again after
 * unbind.
 */
public class HomeFragment extends BaseFragment<MainPresenter> {

    @BindView(R.id.headText)
    TextView headText;

    @BindView(R.id.reghtText)
    TextView reghtText;
    @BindView(R.id.shequLinear)
    LinearLayout shequLinear;

    @BindView(R.id.chenshiLinear)
    LinearLayout chenshiLinear;
    @BindView(R.id.shenhuoLinear)
    LinearLayout shenhuoLinear;

    @BindView(R.id.bannersPager)
    Banner bannersPager;
    @BindView(R.id.timageView)
    ImageView timageView;
    @BindView(R.id.openRoomLinear)
    LinearLayout openRoomLinear;
    @BindView(R.id.wisdomHomeLinear)
    LinearLayout wisdomHomeLinear;
    /**
     * 设备
     */
    private  ArrayList<TerminalInfo> accessControlList=null;
    /**
     * 从服务器回去的门禁
     */
    private  ArrayList<DoorInfo> doorList=null;
    /**
     * Built once with mDatas as its list, so mDatas must be refilled in place rather than
     * replaced.
     */
    private HomeBannerAdapter bannersAdapter;

    /**
     * Banner notices; click positions index into this list.
     */
    private ArrayList<Notice> mDatas;
    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Dispatches on the operation name and ignores names that match no branch. For example, one
     * tap on openRoomLinear leads to three replies in turn: queryHardwareList, then
     * getAuthQrCodeEquipmentInfoList and, after a door is chosen, openDoorRemote.
     */
    @Override
    public void onSuccess(String opereation, String jsonData) {
        if (opereation.equals("queryHardwareList")){
            if (accessControlList==null){
                accessControlList=new ArrayList<TerminalInfo>();
            }else{
                accessControlList.clear();
            }
            // Only the accessControlList member of the reply is parsed. Gson yields null for a
            // null or empty string, hence the null check below.
            String list=JsonUtil.getStringData(jsonData,"accessControlList");
             ArrayList<TerminalInfo> accessControlList1= new Gson().fromJson(list,
                    new TypeToken<ArrayList<TerminalInfo>>() {}.getType());
            if (accessControlList1!=null){
                accessControlList.addAll(accessControlList1);
            }
            // The door list is requested only when at least one device came back; an empty list
            // ends the flow with a toast.
            if (accessControlList!=null&& accessControlList.size()>0) {
                presenter.getAuthQrCodeEquipmentInfoList(getActivity());
            }else {
                ToastUtil.showToast(getActivity(),"当前小区暂时未开门禁");
            }
        }else if (opereation.equals("openDoorRemote")){
            ToastUtil.showToast(getActivity(),"操作成功");
        }else if (opereation.equals("getAuthQrCodeEquipmentInfoList")){
            // Unlike the hardware reply, this reply is parsed as a bare JSON array.
            ArrayList<DoorInfo> list= new Gson().fromJson(jsonData,
                    new TypeToken<ArrayList<DoorInfo>>() {}.getType());
            if (doorList==null){
                doorList=new ArrayList<DoorInfo>();
            }
            doorList.clear();
            if (list!=null){
                doorList.addAll(list);
            }
            // The dialog receives doorList and the handler; handleMessage below acts only on
            // messages whose arg1 is 1.
            DoorDialog doorDialog= new DoorDialog(getActivity(),handler,1,"请选择",doorList);
        }else if (opereation.equals("getHomeBannerList")){
            // A null or empty reply leaves mDatas empty instead of keeping the previous notices.
            ArrayList<Notice> list= new Gson().fromJson(jsonData,
                    new TypeToken<ArrayList<Notice>>() {}.getType());
            if (mDatas==null){
                mDatas=new ArrayList<Notice>();
            }
            mDatas.clear();
            if (list!=null&&list.size()>0){
                mDatas.addAll(list);
            }
            // The adapter and click listener are attached on the first response and whenever the
            // banner view is new. Later responses refill mDatas, the list this adapter was built
            // with, and signal the adapter.
            if (bannersAdapter==null||bannersPager.getAdapter()!=bannersAdapter){
                bannersAdapter=new HomeBannerAdapter(getActivity(),mDatas);
                bannersPager.setAdapter(bannersAdapter)
                        .addBannerLifecycleObserver(this)//添加生命周期观察者
                        .setIndicator(new CircleIndicator(getActivity()))
                        .isAutoLoop(true)
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                                // The position indexes mDatas, and the notice's content is passed
                                // to WebActivity as its Url extra.
                                Notice indexDTO = mDatas.get(position);
                                Intent mainApartment = new Intent(getContext(), WebActivity.class);
                                mainApartment.putExtra("Url",indexDTO.content);
                                mainApartment.putExtra("Title","详情");
                                startActivity(mainApartment);
                            }
                        });
            }else{
                bannersAdapter.notifyDataSetChanged();
            }

        }
    }
    /**
     * Receives the door choice. A message with arg1 of 1 must carry a DoorInfo in obj, whose
     * equipmentNo is sent to openDoorRemote; other messages are ignored.
     */
    Handler  handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.arg1==1){
                DoorInfo doorInfo=(DoorInfo) msg.obj;
                presenter.openDoorRemote(getActivity(),doorInfo.equipmentNo);
            }

        }
    };

    @Override
    public void initView(View view) {
        super.initView(view);
       // The header texts come from values stored through AppDataUtils, and then the banner
       // request is sent. Its reply arrives in onSuccess as getHomeBannerList.
       String communityName= AppDataUtils.getString(getActivity(),"communityName");
       headText.setText(communityName);
        setBannersPager();

        String cityName= AppDataUtils.getString(getActivity(),"cityName");
        // The city label is set only when the stored value differs from the literal "cityName";
        // onRestartFrament sets it without this check.
        if (!cityName.equals("cityName")){
            reghtText.setText(cityName);
        }


        getHomeBannerList();

    }
    /**
     * Sends the common field map plus communityId, which defaults to an empty string when none is
     * stored.
     */
    private void getHomeBannerList() {
        HashMap<String, Object> map= BasicNameValuePair.getFieldMap(getActivity());
        map.put("communityId", AppDataUtils.getString(getActivity(),"communityId",""));
        presenter.getHomeBannerList(getActivity(),map);

    }

    /**
     * Refreshes both header labels from stored values each time the fragment restarts, so a
     * changed community or city shows up. Banners are not reloaded here.
     */
    @Override
    public void onRestartFrament(Activity activity) {
        super.onRestartFrament(activity);
        String communityName= AppDataUtils.getString(getActivity(),"communityName");
        headText.setText(communityName);

        String cityName= AppDataUtils.getString(getActivity(),"cityName");
        reghtText.setText(cityName);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.hardware_fragment_layout;
    }


    private void setBannersPager() {


    }

    /**
     * Routes taps on the six bound views. The community screen opens only when isCommunity returns
     * true, and the door flow needs a non-guest account.
     */
    @OnClick({R.id.reghtText, R.id.shequLinear, R.id.chenshiLinear,
            R.id.shenhuoLinear,R.id.openRoomLinear,R.id.wisdomHomeLinear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.reghtText:
                Intent mHouseMessgeActivity = new Intent(getActivity(), HouseMessgeActivity.class);
                startActivity(mHouseMessgeActivity);
                break;
            case R.id.shequLinear:
                if (isCommunity(getActivity())) {
                    Intent intent_action = new Intent(getActivity(), CommunityActivity.class);
                    startActivity(intent_action);
                }else{
                    showError("请先绑定房产");
                }
                break;
            case R.id.chenshiLinear:
                Intent intent = new Intent(getActivity(), MainCityActivity.class);
                startActivity(intent);
                break;
            case R.id.shenhuoLinear:
                Intent mLife = new Intent(getActivity(), LifeActivity.class);
                startActivity(mLife);
                break;
            case R.id.wisdomHomeLinear:
                Intent mCloudTalkActivity = new Intent(getActivity(), CloudTalkActivity.class);
                startActivity(mCloudTalkActivity);
                break;
            case R.id.openRoomLinear:
                // A customerType of 0, which is also the default when none is stored, counts as a
                // guest and stops the door flow before any request is sent.
                int customerType= AppDataUtils.getInt(getActivity(),"customerType",0);
                if (customerType==0){
                    ToastUtil.showToast(getActivity(),"游客暂无权限使用");
                    return;
                }
                presenter.queryHardwareList(getActivity());


                break;



        }
    }


}
