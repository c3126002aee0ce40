/*
 * Wraps a PyTorch Lite model that ranks a caller's SuggestionModel items for a subject and
 * component, and returns the matching items themselves. Construction copies the model asset from
 * the versioned asset folder into the app's files directory, because LiteModuleLoader.load takes a
 * file path. It then opens that folder's vocab.txt and builds an AutoCompleteModel from the module
 * and the vocabulary. predict lowercases its inputs and passes the item titles under the key. It
 * then walks the returned scores from highest to lowest and maps each title back to its item,
 * stopping on a large score drop, a strong score or the maxSuggestion cap.
 */
package com.allanor.ml

import android.app.Application
import android.content.Context
import org.pytorch.LiteModuleLoader
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.util.Locale

/**
 * maxSuggestion caps how many ranked predictions are examined; zero or less makes predict return
 * an empty list.
 */
public class AllaNorSuggestionImpl(
    application: Application, private val maxSuggestion: Int = 3
) : AllaNorSuggestion {

    private val autoCompleteModel: AutoCompleteModel
    val modelPath: String

    init {
        val context = application.applicationContext
        val assetDir = version
        val modelFile = modelName

        // The model must be on disk before LiteModuleLoader.load reads it from this path.
        modelPath = assetFilePath(context, assetDir, modelFile)

        val module = LiteModuleLoader.load(modelPath)

        val assetManager = application.assets
        val vocabFileInput = assetManager.open("$assetDir/vocab.txt")
        val vocabInput = InputStreamReader(vocabFileInput)

        autoCompleteModel = AutoCompleteModel(module, vocabInput, assetDir)
    }

    private fun assetFilePath(context: Context, assetDir:String, assetFile: String): String {
        val file = File(context.filesDir, assetFile)
        // A non-empty file from an earlier run is reused, so the asset is copied out only once; the
        // copy is written to a temporary file and renamed into place only once complete.
        if (file.exists() && file.length() > 0) {
            return file.absolutePath
        }

        context.assets.open("$assetDir/$assetFile").use { `is` ->
            val tmpFile = File(context.filesDir, "$assetFile.tmp")
            FileOutputStream(tmpFile).use { os ->
                val buffer = ByteArray(4 * 1024)
                var read: Int
                while (`is`.read(buffer).also { read = it } != -1) {
                    os.write(buffer, 0, read)
                }
                os.flush()
            }
            tmpFile.renameTo(file)
            return file.absolutePath
        }
    }

    private fun <T : SuggestionModel> toMapListString(
        list: List<T>,
        key: String
    ): Map<String, List<String>> {
        // Titles and key are lowercased to match the lowercased query; titles "Oil" and "Brakes"
        // under key "Service" become {"service": ["oil", "brakes"]}.
        val keyStrings: List<String> = list.map { it.uniqueTitle().lowercase() }
        return mapOf(key.lowercase() to keyStrings)
    }

    override suspend fun <T : SuggestionModel> predict(
        subject: String, component: String, key: String, list: List<T>
    ): List<T> {
        val locale = Locale.getDefault().language
        val suggestions = arrayListOf<T>()
        // An IllegalArgumentException from the model is logged and yields no suggestions; any
        // other exception reaches the caller.
        val result = try {
            autoCompleteModel.predict(
                locale.lowercase(), subject.lowercase(), component.lowercase(),
                toMapListString(list, key)
            )
        } catch (e: IllegalArgumentException) {
            Timber.w(e)
            return emptyList()
        }
        if (result != null) {
            Timber.d(result.log(arrayOf(locale, subject, component, key)))

            // sort predictions by descending score
            val predictions = (result[key.lowercase()] ?: emptyList()).sortedByDescending { it.second }

            // compare predictions and filter
            Timber.d(predictions.log())
            // Scores 0.8, 0.6 and 0.5 with a cap of 3 add all three, each drop being at most 0.25.
            // Scores 0.8 then 0.5 stop after the first, since the drop is 0.3. A first score of
            // 0.95 returns that item alone.
            if (maxSuggestion > 0) {
                var lastPrediction = 0.0
                for (i in 0 until predictions.size) {
                    val item = predictions[i]

                    // Stop when the score drops more than 0.25 below the previous item's score
                    if (0.25 < lastPrediction - item.second) break

                    // find original model to suggest
                    val originalModel = list.firstOrNull { if (it.uniqueTitle().equals(item.first, true)) true else false  }
                    originalModel?.let { suggestions.add(it) }

                    // suggestion item is strong enough
                    // no need to add any more item after this
                    if(item.second > 0.9) break
                    lastPrediction = item.second

                    // The cap counts predictions examined, not items added.
                    if (i + 1 >= maxSuggestion) {
                        break
                    }
                }
            }
        }
        return suggestions.toList()
    }

    companion object {
        const val modelName = "model-mobile.ptl"
        const val version = "20220405-1855-v1"
    }
}
