package com.vellaria.speed.booster.ui.common;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A list of data-bound rows. replace() diffs the new list against the shown one; setItems() shows
 * it as it is.
 */
public abstract class BaseListAdapter<M, B extends ViewDataBinding>
        extends RecyclerView.Adapter<BaseListAdapter.BindingHolder<B>> {

    protected List<M> items;

    protected abstract B createBinding(ViewGroup parent);

    protected abstract void bindItem(B binding, M item);

    protected abstract boolean areItemsTheSame(M oldItem, M newItem);

    protected abstract boolean areContentsTheSame(M oldItem, M newItem);

    public void setItems(List<M> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void replace(List<M> update) {
        if (items == null || update == null) {
            setItems(update);
            return;
        }
        final List<M> old = items;
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return update.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return BaseListAdapter.this.areItemsTheSame(old.get(oldPosition), update.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return BaseListAdapter.this.areContentsTheSame(old.get(oldPosition), update.get(newPosition));
            }
        });
        items = update;
        result.dispatchUpdatesTo(this);
    }

    @NonNull
    @Override
    public BindingHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BindingHolder<>(createBinding(parent));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingHolder<B> holder, int position) {
        bindItem(holder.binding, items.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {
        public final B binding;

        BindingHolder(B binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public BaseListAdapter() {
    }

    public BaseListAdapter(List<M> items) {
        this.items = items;
    }

    public int indexOf(Object item) {
        return items == null ? -1 : items.indexOf(item);
    }

    public List<M> getItems() {
        return items;
    }
}
