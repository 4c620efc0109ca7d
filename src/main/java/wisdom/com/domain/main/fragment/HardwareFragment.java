/*
 * Fragment that inflates the hardware layout, receives its views through ButterKnife field
 * annotations, and creates a MainPresenter bound to itself. Presenter success and error callbacks
 * are empty. Of the seven click-bound views, only the shequLinear entry acts, opening
 * CommunityActivity.
 */
package wisdom.com.domain.main.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import wisdom.com.domain.R;
import wisdom.com.domain.main.activity.CommunityActivity;
import wisdom.com.domain.main.presenter.MainPresenter;
import wisdom.com.mvp.baseimp.BaseFragment;

public class HardwareFragment extends BaseFragment<MainPresenter> {
    @BindView(R.id.imageView)
    ImageView imageView;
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
    @BindView(R.id.timgImage)
    ImageView timgImage;
    @BindView(R.id.openRoomLinear)
    LinearLayout openRoomLinear;
    @BindView(R.id.wisdomHomeLinear)
    LinearLayout wisdomHomeLinear;

    /**
     * Empty, so any result the presenter passes here is dropped.
     */
    @Override
    public void onSuccess(String flag, String data) {

    }

    @Override
    public void showError(String code, String msg) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.hardware_fragment_layout;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    /**
     * One handler serves seven views; imageView and wisdomHomeLinear are bound but not listed, so
     * clicks on them never reach this method.
     */
    @OnClick({R.id.shenhuoLinear, R.id.timgImage, R.id.openRoomLinear, R.id.headText, R.id.reghtText, R.id.shequLinear, R.id.chenshiLinear})
    public void onViewClicked(View view) {
        // Dispatch is by resource id; a listed id whose case is empty does nothing when tapped.
        switch (view.getId()) {
            case R.id.headText:
                break;
            case R.id.reghtText:
                break;
            case R.id.shequLinear:
                // Opens CommunityActivity with no extras, using the hosting activity as the
                // context.
                startActivity(new Intent(getActivity(), CommunityActivity.class));
                break;
            case R.id.chenshiLinear:
                break;
            case R.id.shenhuoLinear:
                break;
            case R.id.timgImage:
                break;
            case R.id.openRoomLinear:
                break;
        }
    }
}
