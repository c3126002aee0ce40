// Stand-in for androidx.camera:camera-mlkit-vision's MlKitAnalyzer (not served): the members the
// app calls. Runs the given ML Kit detectors one after another on each camera frame and hands
// their results (or failures) to the consumer on the given executor.
package androidx.camera.mlkit.vision

import android.graphics.Matrix
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.core.util.Consumer
import com.google.mlkit.vision.interfaces.Detector
import java.util.concurrent.Executor

class MlKitAnalyzer(
    private val detectors: List<Detector<*>>,
    private val targetCoordinateSystem: Int,
    private val executor: Executor,
    private val consumer: Consumer<Result>
) : ImageAnalysis.Analyzer {

    class Result(
        private val values: Map<Detector<*>, Any?>,
        throwables: Map<Detector<*>, Throwable>,
        timestamp: Long
    ) {
        @Suppress("UNCHECKED_CAST")
        fun <T> getValue(detector: Detector<T>): T? = values[detector] as T?
    }

    override fun analyze(image: ImageProxy) {
        // Results are in the analysed image's own coordinates (COORDINATE_SYSTEM_ORIGINAL).
        val matrix = Matrix()
        val values = HashMap<Detector<*>, Any?>()
        val throwables = HashMap<Detector<*>, Throwable>()
        detect(image, matrix, 0, values, throwables)
    }

    private fun detect(
        image: ImageProxy,
        matrix: Matrix,
        index: Int,
        values: HashMap<Detector<*>, Any?>,
        throwables: HashMap<Detector<*>, Throwable>
    ) {
        if (index >= detectors.size) {
            val timestamp = image.imageInfo.timestamp
            image.close()
            executor.execute { consumer.accept(Result(values, throwables, timestamp)) }
            return
        }
        val detector = detectors[index]
        val rotation = image.imageInfo.rotationDegrees
        val task = try {
            val mediaImage = image.image
            if (mediaImage != null) detector.process(mediaImage, rotation, matrix)
            else detector.process(image.toBitmap(), rotation)
        } catch (e: Exception) {
            throwables[detector] = e
            detect(image, matrix, index + 1, values, throwables)
            return
        }
        task.addOnCompleteListener(executor) {
            if (it.isSuccessful) values[detector] = it.result
            else it.exception?.let { e -> throwables[detector] = e }
            detect(image, matrix, index + 1, values, throwables)
        }
    }
}
