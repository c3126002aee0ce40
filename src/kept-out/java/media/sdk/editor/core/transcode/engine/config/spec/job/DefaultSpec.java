/*
 * Concrete Spec with no fields or methods of its own.
 */
package media.sdk.editor.core.transcode.engine.config.spec.job;

public class DefaultSpec implements Spec {
}
