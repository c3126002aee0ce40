/*
 * Mutable rotation value with public X, Y, Z and W floats plus matching getters and setters. It
 * can be built empty, from four floats, or by copying an IQuaternion. Marker.setRotation accepts
 * one but stores nothing from it.
 */
package allanor.unity.android;

public class Quaternion {

    public float X;
    public float Y;
    public float Z;
    public float W;


    public float getX() {
        return X;
    }

    public float getY() {
        return Y;
    }

    public float getZ() {
        return Z;
    }

    public float getW() {
        return W;
    }


    public void setX(float x) {
        this.X = x;
    }

    public void setY(float y) {
        this.Y = y;
    }

    public void setZ(float z) {
        this.Z = z;
    }

    public void setW(float w) {
        this.W = w;
    }

    /**
     * Leaves all four components at 0, so W is 0 as well and the result is not the identity
     * rotation.
     */
    public Quaternion() {
    }

    public Quaternion(float x, float y, float z, float w) {
        this.X = x;
        this.Y = y;
        this.Z = z;
        this.W = w;
    }


    /**
     * Copies X, Y, Z and W from the given quaternion.
     */
    public Quaternion(IQuaternion quaternion) {
        // A null quaternion fails here with a NullPointerException.
        this.X = quaternion.GetX();
        this.Y = quaternion.GetY();
        this.Z = quaternion.GetZ();
        this.W = quaternion.GetW();
    }

    @Override
    public String toString() {
        return "Quaternion{" +
                "X=" + X +
                ", Y=" + Y +
                ", Z=" + Z +
                ", W=" + W +
                '}';
    }
}
