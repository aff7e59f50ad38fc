// Stand-in for ParallaxBackLayout (not served): the activity callbacks that keep the activity stack, and swipe-from-the-left-edge-to-go-back with the activity below drawn in parallax, which an activity gets only through enableParallaxBack.
package com.github.anzewei.parallaxbacklayout;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the app's activity callbacks, it keeps the stack of open activities. An activity
 * given to {@link #enableParallaxBack} gets an edge-swipe layer around its content: dragging from
 * the left edge moves the content with the finger and draws the activity below it, moving at a
 * third of the speed, in the space it leaves; letting go past a third of the width finishes the
 * activity. {@link #disableParallaxBack} turns that off again.
 */
public class ParallaxHelper implements Application.ActivityLifecycleCallbacks {

    private static ParallaxHelper instance;

    private final List<Activity> activities = new ArrayList<>();

    private ParallaxHelper() {
    }

    public static synchronized ParallaxHelper getInstance() {
        if (instance == null) {
            instance = new ParallaxHelper();
        }
        return instance;
    }

    /** Lets the user swipe {@code activity} away from the left edge. */
    public static void enableParallaxBack(Activity activity) {
        SwipeBackLayer layer = findLayer(activity);
        if (layer == null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            if (decor.getChildCount() == 0) {
                return;
            }
            View content = decor.getChildAt(0);
            decor.removeView(content);
            layer = new SwipeBackLayer(activity);
            layer.addView(content);
            decor.addView(layer, 0, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        layer.enabled = true;
    }

    /** Stops {@code activity} from being swiped away. */
    public static void disableParallaxBack(Activity activity) {
        SwipeBackLayer layer = findLayer(activity);
        if (layer != null) {
            layer.enabled = false;
        }
    }

    /** The activity opened before {@code activity}, if it is still there. */
    private Activity below(Activity activity) {
        int index = activities.indexOf(activity);
        return index > 0 ? activities.get(index - 1) : null;
    }

    private static SwipeBackLayer findLayer(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        if (decor.getChildCount() > 0 && decor.getChildAt(0) instanceof SwipeBackLayer) {
            return (SwipeBackLayer) decor.getChildAt(0);
        }
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    /** The layer that follows a drag from the left edge and finishes the activity past a third. */
    private static final class SwipeBackLayer extends FrameLayout {

        private final Activity activity;
        private final int edge;
        private final int touchSlop;
        boolean enabled;
        private boolean dragging;
        private float downX;
        private float downY;

        /** Starts a drag once a touch from the left edge moves right more than it moves up or down. */
        private void track(MotionEvent ev) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getX();
                    downY = ev.getY();
                    dragging = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = ev.getX() - downX;
                    if (!dragging && downX <= edge && dx > touchSlop && dx > Math.abs(ev.getY() - downY)) {
                        dragging = true;
                    }
                    break;
                default:
                    break;
            }
        }

        SwipeBackLayer(Activity activity) {
            super(activity);
            this.activity = activity;
            Context context = activity;
            this.edge = (int) (24 * context.getResources().getDisplayMetrics().density);
            this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            View content = getChildCount() > 0 ? getChildAt(0) : null;
            float shift = content != null ? content.getTranslationX() : 0f;
            Activity previous = shift > 0f ? getInstance().below(activity) : null;
            if (previous != null && !previous.isFinishing()) {
                int save = canvas.save();
                canvas.clipRect(0f, 0f, shift, getHeight());
                canvas.translate((shift - getWidth()) / 3f, 0f);
                previous.getWindow().getDecorView().draw(canvas);
                canvas.restoreToCount(save);
            }
            super.dispatchDraw(canvas);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            if (!enabled || getChildCount() == 0) {
                return false;
            }
            track(ev);
            return dragging;
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (!enabled || getChildCount() == 0) {
                return super.onTouchEvent(ev);
            }
            track(ev);
            if (!dragging) {
                // A touch that nothing under it took is kept while it may still become a swipe.
                return downX <= edge;
            }
            View content = getChildAt(0);
            float dx = Math.max(0f, ev.getX() - downX);
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    content.setTranslationX(dx);
                    invalidate();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    dragging = false;
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && dx > getWidth() / 3f) {
                        content.animate().translationX(getWidth()).setDuration(150)
                                .setUpdateListener(animation -> invalidate())
                                .withEndAction(() -> {
                                    activity.finish();
                                    activity.overridePendingTransition(0, 0);
                                });
                    } else {
                        content.animate().translationX(0f).setDuration(150)
                                .setUpdateListener(animation -> invalidate());
                    }
                    break;
                default:
                    break;
            }
            return true;
        }
    }
}
