/*
 * ScrollView that forwards each scroll change to one optional listener set through setCallBack.
 */
package com.zalratra.bnc.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class CallbackScrollView extends ScrollView {

    public interface CallBack {
        public void onScrollChanged(int scrollX, int scrollY);
    }

    private CallBack callBack;

    public CallbackScrollView(Context context) {
        super(context);
    }

    public CallbackScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CallbackScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (callBack != null){
            // The listener receives the new vertical offset followed by the previous vertical
            // offset. The horizontal offsets are not forwarded.
            callBack.onScrollChanged(t, oldt);
        }

    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }
}
