/*
 * Shows a bottom sheet with the payment amount and a pay button for one order, preselecting the
 * WeChat payment option through fields inherited from BasePayActivity. Both public constructors
 * store the callback and payment type, then call the instance method SendPayDialog. That method
 * creates the API object through WXAPIFactory, records the amount and order number, and builds the
 * dialog. Taps on the close icon dismiss the dialog and notify the callback's onClick; taps on the
 * pay button dismiss it and hand the order number to the callback's wxPay.
 */
package wisdom.com.domain.pay.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import wisdom.com.domain.R;
import wisdom.com.domain.pay.activity.BasePayActivity;
import wisdom.com.domain.pay.responseimp.ResponseListerImp;

public class SendPayDialog extends BasePayActivity implements View.OnClickListener {

    private Button main_pay_button;
    private TextView money_text;
    private String type;
    private ImageView exit_image;
    AlertDialog ad;
    Activity context;
    private int payType = 0;
    private LinearLayout ylPayLinear;


    int PAY_TYPE_dialog =0;

    ResponseListerImp lister;


    /**
     * A public no-argument constructor lets the platform create this class as an Activity.
     */
    public SendPayDialog(){
    }


    public SendPayDialog (Context context, float totalPrice, String orderId, String type, ResponseListerImp lister){
        this.lister = lister;
        PAY_TYPE_dialog = 0;
        payType = 0;
        SendPayDialog(context,totalPrice,orderId,type);
    }

    public SendPayDialog (Context context,int payType, float totalPrice, String orderId, String type, ResponseListerImp lister){
        this.lister = lister;
        PAY_TYPE_dialog = 0;
        this.payType = payType;
        SendPayDialog(context,totalPrice,orderId,type);
    }

    /**
     * A method, not a constructor, despite sharing the class name; both constructors call it last,
     * after lister and payType are set.
     */
    public void SendPayDialog (Context context, float totalPrice, String orderId, String type){
        api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");


        this.context = (Activity) context;

        this.propertyMoney = totalPrice;
        this.orderNo = orderId;
        this.type = type;

        ad =  new AlertDialog.Builder(context).create();
        ad.setView(LayoutInflater.from(context).inflate(R.layout.send_pay_view, null));
        // Touches outside do not close it; setCancelable is left at its default.
        ad.setCanceledOnTouchOutside(false); // 设置点击屏幕关闭对话框
        ad.show();
        ad.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        ad.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        Window window = ad.getWindow();
        window.setContentView(R.layout.send_pay_view);

        WindowManager.LayoutParams lp = window.getAttributes();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        int screenWidth = display.getWidth();
        int screenHeigh = display.getHeight();
        lp.width = (int) (screenWidth); // 设置宽度
        // Integer division happens before the multiply: for 1920, 1920/10*4 = 768, leaving 1152,
        // about sixty percent of the screen.
        lp.height = (int) (screenHeigh -screenHeigh/10*4); // 设置高度
        window.setGravity(Gravity.BOTTOM);

        exit_image= window.findViewById(R.id.exit_image);
        exit_image.setOnClickListener(this);

        money_text = window.findViewById(R.id.money_text);

        // Float concatenation keeps a decimal, so a total of 10 shows as "10.0元".
        money_text.setText(totalPrice+"元");


        main_pay_button = window.findViewById(R.id.main_pay_button);
        main_pay_button.setOnClickListener(this);

        from_weixin_relative = window.findViewById(R.id.from_weixin_relative);
        from_weixin_relative.setOnClickListener(this);

        from_weixin_image = window.findViewById(R.id.from_weixin_image);
        // Overrides the 0 set by the constructors, marking WeChat as the chosen method.
        PAY_TYPE_dialog = 2;
        is_weixing = true;
        from_weixin_image.setImageResource(R.drawable.pay_from_yes);

    }

    public void dismiss(){
        ad.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){

            case R.id.exit_image:
                dismiss();
                if(lister != null){
                    lister.onClick();
                }
                break;
            case R.id.main_pay_button:
                        // With a null lister the tap does nothing and the dialog stays open.
                        if(lister != null){
                            ad.dismiss();
                            lister.wxPay(orderNo);
                        }
                        break;


        }

    }
}
