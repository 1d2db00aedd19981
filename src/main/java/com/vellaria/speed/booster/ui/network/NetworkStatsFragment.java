package com.vellaria.speed.booster.ui.network;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.phone.fast.clean.zboost.R;
import com.vellaria.speed.booster.apps.TrafficMonitor;
import com.vellaria.speed.booster.databinding.FragmentNetworkStatusBinding;
import com.vellaria.speed.booster.model.NetworkStatsAppModel;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.k0.TrafficStatsUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The connection name, the live receive/send rate, and each app's received and sent bytes since
 * boot (TrafficStats per uid), heaviest first.
 */
public class NetworkStatsFragment extends BaseFragment {

    private FragmentNetworkStatusBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentNetworkStatusBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context context = requireContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = cm == null ? null : cm.getActiveNetworkInfo();
        binding.tvWifiName.setText(active != null && active.isConnected() ? active.getTypeName() : getString(R.string.no_connection));
        binding.loadingView.setVisibility(View.VISIBLE);
        disposables.add(Observable.fromCallable(() -> loadApps(context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showApps));
        disposables.add(TrafficMonitor.rxTxPerSecond()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(txRx -> {
                    binding.tvTxSpeed.setText(getString(R.string.format_speed, Formatter.formatFileSize(context, txRx.first)));
                    binding.tvRxSpeed.setText(getString(R.string.format_speed, Formatter.formatFileSize(context, txRx.second)));
                }));
    }

    private static List<NetworkStatsAppModel> loadApps(Context context) {
        PackageManager pm = context.getPackageManager();
        List<NetworkStatsAppModel> apps = new ArrayList<>();
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            long rx = TrafficStatsUtil.getUidRxBytes(info.uid);
            long tx = TrafficStatsUtil.getUidTxBytes(info.uid);
            if (rx > 0 || tx > 0) {
                apps.add(new NetworkStatsAppModel(info.packageName, String.valueOf(info.loadLabel(pm)), info, rx, tx));
            }
        }
        Collections.sort(apps, (a, b) -> Long.compare(b.getRxBytes() + b.getTxBytes(), a.getRxBytes() + a.getTxBytes()));
        return apps;
    }

    private void showApps(List<NetworkStatsAppModel> apps) {
        binding.loadingView.setVisibility(View.GONE);
        binding.recyclerView.setAdapter(new NetworkAppAdapter(apps));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        disposables.clear();
    }
}
