/*
 * Empty base type that only marks its subclasses as Cloneable.
 */
package app.media.player.project;

public class PlayParamsBase implements Cloneable {
}
