package com.melsatra.arvbmg.scenemodelutil;

/**
 * modelID-model binding
 */
public class ModelInfo {

    /**
     * Identifies a specific model.
     *
     * mnnModel describes the MNN version of the model,
     * coremlModel describes the CoreML version of the model.
     */
    public int modelID;

    // MNN version of the model
    public SingleModel mnnModel;

    // CoreML version of the model
    public SingleModel coremlModel;

    /**
     * Either model may be null, meaning no build of that kind exists; toString handles that case.
     */
    public ModelInfo(int modelID, SingleModel mnnModel, SingleModel coremlModel) {
        this.modelID = modelID;
        this.mnnModel = mnnModel;
        this.coremlModel = coremlModel;
    }

    @Override
    public String toString() {
        // Null models print as "null" explicitly instead of being passed to concatenation, so both
        // branches give the same field layout.
        String ret = "ModelInfo : ------" + '\n';
        ret += "- modelID : " + modelID + '\n';
        if (mnnModel != null) {
            ret += "- mnnModel : " + mnnModel + '\n';
        } else {
            ret += "- mnnModel : null" + '\n';
        }

        if (coremlModel != null) {
            ret += "- coremlModel : " + coremlModel + '\n';
        } else {
            ret += "- coremlModel : null" + '\n';
        }

        ret += "------------------";

        return ret;
    }

    /**
     * One build of a model; the same modelID can have an MNN and a CoreML SingleModel.
     */
    public static class SingleModel {
        // Model name
        public String name;
        // Compatible name
        public String compatibleName;
        // Memory usage when running
        public int memory;

        /**
         * Argument order is memory first, unlike the field order, so check call sites when
         * editing.
         */
        public SingleModel(int memory, String name, String compatibleName) {
            this.memory = memory;
            this.name = name;
            this.compatibleName = compatibleName;
        }

        @Override
        public String toString() {
            return "SingleModel{" + " name : " + name + " , compatibleName : " + compatibleName + " , memory : " + memory + " }";
        }
    }
}
