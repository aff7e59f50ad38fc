/*
 * Wires the views of one inflated layout into the fields declared by
 * FragmentFristLoginBaseBinding. A static table gives each view id a slot. The public constructor
 * has mapBindings fill a 61-slot array from the view tree, and the private constructor casts each
 * slot and passes it to the superclass in parameter order. No variables or observable fields are
 * bound, so invalidateAll, hasPendingBindings and executeBindings only set, test and clear one
 * dirty bit under a lock.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentFristLoginBinding extends FragmentFristLoginBaseBinding  {

    /**
     * Null because this layout includes no other binding layouts; mapBindings then inflates no
     * child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots run from 1 to 60 and slot 0 holds
     * the root view, so mapBindings needs an array of 61.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow this listing, not the constructor's parameter order: R.id.ld gets
        // slot 1, yet bindings[1] is the ninth view argument and becomes stepHeaderLayout.
        sViewsWithIds.put(com.briderix.pie.R.id.ld, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.LayoutStep3, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.ala, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.ald, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.startImageStep, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.ry, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.rw, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.bam, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.bal, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.textView31, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.constraintLayout3, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.imageView25, 12);
        sViewsWithIds.put(com.briderix.pie.R.id.textview_tips, 13);
        sViewsWithIds.put(com.briderix.pie.R.id.lh, 14);
        sViewsWithIds.put(com.briderix.pie.R.id.container, 15);
        sViewsWithIds.put(com.briderix.pie.R.id.textView53, 16);
        sViewsWithIds.put(com.briderix.pie.R.id.ac6, 17);
        sViewsWithIds.put(com.briderix.pie.R.id.q5, 18);
        sViewsWithIds.put(com.briderix.pie.R.id.textView54, 19);
        sViewsWithIds.put(com.briderix.pie.R.id.layout_password_comfirm, 20);
        sViewsWithIds.put(com.briderix.pie.R.id.q6, 21);
        sViewsWithIds.put(com.briderix.pie.R.id.xw, 22);
        // R.id.b58 gets slot 23, which the constructor passes on as passwordTipText; each id must
        // exist in the layout or its slot stays empty.
        sViewsWithIds.put(com.briderix.pie.R.id.b58, 23);
        sViewsWithIds.put(com.briderix.pie.R.id.gd, 24);
        sViewsWithIds.put(com.briderix.pie.R.id.lg, 25);
        sViewsWithIds.put(com.briderix.pie.R.id.gc, 26);
        sViewsWithIds.put(com.briderix.pie.R.id.setting_row, 27);
        sViewsWithIds.put(com.briderix.pie.R.id.textView60, 28);
        sViewsWithIds.put(com.briderix.pie.R.id.b39, 29);
        sViewsWithIds.put(com.briderix.pie.R.id.textView59, 30);
        sViewsWithIds.put(com.briderix.pie.R.id.textView58, 31);
        sViewsWithIds.put(com.briderix.pie.R.id.le, 32);
        sViewsWithIds.put(com.briderix.pie.R.id.gb, 33);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_bindcard, 34);
        sViewsWithIds.put(com.briderix.pie.R.id.ll_bank, 35);
        sViewsWithIds.put(com.briderix.pie.R.id.qb, 36);
        sViewsWithIds.put(com.briderix.pie.R.id.textView12, 37);
        sViewsWithIds.put(com.briderix.pie.R.id.kq, 38);
        sViewsWithIds.put(com.briderix.pie.R.id.iv, 39);
        sViewsWithIds.put(com.briderix.pie.R.id.ba7, 40);
        sViewsWithIds.put(com.briderix.pie.R.id.yi, 41);
        sViewsWithIds.put(com.briderix.pie.R.id.qt, 42);
        sViewsWithIds.put(com.briderix.pie.R.id.v_ifsc, 43);
        sViewsWithIds.put(com.briderix.pie.R.id.agt, 44);
        sViewsWithIds.put(com.briderix.pie.R.id.qp, 45);
        sViewsWithIds.put(com.briderix.pie.R.id.v_upi, 46);
        sViewsWithIds.put(com.briderix.pie.R.id.ais, 47);
        sViewsWithIds.put(com.briderix.pie.R.id.rc, 48);
        sViewsWithIds.put(com.briderix.pie.R.id.lf, 49);
        sViewsWithIds.put(com.briderix.pie.R.id.view3, 50);
        sViewsWithIds.put(com.briderix.pie.R.id.textView24, 51);
        sViewsWithIds.put(com.briderix.pie.R.id.view4, 52);
        sViewsWithIds.put(com.briderix.pie.R.id.yj, 53);
        sViewsWithIds.put(com.briderix.pie.R.id.ba8, 54);
        sViewsWithIds.put(com.briderix.pie.R.id.bab, 55);
        sViewsWithIds.put(com.briderix.pie.R.id.hl, 56);
        sViewsWithIds.put(com.briderix.pie.R.id.li, 57);
        sViewsWithIds.put(com.briderix.pie.R.id.ge, 58);
        sViewsWithIds.put(com.briderix.pie.R.id.imageView27, 59);
        sViewsWithIds.put(com.briderix.pie.R.id.textView64, 60);
    }
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to bit 0x1.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root's view tree and puts each view whose id is in sViewsWithIds into its
     * slot of a new 61-element array; the private constructor then consumes that array.
     */
    public FragmentFristLoginBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view's class in the layout; a mismatch throws ClassCastException
     * while the binding is built.
     */
    private FragmentFristLoginBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observable-field count. For example, bindings[2] becomes layoutStep3
        // because R.id.LayoutStep3 maps to 2, and bindings[33] (R.id.gb) becomes bindCardButton.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[56]
            , (android.widget.Button) bindings[24]
            , (android.widget.Button) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.briderix.pie.ui.cash.SpaceEditText) bindings[36]
            , (android.widget.EditText) bindings[45]
            , (android.widget.EditText) bindings[42]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[18]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[21]
            , (android.widget.EditText) bindings[48]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[35]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[34]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[47]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ToggleButton) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[52]
            );
        // The parameter root shadows the superclass FrameLayout field, so this.root is needed to
        // reach the field, which holds bindings[0]; the view's tag is cleared here.
        this.root.setTag(null);
        // Stores this binding on the root view so the binding can later be fetched from that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the single dirty bit 0x1 under the lock. requestRebind then schedules executeBindings,
     * which here only clears that bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set; once executeBindings zeroes mDirtyFlags, it returns
     * false until invalidateAll runs again.
     */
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
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The count given to the superclass is 0, so no local field id is ever registered; returning
     * false requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // nothing is bound here; only the dirty flags are cleared
        long dirtyFlags = 0;
        // Reading and zeroing under one lock means an invalidateAll that lands after the swap sets
        // the bit again and schedules another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
