/*
 * Presenter for the login screen; adds nothing beyond BasePresenter, which receives the view.
 */
package wisdom.com.domain.login.presenter;

import wisdom.com.mvp.presenter.BasePresenter;
import wisdom.com.mvp.view.BaseView;

/**
 * <p>
 * description：登录业务
 */

public class LoginPresenter extends BasePresenter {
    public LoginPresenter(BaseView baseView) {
        super(baseView);
    }
}
