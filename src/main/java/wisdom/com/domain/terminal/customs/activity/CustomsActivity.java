/*
 * Lets the user choose a plate and a car park, then look up that plate's parking fee. initData
 * issues two requests at once, one for the user's plates and one for the parks, and onSuccess
 * tells their replies apart by tag. A plate comes either from the search box or from a tap on the
 * list. ParkDialog then reports the chosen ParkInfo to handler, whose arg1 says which plate to
 * use. handler calls queryHuaXiaFee, and that reply is parsed into a CarDetailsInfo that opens
 * CarDetailsActivity. The month card and pay log screens are reached from their own buttons.
 */
package wisdom.com.domain.terminal.customs.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.databinding.ActivityCustomsLayoutBinding;
import wisdom.com.domain.pay.activity.MonthCardListActivity;
import wisdom.com.domain.pay.activity.PayLogActivity;
import wisdom.com.domain.pay.base.FeeItem;
import wisdom.com.domain.terminal.customs.adapter.CarLogAdater;
import wisdom.com.domain.terminal.customs.base.CarDetailsInfo;
import wisdom.com.domain.terminal.customs.base.CarInfo;
import wisdom.com.domain.terminal.customs.base.ParkInfo;
import wisdom.com.domain.terminal.customs.presenter.CustomsPresenter;
import wisdom.com.domain.terminal.customs.view.ParkDialog;
import wisdom.com.domain.util.ToastUtil;
import wisdom.com.mvp.baseimp.BaseBindingActivity;
import wisdom.com.mvp.baseimp.OnItemClickListener;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;

/**
 * （道闸）
 */
public class CustomsActivity extends BaseBindingActivity<CustomsPresenter> {
    private ActivityCustomsLayoutBinding binding;
    /**
     * Stays null until the getParkingId reply arrives, so a dialog opened before then receives
     * null.
     */
    private ArrayList<ParkInfo> parkList = null;
    private ArrayList<CarInfo> carList;
    private CarLogAdater adater = null;
    /**
     * The plate last tapped in the list; only the handler's arg1 == 2 branch reads it.
     */
    private CarInfo info = null;

    @Override
    protected CustomsPresenter createPresenter() {
        return new CustomsPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityCustomsLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        setClickListener(R.id.monthCartLinear, R.id.seekImage, R.id.rightText);
        binding.headView.titleText.setText("道闸");
        binding.headView.rightText.setText("缴费记录");
        initDepartmentRecylerView(binding.carRecylerView, 5);
    }

    @Override
    public void initData() {
        super.initData();
        // The two replies may arrive in either order, so the plate list can show before parkList
        // is filled.
        getPlateNoList();
        presenter.getParkingId(this);
    }

    /**
     * 获取车辆信息
     */
    private void getPlateNoList() {
        HashMap<String, Object> param = BasicNameValuePair.getFieldMap(this);
        param.put("mobile", AppDataUtils.getString(this, "USER_MOBILE", ""));
        param.put("communityId", AppDataUtils.getString(this, "communityId", ""));
        param.put("cardType", 1);
        presenter.getPlateNoList(this, param);
    }

    private void queryHuaXiaFee(String platNo, String parkId) {
        HashMap<String, Object> param = BasicNameValuePair.getFieldMap(this);
        param.put("communityId", AppDataUtils.getString(this, "communityId", ""));
        param.put("plateNo", platNo);
        param.put("parkId", parkId);
        presenter.queryHuaXiaFee(this, param);
    }

    @Override
    public void onSuccess(String type, String data) {
        super.onSuccess(type, data);
        if (type.equals("getParkingId")) {
            if (parkList == null) {
                parkList = new ArrayList<>();
            }
            // Clearing first means a repeated reply replaces the old parks; an empty or null reply
            // leaves the list empty but non-null.
            parkList.clear();
            ArrayList<ParkInfo> items = new Gson().fromJson(data, new TypeToken<ArrayList<ParkInfo>>() {
            }.getType());
            if (items != null && items.size() > 0) {
                parkList.addAll(items);
            }
        } else if (type.equals("queryHuaXiaFee")) {
            // The fee reply is parsed directly into the CarDetailsInfo that CarDetailsActivity
            // reads from its "data" extra.
            CarDetailsInfo detailsInfo = getCarData(data);
            Intent intent = new Intent(this, CarDetailsActivity.class);
            intent.putExtra("data", detailsInfo);
            startActivity(intent);
        } else if (type.equals("getPlateNoList")) {
            if (carList == null) {
                carList = new ArrayList<>();
            }
            carList.clear();
            // An empty or null reply skips parsing and leaves carList empty.
            if (data != null && !data.equals("")) {
                ArrayList<CarInfo> items = new Gson().fromJson(data, new TypeToken<ArrayList<CarInfo>>() {
                }.getType());
                if (items != null) {
                    carList.addAll(items);
                }
            }
            if (carList.size() > 0) {
                // The adapter is created once around the carList instance, so later replies refill
                // that same list and only need notifyDataSetChanged.
                if (adater == null) {
                    adater = new CarLogAdater(this, carList);
                    adater.onItemClickListener = new OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            info = carList.get(position);
                            // The 2 pairs with the handler's arg1 == 2 branch, which takes the
                            // plate from info instead of the search box.
                            ParkDialog dialog = new ParkDialog(CustomsActivity.this, handler, 2, "请选择停车场", parkList);
                        }
                    };
                    binding.carRecylerView.setAdapter(adater);
                } else {
                    adater.notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.monthCartLinear:
                Intent intent = new Intent(this, MonthCardListActivity.class);
                intent.putExtra("FeeItem", new FeeItem());
                startActivity(intent);
                break;
            case R.id.seekImage:
                String plateNo = binding.carIdEdit.getText().toString().trim();
                // A blank plate shows a toast, and no park dialog is opened.
                if (plateNo.length() > 0) {
                    ParkDialog dialog = new ParkDialog(this, handler, 1, "请选择停车场", parkList);
                } else {
                    ToastUtil.showToast(this, "请填写车牌号");
                }
                break;
            case R.id.rightText:
                startActivity(new Intent(this, PayLogActivity.class));
                break;
        }
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Case 1 re-reads the search box when the park is picked, so edits made after opening
            // the dialog still apply; in both cases the park's parkCode is sent as parkId.
            if (msg.arg1 == 1) {
                String plateNo = binding.carIdEdit.getText().toString().trim();
                ParkInfo parkInfo = (ParkInfo) msg.obj;
                queryHuaXiaFee(plateNo, parkInfo.parkCode);
            } else if (msg.arg1 == 2) {
                ParkInfo parkInfo = (ParkInfo) msg.obj;
                queryHuaXiaFee(info.plateNo, parkInfo.parkCode);
            }
        }
    };


    /**
     * Gson maps the reply fields by name onto CarDetailsInfo; a null reply string yields null.
     */
    private CarDetailsInfo getCarData(String data) {
        Gson gson = new Gson();
        return gson.fromJson(data, CarDetailsInfo.class);
    }
}
