/*
 * Lets the user pick one access device and a validity window, then requests an invite QR string
 * and opens DoorInviteActivity with it. initData asks for the device list. Its reply fills
 * doorList and the adapter, whose click listener keeps at most one DoorInfo marked open and tracks
 * it in doorInfo. A date field is set through a date dialog followed by a time dialog, with isOpen
 * recording which field is being edited. commitBu checks both times and the selection before
 * calling getQrCodeStr, and that reply carries the code and the field texts to the invite screen.
 */
package wisdom.com.domain.terminal.door.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;

import wisdom.com.domain.R;
import wisdom.com.domain.databinding.ActivityEquipmentLayoutBinding;
import wisdom.com.domain.terminal.door.adapter.EquipmentAdater;
import wisdom.com.domain.terminal.door.base.DoorInfo;
import wisdom.com.domain.terminal.door.presenter.DoorPresenter;
import wisdom.com.domain.util.ToastUtil;
import wisdom.com.mvp.baseimp.BaseBindingActivity;
import wisdom.com.mvp.baseimp.OnItemClickListener;
import wisdom.com.domain.util.DateUtil;
import wisdom.com.util.JsonUtil;

public class EquipmentActivity extends BaseBindingActivity<DoorPresenter> implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private ActivityEquipmentLayoutBinding binding = null;
    /**
     * Shared with the adapter, so appending to it and notifying the adapter is enough to refresh
     * the list.
     */
    private ArrayList<DoorInfo> doorList = null;
    private EquipmentAdater equipmentAdater = null;
    private String dateStr = "";
    private String timeStr = "";
    /**
     * True while the end field is being edited and false for the start field; onTimeSet reads it
     * to choose the field.
     */
    private boolean isOpen = false;
    /**
     * The currently selected device, or null when nothing is selected; commitBu will not proceed
     * while it is null.
     */
    private DoorInfo doorInfo = null;

    @Override
    protected DoorPresenter createPresenter() {
        return new DoorPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding = ActivityEquipmentLayoutBinding.inflate(LayoutInflater.from(this));
        return binding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        setClickListener(R.id.commitBu, R.id.startDateText, R.id.endDateText);
        binding.headerView.titleText.setText("门禁列表");
        initDepartmentRecylerView(binding.equipmentListView, 10);
        binding.startDateText.setText(DateUtil.getStringFromLong(System.currentTimeMillis()));
        // The defaults run from now to now plus 86,400,000 ms (24 × 60 × 60 × 1000), which is one
        // day; the int product fits without overflow.
        binding.endDateText.setText(DateUtil.getStringFromLong(System.currentTimeMillis() + 24 * 60 * 60 * 1000));
    }

    @Override
    public void initData() {
        super.initData();
        presenter.getAuthQrCodeEquipmentInfoList(this);
    }

    @Override
    public void onSuccess(String type, String data) {
        super.onSuccess(type, data);
        if (type.equals("getQrCodeStr")) {
            // The dates passed on are the field texts as they read when the reply arrives.
            String startDate = binding.startDateText.getText().toString();
            String endDate = binding.endDateText.getText().toString();
            Intent invxteIntent = new Intent(this, DoorInviteActivity.class);
            invxteIntent.putExtra("data", JsonUtil.getStringData(data, "qrCode"));
            invxteIntent.putExtra("startDate", startDate);
            invxteIntent.putExtra("endDate", endDate);
            startActivity(invxteIntent);
        } else if (type.equals("getAuthQrCodeEquipmentInfoList")) {
            Gson gson = new Gson();
            ArrayList<DoorInfo> rsultList = null;
            Type rsultType = new TypeToken<ArrayList<DoorInfo>>() {
            }.getType();
            rsultList = gson.fromJson(data, rsultType);
            if (doorList == null) {
                doorList = new ArrayList<>();
            }
            if (rsultList != null) {
                doorList.addAll(rsultList);
            }
            // The adapter and its listener are created on the first reply only; later replies just
            // notify the adapter.
            if (equipmentAdater == null) {
                equipmentAdater = new EquipmentAdater(this, doorList);

                equipmentAdater.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        //再次点击已选中项则取消选中；否则先将其他项改为未选中，再选中点击项
                        DoorInfo info = doorList.get(position);
                        // Single selection: clicking the selected item clears it. Clicking any
                        // other item clears every flag first and then marks the new one.
                        if (info.isOpen) {
                            doorInfo = null;
                            info.isOpen = false;
                        } else {
                            doorInfo = info;
                            for (DoorInfo it : doorList) {
                                if (it.isOpen) {
                                    it.isOpen = false;
                                }
                            }
                            info.isOpen = true;
                        }
                        equipmentAdater.notifyDataSetChanged();
                    }
                });
                binding.equipmentListView.setAdapter(equipmentAdater);
            } else {
                equipmentAdater.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.commitBu:
                String startDate = binding.startDateText.getText().toString();
                String endDate = binding.endDateText.getText().toString();
                long startTime = 0;
                long endTime = 0;
                // The field holds either a DateUtil-formatted default or a value built in
                // onTimeSet, and DateUtil parses it back to milliseconds.
                if (startDate.length() <= 0) {
                    ToastUtil.showToast(this,"请选择开始时间");
                    return;
                } else {
                    startTime = DateUtil.getLongFromString(startDate);
                }

                if (endDate.length() <= 0) {
                    ToastUtil.showToast(this,"请选择结束时间");
                    return;
                } else {
                    endTime = DateUtil.getLongFromString(endDate);
                }

                // Equal times are rejected too, so the end must be strictly later than the start.
                if (endTime <= startTime) {
                    ToastUtil.showToast(this,"结束时间不能小于开始时间");
                    return;
                }

                if (doorInfo == null) {
                    ToastUtil.showToast(this,"请选择门禁设备");
                    return;
                }
                // The reply arrives in onSuccess under "getQrCodeStr" and opens the invite screen.
                presenter.getQrCodeStr(this, doorInfo.equipmentNo, startTime, endTime);
                break;
            case R.id.startDateText:
                isOpen = false;
                showDatePickerDialog();
                break;
            case R.id.endDateText:
                isOpen = true;
                showDatePickerDialog();
                break;
        }
    }

    /**
     * Opens at today's date, and the chosen date leads to onDateSet.
     */
    private void showDatePickerDialog() {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, this,
                c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void showTimePickerDialog() {
        //时间选择器
        Calendar ca = Calendar.getInstance();
        new TimePickerDialog(this, this, ca.get(Calendar.HOUR_OF_DAY), ca.get(Calendar.MINUTE), true).show();
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePicker months start at 0, hence the +1. Parts are not zero-padded, so day 5 of month
        // index 2 ends in "-3-5".
        dateStr = year + "-" + (month + 1) + "-" + dayOfMonth;
        // The time dialog opens only from here, so dateStr is set before onTimeSet reads it.
        showTimePickerDialog();
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // Seconds are fixed at 00 and the parts are not padded, so 9:05 becomes "9:5:00".
        timeStr = hourOfDay + ":" + minute + ":" + "00";
        if (isOpen) {
            binding.endDateText.setText(dateStr + " " + timeStr);
        } else {
            binding.startDateText.setText(dateStr + " " + timeStr);
        }
    }
}
