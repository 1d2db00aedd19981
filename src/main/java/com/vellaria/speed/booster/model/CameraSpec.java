package com.vellaria.speed.booster.model;

/** One camera's specs. Facing uses the legacy Camera.CameraInfo values: 0 rear, 1 front. */
public class CameraSpec {
    private final int facing;
    private final int[] pixelArray;
    private final float[] sensorSize;
    private final float focalLength;
    private final int orientation;

    public CameraSpec(int facing, int[] pixelArray, float[] sensorSize, float focalLength, int orientation) {
        this.facing = facing;
        this.pixelArray = pixelArray;
        this.sensorSize = sensorSize;
        this.focalLength = focalLength;
        this.orientation = orientation;
    }

    public int getFacing() {
        return facing;
    }

    /** Width and height in pixels, or null. */
    public int[] getPixelArray() {
        return pixelArray;
    }

    /** Width and height in mm, or null. */
    public float[] getSensorSize() {
        return sensorSize;
    }

    public float getFocalLength() {
        return focalLength;
    }

    public int getOrientation() {
        return orientation;
    }
}
