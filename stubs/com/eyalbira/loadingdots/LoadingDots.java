/* Stand-in for com.eyalbira.loadingdots (not served by any registry here): a plain view for the splash layout. */
package com.eyalbira.loadingdots;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LoadingDots extends LinearLayout {
    public LoadingDots(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
