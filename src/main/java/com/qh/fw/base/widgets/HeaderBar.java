/*
 * Inflates a fixed layout into itself, fills the title and right text from layout attributes, and
 * wires the back icon to finish the hosting activity while activityFinish is true. The getters
 * expose the three views so callers can restyle or rewire them.
 */
package com.qh.fw.base.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavavia.city.running.R;

/**
 * 页面标题栏：返回图标、标题、右侧文字。标题和右侧文字来自布局里的 app:titleText 和 app:rightText。
 * Back closes the hosting activity unless setActivityFinish(false) was called.
 */
public class HeaderBar extends FrameLayout {
    private ImageView back;
    private TextView title;
    private TextView rightText;
    private boolean activityFinish = true;

    public HeaderBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read and the TypedArray recycled before inflating; a missing attribute
        // gives null, which TextView shows as empty.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HeaderBar);
        String titleText = typedArray.getString(R.styleable.HeaderBar_titleText);
        String right = typedArray.getString(R.styleable.HeaderBar_rightText);
        typedArray.recycle();

        View.inflate(context, R.layout.layout_header_bar, this);
        back = findViewById(R.id.header_bar_back);
        title = findViewById(R.id.header_bar_title);
        rightText = findViewById(R.id.header_bar_right_text);
        title.setText(titleText);
        rightText.setText(right);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast needs the view's context to be the Activity itself; a wrapped context
                // would throw here.
                if (activityFinish) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    /**
     * Setting a new click listener on this view replaces the finish behaviour wired in the
     * constructor.
     */
    public ImageView getBack() {
        return back;
    }

    public TextView getTitle() {
        return title;
    }

    public TextView getRightText() {
        return rightText;
    }

    public void setActivityFinish(boolean activityFinish) {
        this.activityFinish = activityFinish;
    }
}
