// Stand-in for the unserved com.wang.avi library: the loading indicator that the layouts
// layout_progress_dialog (progressView) and layout_add_meter (loaderQueryingBill) hold. The app
// calls none of its members; it spins as Android's own indeterminate ProgressBar.
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
