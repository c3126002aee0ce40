/*
 * Empty interface with no members, usable only as a type marker.
 */
package media.sdk.editor.core.transcode.engine.config.spec.job;

public interface Tagged {
}
