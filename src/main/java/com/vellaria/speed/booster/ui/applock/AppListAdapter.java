/*
 * Renders a mixed list of app rows and section header rows from the AppItem data held by the
 * ArrayAdapter base. Each row view contains both a header text and an app item layout, and getView
 * shows one and hides the other according to the item's type. An app row gets a background picked
 * from its roundPosition, its name, an icon that Glide loads from the package's ApplicationInfo,
 * and a tag icon from its locked flag. Row views are recycled through a ViewHolder kept as the
 * view's tag.
 */
package com.vellaria.speed.booster.ui.applock;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.ObjectsCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import com.vellaria.speed.booster.model.AppItem;
import com.phone.fast.clean.zboost.R;

public class AppListAdapter extends ArrayAdapter<AppItem> {

    /**
     * Taken once from the context in the constructor and used to resolve package names to
     * ApplicationInfo for the icons.
     */
    private PackageManager packageManager;

    private Context context;

    /**
     * Inflated for every new row, so it must contain the section, item, appIcon, appName and
     * appTag views that getView looks up.
     */
    private int layoutResource;

    public AppListAdapter(Context context, int layoutResource){
        super(context, layoutResource);
        this.context = context;
        packageManager = context.getPackageManager();
        this.layoutResource = layoutResource;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AppItem appItem = getItem(position);
        ViewHolder holder;
        if(convertView == null){
            // A new row looks up its child views once and keeps them in the holder tag, so later
            // recycles skip findViewById.
            convertView = LayoutInflater.from(getContext()).inflate(layoutResource, null);
            holder = new ViewHolder();
            holder.sectionView = (TextView) convertView.findViewById(R.id.section);
            holder.itemLayout = (LinearLayout)convertView.findViewById(R.id.item);
            holder.iconView = (ImageView) convertView.findViewById(R.id.appIcon);
            holder.nameView = (TextView) convertView.findViewById(R.id.appName);
            holder.tagView = (ImageView) convertView.findViewById(R.id.appTag);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        // type 1 is a section header row
        if(appItem.type == 1){
            // Both parts of the row are set on every bind because a recycled view may last have
            // shown the other kind of row.
            holder.sectionView.setVisibility(View.VISIBLE);
            holder.itemLayout.setVisibility(View.GONE);
            holder.sectionView.setText(appItem.sectionTitle);
        }else{
            // background depends on the item's position inside its section
            switch(appItem.roundPosition){
                // 3 is a fully rounded single row, 1 rounds the top corners, 2 the bottom corners,
                // 0 gives a center piece and 4 clears the background.
                case 3:
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_home_round);
                    break;
                case 1:
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_home_round_top);
                    break;
                case 4:
                    holder.itemLayout.setBackgroundResource(0);
                    break;
                case 2:
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_home_round_bottom);
                    break;
                case 0:
                    holder.itemLayout.setBackgroundResource(R.drawable.bg_home_round_center);
                    break;
            }
            holder.sectionView.setVisibility(View.GONE);
            holder.itemLayout.setVisibility(View.VISIBLE);
            holder.nameView.setText(appItem.appName);
            try {
                // The tag holds the package whose icon this view last requested, and
                // ObjectsCompat.equals also handles the null tag of a fresh view. For example, a
                // view recycled from package A to package B finds tag A, so it reloads and stores
                // B; binding B again to a view still tagged B skips both the lookup and the Glide
                // call.
                if(!ObjectsCompat.equals(holder.iconView.getTag(R.id.app_icon_id), appItem.packageName)){
                    ApplicationInfo appInfo = packageManager.getApplicationInfo(appItem.packageName, PackageManager.GET_META_DATA);
                    Glide.with(context)
                            .load(appInfo)
                            .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon))
                            .into(holder.iconView);
                    holder.iconView.setTag(R.id.app_icon_id, appItem.packageName);
                }

            } catch (Exception e) {
                // A lookup failure, such as a package no longer installed, shows the default icon
                // instead of the row's previous one.
                e.printStackTrace();
                // Clearing the pending Glide request first stops it from later replacing the
                // default icon, and resetting the tag makes the next bind try the lookup again.
                Glide.with(context).clear(holder.iconView);
                holder.iconView.setImageResource(android.R.drawable.sym_def_app_icon);
                holder.iconView.setTag(R.id.app_icon_id, null);
            }

            if(appItem.locked){
                holder.tagView.setImageResource(R.drawable.ic_exclude);
            }else{
                holder.tagView.setImageResource(R.drawable.ic_check);
            }

        }


        return convertView;
    }


    class ViewHolder{
        LinearLayout itemLayout;
        TextView sectionView;
        ImageView iconView;
        TextView nameView;
        ImageView tagView;
    }
}
