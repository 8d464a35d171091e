/*
 * Extends ListView with a pull-down header and a pull-up footer, both driven by raw touch moves.
 * onTouchEvent turns finger movement into header height or footer bottom margin. On release it
 * decides whether to start a refresh or a load, then animates back through the one Scroller and
 * computeScroll. pullRefreshing and pullLoading mark a request in flight until the caller ends it
 * with stopRefresh or stopLoadMore.
 */
package com.renrerex.captain.custom.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ListView;
import android.widget.Scroller;

import com.renrerex.captain.R;

/**
 * A ListView with one pull-to-refresh header row and a "load more" footer.
 * Pulling the header past its height and releasing calls onRefresh; tapping the footer, or pulling
 * it up at the bottom and releasing, calls onLoadMore.
 */
public class XListView extends ListView {
    /**
     * Length in milliseconds of each snap-back animation.
     */
    private static final int SCROLL_DURATION = 400;
    /**
     * Footer margin, in pixels, that a pull must exceed before a release starts a load.
     */
    private static final int PULL_LOAD_MORE_DELTA = 50;
    /**
     * Finger travel is divided by this ratio, so a 90 px drag moves the header or footer 50 px.
     */
    private static final float OFFSET_RATIO = 1.8f;

    private final Scroller scroller;
    private final XListViewHeader headerView;
    private final View headerContent;
    private final int headerHeight;
    private final XListViewFooter footerView;
    private IXListViewListener listener;
    /**
     * Last raw Y of the gesture; -1 means no gesture is being tracked.
     */
    private float lastY = -1;
    /**
     * Tells computeScroll which view the shared Scroller is animating: true for the header height,
     * false for the footer margin.
     */
    private boolean scrollBackHeader;
    private boolean enablePullRefresh = true;
    private boolean pullRefreshing;
    private boolean enablePullLoad;
    private boolean pullLoading;

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context, new DecelerateInterpolator());
        headerView = new XListViewHeader(context);
        headerContent = headerView.findViewById(R.id.xlistview_header_content);
        // The header content's fixed layout height. It is the pull threshold and the resting
        // height while refreshing, so the layout must give it a pixel size, not WRAP_CONTENT.
        headerHeight = headerContent.getLayoutParams().height;
        addHeaderView(headerView, null, false);
        footerView = new XListViewFooter(context);
        footerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        addFooterView(footerView, null, false);
        // The footer starts hidden, and loading stays off until the caller enables it.
        setPullLoadEnable(false);
    }

    public void setPullRefreshEnable(boolean enable) {
        enablePullRefresh = enable;
        headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    public void setPullLoadEnable(boolean enable) {
        enablePullLoad = enable;
        if (enable) {
            // Enabling again clears pullLoading, so the footer returns to its normal state even if
            // a load was marked as running.
            pullLoading = false;
            footerView.show();
            footerView.setState(XListViewFooter.STATE_NORMAL);
        } else {
            footerView.hide();
        }
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setRefreshTime(String time) {
        headerView.setTime(time);
    }

    public void stopRefresh() {
        // Acts only while refreshing. pullRefreshing is cleared first, so resetHeaderHeight then
        // animates the header down to 0.
        if (pullRefreshing) {
            pullRefreshing = false;
            headerView.setState(XListViewHeader.STATE_NORMAL);
            resetHeaderHeight();
        }
    }

    public void stopLoadMore() {
        if (pullLoading) {
            pullLoading = false;
            footerView.setState(XListViewFooter.STATE_NORMAL);
        }
    }

    private void updateHeaderHeight(float delta) {
        // The int cast drops the fraction, so a move of less than one pixel after the ratio leaves
        // the height unchanged.
        headerView.setVisibleHeight((int) delta + headerView.getVisibleHeight());
        // While a refresh runs, the header keeps its refreshing state; otherwise it shows ready
        // only once it is taller than headerHeight.
        if (!pullRefreshing) {
            headerView.setState(headerView.getVisibleHeight() > headerHeight
                    ? XListViewHeader.STATE_READY : XListViewHeader.STATE_NORMAL);
        }
        // setSelection(0) keeps the list on its first row so the growing header stays on screen.
        setSelection(0);
    }

    private void resetHeaderHeight() {
        int height = headerView.getVisibleHeight();
        // There is nothing to animate when the header is closed; during a refresh, a header at or
        // below headerHeight stays where it is.
        if (height == 0 || (pullRefreshing && height <= headerHeight)) {
            return;
        }
        // Example: with height 180 and headerHeight 60 while refreshing, the Scroller runs from
        // 180 by -120 to 60 over 400 ms; when not refreshing it runs by -180 to 0.
        int finalHeight = pullRefreshing ? headerHeight : 0;
        scrollBackHeader = true;
        scroller.startScroll(0, height, 0, finalHeight - height, SCROLL_DURATION);
        invalidate();
    }

    private void updateFooterHeight(float delta) {
        // delta is the upward pull already divided by the ratio; a negative result is clamped to 0
        // by setBottomMargin.
        int margin = footerView.getBottomMargin() + (int) delta;
        if (!pullLoading) {
            footerView.setState(margin > PULL_LOAD_MORE_DELTA
                    ? XListViewFooter.STATE_READY : XListViewFooter.STATE_NORMAL);
        }
        footerView.setBottomMargin(margin);
    }

    private void resetFooterHeight() {
        int margin = footerView.getBottomMargin();
        if (margin > 0) {
            scrollBackHeader = false;
            // Animates the margin from its current value back to 0; invalidate starts the
            // computeScroll loop.
            scroller.startScroll(0, margin, 0, -margin, SCROLL_DURATION);
            invalidate();
        }
    }

    private void startRefresh() {
        pullRefreshing = true;
        headerView.setState(XListViewHeader.STATE_REFRESHING);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void startLoadMore() {
        // Guards both footer taps and release pulls: no load starts while loading is off or while
        // one is already running.
        if (!enablePullLoad || pullLoading) {
            return;
        }
        pullLoading = true;
        footerView.setState(XListViewFooter.STATE_LOADING);
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // If DOWN never reached this view, the first event seeds lastY here, so its delta is 0.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        boolean atTop = getFirstVisiblePosition() == 0;
        // getCount includes the header and footer rows, so this is true only when the footer row
        // is the last one visible.
        boolean atBottom = getLastVisiblePosition() == getCount() - 1;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                // The header grows only at the top, when it is already open or the finger moves
                // down; upward moves then shrink it back toward 0. The footer branch is tried only
                // when this one does not apply.
                if (enablePullRefresh && atTop && (headerView.getVisibleHeight() > 0 || deltaY > 0)) {
                    updateHeaderHeight(deltaY / OFFSET_RATIO);
                } else if (enablePullLoad && atBottom && (footerView.getBottomMargin() > 0 || deltaY < 0)) {
                    // The delta is negated so an upward drag grows the footer margin.
                    updateFooterHeight(-deltaY / OFFSET_RATIO);
                }
                break;
            default:
                // Any other action, including UP and CANCEL, ends the gesture.
                lastY = -1;
                if (atTop && headerView.getVisibleHeight() > 0) {
                    // A release past headerHeight starts the refresh first, so the reset that
                    // follows settles at headerHeight instead of 0.
                    if (enablePullRefresh && !pullRefreshing && headerView.getVisibleHeight() > headerHeight) {
                        startRefresh();
                    }
                    resetHeaderHeight();
                } else if (atBottom && footerView.getBottomMargin() > 0) {
                    // A release with more than 50 px of margin asks for more; either way the
                    // margin snaps back to 0.
                    if (footerView.getBottomMargin() > PULL_LOAD_MORE_DELTA) {
                        startLoadMore();
                    }
                    resetFooterHeight();
                }
                break;
        }
        // The event still goes to ListView, so normal scrolling and clicks keep working.
        return super.onTouchEvent(ev);
    }

    @Override
    public void computeScroll() {
        // computeScrollOffset is true while the animation runs; postInvalidate asks for another
        // frame, which calls computeScroll again until the animation ends.
        if (scroller.computeScrollOffset()) {
            if (scrollBackHeader) {
                headerView.setVisibleHeight(scroller.getCurrY());
            } else {
                footerView.setBottomMargin(scroller.getCurrY());
            }
            postInvalidate();
        }
        super.computeScroll();
    }

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
