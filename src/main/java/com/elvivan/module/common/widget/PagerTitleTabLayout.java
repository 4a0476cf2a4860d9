package com.elvivan.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

/**
 * A tab strip tied to a ViewPager2, one tab a page with the given titles; currentTab selects a
 * tab (and so the page).
 */
public class PagerTitleTabLayout extends TabLayout {

    public PagerTitleTabLayout(Context context) {
        super(context);
    }

    public PagerTitleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PagerTitleTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setViewPager(ViewPager2 viewPager, List<String> titles) {
        new TabLayoutMediator(this, viewPager, (tab, position) ->
                tab.setText(position < titles.size() ? titles.get(position) : "")).attach();
    }

    public int getCurrentTab() {
        return getSelectedTabPosition();
    }

    public void setCurrentTab(int index) {
        Tab tab = getTabAt(index);
        if (tab != null) {
            tab.select();
        }
    }
}
