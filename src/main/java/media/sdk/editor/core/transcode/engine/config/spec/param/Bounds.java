package media.sdk.editor.core.transcode.engine.config.spec.param;

/**
 * 参数的默认 min max 值定义
 */
public class Bounds {

    /**
     * -1 marks a bound that has not been set; it is not a real limit.
     */
    public double max = -1;

    public double min = -1;

}
