package org.pytorch;

/**
 * JNI binding class to load mobile module (lite interpreter build).
 */
public class LiteModuleLoader {

  /**
   * Loads a serialized TorchScript module from the specified path on the disk to run on CPU.
   *
   * @param modelPath path to file that contains the serialized TorchScript module.
   * @return new {@link org.pytorch.Module} object which owns torch::jit::mobile::Module.
   */
  public static Module load(String modelPath) {
    // The second argument is passed as null, and the module is always bound to the CPU device.
    return new Module(new LiteNativePeer(modelPath, null, Device.CPU));
  }
}
