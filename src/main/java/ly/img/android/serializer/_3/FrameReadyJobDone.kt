package ly.img.android.serializer._3

/**
 * Marks the frame rendered job of the reader as done.
 */
private class FrameReadyJobDone(private val reader: IMGLYFileReader) : () -> Unit {
  /**
   * Signals the reader that one frame-rendered job has finished.
   */
  override fun invoke() {
    reader.frameRenderedSync.jobDone()
  }

}
