/*
 * Shows a full-window dialog with one clickable row for each string in a configured array, with
 * its options held in a Builder. Builder.show or build creates the fragment through newInstance,
 * which keeps the Builder on the fragment. onCreate sets the theme, and onCreateView inflates the
 * layout, binds the views, adds the rows and attaches the listeners. onViewCreated then paints the
 * window background from the same Builder. Clicking a row passes that row's string to the
 * Builder's listener and can also close the dialog, while a touch-down on the root view or a click
 * on the view bound as titleView always closes it.
 */
package com.briderix.pie.widget;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.briderix.pie.R;

/** Dialog component for buttons at the bottom of the screen */
public class BottomDialog extends DialogFragment {

  private TextView titleView;
  private LinearLayout contentLayout;
  /**
   * Set only by newInstance and never put in a Bundle, so an instance the system recreates has it
   * null.
   */
  private Builder builder;

  private static BottomDialog newInstance(BottomDialog.Builder builder) {
    final BottomDialog fragment = new BottomDialog();
    fragment.builder = builder;
    return fragment;
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // backgroundColor is a colour resource id, and the Builder has no setter for it, so it is
    // always R.color.transparent_70.
    getDialog().getWindow().setBackgroundDrawableResource(builder.backgroundColor);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // 主题
    super.onCreate(savedInstanceState);
    setStyle(STYLE_NORMAL, android.R.style.Theme_Holo_Light_NoActionBar);
    // Re-created by the system (a rotation, a restore) it has no builder: it closes.
    if (builder == null) {
      dismiss();
    }
  }

  @Nullable
  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    @SuppressLint("InflateParams")
    View view = inflater.inflate(R.layout.bottom_pop_up_dialog, null);
    // bindViews must run before setupListeners, because setupListeners uses the titleView that
    // bindViews assigns.
    bindViews(view);
    setupListeners(view);
    setCancelable(true);
    return view;
  }

  /** Bind views state */
  private void bindViews(View view) {
    contentLayout = view.findViewById(R.id.pop_dialog_content_layout);
    titleView = view.findViewById(com.briderix.pie.R.id.ij);
    populateItems();
  }

  /**
   * Sets up the listeners that dismiss the dialog
   *
   * @param view root view of the dialog
   */
  private void setupListeners(View view) {
    // 外部点击事件
    view.setOnTouchListener(
        new View.OnTouchListener() {
          @Override
          public boolean onTouch(View v, MotionEvent event) {
            // Returning false leaves the event unconsumed, so the dialog closes on the first
            // touch-down that reaches the root view.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
              dismiss();
            }
            return false;
          }
        });
    titleView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            dismiss();
          }
        });
  }

  /**
   * Shows the dialog, ignoring any failure while doing so
   *
   * @param manager fragment manager to add the dialog to
   * @param tag fragment tag
   */
  @Override
  public void show(FragmentManager manager, String tag) {
    try {
      // Any exception from super.show is caught and only printed, so a failed show gives the
      // caller no exception.
      super.show(manager, tag);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /** Populate items in item content */
  private void populateItems() {
    // builder.items must be set before the view is created, and an empty array adds no rows. With
    // three items, only the row at index 2 gets setAsLast.
    for (int i = 0; i < builder.items.length; i++) {
      PopupDialogItem item = new PopupDialogItem(getContext());
      item.setItemContent(builder.items[i]);
      if (i == builder.items.length - 1) {
        item.setAsLast();
      }
      // Zero means no colour was set, so the row keeps its own line colour.
      if (builder.lineColor != 0) {
        item.setLineColor(builder.lineColor);
      }

      contentLayout.addView(item);
      item.setOnClickListener(
          new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // builder.listener must be set before a row is clicked; the string passed is read
              // from the row at click time.
              builder.listener.onItemClick(item.getItemContent());
              if (builder.dismissOnClick) {
                dismiss();
              }
            }
          });
    }
  }

  public static class Builder {
    private String[] items;
    private boolean dismissOnClick = false;
    private ItemClickListener listener;
    private int lineColor;
    private int backgroundColor = R.color.transparent_70;

    public Builder() {}

    public Builder setItems(String[] items) {
      this.items = items;
      return this;
    }

    public Builder setListener(ItemClickListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder setLineColor(int color) {
      this.lineColor = color;
      return this;
    }

    public Builder setDismissOnClick(boolean dismissOnClick) {
      this.dismissOnClick = dismissOnClick;
      return this;
    }

    public BottomDialog build() {
      return BottomDialog.newInstance(this);
    }

    /**
     * Returns the dialog even if showing it failed, because BottomDialog.show swallows the
     * exception.
     */
    public BottomDialog show(FragmentManager manager, String tag) {
      BottomDialog dialog = build();
      dialog.show(manager, tag);
      return dialog;
    }
  }

  public interface ItemClickListener {
    /**
     * Called when an item is clicked
     *
     * @param content content of the clicked item
     */
    void onItemClick(String content);
  }
}
