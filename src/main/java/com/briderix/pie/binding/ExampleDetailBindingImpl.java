/*
 * Binds a scrolling detail screen with a subtitle, an icon, content text, two dividers and two
 * title-and-value text pairs. mapBindings puts the root ScrollView in slot 0 and the nine
 * id-bearing views in slots 1 to 9 of a 10-element array. The private constructor then casts them
 * into the superclass fields in its own parameter order. No data is bound, and the dirty flag only
 * records a pending rebind.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.briderix.pie.R;

public class ExampleDetailBindingImpl extends ExampleDetailBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots 1 to 9 map straight to the bindings indexes cast below; for example,
        // txt_example_number in slot 9 becomes the fourth superclass argument.
        viewIds.put(R.id.text_subtitle, 1);
        viewIds.put(R.id.image_icon, 2);
        viewIds.put(com.briderix.pie.R.id.view_divider1, 3);
        viewIds.put(com.briderix.pie.R.id.txt_content, 4);
        viewIds.put(com.briderix.pie.R.id.view_divider2, 5);
        viewIds.put(com.briderix.pie.R.id.txt_example_title, 6);
        viewIds.put(com.briderix.pie.R.id.txt_example, 7);
        viewIds.put(com.briderix.pie.R.id.txt_example_number_title, 8);
        viewIds.put(com.briderix.pie.R.id.txt_example_number, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollRoot;

    public ExampleDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root slot plus the nine listed slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIds));
    }
    private ExampleDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to ImageView and slots 3 and 5 to plain View, so those layout elements
        // must keep compatible types or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.scrollRoot = (android.widget.ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        setRootTag(root);
        // Leaves dirtyFlags at 0x1 and requests a rebind, so hasPendingBindings reads true until
        // executeBindings runs.
        invalidateAll();
    }
    /**
     * Starts at -1 so every bit reads as dirty until the constructor's call to invalidateAll() resets it to
     * one flag.
     */
    private long dirtyFlags = -1;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Claims every variable as set while keeping none of them.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Always returns false, because no observable field was registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only swaps the flags to 0 under the lock; nothing in the layout depends on data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

}
