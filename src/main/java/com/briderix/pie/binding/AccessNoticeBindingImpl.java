/*
 * Binds a notice model and a dialog handler to a five-view notice layout. Each setter stores its
 * variable, sets its dirty bit and schedules a pass. executeBindings then snapshots the bits,
 * reads the model chain with a null check at each step, and rewrites only the view groups whose
 * mask matches. Bit 0x1 marks the notice, 0x2 the handler and 0x4 a full refresh, and the
 * constructor starts with a full refresh so every view is written once.
 */
package com.briderix.pie.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.data.model.AccessNoticeModel;
import com.briderix.pie.ui.im.ImNoticeDialog;
import com.briderix.pie.utils.BindingAdapters;

public class AccessNoticeBindingImpl extends AccessNoticeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;

    }
    // views
    @NonNull
    private final FrameLayout mRootView;
    @NonNull
    private final TextView msgText;
    @NonNull
    private final TextView contentText;
    @NonNull
    private final TextView remarkText;

    public AccessNoticeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array from the inflated tree: slot 0 is the root, 1 to 3 the
        // three text views and 4 and 5 the buttons, as the casts below read them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AccessNoticeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (Button) bindings[4]
            );
        // With no id map, these views are found through their binding tags, and each tag is
        // cleared once its view has been captured.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mRootView = (FrameLayout) bindings[0];
        this.mRootView.setTag(null);
        this.msgText = (TextView) bindings[1];
        this.msgText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        this.remarkText = (TextView) bindings[3];
        this.remarkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x4 falls inside both masks that
                // executeBindings tests, 0x5 and 0x6.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Returns false for any id other than the two variables declared here.
        if (com.briderix.pie.BR.notice == variableId) {
            setNotice((AccessNoticeModel) variable);
        }
        else if (com.briderix.pie.BR.handler == variableId) {
            setHandler((ImNoticeDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNotice(@Nullable AccessNoticeModel Notice) {
        // The field is written before the dirty bit, so the pass that bit triggers reads the new
        // model.
        this.mNotice = Notice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.briderix.pie.BR.notice);
        // Bits from several setter calls made before the scheduled pass runs are handled together
        // in that one pass.
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ImNoticeDialog Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.briderix.pie.BR.handler);
        super.requestRebind();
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
        synchronized(this) {
            // Snapshot and clear happen under the same lock the setters use, so a bit set while
            // the pass runs survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.briderix.pie.data.bean.MqttNotice noticeGetNotice = null;
        com.briderix.pie.data.model.AccessNoticeModel notice = mNotice;
        boolean remarkVisible = false;
        java.lang.String remark = null;
        com.briderix.pie.ui.im.ImNoticeDialog handler = mHandler;
        java.lang.String noticeGetDataGetTitle = null;
        android.text.SpannableStringBuilder contentSpan = null;
        com.briderix.pie.data.bean.MqttNotice.Data noticeGetData = null;

        // 0x5 is the notice bit plus the full-refresh bit. For example, after setNotice alone, 0x1
        // & 0x5 = 0x1, so the texts are rebuilt, while 0x1 & 0x6 = 0 leaves the buttons alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // Each link is checked for null, so a null model, notice or data leaves the texts
                // null and remarkVisible false instead of throwing.
                if (notice != null) {
                    // read notice.remarkVisible
                    remarkVisible = notice.getRemarkVisible();
                    // read notice.remark
                    remark = notice.getRemark();
                    // read notice.notice
                    noticeGetNotice = notice.getNotice();
                    // read notice.content
                    contentSpan = notice.getContent();
                }


                if (noticeGetNotice != null) {
                    // read notice.notice.data
                    noticeGetData = noticeGetNotice.getData();
                }


                if (noticeGetData != null) {
                    // read notice.notice.data.title
                    noticeGetDataGetTitle = noticeGetData.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both buttons get the same handler object, null included.
            BindingAdapters.setOnClick(this.cancelButton, handler);
            BindingAdapters.setOnClick(this.confirmButton, handler);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msgText, noticeGetDataGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentSpan);
            BindingAdapters.setVisible(this.remarkText, remarkVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, remark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): notice
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
