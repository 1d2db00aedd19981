package com.vellaria.speed.booster.ui.network;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vellaria.speed.booster.databinding.NetworkAppItemBinding;
import com.vellaria.speed.booster.model.NetworkStatsAppModel;
import com.vellaria.speed.booster.ui.common.BaseListAdapter;

import java.util.List;

/** One row per app: icon, name, received and sent bytes; Stop opens the app's system settings. */
class NetworkAppAdapter extends BaseListAdapter<NetworkStatsAppModel, NetworkAppItemBinding> {

    NetworkAppAdapter(List<NetworkStatsAppModel> items) {
        super(items);
    }

    @NonNull
    @Override
    protected NetworkAppItemBinding createBinding(ViewGroup parent) {
        NetworkAppItemBinding binding = NetworkAppItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.buttonStop.setOnClickListener(v -> {
            NetworkStatsAppModel item = binding.getNetworkStatsAppModel();
            if (item != null) {
                v.getContext().startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:" + item.getPackageName())));
            }
        });
        return binding;
    }

    @Override
    protected void bindItem(NetworkAppItemBinding binding, NetworkStatsAppModel item) {
        Context context = binding.getRoot().getContext();
        binding.setNetworkStatsAppModel(item);
        binding.tvAppName.setText(item.getAppName());
        binding.tvRxSpeed.setText(Formatter.formatFileSize(context, item.getRxBytes()));
        binding.tvTxSpeed.setText(Formatter.formatFileSize(context, item.getTxBytes()));
        Glide.with(context).load(item.getApplicationInfo())
                .apply(RequestOptions.placeholderOf(android.R.drawable.sym_def_app_icon)).into(binding.imgIcon);
    }

    @Override
    protected boolean areItemsTheSame(NetworkStatsAppModel oldItem, NetworkStatsAppModel newItem) {
        return oldItem.getPackageName().equals(newItem.getPackageName());
    }

    @Override
    protected boolean areContentsTheSame(NetworkStatsAppModel oldItem, NetworkStatsAppModel newItem) {
        return oldItem.getRxBytes() == newItem.getRxBytes() && oldItem.getTxBytes() == newItem.getTxBytes();
    }
}
