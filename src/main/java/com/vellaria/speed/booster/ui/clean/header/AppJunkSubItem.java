/*
 * Binds one JunkItem into a list row showing icon, name, formatted size and a tag icon, and keeps
 * the row's selection state inside that JunkItem. In MODE_DELETE the tag opens CacheHelpDialog,
 * whose confirmation calls AppUtils2.openAppDetails for the item's package. In any other mode the
 * tag flips selection, redraws the whole adapter and calls a weakly held JunkSelectionListener.
 * The nested view holder slides rows in and out, and JunkGroupAdapter reads isSelected and
 * getFilePaths from these rows to collect what the user picked.
 */
package com.vellaria.speed.booster.ui.clean.header;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.junk.JunkItem;
import com.vellaria.speed.booster.ui.common.BaseActivity;
import com.vellaria.speed.booster.ui.common.CacheHelpDialog;
import com.vellaria.speed.booster.ui.common.TitledItem;
import com.vellaria.speed.booster.util.AppUtils2;
import com.vellaria.speed.booster.util.SizeFormatter;
import com.phone.fast.clean.zboost.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import eu.davidea.flexibleadapter.FlexibleAdapter;
import eu.davidea.flexibleadapter.items.IFilterable;
import eu.davidea.flexibleadapter.items.IFlexible;
import eu.davidea.flexibleadapter.items.IHeader;
import eu.davidea.viewholders.AnimatedViewHolder;
import eu.davidea.viewholders.FlexibleViewHolder;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 显示 应用残留 的列表项
 */
public class AppJunkSubItem extends TitledItem<AppJunkSubItem.SubItemViewHolder> implements IFilterable<String> {

    /**
     * Holds both the data and the selection flag; isSelected, setSelected, getSize and
     * getFilePaths all forward to it.
     */
    private JunkItem clearable;

    /**
     * Binding checks only for MODE_DELETE; MODE_VIEW and MODE_SELECT both get the checkbox-style
     * tag.
     */
    public static final int MODE_VIEW = 0;
    public static final int MODE_SELECT = 1;
    public static final int MODE_DELETE = 2;

    private int mode = MODE_VIEW;
    IHeader selector;
    /**
     * Kept weak so the row does not hold the listener in memory; a cleared reference just skips
     * the callback.
     */
    private WeakReference<JunkSelectionListener> selectionListener;

    public AppJunkSubItem(String title, JunkItem clearable) {
        super(title);
        this.clearable = clearable;
        // Adapter-level selection is turned off, because selection lives in the JunkItem and is
        // toggled through the tag icon.
        setSelectable(false);
    }

    @Override
    public SubItemViewHolder createViewHolder(View view, FlexibleAdapter<IFlexible> adapter) {
        return new SubItemViewHolder(view, adapter);
    }

    @Override
    public boolean shouldNotifyChange(IFlexible newItem) {
        // newItem must be an AppJunkSubItem or the cast throws. Rows with equal ids give false
        // here.
        AppJunkSubItem ni = (AppJunkSubItem) newItem;
        return !this.id.equals(ni.getId());
    }

    @Override
    public void bindViewHolder(FlexibleAdapter<IFlexible> adapter, SubItemViewHolder holder, int position, List<Object> payloads) {

        Context context = holder.itemView.getContext();
        holder.nameView.setText(clearable.getName());
        holder.sizeView.setText(SizeFormatter.format(clearable.size()));

        // With ApplicationInfo present, Glide loads the icon from it and shows the default app
        // icon until the load finishes; otherwise the JunkItem's own drawable resource is set at
        // once.
        if (clearable.applicationInfo() != null) {
            Glide.with(context)
                    .load(clearable.applicationInfo())
                    .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                    .into(holder.iconView);
        } else {
            holder.iconView.setImageResource(clearable.getIconDrawable());
        }

        // Padding, image and click listener are set in both branches, so a recycled holder last
        // bound in the other mode keeps nothing stale. Delete mode puts a 4dp inset around the
        // delete icon; other modes use 0dp and a checked or unchecked icon chosen from
        // isSelected().
        if (mode == MODE_DELETE) {
            int padding = AppUtils2.dp2px(holder.itemView.getContext(), 4);
            holder.tagView.setPadding(padding, padding, padding, padding);
            holder.tagView.setImageResource(R.drawable.ic_delete);
            holder.tagView.setOnClickListener(v -> showAppInfoDialog(v));
        } else {
            int padding = AppUtils2.dp2px(holder.itemView.getContext(), 0);
            holder.tagView.setPadding(padding, padding, padding, padding);
            holder.tagView.setImageResource(isSelected() ? R.drawable.ic_junk_checked : R.drawable.ic_junk_unchecked);
            holder.tagView.setOnClickListener(v -> toggleSelection(adapter, v));
        }
    }

    /**
     * Does nothing unless there is both a current activity and an ApplicationInfo. Confirming
     * calls openAppDetails for the package, and cancelling only closes the dialog.
     */
    private void showAppInfoDialog(View view) {
        final BaseActivity activity = App.getInstance().getCurrentActivity();
        final ApplicationInfo info = clearable.applicationInfo();
        if (activity != null && info != null) {
            CacheHelpDialog.show(activity.getSupportFragmentManager(), clearable.getName(), info.packageName, clearable.size(), new CacheHelpDialog.CacheHelpCallback() {
                @Override
                public void onConfirmed() {
                    AppUtils2.openAppDetails(activity, info.packageName);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * The steps run in this order: the JunkItem flips first, then notifyDataSetChanged redraws
     * every row so tag icons match, and then the listener is told so totals can be recomputed. A
     * null adapter skips only the redraw.
     */
    private void toggleSelection(FlexibleAdapter adapter, View view) {
        clearable.switchSelect();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (selectionListener != null && selectionListener.get() != null) {
            selectionListener.get().onSelectionChanged();
        }
    }

    /**
     * Passing null drops any stored listener.
     */
    public void setSelectionListener(JunkSelectionListener selectionListener) {
        if (selectionListener != null) {
            this.selectionListener = new WeakReference<>(selectionListener);
        } else {
            this.selectionListener = null;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_junk_clean;
    }

    static final class SubItemViewHolder extends FlexibleViewHolder implements AnimatedViewHolder {

        public final ImageView iconView;
        public final TextView nameView;
        public final TextView sizeView;
        public final ImageView tagView;

        public SubItemViewHolder(View itemView, FlexibleAdapter adapter) {
            super(itemView, adapter);
            iconView = itemView.findViewById(R.id.img_icon);
            nameView = itemView.findViewById(R.id.tv_app_name);
            sizeView = itemView.findViewById(R.id.tv_size);
            tagView = itemView.findViewById(R.id.img_tag);
        }

        @Override
        public boolean preAnimateAddImpl() {
            // Before an add animation the row starts fully transparent and shifted right by a
            // third of the root view's width; for example, a 1080px root gives a 360px shift.
            ViewCompat.setTranslationX(itemView, itemView.getRootView().getWidth() / 3f);
            ViewCompat.setAlpha(itemView, 0);
            return true;
        }

        @Override
        public boolean animateAddImpl(ViewPropertyAnimatorListener listener, long duration, int index) {
            // Each row waits a quarter of the duration per index. With 300ms and index 2, the
            // slide back to 0 and the fade-in start after 150ms.
            ViewCompat.animate(itemView)
                    .translationX(0)
                    .alpha(1f)
                    .setStartDelay(index * duration / 4)
                    .setDuration(duration)
                    .setListener(listener)
                    .start();
            return true;
        }

        @Override
        public boolean animateRemoveImpl(ViewPropertyAnimatorListener listener, long duration, int index) {
            // Removal slides the row right by the full root width with the same staggered delay;
            // opacity is left as it is.
            ViewCompat.animate(itemView)
                    .translationX(itemView.getRootView().getWidth())
                    .setStartDelay(index * duration / 4)
                    .setDuration(duration)
                    .setListener(listener)
                    .start();
            return true;
        }

        @Override
        public boolean preAnimateRemoveImpl() {
            return true;
        }

        @Override
        public float getActivationElevation() {
            // Elevation used while the row is activated: 4dp converted to pixels.
            return AppUtils2.dp2px(itemView.getContext(), 4);
        }

        @Override
        public void scrollAnimators(@NonNull List<Animator> animList, int duration, boolean remove) {

        }
    }


    public List<String> getFilePaths() {
        return clearable.filePaths();
    }

    public long getSize() {
        return clearable.size();
    }

    public boolean isSelected() {
        return clearable.isSelected();
    }

    // for the filter
    @Override
    public boolean filter(String constraint) {
        // The title is lowercased and trimmed, but the constraint is used as given. For example,
        // the title '  Maps Cache ' becomes 'maps cache' and matches 'cache'. A null title never
        // matches.
        return getTitle() != null && getTitle().toLowerCase().trim().contains(constraint);
    }

    /**
     * Takes effect on the next bind; nothing here redraws the row.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setSelected(boolean selected) {
        clearable.setSelected(selected);
    }

    @Override
    public String toString() {
        return "CleanSubItem[" + super.toString() + "]";
    }
}
