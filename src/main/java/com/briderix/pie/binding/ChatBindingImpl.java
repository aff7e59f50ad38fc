/*
 * Turns an inflated chat layout into typed view references: the public constructor has mapBindings
 * fill a 25-slot array, placing views found by id at the slots in viewsWithIds, and the private
 * constructor casts the slots into ChatBinding's fields. Slots 0 and 1 have no id entry, so they
 * come from the views' binding tags. dirtyFlags only records whether a rebind is pending. No
 * variable or observable reaches the views.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.briderix.pie.R;
import com.briderix.pie.utils.tools.BulletinView;
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

public class ChatBindingImpl extends ChatBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Keys are view ids and values are slots 2 to 24 in the bindings array. A new view needs
        // an unused slot, a cast in the private constructor and a slot count above that slot.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.no_data_layout, 2);
        viewsWithIds.put(R.id.no_data_layout_log, 3);
        viewsWithIds.put(R.id.layout_marquee, 4);
        viewsWithIds.put(R.id.img_marquee, 5);
        viewsWithIds.put(R.id.txt_marquee, 6);
        viewsWithIds.put(com.briderix.pie.R.id.img_header, 7);
        viewsWithIds.put(com.briderix.pie.R.id.refresh_layout, 8);
        viewsWithIds.put(com.briderix.pie.R.id.rv_list, 9);
        viewsWithIds.put(R.id.layout_bottom, 10);
        viewsWithIds.put(com.briderix.pie.R.id.edit_message, 11);
        viewsWithIds.put(com.briderix.pie.R.id.img_expand, 12);
        viewsWithIds.put(R.id.txt_send, 13);
        viewsWithIds.put(com.briderix.pie.R.id.layout_expand, 14);
        viewsWithIds.put(R.id.txt_envelope, 15);
        viewsWithIds.put(R.id.txt_picture, 16);
        viewsWithIds.put(R.id.txt_contribute, 17);
        viewsWithIds.put(R.id.txt_clear, 18);
        viewsWithIds.put(R.id.txt_come1, 19);
        viewsWithIds.put(R.id.txt_come2, 20);
        viewsWithIds.put(R.id.txt_come3, 21);
        viewsWithIds.put(com.briderix.pie.R.id.txt_tip, 22);
        viewsWithIds.put(R.id.img_envelope_enter, 23);
        viewsWithIds.put(R.id.mask, 24);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1, with every bit set, so a rebind is pending from construction. The
     * constructor's invalidateAll sets it to 1, and executeBindings returns it to 0.
     */
    private long dirtyFlags = -1;

    public ChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot, 24, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, includes, viewsWithIds));
    }

    private ChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow ChatBinding's parameter order, not slot order. Each cast must match the
        // view in that slot, or a ClassCastException is thrown; for example, slot 7, img_header,
        // goes first as an ImageView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[7]
                , (EditText) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[23]
                , (ImageView) bindings[5]
                , (LinearLayout) bindings[10]
                , (ExpandableLayout2) bindings[14]
                , (LinearLayout) bindings[4]
                , (TextView) bindings[24]
                , (View) bindings[2]
                , (View) bindings[3]
                , (PiePullRefreshLayout) bindings[8]
                , (RecyclerView) bindings[9]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (BulletinView) bindings[6]
                , (TextView) bindings[22]
                , (TextView) bindings[16]
                , (TextView) bindings[13]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tags on the root and on inputView once mapping is done.
        this.rootLayout.setTag(null);
        this.inputView.setTag(null);
        // Stores this binding on the root view, so lookups from the root return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step means an invalidateAll that lands mid-pass
            // sets the flag again rather than being wiped. No view is updated from the copy.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return true;
    }
}
