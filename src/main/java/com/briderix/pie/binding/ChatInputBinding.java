/*
 * Binds the chat input layout's views to typed fields. The constructor has mapBindings walk the
 * inflated view tree and fill a 20-slot array, using viewsWithIds to put each view with a listed
 * id at a fixed index. It then passes the slots to the superclass in that class's parameter order,
 * with slot 0, the root, cast to InputAwareLayout. No variables or observed fields exist, so the
 * dirty flag only records whether a pass is pending: invalidateAll sets it, requestRebind
 * schedules executeBindings, and executeBindings clears it.
 */
package com.briderix.pie.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ChatInputBinding extends ChatInputBaseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @Nullable
  private static final android.util.SparseIntArray viewsWithIds;
  /**
   * Starts with every bit set, so hasPendingBindings already reports true before the constructor's
   * invalidateAll narrows the value to the single bit 0x1.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  static {
    includes = null;
    // Maps each view id to its slot in the bindings array. For example, txt_send goes to index 12,
    // and the constructor passes that slot as the 19th view argument, cast to TextView. Indices 1
    // to 19 are used, and slot 0 is left for the root.
    viewsWithIds = new android.util.SparseIntArray();
    viewsWithIds.put(R.id.root_constraint, 1);
    viewsWithIds.put(R.id.layout_marquee, 2);
    viewsWithIds.put(R.id.img_marquee, 3);
    viewsWithIds.put(R.id.txt_marquee, 4);
    viewsWithIds.put(com.briderix.pie.R.id.l2, 5);
    viewsWithIds.put(com.briderix.pie.R.id.as3, 6);
    viewsWithIds.put(com.briderix.pie.R.id.av7, 7);
    viewsWithIds.put(R.id.layout_bottom, 8);
    viewsWithIds.put(com.briderix.pie.R.id.pp, 9);
    viewsWithIds.put(com.briderix.pie.R.id.ya, 10);
    viewsWithIds.put(com.briderix.pie.R.id.rh, 11);
    viewsWithIds.put(R.id.txt_send, 12);
    viewsWithIds.put(com.briderix.pie.R.id.rf, 13);
    viewsWithIds.put(com.briderix.pie.R.id.ri, 14);
    viewsWithIds.put(com.briderix.pie.R.id.aap, 15);
    viewsWithIds.put(R.id.txt_picture, 16);
    viewsWithIds.put(R.id.txt_video, 17);
    viewsWithIds.put(R.id.txt_phone, 18);
    viewsWithIds.put(com.briderix.pie.R.id.bwv, 19);
  }

  public ChatInputBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 20 is one more than the highest index in viewsWithIds, which leaves room for root
    // slot 0. A view mapped to index 20 or higher would not fit the array unless this count is
    // raised too.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, includes, viewsWithIds));
  }

  private ChatInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[5]
        , (android.widget.EditText) bindings[9]
        , (com.lqr.emoji.KeyboardHeightFrameLayout) bindings[13]
        , (android.widget.ImageView) bindings[11]
        , (com.lqr.emoji.EmotionLayout) bindings[14]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2) bindings[15]
        , (android.widget.LinearLayout) bindings[2]
        , (com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.lqr.emoji.InputAwareLayout) bindings[0]
        , (com.briderix.pie.utils.tools.BulletinView) bindings[4]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[17]
        );
    // Clears the root layout's tag after mapBindings has used it. setRootTag then stores this
    // binding on the root view so it can be looked up from that view.
    this.inputLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      // Accepts any variable id, ignores the value and returns true, because this binding has no
      // variables to store.
      return true;
  }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags in one locked step, so an invalidateAll from another thread
    // cannot be lost between the read and the reset.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
