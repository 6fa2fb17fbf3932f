// Stand-in for the unserved PageIndicatorView library (package com.rd): the view that the layout
// activity_on_boarding holds (pageIndicatorView). The app calls none of its members.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
