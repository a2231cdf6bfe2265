/*
 * RelativeLayout that reports height changes through IOnSizeChenged before each measure pass.
 */
package ru.valrivik.hcs.infrastructure;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CustomRelativeLayout extends RelativeLayout {

    public interface IOnSizeChenged {
        void onChange(int size);
    }

    private IOnSizeChenged mOnResize;

    public void setOnResize(IOnSizeChenged onResize) {
        mOnResize = onResize;
    }

    public CustomRelativeLayout(Context context) {
        super(context);
    }

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mOnResize != null){
            // The height offered by the parent is compared with the height from the previous pass,
            // because super.onMeasure has not run yet. For example, 1200 followed by 800 calls
            // onChange(800), while a repeated 800 does not.
            int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
            if (this.getMeasuredHeight() != measuredHeight) {
                mOnResize.onChange(measuredHeight);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
