/*
 * Wires a payment layout with a LinearLayout root to AbstractPayBinding. The static table assigns
 * 30 view ids to slots 1 to 30, and mapBindings fills a 31-entry array from the inflated tree. The
 * private constructor then casts each slot to the type the parent expects and passes them in the
 * parent's parameter order. The layout binds no variables, so after construction the only moving
 * part is dirtyFlags: -1 at first, 1 after invalidateAll, 0 after executeBindings.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;

public class PayBinding extends AbstractPayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIdIndexes = new SparseIntArray();

    // views
    @NonNull private final LinearLayout rootLayout;

    // dirty flag
    private long dirtyFlags = -1;

    /**
     * No observable is registered because the parent receives 0 as its field count, so this always
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Swap-and-clear under the lock: an invalidateAll racing with this call either lands
        // before the read and is consumed, or lands after the reset and schedules another bind.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    static {
        // Each id maps to one slot, and the slots run from 1 to 26 with no gaps.
        // Adding a view means extending this
        // table, the array size and the constructor cast together.
        viewIdIndexes.put(R.id.title_common, 1);
        viewIdIndexes.put(com.briderix.pie.R.id.iv_pay_icon, 2);
        viewIdIndexes.put(R.id.tv_payway, 3);
        viewIdIndexes.put(R.id.title_abpay, 4);
        viewIdIndexes.put(R.id.img_pic_abpay, 5);
        viewIdIndexes.put(R.id.ll_payway, 6);
        viewIdIndexes.put(R.id.tv_payway_titile, 7);
        viewIdIndexes.put(R.id.tv_payway_value, 8);
        viewIdIndexes.put(R.id.iv_refresh, 9);
        viewIdIndexes.put(R.id.btn_buy, 10);
        viewIdIndexes.put(R.id.v_line, 11);
        viewIdIndexes.put(com.briderix.pie.R.id.tv_pay_label, 12);
        viewIdIndexes.put(R.id.con_inputkey, 13);
        viewIdIndexes.put(R.id.txt_amount_desc, 14);
        viewIdIndexes.put(com.briderix.pie.R.id.edt_input_key, 15);
        viewIdIndexes.put(R.id.view2, 16);
        viewIdIndexes.put(com.briderix.pie.R.id.ed_notice, 17);
        viewIdIndexes.put(com.briderix.pie.R.id.desc, 18);
        viewIdIndexes.put(R.id.layout_zhifu, 19);
        viewIdIndexes.put(R.id.extra_desc, 20);
        viewIdIndexes.put(com.briderix.pie.R.id.extra_input, 21);
        viewIdIndexes.put(R.id.required, 22);
        viewIdIndexes.put(com.briderix.pie.R.id.addImg, 23);
        viewIdIndexes.put(R.id.img_ysf_download, 24);
        viewIdIndexes.put(R.id.tv_tishi, 25);
        viewIdIndexes.put(R.id.my_web, 26);
        // Slots 27 to 30 extend the table beyond 26; the constructor reads them as its last four
        // arguments, an EditText, a TextView, a RecyclerView and a Button.
        viewIdIndexes.put(com.briderix.pie.R.id.edt_money, 27);
        viewIdIndexes.put(com.briderix.pie.R.id.tv_description, 28);
        viewIdIndexes.put(com.briderix.pie.R.id.rv_money, 29);
        viewIdIndexes.put(com.briderix.pie.R.id.hl, 30);
    }

    /**
     * Setting one bit is enough, since hasPendingBindings only tests for nonzero; requestRebind
     * then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public PayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View rootView) {
        // The constructor reads bindings[30], so the array needs at least 31 entries: the highest
        // slot plus one for the root in slot 0.
        this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 31, includes, viewIdIndexes));
    }
    private PayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent, not the slots: slot 10 comes first as a Button, slot
        // 23 second, and slot 18 is passed as a RecyclerView. Two ConstraintLayouts from slots 4
        // and 1 sit next to each other, so swapping them would compile but bind the wrong views.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[10]
                , (android.widget.Button) bindings[23]
                , (ConstraintLayout) bindings[13]
                , (android.widget.EditText) bindings[15]
                , (android.widget.EditText) bindings[21]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[6]
                , (android.webkit.WebView) bindings[26]
                , (android.widget.TextView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[18]
                , (ConstraintLayout) bindings[4]
                , (ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[16]
            , (android.widget.EditText) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.Button) bindings[30]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag so that setRootTag below is the one that ties this binding
        // to the view.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Last step, after every field is assigned: it moves dirtyFlags from -1 to 1 and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

}
