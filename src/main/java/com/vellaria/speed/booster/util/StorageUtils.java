package com.vellaria.speed.booster.util;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.util.Size;
import android.util.SizeF;

import com.vellaria.speed.booster.model.CameraSpec;

/** Device hardware read through the system services. */
public class StorageUtils {

    /** One spec per camera (facing 0 rear, 1 front, 2 other); empty when cameras can't be read. */
    public static CameraSpec[] getCameraSpecs(Context context) {
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            String[] ids = manager.getCameraIdList();
            CameraSpec[] specs = new CameraSpec[ids.length];
            for (int i = 0; i < ids.length; i++) {
                CameraCharacteristics c = manager.getCameraCharacteristics(ids[i]);
                Integer lens = c.get(CameraCharacteristics.LENS_FACING);
                int facing = lens == null ? 2 : lens == CameraCharacteristics.LENS_FACING_BACK ? 0
                        : lens == CameraCharacteristics.LENS_FACING_FRONT ? 1 : 2;
                Size pixels = c.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
                SizeF sensor = c.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                float[] focal = c.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                Integer orientation = c.get(CameraCharacteristics.SENSOR_ORIENTATION);
                specs[i] = new CameraSpec(facing,
                        pixels == null ? null : new int[]{pixels.getWidth(), pixels.getHeight()},
                        sensor == null ? null : new float[]{sensor.getWidth(), sensor.getHeight()},
                        focal == null || focal.length == 0 ? 0f : focal[0],
                        orientation == null ? 0 : orientation);
            }
            return specs;
        } catch (Exception e) {
            e.printStackTrace();
            return new CameraSpec[0];
        }
    }
}
