/*
 * Builds a bottom-anchored, screen-wide choice dialog and shows it from the constructor. It
 * reports the picked option to a caller-supplied Handler as a Message whose obj is the string "1"
 * or "2", and the third option only closes the dialog.
 */
package wisdom.com.domain.message.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import wisdom.com.domain.R;

public class UpSexDialog implements View.OnClickListener{
	AlertDialog dialog;
	Activity context;

	private TextView sexManText;
	private TextView sexWomanText;
	private TextView exitText;
	private Handler handle;
	public UpSexDialog(Context context, Handler handle) {
		this.handle=handle;
		this.context=(Activity) context;
		dialog=new AlertDialog.Builder(context).create();
		dialog.setView(LayoutInflater.from(context).inflate(R.layout.update_sex_dialog_layout, null));
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
		// Clearing these flags lets the window take focus and the input method, and
		// SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the window gains focus.
		dialog.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
		Window window = dialog.getWindow();
		window.setContentView(R.layout.update_sex_dialog_layout);
		WindowManager.LayoutParams attributes = window.getAttributes();
		window.setBackgroundDrawableResource(android.R.color.transparent);
		// Sets the width to the full default display width in pixels, so with Gravity.BOTTOM the
		// dialog spans the bottom edge.
		attributes.width = ((WindowManager)context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		window.setGravity(Gravity.BOTTOM);
		sexManText = window.findViewById(R.id.sexManText);
		sexManText.setOnClickListener(this);
		sexWomanText = window.findViewById(R.id.sexWomanText);
		sexWomanText.setOnClickListener(this);
		exitText = window.findViewById(R.id.exitText);
		exitText.setOnClickListener(this);
	}
	

	
	
	
	public void dismiss(){
		dialog.dismiss();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.sexManText:
			dismiss();
			// Each choice dismisses before sending, so the Handler gets the message after the
			// dialog is closed; receivers can tell the choices apart only by msg.obj, because what
			// and arg stay 0.
			Message msg = new Message();
			msg.obj ="1";
			handle.sendMessage(msg);
			break;
		case R.id.sexWomanText:
			dismiss();
			Message msg2 = new Message();
			msg2.obj ="2";
			handle.sendMessage(msg2);
			break;
		case R.id.exitText:
			dismiss();
			break;
		default:
			break;
		}
	}
}
