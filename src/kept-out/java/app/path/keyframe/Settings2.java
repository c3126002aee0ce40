/*
 * Declares read access to a setting's key, option, value, title and count.
 */
package app.path.keyframe;

public interface Settings2 extends Indexed {

    public static class Option {
    }

    String getKey();

    Option getOption();

    Double getValue();

    String getTitle();

    int getCount();
}
