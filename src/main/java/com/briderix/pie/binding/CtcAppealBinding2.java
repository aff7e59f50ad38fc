/*
 * Keeps final references to the id'd views of a form: a next button, a reason EditText, a counter
 * text, eight numbered image slots, a video image and the row layout that holds the images. A
 * subclass passes them in once through the protected constructor, and the class adds no behaviour
 * beyond exposing them as fields.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Views of layout/fragment_ctc_appeal that have ids, as bound by ImageGridBindingImpl.
 */
public abstract class CtcAppealBinding2 extends ViewDataBinding {
    @NonNull
    public final Button btnNext;
    @NonNull
    public final EditText editReason;
    /**
     * The eight numbered images are declared in the order Eight, One, Five, Four, Two, Seven, Six,
     * Three, which is not numeric order.
     */
    @NonNull
    public final ImageView imgEight;
    @NonNull
    public final ImageView imgOne;
    @NonNull
    public final ImageView imgFive;
    @NonNull
    public final ImageView imgFour;
    @NonNull
    public final ImageView imgTwo;
    @NonNull
    public final ImageView imgSeven;
    @NonNull
    public final ImageView imgSix;
    @NonNull
    public final ImageView imgThree;
    @NonNull
    public final ImageView imgVdo;
    @NonNull
    public final LinearLayoutCompat layoutImg;
    @NonNull
    public final TextView txtCounter;

    /**
     * Arguments are matched to fields by position, in declaration order. Two ImageView arguments
     * swapped still compile, but each image then lands in the other's field.
     */
    protected CtcAppealBinding2(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        Button btnNext,
        EditText editReason,
        ImageView imgEight,
        ImageView imgOne,
        ImageView imgFive,
        ImageView imgFour,
        ImageView imgTwo,
        ImageView imgSeven,
        ImageView imgSix,
        ImageView imgThree,
        ImageView imgVdo,
        LinearLayoutCompat layoutImg,
        TextView txtCounter) {
        // The base class is set up before any field is assigned, as Java requires.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.editReason = editReason;
        this.imgEight = imgEight;
        this.imgOne = imgOne;
        this.imgFive = imgFive;
        this.imgFour = imgFour;
        this.imgTwo = imgTwo;
        this.imgSeven = imgSeven;
        this.imgSix = imgSix;
        this.imgThree = imgThree;
        this.imgVdo = imgVdo;
        this.layoutImg = layoutImg;
        this.txtCounter = txtCounter;
    }
}
