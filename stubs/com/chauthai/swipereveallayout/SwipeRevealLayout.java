// Stand-in for SwipeRevealLayout (not served): a row whose main view slides left under the finger to reveal the view behind it.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Two children: the first is the secondary view, laid at the right edge behind the second, the
 * main view. Dragging the main view left past half the secondary's width opens the row, else it
 * springs back closed. The listener hears every slide and each change between open and closed.
 */
public class SwipeRevealLayout extends FrameLayout {

    private static final long SETTLE_DURATION_MS = 200;

    private final int touchSlop;
    private SwipeListener swipeListener;
    private boolean lockDrag;
    private boolean opened;
    private boolean dragging;
    private float downX;
    private float downY;
    private float startTranslation;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library, which reads its drag edge and mode from the XML attributes, this
        // stub reads none of its own attributes, so the row always slides left with the secondary
        // view fixed behind it at the right edge.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSwipeListener(SwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    /** A locked row does not follow the finger; open and close still work. */
    public void setLockDrag(boolean lock) {
        this.lockDrag = lock;
    }

    public void open(boolean animate) {
        moveTo(true, animate);
    }

    public void close(boolean animate) {
        moveTo(false, animate);
    }

    private View mainView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View secondaryView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int revealWidth() {
        View secondary = secondaryView();
        return secondary == null ? 0 : secondary.getWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View secondary = secondaryView();
        if (secondary != null) {
            int width = secondary.getMeasuredWidth();
            int childRight = right - left - getPaddingRight();
            secondary.layout(childRight - width, secondary.getTop(), childRight, secondary.getBottom());
        }
        View main = mainView();
        if (main != null && !dragging) {
            main.setTranslationX(opened ? -revealWidth() : 0);
        }
    }

    private void moveTo(final boolean open, boolean animate) {
        final View main = mainView();
        boolean changed = open != opened;
        opened = open;
        if (main == null) {
            return;
        }
        float target = open ? -revealWidth() : 0;
        main.animate().cancel();
        if (animate) {
            main.animate().translationX(target).setDuration(SETTLE_DURATION_MS)
                    .setUpdateListener(animation -> notifySlide(main))
                    .start();
        } else {
            main.setTranslationX(target);
            notifySlide(main);
        }
        if (changed && swipeListener != null) {
            if (open) {
                swipeListener.onOpened(this);
            } else {
                swipeListener.onClosed(this);
            }
        }
    }

    private void notifySlide(View main) {
        int width = revealWidth();
        if (swipeListener != null && width > 0) {
            swipeListener.onSlide(this, Math.min(1f, -main.getTranslationX() / width));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                return shouldStartDrag(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                super.onTouchEvent(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && shouldStartDrag(ev)) {
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (dragging) {
                    View main = mainView();
                    float translation = startTranslation + ev.getX() - downX;
                    main.setTranslationX(Math.max(-revealWidth(), Math.min(0, translation)));
                    notifySlide(main);
                    return true;
                }
                return super.onTouchEvent(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    View main = mainView();
                    // This stub settles by position alone: a release past half the secondary's
                    // width opens the row. The library also honours the fling velocity, so a fast
                    // flick opens or closes the row there even short of the halfway point.
                    moveTo(-main.getTranslationX() > revealWidth() / 2f, true);
                    return true;
                }
                return super.onTouchEvent(ev);
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void startDrag(MotionEvent ev) {
        dragging = false;
        downX = ev.getX();
        downY = ev.getY();
        View main = mainView();
        startTranslation = main == null ? 0 : main.getTranslationX();
    }

    private boolean shouldStartDrag(MotionEvent ev) {
        float dx = ev.getX() - downX;
        float dy = ev.getY() - downY;
        if (!lockDrag && mainView() != null && revealWidth() > 0
                && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            dragging = true;
            mainView().animate().cancel();
            if (getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        return dragging;
    }

    public interface SwipeListener {

        void onClosed(SwipeRevealLayout view);

        void onOpened(SwipeRevealLayout view);

        /** slideOffset runs from 0 (closed) to 1 (fully open). */
        void onSlide(SwipeRevealLayout view, float slideOffset);
    }
}
