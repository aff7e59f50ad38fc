// Stand-in for LQREmojiLibrary (not served): the chat's root layout that switches between the soft keyboard and an attached input panel (the emoji panel).
package com.lqr.emoji;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Watches whether the soft keyboard is up (from the window's visible frame) and how tall it is,
 * and shows one attached {@link InputView} at a time in its place.
 */
public class InputAwareLayout extends LinearLayout {

    /** A panel that takes the soft keyboard's place. */
    public interface InputView {

        void show(int height, boolean immediate);

        void hide(boolean immediate);

        boolean isShowing();
    }

    private static final int DEFAULT_KEYBOARD_HEIGHT_DP = 260;
    private static final int MIN_KEYBOARD_HEIGHT_DP = 100;

    private final Rect visibleFrame = new Rect();
    private InputView current;
    private boolean keyboardOpen;
    private int keyboardHeight;

    public InputAwareLayout(Context context) {
        this(context, null);
    }

    public InputAwareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        updateKeyboardState();
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Hides the keyboard if it is up and shows {@code input} in its place. */
    public void show(EditText imeTarget, InputView input) {
        updateKeyboardState();
        boolean wasOpen = keyboardOpen;
        if (keyboardOpen) {
            hideSoftkey(imeTarget);
        }
        if (current != null && current != input) {
            current.hide(true);
        }
        input.show(getKeyboardHeight(), wasOpen || current != null);
        current = input;
    }

    /** Hides the attached panel, if one is shown. */
    public void hideAttachedInput(boolean instant) {
        if (current != null) {
            current.hide(instant);
        }
        current = null;
    }

    /** Hides whatever input is up: the soft keyboard if it is, else the attached panel. */
    public void hideCurrentInput(EditText imeTarget) {
        updateKeyboardState();
        if (keyboardOpen) {
            hideSoftkey(imeTarget);
        } else {
            hideAttachedInput(false);
        }
    }

    /** Gives {@code imeTarget} the focus and brings the soft keyboard up for it. */
    public void showSoftkey(EditText imeTarget) {
        imeTarget.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(imeTarget, 0);
        }
        keyboardOpen = true;
    }

    private int getKeyboardHeight() {
        return keyboardHeight > 0 ? keyboardHeight : dp(DEFAULT_KEYBOARD_HEIGHT_DP);
    }

    private void hideSoftkey(EditText imeTarget) {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(imeTarget.getWindowToken(), 0);
        }
        keyboardOpen = false;
    }

    private void updateKeyboardState() {
        View root = getRootView();
        if (root == null || root.getHeight() == 0) {
            return;
        }
        root.getWindowVisibleDisplayFrame(visibleFrame);
        int covered = root.getHeight() - visibleFrame.bottom;
        keyboardOpen = covered > dp(MIN_KEYBOARD_HEIGHT_DP);
        if (keyboardOpen) {
            keyboardHeight = covered;
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
