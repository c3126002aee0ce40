/*
 * Provides one lazily created Lut named LutOff that has neither data nor a table.
 */
package app.lut;

public class LutFilterDefaults extends Lut {

    public static LutFilterDefaults instance;

    public static LutFilterDefaults getInstance() {
        if (instance == null) {
            instance = new LutFilterDefaults();
        }
        return instance;
    }

    @Override
    public String getName() {
        return "LutOff";
    }

    @Override
    public byte[] getData() {
        // Callers get null here and must handle a Lut with no data.
        return null;
    }

    @Override
    public float[] getTable() {
        return null;
    }
}
