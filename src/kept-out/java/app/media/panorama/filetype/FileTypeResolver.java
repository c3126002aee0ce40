/*
 * Maps a camera type name and a file path to a FileType, and that FileType to an integer
 * projection code. Both public queries go through getFileType, which rereads the two public fields
 * on every call, so changing either field changes later results.
 */
package app.media.panorama.filetype;

import com.melsatra.graphicpath.render.util.OffsetUtil;
import com.melsatra.insta360.basemedia.model.CameraType;
import com.melsatra.insta360.basemedia.model.FileType;

public class FileTypeResolver {
    public String cameraTypeName;
    public String filePath;

    public FileTypeResolver(String cameraTypeName, String path) {
        this.cameraTypeName = cameraTypeName;
        filePath = path;
    }

    public boolean isUnpanorama() {
        return getFileType() == FileType.UNPANORAMA;
    }

    /**
     * AKIKO, ONERS and DRONE files are classified by the lens type that OffsetUtil reads from the
     * file path: 33 or 62 give VR360, and any other value gives WIDE_ANGLE.
     */
    public FileType getFileType() {
        CameraType cameraType = CameraType.getForType(cameraTypeName);
        switch (cameraType) {
            case AKIKO:
            case ONERS:
            case DRONE:
                int lensType = OffsetUtil.getLensType(filePath);

                if (lensType == 33 || lensType == 62) {
                    return FileType.VR360;
                }

                return FileType.WIDE_ANGLE;
            case ONEX2:
            case X3:
            case X4:
                // The check is on the start of the file name alone, not the whole path string.
                if (filePath.substring(filePath.lastIndexOf('/') + 1).startsWith("2_")) {
                    // lastIndexOf returns -1 when there is no '/', so a bare name is checked
                    // whole. For example, "dcim/2_a.insp" gives VR360 and "dcim/a_2_.insp" gives
                    // FISH_EYE.
                    return FileType.VR360;
                } else {
                    return FileType.FISH_EYE;
                }
            case GO2:
                return FileType.FISH_EYE;
            // Camera types not listed here fall back to VR360.
            default:
                return FileType.VR360;
        }
    }

    /**
     * VR360 gives 0, FISH_EYE gives 2, and WIDE_ANGLE or any other type gives 4.
     */
    public int getProjectionType() {
        FileType fileType = getFileType();
        switch (fileType) {
            case VR360:
                return 0;
            case FISH_EYE:
                return 2;
            default:
                return 4;
        }
    }
}
