// Stand-in for BGARefreshLayout-Android (not served for AndroidX: the served 1.1.7 needs android.support): a vertical layout whose content is pulled down past a header to refresh; it calls its delegate and hides the header on endRefreshing.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * Holds the refresh header above its content view (the child from the layout). Pulling down
 * while the content is at its top shows the header; letting go once it is fully out starts a
 * refresh and calls {@link BGARefreshLayoutDelegate#onBGARefreshLayoutBeginRefreshing}, until
 * {@link #endRefreshing}. With loading more enabled in the view holder, pulling up at the
 * content's end calls {@link BGARefreshLayoutDelegate#onBGARefreshLayoutBeginLoadingMore}.
 */
public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {

        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /** Returns whether more is being loaded. */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private static final float PULL_RESISTANCE = 1.8f;

    private final int touchSlop;
    private final LinearLayout headerBox;
    private BGARefreshLayoutDelegate delegate;
    private BGANormalRefreshViewHolder viewHolder;
    private int headerHeight;
    private boolean refreshing;
    private boolean pulling;
    private float downY;

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerBox = new LinearLayout(context);
        headerBox.setOrientation(VERTICAL);
        addView(headerBox, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        this.delegate = delegate;
    }

    public void setRefreshViewHolder(BGANormalRefreshViewHolder viewHolder) {
        this.viewHolder = viewHolder;
        headerBox.removeAllViews();
        View header = viewHolder.getRefreshHeaderView();
        headerBox.addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        headerHeight = header.getMeasuredHeight();
        setHeaderTop(refreshing ? 0 : -headerHeight);
    }

    /** Ends a refresh: the header goes back out of sight. */
    public void endRefreshing() {
        refreshing = false;
        if (viewHolder != null) {
            viewHolder.changeToIdle();
            setHeaderTop(-headerHeight);
        }
    }

    private void beginRefreshing() {
        refreshing = true;
        setHeaderTop(0);
        viewHolder.changeToRefreshing();
        if (delegate != null) {
            delegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    private void setHeaderTop(int top) {
        headerBox.setPadding(0, top, 0, 0);
    }

    private View content() {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child != headerBox) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (viewHolder == null || refreshing) {
            return false;
        }
        track(ev);
        return pulling;
    }

    /** Starts a pull once the touch moves down with the content at its top; asks for more at its end. */
    private void track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                pulling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (pulling) {
                    break;
                }
                float dy = ev.getY() - downY;
                View content = content();
                if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                    pulling = true;
                } else if (dy < -touchSlop && viewHolder.isLoadingMoreEnabled() && delegate != null
                        && content != null && !content.canScrollVertically(1)) {
                    delegate.onBGARefreshLayoutBeginLoadingMore(this);
                    downY = ev.getY();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (viewHolder == null || refreshing) {
            return super.onTouchEvent(ev);
        }
        if (!pulling) {
            // Reached when nothing in the content took the touch: follow it here.
            track(ev);
            if (!pulling) {
                return ev.getActionMasked() == MotionEvent.ACTION_DOWN || super.onTouchEvent(ev);
            }
        }
        int top = -headerHeight + (int) Math.max(0f, (ev.getY() - downY) / PULL_RESISTANCE);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                setHeaderTop(top);
                if (top >= 0) {
                    viewHolder.changeToReleaseRefresh();
                } else {
                    viewHolder.changeToPullDown();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pulling = false;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && top >= 0) {
                    beginRefreshing();
                } else {
                    viewHolder.changeToIdle();
                    setHeaderTop(-headerHeight);
                }
                return true;
            default:
                return true;
        }
    }
}
