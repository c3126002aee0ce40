// Stand-in for the editor kit's camera constants (img.ly PE/VE SDK camera).
package ly.img.android.acs.constants

enum class CameraFacing { BACK, FRONT }

enum class FlashMode { OFF, ON, AUTO }
