// Stand-in for the editor kit's GL thread and surfaces (img.ly PE/VE SDK). The renderer is a plain
// stand-in: the thread runs the queued events, no GL context is made.
package ly.img.android.opengl.egl

import java.util.concurrent.LinkedBlockingQueue

open class GLThread : Thread("GLThread") {
    @JvmField
    var lowPriority: Boolean = false
    private val queue = LinkedBlockingQueue<Runnable>()
    @Volatile
    private var running = true

    init {
        isDaemon = true
    }

    fun queueEvent(event: Runnable) {
        queue.add(event)
    }

    fun queueEvent(event: () -> Unit) = queueEvent(Runnable { event() })

    fun quit() {
        running = false
        queue.add(Runnable {})
    }

    override fun run() {
        while (running) {
            try {
                queue.take().run()
            } catch (e: InterruptedException) {
                return
            }
        }
    }
}
