/*
 * Holds final references to the group chat screen's id-bearing views, including emoji-panel
 * widgets from the com.lqr.emoji library, a pull-to-refresh layout and a RecyclerView. The
 * protected constructor passes the binding component, root and local field count to
 * ViewDataBinding and copies each view argument into the field of the same name. Subclasses handle
 * view lookup and rebind logic. This class keeps no state beyond the view fields, all marked
 * @NonNull.
 */
package com.briderix.pie.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lqr.emoji.EmotionLayout;
import com.lqr.emoji.InputAwareLayout;
import com.lqr.emoji.KeyboardHeightFrameLayout;

import com.briderix.pie.utils.tools.BulletinView;
import com.briderix.pie.utils.tools.views.expandable.ExpandableLayout2;
import com.briderix.pie.utils.tools.views.pull.PiePullRefreshLayout;

/**
 * Views of layout/group_chat_fragment that have ids, as bound by ChatInputBinding.
 */
public abstract class ChatInputBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView l2;
    @NonNull
    public final EditText editMessage;
    /**
     * emotionContainer, emotionLayout and inputLayout use com.lqr.emoji types, so the layout must
     * declare those classes at these ids for the subclass's arguments to match.
     */
    @NonNull
    public final KeyboardHeightFrameLayout emotionContainer;
    @NonNull
    public final ImageView emotionImageView;
    @NonNull
    public final EmotionLayout emotionLayout;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgMarquee;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final ExpandableLayout2 layoutExpandable;
    @NonNull
    public final LinearLayout layoutMarquee;
    @NonNull
    public final PiePullRefreshLayout pullToRefresh;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ConstraintLayout rootConstraint;
    @NonNull
    public final InputAwareLayout inputLayout;
    @NonNull
    public final BulletinView txtMarquee;
    @NonNull
    public final TextView txtNewest;
    @NonNull
    public final TextView txtPhone;
    @NonNull
    public final TextView txtPicture;
    @NonNull
    public final TextView txtSend;
    @NonNull
    public final TextView txtVideo;

    /**
     * Arguments are positional, and the last five are all TextViews, so a swapped pair compiles
     * but binds the wrong views; the order here and in the subclass call must stay in step.
     */
    protected ChatInputBaseBinding(Object _bindingComponent,
        View _root,
        int _localFieldCount,
        ImageView l2,
        EditText editMessage,
        KeyboardHeightFrameLayout emotionContainer,
        ImageView emotionImageView,
        EmotionLayout emotionLayout,
        ImageView imgAdd,
        ImageView imgMarquee,
        LinearLayout layoutBottom,
        ExpandableLayout2 layoutExpandable,
        LinearLayout layoutMarquee,
        PiePullRefreshLayout pullToRefresh,
        RecyclerView recycler,
        ConstraintLayout rootConstraint,
        InputAwareLayout inputLayout,
        BulletinView txtMarquee,
        TextView txtNewest,
        TextView txtPhone,
        TextView txtPicture,
        TextView txtSend,
        TextView txtVideo) {
        // The base class gets the binding component, root and local field count first; the view
        // fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.l2 = l2;
        this.editMessage = editMessage;
        this.emotionContainer = emotionContainer;
        this.emotionImageView = emotionImageView;
        this.emotionLayout = emotionLayout;
        this.imgAdd = imgAdd;
        this.imgMarquee = imgMarquee;
        this.layoutBottom = layoutBottom;
        this.layoutExpandable = layoutExpandable;
        this.layoutMarquee = layoutMarquee;
        this.pullToRefresh = pullToRefresh;
        this.recycler = recycler;
        this.rootConstraint = rootConstraint;
        this.inputLayout = inputLayout;
        this.txtMarquee = txtMarquee;
        this.txtNewest = txtNewest;
        this.txtPhone = txtPhone;
        this.txtPicture = txtPicture;
        this.txtSend = txtSend;
        this.txtVideo = txtVideo;
    }
}
