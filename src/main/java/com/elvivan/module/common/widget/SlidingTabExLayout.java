package com.elvivan.module.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager2.widget.ViewPager2;

import com.elvivan.module.common.bean.ReloadingTabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The sliding tab strip of the template pages: one tab a ViewPager2 page, titled from the page's
 * category list. It keeps the titles (tabList) for the "more tabs" popup; currentTab reads and
 * selects the tab, and so the page.
 */
public class SlidingTabExLayout extends PagerTitleTabLayout {

    private final List<String> tabList = new ArrayList<>();
    private ViewPager2 viewPager;
    private int normalColor = 0xFF999999;
    private int selectedColor = 0xFF333333;

    public SlidingTabExLayout(Context context) {
        super(context);
        setTabMode(MODE_SCROLLABLE);
    }

    public SlidingTabExLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTabMode(MODE_SCROLLABLE);
    }

    public SlidingTabExLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTabMode(MODE_SCROLLABLE);
    }

    @Override
    public void setViewPager(ViewPager2 viewPager, List<String> titles) {
        this.viewPager = viewPager;
        tabList.clear();
        if (titles != null) {
            tabList.addAll(titles);
        }
        super.setViewPager(viewPager, tabList);
    }

    /** Binds the pager with the categories' names as the titles. */
    public void setupWithViewPager(ViewPager2 viewPager, List<ReloadingTabBean> tabs) {
        List<String> titles = new ArrayList<>();
        if (tabs != null) {
            for (ReloadingTabBean tab : tabs) {
                titles.add(tab.getName());
            }
        }
        setViewPager(viewPager, titles);
    }

    /** The selected tab's title colour (the first of the two colour resources) and the others'. */
    public void setTextSelectColors(int startColorRes, int endColorRes) {
        selectedColor = getContext().getColor(startColorRes);
        setTabTextColors(normalColor, selectedColor);
    }

    public void setTextUnSelectColor(int colorRes) {
        normalColor = getContext().getColor(colorRes);
        setTabTextColors(normalColor, selectedColor);
    }

    /** The tab titles in page order, as last bound. */
    public List<String> getTabList() {
        return new ArrayList<>(tabList);
    }

    @Override
    public void setCurrentTab(int index) {
        setCurrentTab(index, true);
    }

    /** Selects the tab at index; the pager moves with smoothScroll, or jumps without it. */
    public void setCurrentTab(int index, boolean smoothScroll) {
        if (index < 0 || index >= getTabCount()) {
            return;
        }
        if (viewPager != null && viewPager.getAdapter() != null
                && index < viewPager.getAdapter().getItemCount()) {
            viewPager.setCurrentItem(index, smoothScroll);
        } else {
            super.setCurrentTab(index);
        }
    }

    public void selectTab(int index, boolean smoothScroll) {
        setCurrentTab(index, smoothScroll);
    }
}
