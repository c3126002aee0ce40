/*
 * Callback that marks the reader's transform sync job as done.
 */
package ly.img.android.serializer._3

private class TransformationReadyJobDone(private val reader: IMGLYFileReader) : () -> Unit {
  override fun invoke() {
    reader.transformSync.jobDone()
  }

}
