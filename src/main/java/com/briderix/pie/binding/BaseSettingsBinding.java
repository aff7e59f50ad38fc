/*
 * Holds direct, final references to the buttons and radio buttons of a settings dialog's view
 * tree, so callers can read or change them without looking each view up by id. A concrete subclass
 * finds the views and hands them all to the protected constructor once, and the fields never point
 * elsewhere afterwards.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/dialog_trend_setting that have ids.
 */
public abstract class BaseSettingsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCancel;
    @NonNull
    public final Button btnConfirm;
    @NonNull
    public final RadioButton rbHideCounter;
    @NonNull
    public final RadioButton rbHideLine;
    @NonNull
    public final RadioButton rbHideMiss;
    @NonNull
    public final RadioButton rbQueen;
    @NonNull
    public final RadioButton rbRevert;
    @NonNull
    public final RadioButton rbShowCounter;
    @NonNull
    public final RadioButton rbShowLine;
    @NonNull
    public final RadioButton rbShowMiss;
    /**
     * The four term buttons are separate fields, and no field records which one is checked, so the
     * current choice must be read from the views themselves.
     */
    @NonNull
    public final RadioButton rbTerm100;
    @NonNull
    public final RadioButton rbTerm120;
    @NonNull
    public final RadioButton rbTerm30;
    @NonNull
    public final RadioButton rbTerm50;

    protected BaseSettingsBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnCancel,
        Button btnConfirm,
        RadioButton rbHideCounter,
        RadioButton rbHideLine,
        RadioButton rbHideMiss,
        RadioButton rbQueen,
        RadioButton rbRevert,
        RadioButton rbShowCounter,
        RadioButton rbShowLine,
        RadioButton rbShowMiss,
        RadioButton rbTerm100,
        RadioButton rbTerm120,
        RadioButton rbTerm30,
        RadioButton rbTerm50) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.rbHideCounter = rbHideCounter;
        this.rbHideLine = rbHideLine;
        this.rbHideMiss = rbHideMiss;
        this.rbQueen = rbQueen;
        this.rbRevert = rbRevert;
        this.rbShowCounter = rbShowCounter;
        this.rbShowLine = rbShowLine;
        this.rbShowMiss = rbShowMiss;
        this.rbTerm100 = rbTerm100;
        this.rbTerm120 = rbTerm120;
        this.rbTerm30 = rbTerm30;
        this.rbTerm50 = rbTerm50;
    }
}
