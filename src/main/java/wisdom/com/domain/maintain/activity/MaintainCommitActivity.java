/*
 * Shows a repair request form built from a MaintainDataBase passed in the launching intent under
 * "data", and submits it through MaintainPresenter. The user edits contact name, phone and an
 * optional appointment time, and for one repair region also picks a house. initView fills the form
 * from the extra and from values stored with AppDataUtils. A house chosen elsewhere comes back
 * through onActivityResult and updates houseId and houseName. Tapping commit runs the validating
 * addRepairInfo(), which hands off to the overload that builds the field map and the file map for
 * presenter.addRepairInfo. When the presenter reports success for "addRepairInfo", both this form
 * and NewMaintainActivity are closed.
 */
package wisdom.com.domain.maintain.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.maintain.base.MaintainDataBase;
import wisdom.com.domain.maintain.presenter.MaintainPresenter;
import wisdom.com.domain.util.DateUtil;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;
import wisdom.com.util.ScreenManager;

public class MaintainCommitActivity extends BaseActivity<MaintainPresenter> implements View.OnClickListener{
  @BindView(R.id.leftImage)
  ImageView leftImage;
  @BindView(R.id.titleText)
  TextView titleText;
  @BindView(R.id.typeText)
  TextView typeText;
  @BindView(R.id.userNameEdit)
  EditText userNameEdit;
  @BindView(R.id.mobileEdit)
  EditText mobileEdit;
  @BindView(R.id.homeText)
  TextView homeText;
  @BindView(R.id.relative3)
  RelativeLayout relative3;
  @BindView(R.id.timeText)
  TextView timeText;
  @BindView(R.id.deteleImage)
  ImageView deteleImage;
  @BindView(R.id.commitBu)
  Button commitBu;
  @BindView(R.id.datePickerStart)
  DatePicker datePickerStart;
  @BindView(R.id.timepicker)
  TimePicker timepicker;
  @BindView(R.id.timeCommitBu)
  TextView timeCommitBu;
  @BindView(R.id.tiemRelative)
  RelativeLayout tiemRelative;
  @BindView(R.id.dateRelative)
  RelativeLayout dateRelative;
  private Intent intent;
  private int maxTextSize = 24;
  private int minTextSize = 20;
  /**
   * Set once in initView from the intent. Later methods read it without a null check, so the
   * "data" extra must be present.
   */
  private MaintainDataBase maintainDataBase = null;
  /**
   * These start empty rather than null, so the length check in addRepairInfo() works before any
   * house is chosen. They are filled from stored values in initView or from onActivityResult.
   */
  String houseId = "";
  String houseName = "";

  @Override
  protected int getLayoutId() {
    return R.layout.activity_save_maintain_layout;
  }
  @Override
  protected MaintainPresenter createPresenter() {
    return new MaintainPresenter(this);
  }
  @Override
  public void initView() {
    intent = getIntent();
    maintainDataBase = (MaintainDataBase) intent.getSerializableExtra("data");
    timepicker.setIs24HourView(true);
    titleText.setText("我要报修");
    // The summary line joins the type description, the subtype description and the content text
    // with hyphens.
    typeText.setText(maintainDataBase.typeCommpara.codedesc+"-"+ maintainDataBase.subTypeCommpara.codedesc+"-"+ maintainDataBase.contextCommpara.content);
    String nick = AppDataUtils.getString(this,"nick","");
    userNameEdit.setText(nick);
    String mobile = AppDataUtils.getString(this,"USER_MOBILE","");
    mobileEdit.setText(mobile);
    // Region code 1 hides the house row (relative3). Any other code shows the row, prefilled from
    // the stored house when one exists and otherwise showing a prompt to choose one.
    if (maintainDataBase.typeCommpara.code==1){
      relative3.setVisibility(View.GONE);
    }else {

      String homeId = AppDataUtils.getString(this,"houseId");
      String housePath = AppDataUtils.getString(this,"housePath");
      if (homeId==null||homeId.equals("")){
        homeText.setText("请选择房号");
      }else {
        homeText.setText(housePath);
        houseId = homeId;
        houseName = housePath;
      }

    }
  }
  /**
   * 获取日历数据
   */
  private ArrayList<String> getDate() {
    // Builds seven "MM-dd" strings: today first, then each following day, by moving one Calendar
    // forward one day per loop.
    ArrayList<String> dateList = new ArrayList<>();
    Calendar calendar = Calendar.getInstance();
    String date;
    SimpleDateFormat sdf = new SimpleDateFormat("MM-dd");
    date = sdf.format(new Date());
    dateList.add(date);
    // 依次加入之后六天的日期
    for (int i = 1; i < 7; i++) {
      calendar.add(Calendar.DAY_OF_MONTH, 1);
      Date dt1 = calendar.getTime();
      String reStr = sdf.format(dt1);
      dateList.add(reStr);
    }
    return dateList;
  }

  /**
   * Runs the checks in order: a non-empty name, a phone of exactly 11 characters, and for region
   * code 2 a chosen house. The first failure shows a toast and stops. The time is not checked, and
   * an empty time only leaves out the appointment.
   */
  private void addRepairInfo() {
    String name = userNameEdit.getText().toString();
    if (name.length() == 0){
      Toast.makeText(this,"请填写联系人",Toast.LENGTH_SHORT).show();
      return;
    }

    String phone = mobileEdit.getText().toString();

    if (phone.length() < 11 || phone.length() > 11){
      Toast.makeText(this,"请填写手机号码",Toast.LENGTH_SHORT).show();
      return;
    }
    if (phone.equals("")){
      Toast.makeText(this,"请填写正确的联系方式",Toast.LENGTH_SHORT).show();
      return;
    }

    String time = timeText.getText().toString();

    if (maintainDataBase.typeCommpara.code==2&&houseId.length()<=0){
      Toast.makeText(this,"请填选择房号",Toast.LENGTH_SHORT).show();
      return;
    }
    addRepairInfo(name,phone,time);
  }
  /**
   * Puts the plain fields into par, on top of the common fields from
   * BasicNameValuePair.getFieldMap, and the attachments into ar, then passes both to the
   * presenter.
   */
  private void addRepairInfo(String name,String phone,String time) {
    HashMap<String, Object> par = BasicNameValuePair.getFieldMap(this);
    // Urgency is always sent as 2. repairRegion and type carry the codes of the chosen type and
    // subtype.
    par.put("urgencyLevel", 2);
    par.put("repairRegion", maintainDataBase.typeCommpara.code);
    par.put("type", maintainDataBase.subTypeCommpara.code);
    par.put("communityId", AppDataUtils.getString(this, "communityId"));
    par.put("repairUser", name);
    par.put("mobile", phone);

    // appointmentDate is sent only when the time text is non-empty. After the delete icon clears
    // the time, the key is absent from the request.
    if (phone != null&&!time.equals("")) {
      par.put("appointmentDate", time);
    }
    if (maintainDataBase.contextCommpara != null) {
      par.put("repairContent", maintainDataBase.contextCommpara.contentId);
    }

    // houseId is sent only for region code 2, the same case in which addRepairInfo() requires a
    // house.
    if (maintainDataBase.typeCommpara.code==2) {
      par.put("houseId", houseId);
    }

    // repairDetail is always present, as an empty string when reportEdit is null.
    if (maintainDataBase.reportEdit!=null) {
      par.put("repairDetail", maintainDataBase.reportEdit);
    }else {
      par.put("repairDetail", "");
    }
    HashMap<String, File> ar = new HashMap<>();
    // A video is attached only when its path is non-null and non-empty.
    if (maintainDataBase.reportVoide != null&&!maintainDataBase.reportVoide.equals("")) {
      ar.put("videoFile", new File(maintainDataBase.reportVoide));
    }
    if (maintainDataBase.urlArray != null) {
      int urlArraySize = maintainDataBase.urlArray.size();
      // Indexes 0 and 1 map to imgFile1 and imgFile2, and every later index writes imgFile3. With
      // four paths, the map therefore keeps only the fourth under imgFile3.
      for (int i = 0; i < urlArraySize; i++) {
        if(i==0){
          ar.put("imgFile1", new File(maintainDataBase.urlArray.get(i)));
        }else if(i==1){
          ar.put("imgFile2", new File(maintainDataBase.urlArray.get(i)));

        }else {
          ar.put("imgFile3", new File(maintainDataBase.urlArray.get(i)));
        }
      }
    }


    presenter.addRepairInfo(this, par, ar);
  }
  @Override
  public void onSuccess(String type, String s) {
    super.onSuccess(type, s);
    if (type.equals("addRepairInfo")) {
      ScreenManager.getAppManager().finishActivity(NewMaintainActivity.class);
      finish();

    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (data!=null) {
      if (data.getStringExtra("choose_house_id")!=null&&!data.getStringExtra("choose_house_id").equals("")) {
        houseId = data.getStringExtra("choose_house_id");
        houseName = data.getStringExtra("choose_house_name");
        homeText.setText(houseName.replace("->", ""));

      }
    }
  }

  @Override
  @OnClick({R.id.leftImage, R.id.deteleImage,R.id.commitBu,R.id.dateRelative,R.id.tiemRelative,R.id.timeCommitBu})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.leftImage:
        finish();
        break;
      case R.id.deteleImage:
        // Clearing the text makes the next submit leave out appointmentDate.
        timeText.setText("");
        break;
      case R.id.commitBu:
        addRepairInfo();
        break;
      case R.id.dateRelative:
        if (tiemRelative.getVisibility()==View.GONE) {
          tiemRelative.setVisibility(View.VISIBLE);
        }
        break;
      case R.id.tiemRelative:
        if (tiemRelative.getVisibility()==View.VISIBLE) {
          tiemRelative.setVisibility(View.GONE);
        }
        break;
      case R.id.timeCommitBu:
        if (tiemRelative.getVisibility()==View.VISIBLE) {
          tiemRelative.setVisibility(View.GONE);
        }
        // Clearing focus makes the pickers commit any value still being typed into their fields
        // before that value is read.
        datePickerStart.clearFocus();
        timepicker.clearFocus();
        int hour = timepicker.getCurrentHour();
        int minute = timepicker.getCurrentMinute();
        // DatePicker months are zero-based, hence +1. The parts are not padded: month index 2, day
        // 5 at 9:07 gives "...-3-5 9:7". This string is passed with the pattern "yyyy-MM-dd HH:mm"
        // to DateUtil before display.
        String dayStart = datePickerStart.getYear()+"-"+(datePickerStart.getMonth()+1)+"-"+datePickerStart.getDayOfMonth()+" "+hour+":"+minute;
        String startTime = DateUtil.getStringToStringTime(dayStart,"yyyy-MM-dd HH:mm");
        timeText.setText(startTime);
        break;
    }
  }

}
