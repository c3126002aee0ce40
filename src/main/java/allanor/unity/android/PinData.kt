package allanor.unity.android

/**
 * Non-null pin fields: ids, IFC element name, and vectors for placement and camera.
 */
interface PinData {
    val id: String
    val rotation: IVector
    val rotationVector: IVector
    val position: IVector
    val camPosition: IVector
    val ifcElementName: String
    val lookAt: IVector
    val modelId: String
}
