/*
 * Gives one shared, lazily created instance of an empty Filter2 subclass.
 */
package app.filter;

public class UnderWaterRestorationDefaults extends Filter2 {

    public static UnderWaterRestorationDefaults instance;

    public static UnderWaterRestorationDefaults getInstance() {
        if (instance == null) {
            instance = new UnderWaterRestorationDefaults();
        }
        return instance;
    }

}
