package wisdom.com.domain.web.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import wisdom.com.domain.R;
import wisdom.com.mvp.baseimp.BaseActivity;
import wisdom.com.mvp.presenter.BasePresenter;

/**
 * 网页：loads the extra "Url" in the WebView under a header showing the extra "Title".
 * Links open inside the WebView; the header's back image closes the screen.
 */
public class WebActivity extends BaseActivity<BasePresenter> {
    private WebView mWebView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_layout;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No requests on this screen.
        return null;
    }

    @Override
    public void initView() {
        super.initView();
        TextView titleText = findViewById(R.id.titleText);
        titleText.setText(getIntent().getStringExtra("Title"));
        ImageView leftImage = findViewById(R.id.leftImage);
        leftImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mWebView = findViewById(R.id.mWebView);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void initData() {
        super.initData();
        mWebView.loadUrl(getIntent().getStringExtra("Url"));
    }
}
