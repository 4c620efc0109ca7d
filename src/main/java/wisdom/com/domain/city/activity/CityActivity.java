/*
 * City picker screen. It asks the presenter for cities and parses the JSON handed to onSuccess
 * into cList. It shows them in a list whose sections the letter sidebar jumps to. Typing in the
 * search box runs a background substring filter over cList, and the hits go into sList, shown in a
 * panel above the list. Tapping the stored current city, a list row or a search hit opens
 * CitySortActivity with that city.
 */
package wisdom.com.domain.city.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.city.adapter.SeekCityAdapter;
import wisdom.com.domain.city.adapter.SortGroupMemberAdapter;
import wisdom.com.domain.city.base.City;
import wisdom.com.domain.city.presenter.CityPresenter;
import wisdom.com.domain.city.view.MyLetterSortView;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.util.AppDataUtils;

public class CityActivity extends BaseActivity<CityPresenter> {

    @BindView(R.id.leftImage)
    ImageView leftImage;
    @BindView(R.id.titleText)
    TextView titleText;
    @BindView(R.id.seek_edit)
    EditText seekEdit;
    @BindView(R.id.exit_seek)
    TextView exitSeek;
    @BindView(R.id.seek_linear)
    LinearLayout seekLinear;
    private SeekCityAdapter sAdapter;
    @BindView(R.id.assdText)
    TextView assdText;
    @BindView(R.id.seek_list_hili)
    TextView seekListHili;
    @BindView(R.id.seek_list)
    ListView seekList;
    @BindView(R.id.seek_relative)
    RelativeLayout seekRelative;
    private SortGroupMemberAdapter cityAdapter;
    /**
     * Full city list. The same instance is given to cityAdapter, so it is cleared and refilled
     * rather than reassigned.
     */
    private ArrayList<City> cList;
    private City currentCity;
    @BindView(R.id.city_list)
    ListView cityList;

    private MyLetterSortView right_letter;
    @BindView(R.id.right_letter)
    MyLetterSortView rightLetter;
    private boolean isOpen = false;
    /**
     * Search hits shown by sAdapter. It is created in filterSeekList and refilled in
     * onPostExecute.
     */
    private ArrayList<City> sList;

    @Override
    public void initData() {
        super.initData();
        presenter.getCityInfos(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_citys_layout;
    }

    @Override
    public void initView() {
        super.initView();
        right_letter = findViewById(R.id.right_letter);
        right_letter.setOnTouchingLetterChangedListener(new MyLetterSortView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(final String s) {
                // The sidebar can be touched before any city data has arrived. With no adapter
                // yet, there is nothing to scroll.
                if (cityAdapter == null) return;
                // Looks up the first row of the section for the touched letter's first character.
                // A result of -1 means no city falls under it, so the list stays where it is.
                int position = cityAdapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    cityList.setSelection(position);
                }
            }
        });
        assdText = findViewById(R.id.assdText);
        String currentCity = AppDataUtils.getString(this, "user_current_city");
        // null means nothing is stored under that key. An empty string passes this test and shows
        // a blank label, which the click handler below treats as no city.
        if (currentCity != null) {
            assdText.setText(currentCity);
        } else {
            assdText.setText("定位失败");
        }
        assdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read again at click time rather than reused from the label, so a city stored
                // after the screen opened is picked up.
                String currentCity = AppDataUtils.getString(CityActivity.this, "user_current_city");
                if (currentCity == null || currentCity.equals("")) {
                    return;
                }

                // Only cityName is sent here, while the two list handlers below also send
                // cityCode.
                Intent intent = new Intent(CityActivity.this, CitySortActivity.class);
                intent.putExtra("cityName", currentCity);
                startActivity(intent);
            }
        });
        titleText.setText("选择城市");
        cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
                // position indexes cList directly, which relies on each row of cityAdapter
                // matching one cList entry.
                City cInfo = cList.get(position);
                Intent intent = new Intent(CityActivity.this, CitySortActivity.class);
                intent.putExtra("cityName", cInfo.cityName);
                intent.putExtra("cityCode", cInfo.cityCode);
                startActivity(intent);
            }
        });
        seekList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> listView, View view, int position, long id) {
                // Search rows index sList, the list the search adapter shows, not cList.
                City cInfo = sList.get(position);
                Intent intent = new Intent(CityActivity.this, CitySortActivity.class);
                intent.putExtra("cityName", cInfo.cityName);
                intent.putExtra("cityCode", cInfo.cityCode);
                startActivity(intent);
            }
        });
        exitSeek.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher: onTextChanged shows the panel, then
                // afterTextChanged sees length 0 and hides it. The next two lines end in that same
                // state.
                seekEdit.setText("");
                isOpen = false;
                seekRelative.setVisibility(View.GONE);
            }
        });
        seekRelative = findViewById(R.id.seek_relative);
        // Consume clicks so they don't reach the list underneath
        seekRelative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        seekEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Every edit shows the panel first, even deleting the last character.
                // afterTextChanged hides it again if the text ends up empty.
                seekRelative.setVisibility(View.VISIBLE);
                exitSeek.setVisibility(View.VISIBLE);
                isOpen = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each non-empty edit starts a new SeekTask, so typing "zh" searches "z" and then
                // "zh". AsyncTask.execute runs them one after another, so the last result applied
                // is for the latest text.
                String city = seekEdit.getText().toString();
                if (city.length() > 0) {
                    SeekTask task = new SeekTask();
                    task.execute(city);
                } else {
                    isOpen = false;
                    exitSeek.setVisibility(View.GONE);
                    seekRelative.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onSuccess(String type, String data) {
        super.onSuccess(type, data);
        // type is not checked: every success response is parsed as the city list.
        cList = getCityData(data);
        // The first response builds the adapter over cList. Later responses only notify it,
        // because cList was refilled in place.
        if (cityAdapter == null) {
            cityAdapter = new SortGroupMemberAdapter(CityActivity.this, cList);
            cityList.setAdapter(cityAdapter);
        } else {
            cityAdapter.notifyDataSetChanged();
        }
    }

    private ArrayList<City> getCityData(String jsonData) {
        if (cList == null) {
            cList = new ArrayList<>();
        }
        // Cleared before parsing, so if Gson throws, the list is left empty rather than holding
        // the previous cities.
        cList.clear();
        Gson gson = new Gson();
        // The TypeToken keeps the generic ArrayList<City> type despite erasure, so Gson builds
        // City objects rather than maps.
        ArrayList<City> list = gson.fromJson(jsonData, new TypeToken<ArrayList<City>>() {
        }.getType());
        cList.addAll(list);
        return cList;
    }

    @Override
    protected CityPresenter createPresenter() {
        return new CityPresenter(this);
    }

    @Override
    @OnClick(R.id.leftImage)
    public void onViewClicked() {
        finish();
    }

    /**
     * Case-sensitive substring match. It returns the matches in a new list and writes the
     * match span into each matching City. For example, seek "zhou" in "Hangzhou" gives start 4 and
     * end 8.
     */
    private ArrayList<City> filterSeekList(String seek) {
        // Created on the first search so that onPostExecute has a list to clear and refill.
        if (sList == null) {
            sList = new ArrayList<>();
        }
        ArrayList<City> result = new ArrayList<>();
        // cList is null until city data arrives, and the search then returns an empty list.
        if (cList != null) {
            int max = cList.size();
            for (int i = 0; i < max; i++) {
                City c = cList.get(i);
                int index = c.cityName.indexOf(seek);
                if (index > -1) {
                    // Runs on the SeekTask background thread. It writes the span into the City
                    // objects shared with cList, so the values persist on those cities until a
                    // later search matches them again.
                    c.start = index;
                    c.end = index + seek.length();
                    result.add(c);
                }
            }
        }

        return result;

    }

    /**
     * Runs filterSeekList off the main thread and applies its result to the views on the main
     * thread.
     */
    class SeekTask extends AsyncTask<String, String, ArrayList<City>> {

        @Override
        protected ArrayList<City> doInBackground(String... strings) {
            return filterSeekList(strings[0]);
        }

        @Override
        protected void onPostExecute(ArrayList<City> cities) {
            super.onPostExecute(cities);
            // Shows seekListHili when there are no hits and hides it otherwise.
            if (cities.size() <= 0) {
                seekListHili.setVisibility(View.VISIBLE);
            } else {
                seekListHili.setVisibility(View.GONE);
            }
            // Refilled in place because sAdapter holds this same list. The adapter is created on
            // the first result and only invalidated after that.
            sList.clear();
            sList.addAll(cities);
            if (sAdapter == null) {
                sAdapter = new SeekCityAdapter(CityActivity.this, sList);
                seekList.setAdapter(sAdapter);
            } else {
                sAdapter.notifyDataSetInvalidated();
            }
        }
    }
}
