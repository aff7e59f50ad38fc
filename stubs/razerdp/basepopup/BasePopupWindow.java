// Stand-in for BasePopup 2.x (not served; the served 3.x has no onCreateContentView): a popup that shows the content view its subclass creates, in a PopupWindow.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The constructor asks the subclass for its content view (onCreateContentView), so a subclass
 * has its views before its own initialisers run. Shown without an anchor, the popup covers the
 * window with a backdrop (dim by default) and places the content by the popup gravity (centre by
 * default); tapping the backdrop dismisses it unless setOutSideDismiss(false), and OnBeforeShowCallback gets the window's view as the
 * anchor. Shown at an anchor, the content sits below the anchor, or
 * above it when the gravity is TOP.
 */
public abstract class BasePopupWindow implements PopupWindow.OnDismissListener {

    private static final int DEFAULT_BACKDROP_COLOR = 0x99000000;

    private final Context context;
    private final View contentView;
    private final FrameLayout container;
    private final PopupWindow popupWindow;
    private int popupGravity = Gravity.CENTER;
    private int backgroundColor = DEFAULT_BACKDROP_COLOR;
    private boolean outSideDismiss = true;
    @Nullable
    private OnDismissListener onDismissListener;
    @Nullable
    private OnBeforeShowCallback onBeforeShowCallback;

    public BasePopupWindow(Context context) {
        this.context = context;
        this.container = new FrameLayout(context);
        this.contentView = onCreateContentView();
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (outSideDismiss) {
                    dismiss();
                }
            }
        });
        // Taps on the content stay on the content instead of reaching the backdrop.
        contentView.setClickable(true);
        popupWindow = new PopupWindow(container, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(this);
    }

    /** The view the popup shows. Called once, from the constructor. */
    public abstract View onCreateContentView();

    /** Inflates a layout to serve as the content view. */
    public View createPopupById(@LayoutRes int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, container, false);
    }

    /** Looks the view up in the content view. */
    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    public BasePopupWindow setPopupGravity(int popupGravity) {
        this.popupGravity = popupGravity;
        return this;
    }

    /** The colour of the backdrop behind a popup shown without an anchor; 0 leaves it clear. */
    public BasePopupWindow setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    /** Whether a tap on the backdrop, outside the content, closes the popup (it does by default). */
    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        this.outSideDismiss = outSideDismiss;
        return this;
    }

    /** Whether a popup shown at an anchor hears touches outside itself, which close it. */
    public BasePopupWindow setOutsideTouchable(boolean touchable) {
        popupWindow.setOutsideTouchable(touchable);
        return this;
    }

    public BasePopupWindow setOnDismissListener(@Nullable OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public BasePopupWindow setOnBeforeShowCallback(OnBeforeShowCallback onBeforeShowCallback) {
        this.onBeforeShowCallback = onBeforeShowCallback;
        return this;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    /** Shows the content over the whole window, placed by the popup gravity. */
    public void showPopupWindow() {
        View decor = windowView();
        if (isShowing() || decor == null || !beforeShow(decor)) {
            return;
        }
        FrameLayout.LayoutParams params = contentParams();
        params.gravity = popupGravity;
        container.removeAllViews();
        container.setBackgroundColor(backgroundColor);
        container.addView(contentView, params);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAtLocation(decor, Gravity.NO_GRAVITY, 0, 0);
    }

    /** Shows the content next to the anchor: above it for a TOP gravity, else below it. */
    public void showPopupWindow(View anchorView) {
        if (isShowing() || !beforeShow(anchorView)) {
            return;
        }
        FrameLayout.LayoutParams params = contentParams();
        container.removeAllViews();
        container.setBackgroundColor(Color.TRANSPARENT);
        container.addView(contentView, params);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(anchorView.getRootView().getWidth(), View.MeasureSpec.AT_MOST);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(anchorView.getRootView().getHeight(), View.MeasureSpec.AT_MOST);
        container.measure(widthSpec, heightSpec);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        int x = location[0];
        if ((popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL) {
            x += (anchorView.getWidth() - container.getMeasuredWidth()) / 2;
        }
        int y = (popupGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP
                ? location[1] - container.getMeasuredHeight()
                : location[1] + anchorView.getHeight();
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        dismiss(true);
    }

    /** Closes the popup; there is no exit animation, so animate makes no difference. */
    public void dismiss(boolean animate) {
        if (isShowing()) {
            popupWindow.dismiss();
        }
    }

    /** Called once the popup has closed. */
    @Override
    public void onDismiss() {
        if (onDismissListener != null) {
            onDismissListener.onDismiss();
        }
    }

    private boolean beforeShow(View anchorView) {
        return onBeforeShowCallback == null
                || onBeforeShowCallback.onBeforeShow(container, anchorView, false);
    }

    private FrameLayout.LayoutParams contentParams() {
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        // A content view inflated without a parent has no size of its own; the code's such
        // popups draw their own backdrop, so it fills the window.
        return lp == null
                ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                : new FrameLayout.LayoutParams(lp);
    }

    @Nullable
    private View windowView() {
        Context c = context;
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) {
                return ((Activity) c).getWindow().getDecorView();
            }
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** Told when the popup closes. */
    public abstract static class OnDismissListener implements PopupWindow.OnDismissListener {
    }

    /** Asked just before the popup shows; returning false keeps it from showing. */
    public interface OnBeforeShowCallback {
        boolean onBeforeShow(@NonNull View popupRootView, @NonNull View anchorView, boolean hasShowAnima);
    }
}
