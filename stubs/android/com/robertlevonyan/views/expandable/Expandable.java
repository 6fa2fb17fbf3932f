// Stand-in for the unserved ExpandableView library (package com.robertlevonyan.views.expandable):
// the sections layout_deposit, layout_send_to_mpesa and layout_send_to_paykit of the layout
// activity_wallet_transactions. The app calls none of its members. Its first child is the header
// (headerDeposit, headerSendToMpesa, headerSendToPayKit); the children after it are the content,
// hidden at first and shown or hidden again by a tap on the header.
package com.robertlevonyan.views.expandable;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class Expandable extends LinearLayout {

    private boolean expanded;

    public Expandable(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() == 0) {
            return;
        }
        showContent(false);
        getChildAt(0).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showContent(!expanded);
            }
        });
    }

    private void showContent(boolean show) {
        expanded = show;
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(show ? VISIBLE : GONE);
        }
    }
}
