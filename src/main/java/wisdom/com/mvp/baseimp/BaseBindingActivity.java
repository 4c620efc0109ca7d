package wisdom.com.mvp.baseimp;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

import wisdom.com.domain.R;
import wisdom.com.domain.imp.MyItemDecoration;
import wisdom.com.mvp.presenter.BasePresenter;
import wisdom.com.util.BasicNameValuePair;

/**
 * BaseActivity for screens built from a ViewBinding: getLayoutView() inflates the binding and
 * returns its root. Clicks come to onClick, which closes the screen for the header's leftImage;
 * screens call setClickListener with the other ids their onClick handles.
 */
public abstract class BaseBindingActivity<P extends BasePresenter> extends BaseActivity<P> implements View.OnClickListener {

    protected abstract View getLayoutView();

    /**
     * Not used: the layout comes from getLayoutView().
     */
    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initContentView() {
        setContentView(getLayoutView());
        // Screens without the header have no leftImage.
        View leftImage = findViewById(R.id.leftImage);
        if (leftImage != null) {
            leftImage.setOnClickListener(this);
        }
    }

    /**
     * Makes this activity's onClick the click listener of each view with one of these ids.
     */
    public void setClickListener(int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.leftImage) {
            finish();
        }
    }

    /**
     * 设置列表：a vertical list with space px between rows.
     */
    public void initDepartmentRecylerView(RecyclerView recyclerView, int space) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new MyItemDecoration(space));
    }

    /**
     * 微信支付下单, as BasePayActivity.createWXOrder; the reply comes to onSuccess as
     * "propertyWxAppPay".
     */
    public void createWXOrder(Activity activity, String orderNo, String feeItemType) {
        HashMap<String, Object> paramsMap = BasicNameValuePair.getFieldMap(activity);
        paramsMap.put("orderId", orderNo);
        paramsMap.put("feeItemType", feeItemType);
        paramsMap.put("orderType", "000200");
        presenter.propertyWxAppPay(activity, paramsMap);
    }
}
