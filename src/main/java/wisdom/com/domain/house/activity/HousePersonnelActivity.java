/*
 * Shows the members of the house whose ids are stored in app data and lets the user edit or remove
 * them. initData sends a member list request, and so does onRestart after the user returns from
 * another screen. The reply is parsed into pList, which feeds the list adapter. Tapping a member
 * opens PersonnelUpDialog with the handler, whose messages either start UpdatePersonnelActivity or
 * show a removal confirmation that sends an update request. A successful update triggers a fresh
 * list query, and the header's right text toggles the adapter's management mode through isOpen.
 * initView must have run before a list reply arrives, because that reply sets the adapter on
 * personnelList.
 */
package wisdom.com.domain.house.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.house.adapter.HousesPersonnelAdapter;
import wisdom.com.domain.house.base.Personnel;
import wisdom.com.domain.house.presenter.HousePresenter;
import wisdom.com.domain.house.view.PersonnelUpDialog;
import wisdom.com.domain.view.ShowDialog;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;

public class HousePersonnelActivity extends BaseActivity<HousePresenter> implements View.OnClickListener {
    private HousesPersonnelAdapter adapter;
    /**
     * Management mode flag. Its initial false matches the initial "管理" header text, and onClick
     * keeps the two in step.
     */
    private boolean isOpen = false;
    private ImageView head_left_image;  //返回键
    private TextView head_title, hitlText;     //标题
    private TextView head_right_title;
    /**
     * Null until the first list reply. After that the same object is cleared and refilled rather
     * than reassigned, so the adapter built from it is never handed a different list.
     */
    private ArrayList<Personnel> pList;

    @Override
    protected HousePresenter createPresenter() {
        return new HousePresenter(this);
    }

    private ListView personnelList;
    private TextView commNmaeText;
    private TextView houseNameText;


    @Override
    public void onSuccess(String requestCode, String responseString) {
        super.onSuccess(requestCode, responseString);

        if (requestCode.equals("updateHouseMembers")) {
            // Queries the list again, so each answered delete shows, in whatever order the replies
            // come and whether or not an earlier delete failed.
            initData();
        } else if (requestCode.equals("queryHouseMembersList")) {

//房屋成员（居民的)
            Type itemsType = new TypeToken<ArrayList<Personnel>>() {
            }.getType();
            // Gson yields null for an empty reply body, and the null check below then leaves the
            // list empty instead of failing.
            ArrayList<Personnel> owerItems = new Gson().fromJson(responseString, itemsType);
            if (pList == null) {
                pList = new ArrayList<>();
            }
            pList.clear();
            if (owerItems != null) {
                pList.addAll(owerItems);
            }

            // The adapter and its row listener are created only on the first reply. Later replies
            // reuse them and only ask the list to redraw from the refilled pList.
            if (adapter == null) {
                adapter = new HousesPersonnelAdapter(this, pList);
                personnelList.setAdapter(adapter);
                adapter.setListener(new HousesPersonnelAdapter.PersonnelListener() {
                    @Override
                    public void onClick(Personnel p) {
                        // The dialog gets the handler, so the member and the chosen action come
                        // back to handleMessage below.
                        new PersonnelUpDialog(HousePersonnelActivity.this, p, handler);
                    }
                });
            } else {
                adapter.notifyDataSetInvalidated();
            }


        }
    }

    /**
     * Re-queries with the same stored ids as initData, so the list is reloaded whenever this
     * screen comes back into view, for example after UpdatePersonnelActivity.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        String USERID = AppDataUtils.getString(HousePersonnelActivity.this, "USERID", "");
        String communityId = AppDataUtils.getString(HousePersonnelActivity.this, "communityId", "");

        String houseId = AppDataUtils.getString(HousePersonnelActivity.this, "houseId", "");
        String userHouseId = AppDataUtils.getString(HousePersonnelActivity.this, "userHouseId", "");
        queryHouseMembersList(USERID, userHouseId, communityId, houseId);
    }

    /**
     * @param houseId
     */
    private void queryHouseMembersList(String userId, String userHouseId, String communityId, String houseId) {
        // Starts from the map returned by getFieldMap and adds the four ids. A key missing from
        // app data is sent as an empty string, the default passed to getString.
        HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(this);
        fieldMap.put("userId", userId);
        fieldMap.put("userHouseId", userHouseId);
        fieldMap.put("communityId", communityId);
        fieldMap.put("houseId", houseId);
        presenter.queryHouseMembersList(this, fieldMap);

    }

    /**
     * 删除成员
     *
     * @param houseId
     * @param opraType
     */
    private void deletePersonnel(String houseId, String userId, Personnel p, String opraType) {
        // The house and acting user come from the caller, each member field from the tapped
        // Personnel, and communityId straight from app data. The reply is handled under
        // updateHouseMembers in onSuccess.
        HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(this);
        fieldMap.put("userId", userId);
        fieldMap.put("oprType", opraType);
        fieldMap.put("userHouseId", p.userHouseId);
        fieldMap.put("customerId", p.customerId);
        fieldMap.put("customerName", p.customerName);
        fieldMap.put("customerType", p.customerType);
        fieldMap.put("houseId", houseId);
        fieldMap.put("uid", p.uid);
        fieldMap.put("custHouseId", p.custHouseId);
        fieldMap.put("communityId", AppDataUtils.getString(HousePersonnelActivity.this, "communityId", ""));
        presenter.updateHouseMembers(this, fieldMap);
    }

    /**
     * Only the positive button sends the removal, and both buttons dismiss the dialog first. The
     * ids are read at click time, not when the dialog is built.
     */
    public void deteleDialog(final Context context, final Personnel personnsl) {
        ShowDialog.Builder builder = new ShowDialog.Builder(context);
        builder.setIs_title(true);
        String mes = "您确定要移动该成员吗？移除成员后，将解除与房屋的关联关系";
        builder.setMessage(mes).setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                        String houseId = AppDataUtils.getString(HousePersonnelActivity.this, "houseId", "");
                        String userId = AppDataUtils.getString(HousePersonnelActivity.this, "USERID", "");
                        deletePersonnel(houseId, userId, personnsl, "3"); //删除成员

                    }
                }).setNegativeButton("取消",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create().show();
    }


    /**
     * Receives the actions picked in PersonnelUpDialog: obj carries the Personnel and arg1 the
     * action code.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Personnel p = (Personnel) msg.obj;
            // Any arg1 other than 1 or 2 is ignored.
            switch (msg.arg1) {

                case 1:     //修改成员信息
                    Intent intent = new Intent(HousePersonnelActivity.this, UpdatePersonnelActivity.class);
                    // Personnel is put as an intent extra, so it must be Serializable or
                    // Parcelable.
                    intent.putExtra("Personnel", p);
                    startActivity(intent);
                    break;
                case 2://解除与房屋的关联关系
                    deteleDialog(HousePersonnelActivity.this, p);
                    break;

            }
        }
    };

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.leftImage:
                finish();
                break;
            // 切换管理
            case R.id.rightText:
                if (!isOpen) {// 开启
                    isOpen = true;
                    head_right_title.setText("取消");
                } else {    ///关闭
                    isOpen = false;
                    head_right_title.setText("管理");
                }
                // Before the first list reply no adapter exists, so only the flag and the header
                // text change.
                if (adapter != null) {
                    adapter.setOpen(isOpen);
                    adapter.notifyDataSetInvalidated();
                }
                break;
        }
    }

    /**
     * Sends the initial list request with ids stored in app data; the reply is handled in
     * onSuccess.
     */
    @Override
    public void initData() {
        super.initData();


        String USERID = AppDataUtils.getString(HousePersonnelActivity.this, "USERID", "");
        String communityId = AppDataUtils.getString(HousePersonnelActivity.this, "communityId", "");

        String houseId = AppDataUtils.getString(HousePersonnelActivity.this, "houseId", "");
        String userHouseId = AppDataUtils.getString(HousePersonnelActivity.this, "userHouseId", "");
        queryHouseMembersList(USERID, userHouseId, communityId, houseId);
    }

    /**
     * Sets up the header, with the back image finishing the screen and the right text toggling
     * management mode. Also fills the community name and house path from app data.
     */
    @Override
    public void initView() {
        personnelList = findViewById(R.id.personnelList);

        head_left_image = findViewById(R.id.leftImage);
        head_left_image.setVisibility(View.VISIBLE);
        head_left_image.setOnClickListener(this);

        head_title = findViewById(R.id.titleText);
        head_title.setText("房屋成员");
        hitlText = findViewById(R.id.hitlText);
        head_right_title = findViewById(R.id.rightText);
        head_right_title.setText("管理");
        head_right_title.setOnClickListener(this);
        head_right_title.setVisibility(View.VISIBLE);
        commNmaeText = findViewById(R.id.commNmaeText);
        houseNameText = findViewById(R.id.houseNameText);
        String communityName = AppDataUtils.getString(this, "communityName", "");
        commNmaeText.setText(communityName);
        String housePath = AppDataUtils.getString(this, "housePath", "");
        houseNameText.setText(housePath);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_personnel_layout;
    }
}
