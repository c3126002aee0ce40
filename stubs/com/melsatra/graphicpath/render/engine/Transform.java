package com.melsatra.graphicpath.render.engine;

// Stand-in for the kit renderer's view transform (the renderer is native and not here): the
// angles, distance and field of view of the 360 viewer's camera.
public class Transform {
    private float yaw;
    private float pitch;
    private float roll;
    private float distance;
    private float fov;

    public Transform() {
    }

    public Transform(float yaw, float pitch, float distance, float roll) {
        this(yaw, pitch, roll, distance, 0f);
    }

    public Transform(float yaw, float pitch, float roll, float distance, float fov) {
        this.yaw = yaw;
        this.pitch = pitch;
        this.roll = roll;
        this.distance = distance;
        this.fov = fov;
    }

    public float getYaw() { return yaw; }

    public void setYaw(float yaw) { this.yaw = yaw; }

    public float getPitch() { return pitch; }

    public void setPitch(float pitch) { this.pitch = pitch; }

    public float getDistance() { return distance; }

    public void setDistance(float distance) { this.distance = distance; }

}
