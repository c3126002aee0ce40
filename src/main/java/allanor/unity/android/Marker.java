/*
 * Carries one pin's data between Android and the viewer: ids, title, target element, model id,
 * position, camera position and rotation. The four-argument constructor copies these out of a
 * PinData, and only an id equal to UnityCallbackManager.CREATE_TICKET_ID gets the CreatePin type.
 * markerType is kept as a raw int so it can be serialised. getMarkerType and setMarkerType convert
 * between that int and the MarkerType enum.
 */
package allanor.unity.android;

public class Marker {
    public String id;
    public String ifcElementName;
    public String sequentialId;
    public String target;
    public String modelId;
    public Vector3 position;
    public Vector3 camPosition;
    /**
     * Holds a MarkerType value; it starts at 0, which getMarkerType reads as ClosedPinAssigned.
     */
    public int markerType;
    public Vector3 rotation;
    public Vector3 lookAt;
    public String title;

    public String getId() {
        return id;
    }

    public Marker() {
    }

    public Marker(String id) {
        this.id = id;
    }


    /**
     * pinData must not be null, since its getters are called without a check.
     */
    public Marker(String id, String name, long num, PinData pinData) {
        this.id = id;

        if (UnityCallbackManager.CREATE_TICKET_ID.equals(id)) {
            this.setMarkerType(MarkerType.CreatePin);
        }

        this.title = name;
        // For example, num -1 gives sequentialId "-1".
        this.sequentialId = Long.toString(num);
        this.ifcElementName = pinData.getIfcElementName();
        // target and ifcElementName both come from the same PinData getter, so they start out
        // equal.
        this.target = pinData.getIfcElementName();
        this.modelId = pinData.getModelId();

        // Each vector is copied only when PinData returns one; otherwise the field stays null.
        IVector camPos = pinData.getCamPosition();
        if (camPos != null)
            this.camPosition = new Vector3(camPos);

        IVector pos = pinData.getPosition();
        if (pos != null)
            this.position = new Vector3(pos);

        IVector rot = pinData.getRotation();
        if (rot != null)
            this.rotation = new Vector3(rot);
    }


    public Vector3 getRotation() {
        return rotation;
    }

    // Intentionally a no-op.
    public void setRotation(Quaternion rotation) {
    }

    // Intentionally a no-op.
    public void setRotationVector(Vector3 rotation) {
    }

    public String getIfcElementName() {
        return ifcElementName;
    }

    // Intentionally a no-op.
    public void setIfcElementName(String ifcElementName) {
    }

    public String getSequentialId() {
        return sequentialId;
    }

    public Vector3 getCamPosition() {
        return camPosition;
    }

    public String getTitle() {
        return title;
    }

    public Vector3 getPosition() {
        return position;
    }

    public void setPosition(Vector3 position) {
        this.position = position;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCamPosition(Vector3 camPosition) {
        this.camPosition = camPosition;
    }

    public void setSequentialId(String sequentialId) {
        this.sequentialId = sequentialId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTarget() {
        return this.target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Scans every enum constant for one whose value matches, so values 0 to 14 map back and
     * anything else fails.
     */
    public MarkerType getMarkerType() {
        for (MarkerType type : MarkerType.values()) {
            if (type.getValue() == markerType) {
                return type;
            }
        }
        // Reached when markerType was written directly with a number no constant uses, e.g. 15.
        throw new IllegalArgumentException("Unknown marker type value: " + markerType);
    }

    /**
     * Stores only the number; for example CreatePin stores 2.
     */
    public void setMarkerType(MarkerType markerType) {
        this.markerType = markerType.getValue();
    }

    @Override
    public String toString() {
        return "Marker{" +
                "id='" + id + '\'' +
                ", ifcElementName='" + ifcElementName + '\'' +
                ", position=" + position +
                ", camPosition=" + camPosition +
                ", markerType= " + markerType +
                ", rotation=" + rotation +
                ", title='" + title + '\'' +
                ", sequentialId='" + sequentialId + '\'' +
                ", target='" + target + '\'' +
                '}';
    }

    public enum MarkerType {
        ClosedPinAssigned(0),
        ClosedPinUnassigned(1),
        CreatePin(2),
        InProgressPinAssigned(3),
        InProgressPinUnassigned(4),
        NoStatusPinUnassigned(5),
        OpenPinAssigned(6),
        OpenPinUnassigned(7),
        PinUnsynced(8),
        RejectedPinAssigned(9),
        RejectedPinUnassigned(10),
        ResolvedPinAssigned(11),
        ResolvedPinUnassigned(12),
        ToBeTestedPinAssigned(13),
        ToBeTestedPinUnassigned(14);

        private int Value;

        public int getValue() {
            return Value;
        }

        private MarkerType(int value) {
            Value = value;
        }
    }
}
