/*
 * Holds a mutable rate that starts at 1.
 */
package app.camera.speed;

public class SpeedHolder {

    public double rate = 1;
}
