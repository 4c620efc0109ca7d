/*
 * Backs an AdapterView such as a GridView with LifeItem entries, each drawn as a name label over a
 * thumbnail loaded through Glide. getCount, getItem and getItemId answer by position from the list
 * given to the constructor. getView inflates life_item_view only when no recycled view is offered.
 */
package wisdom.com.domain.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import wisdom.com.domain.R;
import wisdom.com.domain.main.base.LifeItem;
import wisdom.com.domain.maintain.util.ViewHolderTools;

/**
 *
 * 我的生活GridView Adapter
 */
public class LifeItemAdapter extends BaseAdapter {

    private ArrayList<LifeItem> mDatas;
    private Activity mActivity;

    public LifeItemAdapter(Activity activity,ArrayList<LifeItem>mDatas){

        this.mActivity = activity;
        this.mDatas = mDatas;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // An item's id is its position, so inserting an item shifts the ids of every item after
        // it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A new row stores its two child views in a ViewHolder set as the view's tag, and a
        // recycled convertView gets that holder back through getTag without looking the views up
        // again. Text and image are set after the branch, so both paths rebind to the current
        // item.
        if(convertView == null){
            holder = new ViewHolder();
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.life_item_view, null);
            holder.tv_item = (TextView)ViewHolderTools.get(convertView,R.id.life_item_textview);
            holder.iv_item = (ImageView)ViewHolderTools.get(convertView,R.id.life_item_imgview);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        LifeItem fastInfo = mDatas.get(position);

        holder.tv_item.setText(fastInfo.name);

        Glide.with(mActivity).load(fastInfo.thumbnailUrl).into(holder.iv_item);

        return convertView;
    }

    public final class ViewHolder {
        public TextView tv_item;
        public ImageView iv_item;
    }
}
