/*
 * Holds where one model's files live (GLB, JSON and model-info paths), its id, storey URIs and a
 * NoCombination flag, for passing to AndroidToUnityBridge.LoadModels or loadAdditiveModel. Fields
 * are public and each accessor reads or writes one field directly, so getters and field access are
 * interchangeable. The only constructor takes the id; every other field starts null or false until
 * set.
 */
package allanor.unity.android;

public class Model {
    public String GLBPath;
    public String JsonPath;
    public String ModelId;

    public String[] getStoreysUris() {
        return StoreysUris;
    }

    public void setStoreysUris(String[] storeysUris) {
        StoreysUris = storeysUris;
    }

    public String[] StoreysUris;

    public String ModelInfoPath;

    public boolean NoCombination;

    public boolean isNoCombination() {
        return NoCombination;
    }

    public void setNoCombination(boolean noCombination) {
        NoCombination = noCombination;
    }

    public String getGLBPath() {
        return GLBPath;
    }

    public String getJsonPath() {
        return JsonPath;
    }

    public void setGLBPath(String GLBPath) {
        this.GLBPath = GLBPath;
    }

    public void setJsonPath(String jsonPath) {
        JsonPath = jsonPath;
    }


    public String getModelId() {
        return ModelId;
    }

    public void setModelId(String modelId) {
        ModelId = modelId;
    }

    public String getModelInfoPath() {
        return ModelInfoPath;
    }

    public void setModelInfoPath(String modelInfoPath) {
        ModelInfoPath = modelInfoPath;
    }

    public Model(String modelId) {
        this.ModelId = modelId;
    }

}
