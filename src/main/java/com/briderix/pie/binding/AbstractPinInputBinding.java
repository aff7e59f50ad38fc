/*
 * Holds seven views of a PIN entry layout as public final fields and takes them once, in a fixed
 * order, from a subclass constructor that has already looked them up.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPinInputBinding extends ViewDataBinding {
    @NonNull public final TextView backText;
    @NonNull public final ImageView delImage;
    @NonNull public final TextView doneText;
    @NonNull public final RelativeLayout containerLayout;
    @NonNull public final EditText nameEdit;
    @NonNull public final TextView tableText;
    @NonNull public final ConstraintLayout contentLayout;

    /**
     * Two parameters are renamed when stored: layout becomes containerLayout and constraintLayout
     * becomes contentLayout. Java requires the super call first, so the fields are set only after
     * ViewDataBinding is initialised.
     */
    protected AbstractPinInputBinding(Object bindingComponent, View root, int localFieldCount
            , TextView backText, ImageView delImage, TextView doneText, RelativeLayout layout
            , EditText nameEdit
            , TextView tableText, ConstraintLayout constraintLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backText = backText;
        this.delImage = delImage;
        this.doneText = doneText;
        this.containerLayout = layout;
        this.nameEdit = nameEdit;
        this.tableText = tableText;
        this.contentLayout = constraintLayout;
    }
}
