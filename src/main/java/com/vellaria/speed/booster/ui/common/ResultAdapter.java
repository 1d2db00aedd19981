/*
 * Lists the other optimizations as cards on a result screen and leaves out the one whose result is
 * shown. The constructor calls loadItems, which builds the list for resultId by checking the
 * feature codes 3, 1, 13 and 0 in turn. Each card that is due goes to the front and each one that
 * is not goes to the back; setItems can replace the whole list. The view holder maps a card's code
 * to an icon, title, description and button text, and the button passes the item to the listener.
 */
package com.vellaria.speed.booster.ui.common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.vellaria.speed.booster.AppSettings;
import com.vellaria.speed.booster.model.ComeFrom;
import com.phone.fast.clean.zboost.R;

import java.util.ArrayList;

public class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private final ItemClickListener<ResultItem> listener;
    /**
     * The feature code whose result is on screen; loadItems skips its card. A negative value makes
     * loadItems build nothing, so items stays null and getItemCount returns 0. The default 13 is
     * replaced by the constructor.
     */
    @ComeFrom
    private int resultId = 13;

    private static final int VIEW_TYPE_ITEM = 0;
    private static final int VIEW_TYPE_ACTION = 1;

    private ArrayList<ResultItem> items;

    /**
     * A card identified only by its feature code; the view holder takes all its text and images
     * from that code.
     */
    public static class ResultItem {
        @ComeFrom
        private int type;
        private String title;
        private String description;
        private String buttonText;

        public ResultItem(@ComeFrom int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * The list is built at once, so AppSettings is read during construction.
     */
    public ResultAdapter(@ComeFrom int resultId, ItemClickListener<ResultItem> listener) {
        this.resultId = resultId;
        this.listener = listener;

        loadItems();
    }

    @Override
    public int getItemCount() {
        // items is null until loadItems runs with a resultId of 0 or more, or after
        // setItems(null).
        if (items != null) {
            return items.size();
        }

        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Code 8 selects the action view type and every other code the plain item type. The call
        // is only valid for positions below getItemCount, since items is read without a null
        // check.
        if (items.get(position).type == 8) {
            return VIEW_TYPE_ACTION;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    /**
     * loadItems does not notify the adapter itself. Each due card is inserted at index 0, so the
     * last due card checked ends up first, while cards that are not due are appended in check
     * order. Example with resultId 1, battery and junk due, last virus scan 1 day ago: battery
     * gives [3], boost is skipped, virus is not due so it is appended for [3,13], and clean is due
     * so it goes in front for [0,3,13].
     */
    public void loadItems() {


        if (resultId >= 0) {
            items = new ArrayList<>();

            // battery
            if(resultId != 3){
                if(!AppSettings.isItemOptimizedRecently("battery_saver")){
                    items.add(0, new ResultItem(3));
                } else {
                    items.add(new ResultItem(3));
                }

            }

            // boost
            if(resultId != 1){
                if(!AppSettings.isItemOptimizedRecently("phone_booster")){
                    items.add(0, new ResultItem(1));
                } else {
                    items.add(new ResultItem(1));
                }

            }
            // virus
            if(resultId != 13){
                // The virus card is due only when more than one day has passed since the last
                // scan: 2 days counts as due, 1 day does not.
                if(AppSettings.getDaysSinceLastVirusScan() > 1){
                    items.add(0, new ResultItem(13));
                } else {
                    items.add(new ResultItem(13));
                }

            }
            // clean
            if(resultId != 0){
                if(!AppSettings.isItemOptimizedRecently("junk_files")){
                    items.add(0, new ResultItem(0));
                } else {
                    items.add(new ResultItem(0));
                }

            }
        }

    }

    /**
     * Takes the given list reference as the data and redraws every row.
     */
    public void setItems(ArrayList<ResultItem> dataList) {
        this.items = dataList;
        notifyDataSetChanged();
    }

    /**
     * Only stores the id; the cards already built for the old id stay until loadItems is called
     * again.
     */
    public void setResultId(int sucResultId) {
        this.resultId = sucResultId;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            ResultViewHolder itemViewHolder = (ResultViewHolder) holder;

            ResultItem itemModel = items.get(position);
            itemViewHolder.bind(itemModel,listener);
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_ITEM) {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_result_item, parent, false);
            return new ResultViewHolder(view);
        } else {
            final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_result_item, parent, false);
            return new ResultViewHolder(view);
        }

    }

    public static class ResultViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;
        TextView descView;
        TextView actionView;
        ImageView iconView;

        public ResultViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_item_title);
            descView = itemView.findViewById(R.id.tv_desc);
            actionView = itemView.findViewById(R.id.btn_action);
            iconView = itemView.findViewById(R.id.iv_icon);
        }

        /**
         * The defaults are the junk-files resources, so a code not listed in the switch, such as
         * 8, shows the junk card. Only the action button responds to clicks, not the whole row.
         */
        public void bind(final ResultItem itemModel, final  ItemClickListener<ResultItem> listener){
            int icon = R.drawable.ico_junk_ring;
            int title = R.string.icon_junk_files;
            int desc = R.string.result_junk_clean_tip;
            int tip = R.string.clean_now;

            switch (itemModel.getType()) {
                // junk files
                case 0:
                    icon = R.drawable.ico_junk_ring;
                    title = R.string.icon_junk_files;
                    desc = R.string.result_junk_clean_tip;
                    tip = R.string.clean_now;
                    break;

                // battery
                case 3:
                    icon = R.drawable.ico_battery_ring;
                    title = R.string.battery;
                    desc = R.string.battery_info;
                    tip = R.string.view_now;
                    break;

                // virus
                case 13:
                    icon = R.drawable.ico_shield_ring;
                    title = R.string.icon_virus;
                    desc = R.string.result_antivirus_tip;
                    tip = R.string.scan_now;
                    break;

                // boost
                case 1:
                    icon = R.drawable.ico_boost_ring;
                    title = R.string.running_apps;
                    desc = R.string.suc_running_app_content;
                    tip = R.string.check_now;
                    break;
            }
            iconView.setImageResource(icon);
            titleView.setText(title);
            descView.setText(desc);
            actionView.setText(tip);

            // The lambda captures this item, and rebinding replaces it, so a recycled row reports
            // its current card. A null listener makes the button do nothing.
            actionView.setOnClickListener(v -> {
                if(listener != null){
                    listener.onItemClick(itemModel);
                }
            });
        }


    }

}
