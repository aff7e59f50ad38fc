/*
 * Binds a layout rooted in a ScrollView to thirteen views found by id and passes them to its
 * parent binding class; it tracks no observable fields and sets nothing on the views. mapBindings
 * fills a fourteen-slot array from the id table, with the root in slot 0. The private constructor
 * casts each slot and passes it positionally: a Button, two EditTexts, an ImageView, a
 * RoundedImageView and eight TextViews. Construction ends with invalidateAll, and the pass it
 * requests reaches executeBindings, which only clears the dirty flag.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import com.briderix.pie.R;

public class LoginBinding2 extends FragmentBindAlipayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the slot numbers tie the ids to the casts below.
        sViewsWithIds.put(R.id.zt, 1);
        // Ids are referenced both through the imported R and fully qualified; both forms name the
        // same com.briderix.pie.R class.
        sViewsWithIds.put(com.briderix.pie.R.id.txt_logo, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_tip_one, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_master_hint, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.edit_master, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_account_hint, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.edit_account, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_tip_two, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.img_qr_code, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_tip_three, 10);
        sViewsWithIds.put(R.id.h0, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_tip_four_title, 12);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_tip_four, 13);
    }

    @NonNull
    private final ScrollView rootScrollView;
    /**
     * Set to all bits at first. invalidateAll later sets it to 1 and executeBindings to 0, and
     * hasPendingBindings tests only for nonzero.
     */
    private long mDirtyFlags = -1L;

    public LoginBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Fourteen slots: the thirteen ids in sViewsWithIds, numbered 1 to 13, plus the root at 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private LoginBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The parent's parameter order decides which field each slot fills, so this list and the
        // parent's signature must change together. For example, slot 11 (R.id.h0) is the Button
        // and comes first, and slot 1 (R.id.zt) is the ImageView.
        super(bindingComponent, view, 0
                , (Button) bindings[11]
                , (EditText) bindings[7]
                , (EditText) bindings[5]
                , (ImageView) bindings[1]
                , (RoundedImageView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (TextView) bindings[3]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
        );
        this.rootScrollView = (ScrollView) bindings[0];
        // Removes the root's binding tag; setRootTag then links this binding to the inflated view.
        this.rootScrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 1L;
            }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
            }
        return false;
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
            synchronized (this) {
                // this layout binds no variables; only the dirty flags are cleared
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0L;
            }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
