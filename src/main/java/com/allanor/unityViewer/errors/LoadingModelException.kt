/*
 * Exception whose message lists the ids of the models that failed to load.
 */
package com.allanor.unityViewer.errors

import androidx.annotation.Keep

@Keep
class LoadingModelException(ids: Collection<String>) : Exception(
    "There was an error while loading following Models $ids"
)
