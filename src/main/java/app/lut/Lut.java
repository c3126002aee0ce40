/*
 * Abstract lookup table that exposes a name, raw bytes and a float table.
 */
package app.lut;

public abstract class Lut {
    // 滤镜名
    public abstract String getName();

    public abstract byte[] getData();

    public abstract float[] getTable();
}
