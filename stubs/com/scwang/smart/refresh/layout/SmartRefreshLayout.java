// Stand-in for SmartRefreshLayout (com.scwang.smart.refresh.layout.SmartRefreshLayout): a vertical
// layout around one content view with an optional footer. Pulling down at the top starts a refresh,
// pulling up or scrolling to the end of the content starts a load-more; the listeners are called and
// the caller ends the state with finishRefresh / finishLoadMore. Holds the real API the app calls.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * In this stub the header is a plain first child, laid out above the content instead of hidden
 * off-screen until pulled. The content does not follow the finger, and a release at least 60dp
 * from the touch-down point starts the refresh or load-more. The finish calls end the state at
 * once, while the library animates the header or footer back with a short minimum delay.
 */
public class SmartRefreshLayout extends LinearLayout implements com.scwang.smart.refresh.layout.api.RefreshLayout {

    private Runnable refreshAction;
    private Runnable loadMoreAction;
    private boolean enableRefresh = true;
    private Boolean enableLoadMore;
    private boolean refreshing;
    private boolean loading;
    private boolean noMoreData;
    private RefreshHeader header;
    private RefreshFooter footer;
    private View content;
    private final int touchSlop;
    private final int triggerDistance;
    private float downY;
    private boolean dragging;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = this::checkAutoLoadMore;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && !(child instanceof RefreshComponent)) {
            content = child;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.height = 0;
            lp.weight = 1;
            child.setLayoutParams(lp);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    private boolean loadMoreEnabled() {
        return enableLoadMore != null ? enableLoadMore : loadMoreAction != null;
    }

    private void checkAutoLoadMore() {
        if (content != null && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !refreshing && !loading && !canContentScroll(-1)) {
                    dragging = true;
                } else if (dy < -touchSlop && loadMoreEnabled() && !noMoreData && !refreshing && !loading
                        && !canContentScroll(1)) {
                    dragging = true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (action == MotionEvent.ACTION_UP && dragging) {
            dragging = false;
            float dy = ev.getY() - downY;
            if (dy >= triggerDistance) {
                startRefresh();
            } else if (dy <= -triggerDistance) {
                startLoadMore();
            }
            return true;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            dragging = false;
        }
        return dragging || super.onTouchEvent(ev);
    }

    private boolean canContentScroll(int direction) {
        return content != null && content.canScrollVertically(direction);
    }

    private void startRefresh() {
        if (!enableRefresh || refreshing || refreshAction == null) {
            return;
        }
        refreshing = true;
        if (header != null) {
            header.onStateChanged(true, false);
        }
        refreshAction.run();
    }

    private void startLoadMore() {
        if (!loadMoreEnabled() || noMoreData || loading || refreshing || loadMoreAction == null) {
            return;
        }
        loading = true;
        if (footer != null) {
            footer.onStateChanged(true, false);
        }
        loadMoreAction.run();
    }

    private SmartRefreshLayout setActions(Runnable refresh, Runnable loadMore) {
        if (refresh != null) {
            refreshAction = refresh;
        }
        if (loadMore != null) {
            loadMoreAction = loadMore;
        }
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        return setActions(() -> listener.onRefresh(this), null);
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        return setActions(null, () -> listener.onLoadMore(this));
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        return setActions(() -> listener.onRefresh(this), () -> listener.onLoadMore(this));
    }

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) {
            footer.onStateChanged(loading, noMoreData);
        }
        return this;
    }

    public boolean autoRefresh() {
        boolean wasRefreshing = refreshing;
        startRefresh();
        return !wasRefreshing && refreshing;
    }

    public SmartRefreshLayout finishRefresh() {
        refreshing = false;
        setNoMoreData(false);
        if (header != null) {
            header.onStateChanged(false, false);
        }
        return this;
    }

    public SmartRefreshLayout finishRefreshWithNoMoreData() {
        finishRefresh();
        return setNoMoreData(true);
    }

    public SmartRefreshLayout finishLoadMore() {
        loading = false;
        return setNoMoreData(noMoreData);
    }

    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        loading = false;
        return setNoMoreData(true);
    }

    public SmartRefreshLayout closeHeaderOrFooter() {
        if (refreshing) {
            finishRefresh();
        }
        if (loading) {
            finishLoadMore();
        }
        return this;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (this.header != null) {
            removeView(this.header.getView());
        }
        this.header = header;
        addView(header.getView(), 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (this.footer != null) {
            removeView(this.footer.getView());
        }
        this.footer = footer;
        addView(footer.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.onStateChanged(loading, noMoreData);
        return this;
    }
}
