/*
 * ViewHolder keeping its item root view in a public field, where BaseAdapter attaches row click
 * listeners.
 */
package wisdom.com.domain.imp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 项目名称：wisdomlibrary
 * 类描述：
 * BaseViewHolder
 */
public class BaseViewHolder  extends  RecyclerView.ViewHolder{

    public View view;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.view=itemView;
    }


}
