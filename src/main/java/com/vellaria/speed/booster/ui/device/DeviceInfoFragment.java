/*
 * Shows the device specification list and handles the camera permission that the camera rows
 * depend on. The layout is inflated in onCreateView, and onViewCreated styles and wires the
 * permission link. onActivityCreated then gets the view model, observes its spec list and starts a
 * load, so the observer and the binding both exist before any data arrives. Tapping the link asks
 * for the camera permission. A grant hides the link and reloads the data. A denial for which no
 * rationale may be shown brings up a Snackbar that leads to the app settings screen.
 */
package com.vellaria.speed.booster.ui.device;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.material.snackbar.Snackbar;
import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.databinding.FragmentDeviceInfoBinding;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.AppUtils2;
import com.phone.fast.clean.zboost.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

public class DeviceInfoFragment extends BaseFragment implements AppLockListener {
    /**
     * Must be set by dependency injection before onActivityCreated runs, since it is passed
     * straight to ViewModelProviders.of there.
     */
    @Inject
    ViewModelProvider.Factory viewModelFactory;

    /**
     * Null until onCreateView inflates the layout; showItems and the permission callbacks rely on
     * that having happened first.
     */
    private FragmentDeviceInfoBinding binding;
    private DeviceInfoViewModel viewModel;

    public static DeviceInfoFragment newInstance() {
        return new DeviceInfoFragment();
    }

    @SuppressLint("CheckResult")
    private void requestCameraPermission() {
        // requestEach emits one Permission result for each requested permission, so
        // onCameraPermission runs once for CAMERA. A failed request reaches the empty error
        // handler and nothing is shown.
        new RxPermissions(getActivity())
                .requestEach(Manifest.permission.CAMERA)
                .subscribe(p -> onCameraPermission(p), t -> {
                });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The provider ties the view model to this fragment, so a recreated view gets the same
        // instance and the same LiveData source.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(DeviceInfoViewModel.class);

        // specInfo() delivers the Pair rows built by buildSpecItems, and the observer is active
        // only while this fragment's lifecycle allows it.
        viewModel.specInfo().observe(this, this::showItems);

        // The source LiveData starts with no value, so nothing reaches showItems until this load
        // finishes.
        viewModel.refresh();
    }

    private void showItems(List items) {
        // Each new value replaces the adapter, so the whole list is redrawn and no earlier rows
        // are kept.
        binding.recyclerView.setAdapter(new DeviceInfoAdapter(items));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_device_info, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.recyclerView.setNestedScrollingEnabled(false);
        // setFlags replaces every existing paint flag, including anti-aliasing, so the next line
        // turns anti-aliasing back on.
        binding.btnGetCamPermission.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.btnGetCamPermission.getPaint().setAntiAlias(true);
        // If the permission is already held, the link is hidden from the start and only reappears
        // when the view is recreated.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            binding.btnGetCamPermission.setVisibility(View.GONE);
        }
        // The layout calls this handler on a tap, so every tap starts a new permission request.
        binding.setHandler(this::requestCameraPermission);
    }

    private void onCameraPermission(Permission p) throws Exception {
        if (p.granted) {
            binding.btnGetCamPermission.setVisibility(View.GONE);
            // Reloads so the camera specs are read again now that access is granted.
            viewModel.refresh();
        } else if (!p.shouldShowRequestPermissionRationale) {
            Snackbar.make(binding.getRoot(),
                    R.string.please_turn_on_camera_permission,
                    Snackbar.LENGTH_SHORT)
                    .setAction(android.R.string.ok, this::openAppDetails)
                    .show();
        }
    }

    private void openAppDetails(View v) {
        // Uses a fixed package name string instead of the package read from the context.
        AppUtils2.openAppSettings(getContext(), "com.phone.fast.clean.zboost");
    }

    public interface Callback {
        void onDone();
    }
}
