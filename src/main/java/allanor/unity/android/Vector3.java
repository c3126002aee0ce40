/*
 * Mutable three-float vector used for marker positions, camera positions and rotations. It is
 * built empty, from three floats, or by copying an IVector's components.
 */
package allanor.unity.android;

public class Vector3 {
    public float X;
    public float Y;
    public float Z;

    public float getX() {
        return X;
    }

    public float getY() {
        return Y;
    }

    public float getZ() {
        return Z;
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

    public Vector3() {
    }

    public Vector3(float x, float y, float z) {
        this.X = x;
        this.Y = y;
        this.Z = z;
    }

    /**
     * Marker calls this only after checking that the IVector is non-null.
     */
    public Vector3(IVector vector) {
        this.X = vector.GetX();
        this.Y = vector.GetY();
        this.Z = vector.GetZ();
    }

    @Override
    public String toString() {
        return "Vector3{" +
                "X=" + X +
                ", Y=" + Y +
                ", Z=" + Z +
                '}';
    }
}
