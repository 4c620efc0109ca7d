/*
 * Confirmation screen shown after a parking fee is paid. It reads the CarDetailsInfo passed under
 * "data", tells the user how many minutes remain to leave, and closes when the exit button is
 * tapped.
 */
package wisdom.com.domain.terminal.customs.activity;

import android.view.View;

import wisdom.com.domain.R;
import wisdom.com.domain.databinding.ActivityCarNettyBinding;
import wisdom.com.domain.terminal.customs.base.CarDetailsInfo;
import wisdom.com.domain.terminal.customs.presenter.CustomsPresenter;
import wisdom.com.mvp.baseimp.BaseBindingActivity;

public class CarNettyActivity extends BaseBindingActivity<CustomsPresenter> {
    private ActivityCarNettyBinding binding;
    private CarDetailsInfo info;

    @Override
    protected CustomsPresenter createPresenter() {
        return new CustomsPresenter(this);
    }

    @Override
    protected View getLayoutView() {
        binding= ActivityCarNettyBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        setClickListener(R.id.exitBu);
        // The record must be present; for example, freeAfterPay 15 shows "请在15分钟内离开！".
        info= (CarDetailsInfo) getIntent().getSerializableExtra("data");
        binding.timeText.setText("请在" + info.freeAfterPay + "分钟内离开！");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()){
            case R.id.exitBu:
                finish();
                break;
        }
    }
}
