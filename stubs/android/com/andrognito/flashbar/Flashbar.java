// Stand-in for the unserved com.andrognito.flashbar library: a bar laid over the activity's
// content with a title, a message and one action button, built as
// com.obvavel.payenergy.utils.Utils.showNewUpdateFlash builds it.
package com.andrognito.flashbar;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Flashbar {

    public enum Gravity { TOP, BOTTOM }

    public interface OnActionTapListener {
        void onActionTapped(Flashbar flashbar);
    }

    private final Builder builder;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private View barView;

    private Flashbar(Builder builder) {
        this.builder = builder;
    }

    /** Adds the bar to the activity's content; after the duration it removes itself. */
    public void show() {
        if (barView != null) {
            return;
        }
        Activity activity = builder.activity;
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                activity.getResources().getDisplayMetrics()));

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.VERTICAL);
        bar.setPadding(padding, padding, padding, padding);
        bar.setBackgroundColor(builder.backgroundColor);
        bar.setClickable(true);

        TextView title = new TextView(activity);
        style(title, builder.title, builder.titleColor, builder.titleSizeInSp, builder.titleTypeface);
        bar.addView(title);

        TextView message = new TextView(activity);
        style(message, builder.message, builder.messageColor, builder.messageSizeInSp,
                builder.messageTypeface);
        bar.addView(message);

        if (builder.primaryActionText != null) {
            Button action = new Button(activity);
            style(action, builder.primaryActionText, builder.primaryActionTextColor,
                    builder.primaryActionTextSizeInSp, builder.primaryActionTextTypeface);
            action.setBackgroundColor(builder.backgroundColor);
            action.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (builder.primaryActionTapListener != null) {
                        builder.primaryActionTapListener.onActionTapped(Flashbar.this);
                    }
                }
            });
            LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            actionParams.gravity = android.view.Gravity.END;
            bar.addView(action, actionParams);
        }

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                builder.gravity == Gravity.TOP ? android.view.Gravity.TOP : android.view.Gravity.BOTTOM);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(bar, params);
        barView = bar;

        if (builder.duration > 0) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, builder.duration);
        }
    }

    /**
     * Private in this stub, so nothing outside the class can take the bar down: only the timer set
     * in show() removes it, and with a duration of 0 the bar stays. The library's Flashbar has a
     * public dismiss() that callers, such as an action tap listener, use to hide it.
     */
    private void dismiss() {
        if (barView != null) {
            ((ViewGroup) barView.getParent()).removeView(barView);
            barView = null;
        }
    }

    private static void style(TextView view, String text, Integer color, float sizeInSp,
                              Typeface typeface) {
        view.setText(text);
        if (color != null) {
            view.setTextColor(color);
        }
        if (sizeInSp > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeInSp);
        }
        if (typeface != null) {
            view.setTypeface(typeface);
        }
    }

    public static class Builder {

        private final Activity activity;
        private Gravity gravity = Gravity.BOTTOM;
        private long duration;
        private String title;
        private Integer titleColor;
        private float titleSizeInSp;
        private Typeface titleTypeface;
        private String message;
        private Integer messageColor;
        private float messageSizeInSp;
        private Typeface messageTypeface;
        private int backgroundColor;
        private String primaryActionText;
        private Integer primaryActionTextColor;
        private Typeface primaryActionTextTypeface;
        private float primaryActionTextSizeInSp;
        private OnActionTapListener primaryActionTapListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder gravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        /** How long the bar stays, in milliseconds; 0 keeps it. */
        public Builder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleColor(int color) {
            this.titleColor = color;
            return this;
        }

        public Builder titleSizeInSp(float size) {
            this.titleSizeInSp = size;
            return this;
        }

        public Builder titleTypeface(Typeface typeface) {
            this.titleTypeface = typeface;
            return this;
        }

        public Builder message(String message) {
            this.message = message;
            return this;
        }

        public Builder messageColor(int color) {
            this.messageColor = color;
            return this;
        }

        public Builder messageSizeInSp(float size) {
            this.messageSizeInSp = size;
            return this;
        }

        public Builder messageTypeface(Typeface typeface) {
            this.messageTypeface = typeface;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder primaryActionText(String text) {
            this.primaryActionText = text;
            return this;
        }

        /** Takes a colour resource id, resolved against the activity's theme. */
        public Builder primaryActionTextColorRes(int colorRes) {
            this.primaryActionTextColor = activity.getResources().getColor(colorRes, activity.getTheme());
            return this;
        }

        public Builder primaryActionTextTypeface(Typeface typeface) {
            this.primaryActionTextTypeface = typeface;
            return this;
        }

        public Builder primaryActionTextSizeInSp(float size) {
            this.primaryActionTextSizeInSp = size;
            return this;
        }

        public Builder primaryActionTapListener(OnActionTapListener listener) {
            this.primaryActionTapListener = listener;
            return this;
        }

        public Flashbar build() {
            return new Flashbar(this);
        }
    }
}
