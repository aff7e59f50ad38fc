/*
 * Binds an invitation layout with no data expressions. It shows a QR image, invite and copy
 * actions, a link text, id rows and two share texts. Mapping fills 24 slots, 23 of the views go to
 * InviteQrBaseBinding, and the ConstraintLayout root is kept and tagged. Scheduled passes only
 * clear dirtyFlags.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.briderix.pie.R;

public class InviteQrBinding extends InviteQrBaseBinding  {

    @Nullable
    private static final IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Listed ids take slots 1 to 23; slot 0 belongs to the root.
        viewIds.put(R.id.imageView, 1);
        viewIds.put(R.id.img_qr_code, 2);
        viewIds.put(R.id.linearLayout6, 3);
        viewIds.put(com.briderix.pie.R.id.tv_qr_title, 4);
        viewIds.put(com.briderix.pie.R.id.tv_qr_subtitle, 5);
        viewIds.put(R.id.tv_save_local_picture, 6);
        viewIds.put(com.briderix.pie.R.id.ll_invite_actions, 7);
        viewIds.put(R.id.tv_invite, 8);
        viewIds.put(R.id.tv_copy, 9);
        viewIds.put(com.briderix.pie.R.id.tv_invite_link, 10);
        viewIds.put(com.briderix.pie.R.id.ll_invite_tip, 11);
        viewIds.put(R.id.textView55, 12);
        viewIds.put(R.id.tv_tipinvite, 13);
        viewIds.put(com.briderix.pie.R.id.tv_tip_content, 14);
        viewIds.put(R.id.ll_myId_and_parentId, 15);
        viewIds.put(com.briderix.pie.R.id.ll_my_id, 16);
        viewIds.put(R.id.tv_myId_title, 17);
        viewIds.put(R.id.tv_myId, 18);
        viewIds.put(com.briderix.pie.R.id.ll_parent_id, 19);
        viewIds.put(R.id.tv_parentId_title, 20);
        viewIds.put(R.id.tv_parentId, 21);
        viewIds.put(com.briderix.pie.R.id.tv_share_wechat, 22);
        viewIds.put(com.briderix.pie.R.id.tv_share_qq, 23);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    public InviteQrBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the root slot plus 23 listed ids. A listed id that is absent from the inflated
        // tree leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes, viewIds));
    }
    private InviteQrBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in InviteQrBaseBinding's parameter order, which differs from slot
        // order. Slot 1 (imageView) leads as a RelativeLayout, slots 7, 16, 15, 19 and 11 follow
        // as LinearLayouts, and the two share texts from slots 22 and 23 come last.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (TextView) bindings[18]
            , (TextView) bindings[17]
            , (TextView) bindings[21]
            , (TextView) bindings[20]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        // The root is cast to ConstraintLayout, so a layout whose root has another type fails here
        // with ClassCastException.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first pass is requested only once every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites whatever flags were set with 1; any nonzero value counts as pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock, so a flag written by invalidateAll on another thread is
            // seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout declares no variables, so every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so no field id reaches this switch, and
        // false means nothing needs rebinding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
