/*
 * Reads the GPU renderer and vendor strings and shows them. If the view model has no cached
 * values, `onViewCreated` adds a 1×1 `GLSurfaceView`. Its renderer's `onSurfaceCreated` stores
 * both strings into `GpuInfoViewModel` from the GL thread, then removes the surface on the main
 * thread. `onActivityCreated` observes the view model's LiveData to fill the text views, relying
 * on `onViewCreated` having set `viewModel` first.
 */
package com.vellaria.speed.booster.ui.device;

import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.vellaria.speed.booster.callback.AppLockListener;
import com.vellaria.speed.booster.databinding.GpuInfoFragmentBinding;
import com.vellaria.speed.booster.ui.common.BaseFragment;
import com.vellaria.speed.booster.util.ThreadUtils;
import com.phone.fast.clean.zboost.R;

import javax.inject.Inject;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class GpuInfoFragment extends BaseFragment implements AppLockListener {



    @Inject
    ViewModelProvider.Factory viewModelFactory;

    private GpuInfoViewModel viewModel;

    private GpuInfoFragmentBinding binding;
    private GLSurfaceView glSurfaceView;

    public GpuInfoFragment() {
    }

    private void setModel(String model){
        binding.tvModel.setText(model);
    }

    private void setGpuVendor(String vendor){
        binding.tvVendor.setText(vendor);
    }

    /**
     * The surface exists only to get a GL context; it draws nothing.
     */
    private void addGlSurface() {
        glSurfaceView = new GLSurfaceView(getContext());
        // Requests 8 bits each for red, green, blue and alpha, a 16-bit depth buffer and no
        // stencil buffer.
        glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        glSurfaceView.setRenderer(new GLSurfaceView.Renderer() {
            @Override
            public void onSurfaceCreated(GL10 gl, EGLConfig config) {
                // Called on the GL thread, which is why the view model's setters post their
                // values.
                viewModel.setModel(gl.glGetString(GL10.GL_RENDERER));
                viewModel.setGpuVendor(gl.glGetString(GL10.GL_VENDOR));
                // View changes must happen on the main thread, so removal is handed back there.
                ThreadUtils.runOnMain(() -> {
                    removeGlSurface();
                });
            }

            public void onSurfaceChanged(GL10 gl, int w, int h) {
            }

            public void onDrawFrame(GL10 gl) {
            }
        });


        // Added at 1×1 pixels, just enough for the surface to be created.
        binding.lyContainer.addView(glSurfaceView, 1, 1);



    }

    /**
     * Setting the field to null makes `onPause` and `onResume` skip the surface once it is gone.
     */
    private void removeGlSurface() {
        glSurfaceView.setVisibility(View.GONE);
        binding.lyContainer.removeView(glSurfaceView);
        glSurfaceView = null;

    }


    /**
     * Created with an empty arguments bundle.
     */
    public static GpuInfoFragment newInstance() {

        Bundle bundle = new Bundle();

        GpuInfoFragment gpuInfoFragment = new GpuInfoFragment();
        gpuInfoFragment.setArguments(bundle);
        return gpuInfoFragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel.getModel().observe(getViewLifecycleOwner(), this::setModel);
        viewModel.getGpuVendor().observe(getViewLifecycleOwner(), this::setGpuVendor);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gpu_info, container, false);

        return binding.getRoot();

    }

    @Override
    public void onPause() {
        super.onPause();
        // `GLSurfaceView` must be paused and resumed with its host while it is present.
        if (glSurfaceView != null)
            glSurfaceView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (glSurfaceView != null)
            glSurfaceView.onResume();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, unlike the activity-scoped view models of the overview.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(GpuInfoViewModel.class);

        // The probe surface is added only when either cached string is empty.
        if(!viewModel.isLoaded()) {
            ThreadUtils.postOnMain(() -> {
                addGlSurface();
            });
        }

    }
}
