package com.vellaria.speed.booster.ui.clean.header;

import android.animation.Animator;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.o0;
import androidx.core.view.q0;
import androidx.core.view.x0;

import com.vellaria.speed.booster.App;
import com.vellaria.speed.booster.model.junk.JunkItem;
import com.vellaria.speed.booster.ui.common.BaseActivity;
import com.vellaria.speed.booster.ui.common.CacheHelpDialog;
import com.vellaria.speed.booster.ui.common.TitledItem;
import com.vellaria.speed.booster.util.AppUtils2;
import com.vellaria.speed.booster.util.SizeFormatter;
import com.phone.fast.clean.zboost.R;

import e.a.a.c_2;
import e.a.a.h.g_2;
import e.a.a.h.h_2;
import e.a.a.h.i_2;
import e.a.b.a_2;
import e.a.b.d_2;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 显示 应用残留 的列表项
 */
public class AppJunkSubItem extends TitledItem<AppJunkSubItem.SubItemViewHolder> implements g_2<String> {

    /**
     * The junk entry this row shows. Selection lives on it, so isSelected and setSelected read and
     * write through to the entry, not to a field here.
     */
    private JunkItem clearable;

    public static final int MODE_VIEW = 0;
    public static final int MODE_SELECT = 1;
    public static final int MODE_DELETE = 2;

    /**
     * One of MODE_VIEW, MODE_SELECT or MODE_DELETE. Only MODE_DELETE changes the tag icon and its
     * tap action; the other two both show the selection toggle.
     */
    private int mode = MODE_VIEW;
    i_2 selector;
    /**
     * Held weakly so a row does not keep its listener alive. A cleared reference just means no
     * callback.
     */
    private WeakReference<JunkSelectionListener> selectionListener;

    public AppJunkSubItem(String title, JunkItem clearable) {
        super(title);
        this.clearable = clearable;
        o(false);
    }

    @Override
    public SubItemViewHolder q(View view, c_2 adapter) {
        return new SubItemViewHolder(view, adapter);
    }

    @Override
    public boolean p(h_2 newItem) {
        // newItem must be an AppJunkSubItem or the cast throws. Rows with equal titles give false
        // here.
        AppJunkSubItem ni = (AppJunkSubItem) newItem;
        return !this.title.equals(ni.getTitle());
    }

    @Override
    public void t(c_2<h_2> adapter, SubItemViewHolder holder, int position, List<Object> payloads) {

        Context context = holder.itemView.getContext();
        holder.nameView.setText(clearable.getName());
        holder.sizeView.setText(SizeFormatter.format(clearable.size()));

        // Entries with application info get their icon from the installed app, with the system
        // default app icon passed along. Entries without it use their own drawable resource.
        if (clearable.applicationInfo() != null) {
            c.c.a.f_2.D(context)
                    .n(clearable.applicationInfo())
                    .a(c.c.a.v.h_2.n1(android.R.drawable.sym_def_app_icon))
                    .k1(holder.iconView);
        } else {
            holder.iconView.setImageResource(clearable.getIconDrawable());
        }

        // Both branches set padding, image and click listener on every bind, because a recycled
        // view keeps whatever the previous row set.
        if (mode == MODE_DELETE) {
            int padding = AppUtils2.dp2px(holder.itemView.getContext(), 4);
            holder.tagView.setPadding(padding, padding, padding, padding);
            holder.tagView.setImageResource(R.drawable.ic_delete);
            // In delete mode a tap opens the cache help dialog instead of toggling selection.
            holder.tagView.setOnClickListener(v -> showAppInfoDialog(v));
        } else {
            int padding = AppUtils2.dp2px(holder.itemView.getContext(), 0);
            holder.tagView.setPadding(padding, padding, padding, padding);
            holder.tagView.setImageResource(isSelected() ? 2131231127 : 2131231195);
            holder.tagView.setOnClickListener(v -> toggleSelection(adapter, v));
        }
    }

    /**
     * Does nothing without a current activity or application info, since the dialog needs a host
     * and a package name.
     */
    private void showAppInfoDialog(View view) {
        final BaseActivity activity = App.getInstance().getCurrentActivity();
        final ApplicationInfo info = clearable.applicationInfo();
        if (activity != null && info != null) {
            CacheHelpDialog.show(activity.u(), clearable.getName(), info.packageName, clearable.size(), new CacheHelpDialog.CacheHelpCallback() {
                @Override
                public void onConfirmed() {
                    // Confirming only opens the system details page for the package. Nothing is
                    // removed here.
                    AppUtils2.openAppDetails(activity, info.packageName);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    private void toggleSelection(c_2 adapter, View view) {
        // The entry's flag is flipped first, so the adapter refresh and the listener both see the
        // new state.
        clearable.switchSelect();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Skipped when no listener was set or it has been collected.
        if (selectionListener != null && selectionListener.get() != null) {
            selectionListener.get().onSelectionChanged();
        }
    }

    public void setSelectionListener(JunkSelectionListener selectionListener) {
        // Passing null clears the listener.
        if (selectionListener != null) {
            this.selectionListener = new WeakReference<>(selectionListener);
        } else {
            this.selectionListener = null;
        }
    }

    @Override
    public int l() {
        return R.layout.item_junk_clean;
    }

    static final class SubItemViewHolder extends d_2 implements a_2 {

        public final ImageView iconView;
        public final TextView nameView;
        public final TextView sizeView;
        public final ImageView tagView;

        public SubItemViewHolder(View itemView, c_2 adapter) {
            super(itemView, adapter);
            iconView = itemView.findViewById(R.id.img_icon);
            nameView = itemView.findViewById(R.id.tv_app_name);
            sizeView = itemView.findViewById(R.id.tv_size);
            tagView = itemView.findViewById(R.id.img_tag);
        }

        @Override
        public boolean h() {
            // The value passed is a third of the root width, so 360 px on a 1080 px wide root.
            q0.t2(itemView, itemView.getRootView().getWidth() / 3f);
            q0.F1(itemView, 0);
            return true;
        }

        @Override
        public boolean g(x0 listener, long duration, int index) {
            q0.f(itemView)
                    .x(0)
                    .a(1f)
                    .u(index * duration / 4)
                    .q(duration)
                    .s(listener)
                    .w();
            return true;
        }

        @Override
        public boolean i(x0 listener, long duration, int index) {
            q0.f(itemView)
                    .x(itemView.getRootView().getWidth())
                    .u(index * duration / 4)
                    .q(duration)
                    .s(listener)
                    .w();
            return true;
        }

        @Override
        public boolean j() {
            return true;
        }

        @Override
        public float o() {
            // 4 dp converted to pixels for the current screen density.
            return AppUtils2.dp2px(itemView.getContext(), 4);
        }

        @Override
        public void p(@o0 List<Animator> animList, int duration, boolean remove) {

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
    public boolean f(String constraint) {
        // The constraint is used as given against a lowercased, trimmed title, so callers must
        // pass it already lowercased. A null title never matches.
        return getTitle() != null && getTitle().toLowerCase().trim().contains(constraint);
    }

    public void setMode(int mode) {
        // Takes effect on the next bind. No refresh is triggered here.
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
