/*
 * Lists the residential communities of one city, chosen through the intent extras cityName and
 * cityCode, and lets the user filter them by district, jump by initial letter, or search by name.
 * initView sends the request through the presenter, and onSuccess parses the JSON reply into
 * mlist. onSuccess then shows a sorted copy in oList and builds the district list qyList from the
 * distinct areaName values, with "全部" first and selected. Picking a district refills oList from
 * mlist, while typing runs SeekTask, which filters mlist off the main thread into sList for the
 * search list. Tapping an open community starts HouseSeletActivity with its communityId and the
 * Comm itself.
 */
package wisdom.com.domain.city.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wisdom.com.domain.R;
import wisdom.com.domain.base.ObjectInfo;
import wisdom.com.domain.city.adapter.CityQyAdapter;
import wisdom.com.domain.city.adapter.ItemBeanAdapter;
import wisdom.com.domain.city.adapter.SeekAdapter;
import wisdom.com.domain.city.base.Comm;
import wisdom.com.domain.city.presenter.CityPresenter;
import wisdom.com.domain.city.uitl.CharacterParser;
import wisdom.com.domain.city.view.MyLetterSortView;
import wisdom.com.domain.house.activity.HouseSeletActivity;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.BasicNameValuePair;

/**
 * The screen's presenter is a CityPresenter, built in createPresenter; the fields annotated with
 * BindView are filled by CitySortActivity_ViewBinding before initView uses them.
 */
public class CitySortActivity extends BaseActivity<CityPresenter> {

    /*左上角返回图标*/
    @BindView(R.id.leftImage)
    ImageView leftImage;
    /*标题*/
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.rightText)
    TextView rightText;

    @BindView(R.id.seek_edit)
    EditText seekEdit;
    @BindView(R.id.exit_seek)
    TextView exitSeek;

    @BindView(R.id.seek_linear)
    LinearLayout seekLinear;
    @BindView(R.id.cityText)
    TextView cityText;
    @BindView(R.id.cityLinear)
    LinearLayout cityLinear;

    @BindView(R.id.qyListView)
    ListView qyListView;
    @BindView(R.id.list)
    ListView listView;
    @BindView(R.id.tv_mid_letter)
    TextView tvMidLetter;
    @BindView(R.id.right_letter)
    MyLetterSortView rightLetter;
    @BindView(R.id.city_content_container)
    RelativeLayout cityContentContainer;
    @BindView(R.id.layout_list)
    RelativeLayout layoutList;

    @BindView(R.id.seek_list_hili)
    TextView seekListHili;
    @BindView(R.id.seek_list)
    ListView seekList;
    @BindView(R.id.seek_relative)
    RelativeLayout seekRelative;

    private Intent intent;
    private String cityName;
    private String cityCode;
    private CharacterParser characterParser;
    /**
     * Every community parsed from the last reply; the district filter and the search both read
     * from this list and never change its order.
     */
    private ArrayList<Comm> mlist;
    /**
     * The list the main listView shows: all of mlist or one district's share of it, sorted each
     * time it is refilled.
     */
    private ArrayList<Comm> oList;
    /**
     * Search results shown by seekList; item clicks on seekList index into this list.
     */
    private ArrayList<Comm> sList;
    private ItemBeanAdapter mAdapter;
    private CityQyAdapter qyAdapter;
    private SeekAdapter sAdapter;

    private InputMethodManager inputMethodManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city_sotr_layout;
    }

    @Override
    public void initView() {
        super.initView();
        // Both extras may be null if the caller left them out; they are passed to the request and
        // the title unchecked.
        intent = this.getIntent();
        cityName = intent.getStringExtra("cityName");
        cityCode = intent.getStringExtra("cityCode");
        characterParser = CharacterParser.getInstance();
        setLinstener();
        getDataComm(cityName, cityCode);

        // District taps: position indexes qyList, which onSuccess builds, so this list only has
        // rows once data has arrived.
        qyListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ObjectInfo objectInfo = qyList.get(position);
                // Tapping the district that is already selected does nothing, so the list is not
                // refiltered again.
                if (!objectInfo.is) {
                    // Exactly the entries whose name matches the tapped one are flagged, so a
                    // single district stays highlighted.
                    for (ObjectInfo info : qyList) {
                        if (objectInfo.name.equals(info.name)) {
                            info.is = true;
                        } else {
                            info.is = false;
                        }
                    }
                    qyAdapter.notifyDataSetChanged();
                    if (mlist != null && mlist.size() > 0) {
                        if (oList == null) {
                            oList = new ArrayList<Comm>();
                        }
                        oList.clear();
                        // "全部" restores every community; any other name keeps those whose areaName
                        // matches, e.g. areas A, A, B with A picked leaves 2 rows.
                        if (!objectInfo.name.equals("全部")) {
                            for (Comm comm : mlist) {
                                if (objectInfo.name.equals(comm.areaName)) {
                                    oList.add(comm);
                                }
                            }
                        } else {
                            oList.addAll(mlist);
                        }

                        // Sorting uses Comm's own natural ordering, so filtered rows keep the same
                        // relative order as the full list.
                        Collections.sort(oList);
                        // The adapter is created on the first fill only; later fills reuse it and
                        // just tell it the data changed.
                        if (mAdapter == null) {
                            mAdapter = new ItemBeanAdapter(CitySortActivity.this, oList);
                            listView.setEmptyView(findViewById(R.id.citys_list_load));
                            listView.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }

                    }
                }
            }
        });

        cityText.setText(cityName);
        // Clearing the text fires the text watcher, which shows the panel and then hides it again
        // because the text is empty; the two lines after that leave the same final state.
        exitSeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                closeInputMethod();
                seekEdit.setText("");
                is_seek = false;
                seekRelative.setVisibility(View.GONE);
            }
        });
        // An empty listener still makes the panel clickable, so taps on it are consumed instead of
        // reaching the list beneath.
        seekRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        seekEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit shows the search panel; afterTextChanged hides it again when the box
                // ends up empty.
                seekRelative.setVisibility(View.VISIBLE);
                exitSeek.setVisibility(View.VISIBLE);
                is_seek = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                String seek = seekEdit.getText().toString();
                if (seek.length() > 0) {
                    // Each keystroke starts a new search; its result refills sList on the main thread.
                    new SeekTask().execute(seek);
                } else {
                    is_seek = false;
                    exitSeek.setVisibility(View.GONE);
                    seekRelative.setVisibility(View.GONE);
                }
            }
        });
        titleText.setText("选择小区");
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        listView = findViewById(R.id.list);

        rightLetter.setTextView(tvMidLetter);
        // Returning false leaves scrolling and item clicks to the list's own handling.
        seekList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
    }

    /**
     * 隐藏键盘
     */
    private void closeInputMethod() {
        // The keyboard is hidden only when the input method manager reports itself active;
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown explicitly open.
        InputMethodManager imm2 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        boolean isOpen2 = imm2.isActive();
        if (isOpen2) {
            imm2.hideSoftInputFromWindow(seekEdit.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    protected CityPresenter createPresenter() {
        return new CityPresenter(this);
    }

    /**
     * 获取列表数据
     *
     * @param city
     * @param cityCode
     */
    private void getDataComm(String city, String cityCode) {
        // The request map starts from the shared fields BasicNameValuePair supplies for this
        // context, then adds the city name and code; the presenter sends it.
        HashMap<String, Object> field = BasicNameValuePair.getFieldMap(this);
        field.put("cityName", city);
        field.put("cityCode", cityCode);
        presenter.getCityCommunityInfo(CitySortActivity.this, field);
    }

    private boolean isOpen = false;
    private boolean is_seek = false;
    /**
     * The community most recently tapped in either list, sent on to HouseSeletActivity.
     */
    private Comm comm = null;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mAdapter.updateListView(mlist);
                    break;
            }
        }
    };

    @Override
    @OnClick({R.id.leftImage})
    public void onViewClicked() {
        finish();
    }

    /**
     * Remembers the last letter touched on the side bar.
     */
    private String key;

    protected void setLinstener() {
        seekList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes sList, the same list given to sAdapter, so rows and data line
                // up.
                comm = sList.get(position);
                Intent intent = new Intent(CitySortActivity.this, HouseSeletActivity.class);
                intent.putExtra("communityId", comm.communityId);
                intent.putExtra("Area", comm);
                startActivity(intent);
            }
        });
        listView.setOnItemClickListener(itemClickListener);
        // Touching the main list hides the keyboard unless the window's soft input mode is already
        // the hidden state; returning false keeps scrolling working.
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (CitySortActivity.this.getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {

                    if (CitySortActivity.this.getCurrentFocus() != null)
                        inputMethodManager.hideSoftInputFromWindow(CitySortActivity.this.getCurrentFocus().getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                }
                return false;
            }
        });

        rightLetter.setOnTouchingLetterChangedListener(new MyLetterSortView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letters) {
                // Before the first reply there is no adapter, so touching the letter bar does
                // nothing.
                if (mAdapter == null) {
                    return;
                }
                key = letters;
                // The adapter maps the letter's first character to a row; -1 means no community
                // under that letter, and the list stays where it is.
                int position = mAdapter.getPositionForSection(letters.charAt(0));
                if (position != -1) {
                    listView.setSelection(position);
                }
            }
        });

    }

    private ArrayList<ObjectInfo> qyList;

    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // position indexes oList, the list backing mAdapter; communities with IS_OPEN above 0
            // are not opened.
            comm = oList.get(position);
            if (comm == null) {
                return;
            }
            if (comm.IS_OPEN > 0) {
                return;
            }
            Intent intent = new Intent(CitySortActivity.this, HouseSeletActivity.class);
            intent.putExtra("communityId", comm.communityId);
            intent.putExtra("Area", comm);
            startActivity(intent);
        }
    };

    /**
     * 搜索线程
     */
    class SeekTask extends AsyncTask<String, String, ArrayList<Comm>> {
        @Override
        protected ArrayList<Comm> doInBackground(String... params) {
            return filterSeekList(params[0]);
        }

        @Override
        protected void onPostExecute(ArrayList<Comm> comms) {
            super.onPostExecute(comms);
            // An empty result shows the no-match view and hides it again as soon as something
            // matches.
            if (comms.size() <= 0) {
                seekListHili.setVisibility(View.VISIBLE);
            } else {
                seekListHili.setVisibility(View.GONE);
            }
            if (sList == null) {
                sList = new ArrayList<Comm>();
            }
            sList.clear();
            sList.addAll(comms);
            // The first result creates the adapter on sList; later results refill the same list
            // and invalidate the adapter.
            if (sAdapter == null) {
                sAdapter = new SeekAdapter(CitySortActivity.this, sList);
                seekList.setAdapter(sAdapter);
            } else {
                sAdapter.notifyDataSetInvalidated();
            }
        }
    }

    /**
     * Case-sensitive substring match on communityName, limited to communities with IS_OPEN equal
     * to 0. The match range is written onto the shared Comm, e.g. "Sunny Park" searched with
     * "Park" gives start 6 and end 10. With no data yet it returns an empty list.
     */
    private ArrayList<Comm> filterSeekList(String str) {
        ArrayList<Comm> result = new ArrayList<Comm>();
        String buStr;
        int position = -1;
        if (mlist != null) {
            int length = mlist.size();
            for (int i = 0; i < length; i++) {
                Comm comm = mlist.get(i);
                if (comm.IS_OPEN == 0) {
                    buStr = comm.communityName;
                    position = buStr.indexOf(str);
                    if (position > -1) {
                        comm.start = position;
                        comm.end = (position + str.length());
                        result.add(comm);
                    }
                }
            }
        }
        return result;
    }

    Comparator<Comm> comp = new Comparator<Comm>() {
        @Override
        public int compare(Comm o1, Comm o2) {
            if (o1.py.charAt(0) == o2.py.charAt(0)) {
                return -1;
            } else if (o1.py.charAt(0) > o2.py.charAt(0)) {
                return 1;
            } else {
                return o1.py.compareTo(o2.py);
            }
        }
    };

    /**
     * 去掉jsonArr中重复的对象
     *
     * @param jsonArr
     */
    public void removeDuplicateWithOrder(ArrayList<Comm> jsonArr) {
        Set set = new HashSet();
        List newJsonArr = new ArrayList();
        for (Comm comm : jsonArr) {
            if (set.add(comm.communityName)) {
                newJsonArr.add(comm);
            }
        }
        jsonArr.clear();
        jsonArr.addAll(newJsonArr);
    }

    /**
     * Clears and refills mlist, then returns that same list. Missing keys become "" or 0 through
     * optString and optInt, and both sortLetters and py come from "py". A JSON error stops parsing
     * and keeps the entries read so far.
     */
    private ArrayList<Comm> getListData(String json) {
        if (mlist == null) {
            mlist = new ArrayList<Comm>();
        }
        mlist.clear();
        try {
            JSONArray j = new JSONArray(json);
            int length = j.length();
            for (int i = 0; length > i; i++) {
                Comm comm = new Comm();
                JSONObject js = j.getJSONObject(i);
                comm.communityName = js.optString("communityName");
                comm.communityId = js.optString("communityId");
                comm.picUrl = js.optString("picUrl");
                comm.cityName = js.optString("cityName");
                comm.cityCode = js.optString("cityCode");
                comm.sortLetters = js.optString("py");
                comm.py = js.optString("py");
                comm.areaCode = js.optString("areaCode");
                comm.areaName = js.optString("areaName");
                comm.IS_OPEN = js.optInt("IS_OPEN");
                mlist.add(comm);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return mlist;
    }

    /**
     * Each reply replaces the full list, shows all of it, and resets the district filter to "全部",
     * whatever district was selected before.
     */
    @Override
    public void onSuccess(String tel, String data) {
        super.onSuccess(tel, data);
        mlist = getListData(data);

        if (oList == null) {
            oList = new ArrayList<Comm>();
        }
        oList.clear();
        oList.addAll(mlist);
        Collections.sort(oList);
        if (mAdapter == null) {
            mAdapter = new ItemBeanAdapter(this, oList);
            listView.setEmptyView(findViewById(R.id.citys_list_load));
            listView.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }

        if (qyList == null) {
            qyList = new ArrayList<>();
        }
        qyList.clear();
        // A HashSet removes repeated area names, so each district appears once, in the set's
        // iteration order rather than sorted; an empty areaName becomes a row too.
        Set set = new HashSet();
        for (Comm info : mlist) {
            set.add(info.areaName);
        }
        ObjectInfo objectInfo = new ObjectInfo();
        objectInfo.name = "全部";
        objectInfo.is = true;
        qyList.add(objectInfo);
        Iterator<String> iterator = set.iterator();
        while (iterator.hasNext()) {
            String str = iterator.next();
            ObjectInfo info1 = new ObjectInfo();
            info1.name = str;
            info1.is = false;
            qyList.add(info1);
        }
        if (qyAdapter == null) {
            qyAdapter = new CityQyAdapter(this, qyList);
            qyListView.setAdapter(qyAdapter);
        } else {
            qyAdapter.notifyDataSetChanged();
        }

    }

}
