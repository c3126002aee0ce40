/*
 * Holds the two input paths, the output path, the color adjustment flag and the fisheye
 * arrangement for a template blend. It offers getters for the paths and a toString for logging.
 */
package app.media.panorama.process.task;

public class TemplateBlenderConfig {
    public String inputFilePath1, inputFilePath2, outFilePath;
    public boolean colorAdjustment;
    public int fisheyeArrangement;

    public TemplateBlenderConfig(String inputFilePath1, String inputFilePath2, String outFilePath, boolean isColorAdjustment, float blendAngle, int mapSizeWith, int mapSizeHeight, int fisheyeArrangement) {
        this.inputFilePath1 = inputFilePath1;
        this.inputFilePath2 = inputFilePath2;
        this.outFilePath = outFilePath;
        this.colorAdjustment = isColorAdjustment;
        this.fisheyeArrangement = fisheyeArrangement;
    }

    public String getInputFilePath1() {
        return inputFilePath1;
    }

    public String getOutFilePath() {
        return outFilePath;
    }

    public String getInputFilePath2() {
        return inputFilePath2;
    }

    @Override
    public String toString() {
        return "TemplateBlenderConfig{" +
                "inputFilePath1='" + inputFilePath1 + '\'' +
                ", inputFilePath2='" + inputFilePath2 + '\'' +
                ", outFilePath='" + outFilePath + '\'' +
                ", isColorAdjustment=" + this.colorAdjustment +
                ", blendAngle=" + 8.0f +
                ", mapSizeWith=" + 200 +
                ", mapSizeHeight=" + 100 +
                ", fisheyeArrangement=" + fisheyeArrangement +
                '}';
    }
}
