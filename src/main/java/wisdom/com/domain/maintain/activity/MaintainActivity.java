/*
 * Lists the user's repair requests page by page, filtered by status, and routes to the detail,
 * new-request and rating screens. page and statics are shared state: every request built by
 * getMaintainList sends the current page and a status code. onSuccess clears the list only when
 * page is 1, so filters, pull-refresh, onRestart and withdraw or delete replies reset page to 1
 * before requesting, while load-more increments it to append. The adapter is built on the first
 * list reply with item, withdraw, delete and rate handlers; later replies only notify it. Withdraw
 * and delete go through a confirm dialog and a presenter call whose reply reloads page 1.
 */
package wisdom.com.domain.maintain.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;

import java.util.ArrayList;
import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.BaseAdapter;
import wisdom.com.domain.imp.MyItemDecoration;
import wisdom.com.domain.maintain.adapter.MaintainLogAdapter;
import wisdom.com.domain.maintain.base.MaintainItem;
import wisdom.com.domain.maintain.presenter.MaintainPresenter;
import wisdom.com.domain.maintain.view.MaintainDialog;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;
import wisdom.com.util.BasicNameValuePair;

/**
 * 物业报修界面
 */
public class MaintainActivity extends BaseActivity<MaintainPresenter>  {

    @BindView(R.id.leftImage)
    ImageView leftImage;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.rightText)
    TextView rightText;
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.springView)
    SpringView springView;
    @BindView(R.id.saveBu)
    Button saveBu;
    @BindView(R.id.relatives)
    RelativeLayout relatives;
    @BindView(R.id.text7)
    TextView text7;

    /**
     * Page number counted from 1, sent with each list request; onSuccess treats 1 as a fresh list.
     */
    private int page = 1;
    /**
     * Current status filter code, 10 for no filter. It is kept so that refresh, load-more and the
     * reloads after withdraw or delete repeat the same filter.
     */
    private int statics = 10;
    private boolean is_page = true;
    private ArrayList<MaintainItem> rArrayList;
    /**
     * 维修记录
     */
    private MaintainLogAdapter rAdapter;

    private int IS_FINISH = 0;

    private Intent intent;

    @Override
    protected MaintainPresenter createPresenter() {
        return new MaintainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintain_layout;
    }

    @Override
    public void initView() {
        super.initView();
        titleText.setText("报修记录");
        rightText.setText("筛选");
        intent = getIntent();
        IS_FINISH = intent.getIntExtra("IS_FINISH", 0);
        // The first load uses statics 10, so page 1 comes back unfiltered. It is sent before the
        // RecyclerView is configured, which works because the adapter is attached only when the
        // reply arrives.
        getMaintainList(statics);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MyItemDecoration(20));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Ends the pull animation at once instead of waiting for the reply; the list
                // itself changes later in onSuccess.
                springView.onFinishFreshAndLoad();
                page = 1;
                getMaintainList(statics);
            }

            @Override
            public void onLoadmore() {
                springView.onFinishFreshAndLoad();
                // Increments before the request, so a reply for page 2 is appended after the
                // page-1 items. A page with no items adds nothing and leaves page advanced.
                page++;
                getMaintainList(statics);
            }
        });
        springView.setHeader(new DefaultHeader(this));
        springView.setFooter(new DefaultFooter(this));
    }

    @Override
    protected void onRestart() {
        super.onRestart();

        //刷新界面
        if (rArrayList != null) {
            // Clearing and notifying first empties the screen, so stale rows are not shown while
            // page 1 reloads.
            rArrayList.clear();
            if (rAdapter != null) {
                rAdapter.notifyDataSetChanged();
            }
        }
        page = 1;
        getMaintainList(statics);
    }

    @OnClick({R.id.leftImage, R.id.rightText, R.id.saveBu, R.id.text1, R.id.text2, R.id.text3, R.id.text4,
            R.id.text5, R.id.text6,R.id.text7})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftImage:
                finish();
                break;
            case R.id.rightText:
                // rightText toggles the filter panel; each filter choice below also hides it.
                if (relatives.getVisibility() == View.GONE) {
                    relatives.setVisibility(View.VISIBLE);
                } else {
                    relatives.setVisibility(View.GONE);
                }
                break;
            case R.id.saveBu:
                //跳转到发布新的报修
                startActivity(new Intent(this,NewMaintainActivity.class));
                break;

            // Each filter case hides the panel, resets page and stores its code in statics before
            // requesting: text1 10, text2 0, text3 1, text4 2, text5 -1, text6 3, text7 4.
            case R.id.text1:
                if (relatives.getVisibility() == View.VISIBLE) {
                    relatives.setVisibility(View.GONE);
                }
                page = 1;
                is_page = true;
                statics = 10;
                getMaintainList(10);
                break;

            case R.id.text2:
                if (relatives.getVisibility() == View.VISIBLE) {
                    relatives.setVisibility(View.GONE);
                }
                is_page = true;
                page = 1;
                statics = 0;
                getMaintainList(0);
                break;

            case R.id.text3:
                if (relatives.getVisibility() == View.VISIBLE) {
                    relatives.setVisibility(View.GONE);
                }
                page = 1;
                is_page = true;
                statics = 1;
                getMaintainList(1);
                break;
            case R.id.text4:
                if (relatives.getVisibility() == View.VISIBLE) {
                    relatives.setVisibility(View.GONE);
                }
                page = 1;
                statics = 2;
                is_page = true;
                getMaintainList(2);
                break;
            case R.id.text5:
                if (relatives.getVisibility() == View.VISIBLE) {
                    relatives.setVisibility(View.GONE);
                }
                page = 1;
                is_page = true;
                statics = -1;
                getMaintainList(-1);
                break;

            case R.id.text6:
                if (relatives.getVisibility() == View.VISIBLE) {
                    relatives.setVisibility(View.GONE);
                }
                page = 1;
                is_page = true;
                statics = 3;
                getMaintainList(3);
                break;

            case R.id.text7:
                if (relatives.getVisibility() == View.VISIBLE) {
                    relatives.setVisibility(View.GONE);
                }
                page = 1;
                is_page = true;
                statics = 4;
                getMaintainList(4);
                break;
        }
    }



    @Override
    public void onSuccess(String type, String data) {
        super.onSuccess(type, data);
        // Withdraw and delete replies reload page 1 with the current filter, so the changed item
        // reappears in its new state or drops out of the list.
        if (type.equals("withdrawRepair")) {
            page = 1;
            getMaintainList(statics);

        }else if (type.equals("deleteRepairInfo")){
            page = 1;
            getMaintainList(statics);
        }else if (type.equals("getMyRepairList")){
            if (rArrayList == null) {
                rArrayList = new ArrayList<>();
            }
            // Only a page-1 reply replaces the list; replies for later pages append to it.
            if (page == 1) {
                rArrayList.clear();
            }
            ArrayList<MaintainItem> arrayList=new Gson().fromJson(data,new TypeToken<ArrayList<MaintainItem>>(){}.getType());
            if (arrayList!=null&&arrayList.size()>0)
            {
                is_page = true;
            }else {
                is_page = false;
            }
            // Gson returns null for empty input, and a null result adds nothing but still lets the
            // adapter be created below.
            if (arrayList != null) {
                rArrayList.addAll(arrayList);
            }
            if (rAdapter == null) {
                rAdapter = new MaintainLogAdapter(this, rArrayList);
                rAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        //跳转到详情
                        final MaintainItem item = rArrayList.get(position);
                        Intent intent = new Intent(MaintainActivity.this, MainTainDetailsActivity.class);
                        intent.putExtra("data", item.infoId);
                        startActivity(intent);
                    }
                });
                rAdapter.setAllDataHandler(new MaintainLogAdapter.SelectAllDataHandler() {
                    @Override
                    public void onExitMaintain(final MaintainItem c) {
                        MaintainDialog maintainDialog = new MaintainDialog(MaintainActivity.this, c, new MaintainDialog.OnReportClick() {
                            @Override
                            public void onClick(MaintainItem logReport) {
                                HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(MaintainActivity.this);
                                // Uses c captured from onExitMaintain rather than the dialog's
                                // logReport argument; both infoId and version are sent with the
                                // request.
                                fieldMap.put("infoId", c.infoId);
                                fieldMap.put("version", c.version);
                                presenter.withdrawRepair(MaintainActivity.this, fieldMap);
                            }
                        });
                        maintainDialog.show();
                        maintainDialog.setText("是否撤回该条报修？");
                    }

                    @Override
                    public void onDelete(final MaintainItem c) {
                        MaintainDialog maintainDialog = new MaintainDialog(MaintainActivity.this, c, new MaintainDialog.OnReportClick() {
                            @Override
                            public void onClick(MaintainItem logReport) {
                                HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(MaintainActivity.this);
                                fieldMap.put("infoId", c.infoId);
                                fieldMap.put("version", c.version);
                                // The reply comes back as type "deleteRepairInfo" and triggers the
                                // page-1 reload in onSuccess.
                                presenter.deleteRepairInfo(MaintainActivity.this, fieldMap);
                            }
                        });
                        maintainDialog.show();
                        maintainDialog.setText("是否删除该条报修？");
                    }

                    @Override
                    public void onPinjia(MaintainItem c) {
                        //跳转到评价
                        Intent intent = new Intent(MaintainActivity.this, MainTainAppraiseActivity.class);
                        // The rating screen receives the id under the key "rID", not under "data"
                        // as the detail screen does.
                        intent.putExtra("rID", c.infoId);
                        intent.putExtra("version", c.version);
                        startActivity(intent);
                    }
                });
                recyclerView.setAdapter(rAdapter);
            } else {
                rAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 10：全部，其余按状态筛选
     */
    private void getMaintainList(int status) {
        //请求参数集合
        HashMap<String, Object> fieldMap = BasicNameValuePair.getFieldMap(this);
        fieldMap.put("communityId", AppDataUtils.getString(this, "communityId"));
        fieldMap.put("page", page);
        // Example: status 10 sends repairStatus as an empty string, so no status value is given.
        // Status -1 sends "-1" and status 3 sends "3".
        if (status == 10) {
            fieldMap.put("repairStatus", "");
        } else {
            fieldMap.put("repairStatus", status + "");

        }
        presenter.getMyRepairList(this, fieldMap);
    }
}
