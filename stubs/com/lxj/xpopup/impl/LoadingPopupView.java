// Stand-in for XPopup's com.lxj.xpopup.impl.LoadingPopupView (the dialog library, not on Maven
// Central): a centred loading popup with a spinner and a title. With a bound layout, the title goes
// into its view with the id tv_title.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

/**
 * Shows a centred loading popup. Without a bound layout, it builds a dark box with a spinner and a
 * white title in code. The Style enum is declared, but no method here takes it, unlike XPopup's
 * setStyle.
 */
public class LoadingPopupView extends CenterPopupView {

    public enum Style {
        Spinner, ProgressBar
    }

    private final int bindLayoutId;
    private CharSequence title;
    private TextView titleView;

    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public LoadingPopupView(@NonNull Context context) {
        this(context, 0);
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    public View getPopupImplView() {
        View view = super.getPopupImplView();
        if (view == null && bindLayoutId == 0) {
            view = buildDefaultView();
        }
        return view;
    }

    private View buildDefaultView() {
        ViewGroup container = (ViewGroup) getPopupContentView();
        if (container.getChildCount() > 0) {
            return container.getChildAt(0);
        }
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(pad / 2f);
        box.setBackground(background);
        box.addView(new ProgressBar(getContext()));
        TextView text = new TextView(getContext());
        text.setTextColor(0xFFFFFFFF);
        text.setGravity(Gravity.CENTER);
        box.addView(text);
        container.addView(box);
        titleView = text;
        return box;
    }

    private TextView findTitleView() {
        if (titleView == null) {
            View root = getPopupImplView();
            int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
            View found = id != 0 && root != null ? root.findViewById(id) : null;
            if (found instanceof TextView) {
                titleView = (TextView) found;
            }
        }
        return titleView;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        applyTitle();
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        applyTitle();
        return this;
    }

    /** setTitle under its renamed name. */
    public LoadingPopupView Ii1Ii1iIiiIii1I(CharSequence title) {
        return setTitle(title);
    }

    private void applyTitle() {
        TextView view = findTitleView();
        if (view != null) {
            view.setText(title);
            view.setVisibility(TextUtils.isEmpty(title) && bindLayoutId == 0 ? GONE : VISIBLE);
        }
    }
}
