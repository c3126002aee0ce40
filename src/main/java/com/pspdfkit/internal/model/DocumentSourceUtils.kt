/*
 * Derives a display title for a document source and builds lists of document sources from data
 * providers or URIs. Each builder makes one source per input item, in input order, and pairs it
 * with the title and password at the same index.
 */
@file:JvmName("DocumentSourceUtils")

package com.pspdfkit.internal.model

import android.net.Uri
import com.pspdfkit.document.DocumentSource
import com.pspdfkit.document.providers.DataProvider
import com.pspdfkit.internal.utilities.FileUtils
import com.pspdfkit.internal.utilities.Utilities

val DocumentSource.title: String?
    get() {
        // A file URI takes precedence, so its file name without extension is used even if a data
        // provider is also set; otherwise the provider's title, or else null.
        return when {
            fileUri != null -> {
                // Copied to a local so the null check applies to one stable value, since the
                // property cannot be smart-cast.
                val fileUri = fileUri
                checkNotNull(fileUri) { "fileUri is null" }
                FileUtils.getFileNameWithoutExtension(fileUri)
            }
            dataProvider != null -> dataProvider?.title
            else -> null
        }
    }

/** Creates document sources for the given data providers and optional titles and passwords.  */
@JvmOverloads
fun getDocumentSourcesFromDataProviders(
    sources: List<DataProvider>,
    titles: List<String?>? = null,
    passwords: List<String?>? = null
): List<DocumentSource> {
    return buildList(sources.size) {
        // Title and password for source i are taken from index i of their lists through
        // Utilities.itemOrNull.
        for (i in sources.indices) {
            add(
                DocumentSource(
                    sources[i],
                    Utilities.itemOrNull(titles, i),
                    Utilities.itemOrNull(passwords, i)
                )
            )
        }
    }
}

/** Creates document sources for the given file uris and optional titles and passwords.  */
@JvmOverloads
fun getDocumentSourcesFromUris(
    uris: List<Uri>,
    titles: List<String?>? = null,
    passwords: List<String?>? = null
): List<DocumentSource> {
    return buildList(uris.size) {
        // Same index pairing as for data providers.
        for (i in uris.indices) {
            add(
                DocumentSource(
                    uris[i],
                    Utilities.itemOrNull(titles, i),
                    Utilities.itemOrNull(passwords, i)
                )
            )
        }
    }
}
