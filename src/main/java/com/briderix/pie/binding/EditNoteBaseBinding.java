/*
 * Holds the two views of a note editor, an EditText for input and a TextView label, as final
 * fields that a subclass sets once through the constructor.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditNoteBaseBinding extends ViewDataBinding {

    @NonNull
    public final EditText noteEdit;

    @NonNull
    public final TextView noteLabel;

    protected EditNoteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText noteEdit
        , TextView noteLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noteEdit = noteEdit;
        this.noteLabel = noteLabel;
    }

}
