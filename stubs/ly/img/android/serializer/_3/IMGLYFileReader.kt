// Stand-in for the editor kit's settings file reader (img.ly PE/VE SDK serializer): the two
// waits its loading steps signal.
package ly.img.android.serializer._3

import ly.img.android.pesdk.utils.ThreadUtils

open class IMGLYFileReader {
    val frameRenderedSync = ThreadUtils.HotWaitThreadSync<Unit>()
    val transformSync = ThreadUtils.HotWaitThreadSync<Unit>()
}
