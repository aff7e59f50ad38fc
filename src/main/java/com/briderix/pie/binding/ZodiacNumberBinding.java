/*
 * Binds a 48-slot view array to KenoBIssueBinding. The array holds the constraint layout root in
 * slot 0, an inner constraint layout and a guideline, twenty-two text views in slots 1 and 4 to
 * 24, and a linear layout followed by twenty-two text views in slots 25 to 47. The static id table
 * decides each view's slot, and the constructor reorders the slots into the base's parameter
 * order. As in the other bindings, the only state is one lock-guarded dirty mask, and rebinding
 * only clears it.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class ZodiacNumberBinding extends KenoBIssueBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.c16, 1);
        viewIds.put(com.briderix.pie.R.id.layout_number, 2);
        viewIds.put(com.briderix.pie.R.id.guide_horizontal1, 3);
        viewIds.put(R.id.bxq, 4);
        viewIds.put(R.id.bxs, 5);
        viewIds.put(com.briderix.pie.R.id.txt_number3, 6);
        viewIds.put(com.briderix.pie.R.id.txt_number4, 7);
        viewIds.put(com.briderix.pie.R.id.txt_number5, 8);
        viewIds.put(com.briderix.pie.R.id.txt_number6, 9);
        viewIds.put(com.briderix.pie.R.id.txt_number7, 10);
        viewIds.put(com.briderix.pie.R.id.txt_number8, 11);
        viewIds.put(com.briderix.pie.R.id.txt_number9, 12);
        viewIds.put(com.briderix.pie.R.id.txt_number10, 13);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac1, 14);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac2, 15);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac3, 16);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac4, 17);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac5, 18);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac6, 19);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac7, 20);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac8, 21);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac9, 22);
        viewIds.put(com.briderix.pie.R.id.txt_zodiac10, 23);
        viewIds.put(R.id.c0d, 24);
        // From layout_keno_b_issue at slot 25 onward, slots are passed in plain rising order, so
        // each view lands at argument position slot plus one. For example, txt_ball1 at slot 26 is
        // argument 27.
        viewIds.put(com.briderix.pie.R.id.layout_keno_b_issue, 25);
        viewIds.put(com.briderix.pie.R.id.txt_ball1, 26);
        viewIds.put(com.briderix.pie.R.id.txt_ball2, 27);
        viewIds.put(com.briderix.pie.R.id.txt_ball3, 28);
        viewIds.put(com.briderix.pie.R.id.txt_ball4, 29);
        viewIds.put(com.briderix.pie.R.id.txt_ball5, 30);
        viewIds.put(com.briderix.pie.R.id.txt_ball6, 31);
        viewIds.put(com.briderix.pie.R.id.txt_ball7, 32);
        viewIds.put(com.briderix.pie.R.id.txt_ball8, 33);
        viewIds.put(com.briderix.pie.R.id.txt_ball9, 34);
        viewIds.put(com.briderix.pie.R.id.txt_ball10, 35);
        viewIds.put(com.briderix.pie.R.id.txt_ball11, 36);
        viewIds.put(com.briderix.pie.R.id.txt_ball12, 37);
        viewIds.put(com.briderix.pie.R.id.txt_ball13, 38);
        viewIds.put(com.briderix.pie.R.id.txt_ball14, 39);
        viewIds.put(com.briderix.pie.R.id.txt_ball15, 40);
        viewIds.put(com.briderix.pie.R.id.txt_ball16, 41);
        viewIds.put(com.briderix.pie.R.id.txt_ball17, 42);
        viewIds.put(com.briderix.pie.R.id.txt_ball18, 43);
        viewIds.put(com.briderix.pie.R.id.txt_ball19, 44);
        viewIds.put(com.briderix.pie.R.id.txt_ball20, 45);
        viewIds.put(com.briderix.pie.R.id.txt_result_title, 46);
        viewIds.put(com.briderix.pie.R.id.txt_status, 47);
    }


    public ZodiacNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is one above the last slot, 47 for txt_status, and it must grow with any new id
        // entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, includes, viewIds));
    }

    private ZodiacNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first block is not in slot order. After the guideline and the two constraint
        // layouts, slot 4 is followed by slot 13 (the txt_number10 view) and then slots 5 to 12.
        // Slots 24 and 1 come next, and then txt_zodiac10 at slot 23 comes right after txt_zodiac1
        // at slot 14, ahead of slots 15 to 22.
        super(bindingComponent, root, 0
                ,(Guideline) bindings[3],(ConstraintLayout) bindings[0],(ConstraintLayout) bindings[2],(TextView) bindings[4],(TextView) bindings[13],(TextView) bindings[5],(TextView) bindings[6],(TextView) bindings[7],(TextView) bindings[8],(TextView) bindings[9],(TextView) bindings[10],(TextView) bindings[11],(TextView) bindings[12],(TextView) bindings[24],(TextView) bindings[1],(TextView) bindings[14],(TextView) bindings[23],(TextView) bindings[15],(TextView) bindings[16],(TextView) bindings[17],(TextView) bindings[18],(TextView) bindings[19],(TextView) bindings[20],(TextView) bindings[21],(TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]);
        // rootLayout is inherited from the base. Its tag is cleared, and setRootTag then links the
        // root view to this binding so the binding can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets only bit 0x1, and hasPendingBindings treats any nonzero mask
                // as pending, including the initial -1.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so nothing reaches a case here and
        // the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask in one locked step makes hasPendingBindings report false
            // once this returns, until the next invalidateAll.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

}
