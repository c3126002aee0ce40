/*
 * Holds one mutable time scale, which getTimeScale reads back.
 */
package app.camera.scalar;

public class ScalarValue {
    public double timeScale;

    public double getTimeScale() {
        return timeScale;
    }
}
