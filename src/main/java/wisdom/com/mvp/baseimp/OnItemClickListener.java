/*
 * Callback that the adapter invokes with the clicked row view and the position it was bound at.
 */
package wisdom.com.mvp.baseimp;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
