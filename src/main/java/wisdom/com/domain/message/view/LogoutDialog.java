/*
 * Shows a two-choice dialog as soon as it is built: one choice closes it and hands the hosting
 * Activity to SystemUtil.outLogin, and the other only closes it.
 */
package wisdom.com.domain.message.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import wisdom.com.domain.R;
import wisdom.com.util.SystemUtil;

public class LogoutDialog implements View.OnClickListener {
	AlertDialog dialog;
	private Activity context;
	private TextView tv_logoutApp;
	private TextView tv_logoutUser;

	public LogoutDialog(Context context) {
		// The cast requires an Activity, so passing any other Context throws ClassCastException
		// here.
		this.context = (Activity) context;
		dialog = new AlertDialog.Builder(context).create();
		dialog.setCanceledOnTouchOutside(true);
		// The window content is set only after show(), because showing the dialog installs its own
		// layout and would replace content set earlier.
		dialog.show();
		Window window = dialog.getWindow();
		window.setContentView(R.layout.logout_dialog_view);
		tv_logoutApp = window.findViewById(R.id.logout_with_app);
		tv_logoutUser = window.findViewById(R.id.logout_with_user);
		tv_logoutApp.setOnClickListener(this);
		tv_logoutUser.setOnClickListener(this);

	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.logout_with_app:
				dialog.dismiss();
				SystemUtil.outLogin(context);
				break;
			case R.id.logout_with_user:
				dialog.dismiss();
				break;
		}
	}
}
