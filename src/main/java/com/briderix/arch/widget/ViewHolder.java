package com.briderix.arch.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one row made by {@link ItemAdapter} (or one page made by {@link ItemPagerAdapter}):
 * the row's view, its data binding and the entry bound to it. An entry's bind registers the child
 * views whose events go to the adapter's listeners; the listener then finds the holder again with
 * {@link AdapterUtils#getHolder(View)}.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final ViewDataBinding binding;
    private final Listeners listeners;
    private final SparseArray<TextWatcher> textWatchers = new SparseArray<>();

    /** The entry last bound to this holder and the position it was bound at. */
    AdapterEntry entry;
    int boundPosition = RecyclerView.NO_POSITION;

    ViewHolder(View itemView, ViewDataBinding binding, Listeners listeners) {
        super(itemView);
        this.binding = binding;
        this.listeners = listeners;
    }

    /** The row's data binding, or null when its layout is not a data-binding layout. */
    @SuppressWarnings("unchecked")
    public <T extends ViewDataBinding> T binding() {
        return (T) binding;
    }

    /** The entry bound to this row. */
    @SuppressWarnings("unchecked")
    public <T> T getItem() {
        return (T) entry;
    }

    /**
     * The position of this row's entry in its adapter: the adapter position while the row is in a
     * RecyclerView, otherwise (a pager page) the position it was bound at.
     */
    public int itemPosition() {
        int position = getBindingAdapterPosition();
        return position != RecyclerView.NO_POSITION ? position : boundPosition;
    }

    public <T extends View> T findView(@IdRes int id) {
        return itemView.findViewById(id);
    }

    /** Clicks on the child view go to the adapter's click listener; a child ImageView's image is asked for too. */
    public void addOnClickListener(@IdRes int id) {
        View view = itemView.findViewById(id);
        if (view != null) {
            view.setOnClickListener(listeners::onClick);
        }
        reportExposure(id);
    }

    /** Long clicks on the child view go to the adapter's long-click listener. */
    public void onLongClick(@IdRes int id) {
        View view = itemView.findViewById(id);
        if (view != null) {
            view.setOnLongClickListener(listeners::onLongClick);
        }
    }

    /** Touches on the child view go to the adapter's click listener if it is a touch listener. */
    public void addTouchable(@IdRes int id) {
        View view = itemView.findViewById(id);
        if (view != null) {
            view.setOnTouchListener(listeners::onTouch);
        }
    }

    /** Focus changes of the child view go to the adapter's click listener if it listens for them. */
    public void addOnFocusChangeListener(@IdRes int id) {
        View view = itemView.findViewById(id);
        if (view != null) {
            view.setOnFocusChangeListener(listeners::onFocusChange);
        }
    }

    /** Asks the adapter's image listener to load the image of the child ImageView. */
    public void reportExposure(@IdRes int id) {
        View view = itemView.findViewById(id);
        if (view instanceof ImageView) {
            listeners.loadImage((ImageView) view, this);
        }
    }

    /** Text changes of the child text view go to the adapter's status listener, with the view. */
    public void watchText(@IdRes int id) {
        View view = itemView.findViewById(id);
        if (!(view instanceof TextView)) {
            return;
        }
        TextView textView = (TextView) view;
        TextWatcher watcher = textWatchers.get(id);
        if (watcher == null) {
            watcher = new StatusTextWatcher(textView);
            textWatchers.put(id, watcher);
        }
        // A watcher is added once, however often the row is bound.
        textView.removeTextChangedListener(watcher);
        textView.addTextChangedListener(watcher);
    }

    /** Stops reporting text changes of the child text view (e.g. while the row sets its text). */
    public void unwatchText(@IdRes int id) {
        View view = itemView.findViewById(id);
        TextWatcher watcher = textWatchers.get(id);
        if (view instanceof TextView && watcher != null) {
            ((TextView) view).removeTextChangedListener(watcher);
        }
    }

    public void clearFocus(@IdRes int id) {
        View view = itemView.findViewById(id);
        if (view != null) {
            view.clearFocus();
        }
    }

    public void hideView(@IdRes int id) {
        View view = itemView.findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /** Whether the row is shown expanded, i.e. its view is in the activated state. */
    public boolean isExpanded() {
        return itemView.isActivated();
    }

    private final class StatusTextWatcher implements TextWatcher {
        private final TextView view;

        StatusTextWatcher(TextView view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            StatusListener status = listeners.status;
            if (status != null) {
                status.beforeTextChanged(view, s, start, count, after);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            StatusListener status = listeners.status;
            if (status != null) {
                status.onTextChanged(view, s, start, before, count);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            StatusListener status = listeners.status;
            if (status != null) {
                status.afterTextChanged(view, s);
            }
        }
    }
}
