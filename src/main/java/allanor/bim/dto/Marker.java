/*
 * Data holder for one pin in the 3D viewer. It stores an id, title, sequence id, target element
 * name, model id, vectors for position, rotation and camera, and an int marker-type code. The
 * PinData constructor builds a marker from viewer data. Only the temporary creation id gets the
 * CreatePin code up front. The three-argument setMarkerType later derives the code from unsaved
 * state, ticket status and assignee, using the int values of the nested MarkerType enum.
 */
package allanor.bim.dto;

import com.core.dto.enums.TicketStatus;

import allanor.unity.android.PinData;
import allanor.unity.android.IVector;
import allanor.unity.android.Quaternion;
import allanor.unity.android.Vector3;

public class Marker {

    public String id;
    public Vector3 position;
    public Vector3 rotation;
    public String title;
    /**
     * Kept as a String; the PinData constructor converts its long argument, so -1 is stored as
     * "-1".
     */
    public String sequencialId;
    public String target;
    public String ifcElementName;
    /**
     * Holds a MarkerType value rather than the enum itself; left unset it is 0, which is the
     * ClosedPinAssigned code.
     */
    public int markerType;
    public Vector3 lookAt;
    public Vector3 camPosition;
    public String modelId;
    /**
     * Each constant's value matches its declaration position (0 to 14); the outer class reads the
     * private value field directly to fill markerType.
     */
    public enum MarkerType {
        ClosedPinAssigned(0),
        ClosedPinUnassigned(1),
        CreatePin(2),
        InprogressPinAssigned(3),
        InprogressPinUnassigned(4),
        NostatusPinUnassigned(5),
        OpenPinAssigned(6),
        OpenPinUnassigned(7),
        PinUnsynced(8),
        RejectedPinAssigned(9),
        RejectedPinUnassigned(10),
        ResolvedPinAssigned(11),
        ResolvedPinUnassigned(12),
        TobetestedPinAssigned(13),
        TobetestedPinUnassigned(14);
        private int value;
        MarkerType(int typeValue) {
            this.value = typeValue;
        }

    }

    public Marker() {
    }


    public Marker(String id) {
        this.id = id;
    }

    /**
     * pinData must be non-null because it is read unconditionally; each vector PinData returns as
     * null leaves the matching field null.
     */
    public Marker(String id, String title, long sequencialId, PinData pinData) {
        this.id = id;
        // Same string as UnityCallbackManger.CREATE_TICKET_ID, so a temporary ticket built there
        // gets code 2 (CreatePin); any other id keeps code 0.
        if ("CREATE_TEMP_TICKET_ID".equals(id)) {
            setMarkerType(MarkerType.CreatePin.value);
        }
        this.title = title ;
        this.sequencialId = String.valueOf(sequencialId);
        this.ifcElementName = pinData.getIfcElementName();
        // target starts equal to the element name and only diverges through setTarget.
        this.target = pinData.getIfcElementName();
        this.modelId = pinData.getModelId();
        IVector camPosition = pinData.getCamPosition();
        if (camPosition != null) {
            this.camPosition = new Vector3(camPosition);
        }
        IVector position = pinData.getPosition();
        if (position != null) {
            this.position = new Vector3(position);
        }
        IVector rotation = pinData.getRotation();
        if (rotation != null) {
            this.rotation = new Vector3(rotation);
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
    }

    public Vector3 getRotation() {
        return rotation;
    }

    public void setRotation(Quaternion rotation) {
    }

    public void setRotationVector(Vector3 rotation) {
    }

    public String getIfcElementName() {
        return ifcElementName;
    }

    public void setIfcElementName(String ifcElementName) {
    }

    public String getSequencialId() {
        return sequencialId;
    }

    public void setSequencialId(String sequencialId) {
    }

    public Vector3 getCamPosition() {
        return camPosition;
    }

    public void setCamPosition(Vector3 pos) {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
    }

    public Vector3 getPosition() {
        return position;
    }

    public void setPosition(Vector3 position) {
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public int getMarkerType() {
        return markerType;
    }

    /**
     * Stores the code as given, with no check that it lies in the 0 to 14 range.
     */
    public void setMarkerType(int markerType) {
        this.markerType = markerType;
    }

    /**
     * hasUnsavedData is unboxed, so null throws NullPointerException; a null status throws too,
     * but only once the switch is reached. Example: false, FEEDBACK, "" gives
     * TobetestedPinUnassigned, code 14.
     */
    public void setMarkerType(Boolean hasUnsavedData, TicketStatus status, String assignedId) {
        // Unsaved data outranks status: true always yields PinUnsynced (8), whatever status or
        // assignee are passed.
        if (hasUnsavedData) {
            markerType = MarkerType.PinUnsynced.value;
        } else {
            switch (status) {
                case OPEN:
                    // Both a null and an empty assignee id count as unassigned; any other string
                    // counts as assigned.
                    if (assignedId == null || assignedId.isEmpty()) {
                        markerType = MarkerType.OpenPinUnassigned.value;
                    } else {
                        markerType = MarkerType.OpenPinAssigned.value;
                    }
                    break;
                case CLOSED:
                    if (assignedId == null || assignedId.isEmpty()) {
                        markerType = MarkerType.ClosedPinUnassigned.value;
                    } else {
                        markerType = MarkerType.ClosedPinAssigned.value;
                    }
                    break;
                // FEEDBACK maps onto the Tobetested codes, 13 when assigned and 14 when not.
                case FEEDBACK:
                    if (assignedId == null || assignedId.isEmpty()) {
                        markerType = MarkerType.TobetestedPinUnassigned.value;
                    } else {
                        markerType = MarkerType.TobetestedPinAssigned.value;
                    }
                    break;
                case IN_PROGRESS:
                    if (assignedId == null || assignedId.isEmpty()) {
                        markerType = MarkerType.InprogressPinUnassigned.value;
                    } else {
                        markerType = MarkerType.InprogressPinAssigned.value;
                    }
                    break;
                case REJECTED:
                    if (assignedId == null || assignedId.isEmpty()) {
                        markerType = MarkerType.RejectedPinUnassigned.value;
                    } else {
                        markerType = MarkerType.RejectedPinAssigned.value;
                    }
                    break;
                case RESOLVED:
                    if (assignedId == null || assignedId.isEmpty()) {
                        markerType = MarkerType.ResolvedPinUnassigned.value;
                    } else {
                        markerType = MarkerType.ResolvedPinAssigned.value;
                    }
                    break;
                case UNDEFINE:
                    if (assignedId == null || assignedId.isEmpty()) {
                        markerType = MarkerType.NostatusPinUnassigned.value;
                    } else {
                        markerType = MarkerType.NostatusPinUnassigned.value;
                    }
                    break;
                // A status with no case here leaves markerType at its previous value.
                default:
                    break;
            }
        }
    }

    /**
     * Lists markerType as its number and leaves out modelId and lookAt.
     */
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
                ", sequencialId='" + sequencialId + '\'' +
                ", target='" + target + '\'' +
                '}';
    }
}
