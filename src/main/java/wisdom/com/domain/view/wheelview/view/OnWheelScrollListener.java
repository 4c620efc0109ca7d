/*
 * WheelView calls started at the first item step of a drag and finished when the finger lifts.
 */
package wisdom.com.domain.view.wheelview.view;

/**
 * 滚轮滑动开始、结束的监听
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
