/*
 * Renders TalkbackInfo call records with BaseQuickAdapter: a photo, the source device name, the
 * time, and an answer status whose text, icon and background depend on isAnswer. Glide and the
 * resource lookups use WisdomApplication.getApp() instead of a view context.
 */
package wisdom.com.domain.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import wisdom.com.domain.R;
import wisdom.com.domain.application.WisdomApplication;
import wisdom.com.domain.terminal.door.base.TalkbackInfo;

public class TalkbackRecordAdapter extends BaseQuickAdapter<TalkbackInfo, BaseViewHolder> {
    public TalkbackRecordAdapter(int layoutResId, List<TalkbackInfo> data) {
        super(layoutResId, data);
    }

    public TalkbackRecordAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, TalkbackInfo item) {
        // Only a non-empty photoValue starting with "http" is loaded, which also covers "https".
        // An empty value or a local path such as "/photos/a.jpg" shows the inspection_item_image
        // placeholder instead.
        if (!TextUtils.isEmpty(item.photoValue) && item.photoValue.startsWith("http")) {
            Glide.with(WisdomApplication.getApp()).load(item.photoValue).into((ImageView) helper.getView(R.id.itemTalkbackImage));
        } else {
            helper.setImageDrawable(R.id.itemTalkbackImage, WisdomApplication.getApp().getResources().getDrawable(R.mipmap.inspection_item_image));
        }

        helper.setText(R.id.itemLocation, item.srcDeviceName);
        helper.setText(R.id.itemTime, item.createTime);
        helper.setText(R.id.itemStatusText, item.isAnswer);
        // The literal is compared from its own side, so a null isAnswer goes to the else branch
        // instead of throwing. Any other value gets the not_receiver icon and a red background.
        if ("接听".equals(item.isAnswer)) {
            helper.setImageDrawable(R.id.itemStatusImage, WisdomApplication.getApp().getResources().getDrawable(R.drawable.receiver));
            helper.setBackgroundRes(R.id.itemStatusText, R.drawable.shape_blue_30);
        } else {
            helper.setImageDrawable(R.id.itemStatusImage, WisdomApplication.getApp().getResources().getDrawable(R.drawable.not_receiver));
            helper.setBackgroundRes(R.id.itemStatusText, R.drawable.shape_red_30);
        }
    }
}
