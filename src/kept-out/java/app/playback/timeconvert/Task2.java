/*
 * Generic task with one method, run, that returns a T.
 */
package app.playback.timeconvert;

public interface Task2<T> {
    T run();
}
