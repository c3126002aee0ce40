/*
 * Exercises the React Native documents screen by calling its native module's methods directly,
 * with the callbacks the script would pass. Each test serves file bodies from the server's files
 * map, opens the screen through the menu or a NavigationReact.Documents route, then checks the
 * replies and their effects on the database, on files and on the activities started. version
 * builds the map the module reads for one document version, whose file URL points at this server.
 * openLink replays how a link reaches the app, through SignInActivity to the main screen, and
 * replaces main with that screen.
 */
package com.allaNor.reactNative

import android.content.Intent
import android.graphics.Canvas
import android.net.Uri
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import com.allaNor.ui.ticketDetails.fragments
import com.allaNor.ui.ticketDetails.settle
import com.allaNor.ui.ticketDetails.touch
import com.allaNor.ui.ticketDetails.touchText
import com.allaNor.ui.ticketDetails.views
import com.allaNor.tickets.TicketsFragment
import com.core.utils.learnMore.LearnMoreAbout
import com.allanor.mediaPicker.SelectorActivity
import com.allaNor.NavigationActivity
import com.allaNor.reactNative.dto.NavigationReact
import com.allaNor.reactNative.dto.show
import com.allanor.mediaPicker.MediaSelector
import com.allanor.mediaPicker.dto.Media
import com.allanor.mediaPicker.dto.MediaFrom
import com.allanor.mediaPicker.dto.toMedia
import com.allaNor.reactNative.modules.DMSReactNativeModule
import com.allaNor.ui.pdf.PdfOnlyViewerActivity
import com.facebook.react.bridge.Callback
import com.facebook.react.bridge.JavaOnlyArray
import com.facebook.react.bridge.JavaOnlyMap
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.bridge.ReadableMap
import com.lorsarix.R
import com.lorsarix.ui.signIn.SignInActivity
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.experimental.LazyApplication
import java.io.File

/** The project's documents screen (React Native), its native module called as the JS bundle calls it. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReactNativeJobTest : ReactNativeScreens() {

    /** A document version as the bundle hands it over. */
    private fun version(uuid: String, name: String, mime: String) = JavaOnlyMap.of("type", "file-attachment-versions", "attributes",
        JavaOnlyMap.of("node-id", "n-$uuid", "uuid", uuid, "revision", 1, "file-url", server.url + "files/dms/$name",
            "file-data", JavaOnlyMap.of("metadata", JavaOnlyMap.of("mime_type", mime, "filename", name, "size", 13))))

    @Test
    fun documentsEntryOpensTheScreenThatCachesAFile() {
        // Served under the path that version's file URL names.
        server.files["dms/plan.pdf"] = "%PDF-1.4 plan".toByteArray()
        menuEntry(R.string.document_overview)
        // Waits until the shown screen is the documents fragment.
        shell.await("documents screen") { screen() as? ReactDMSFragment }
        assertEquals(server.url, module<DMSReactNativeModule>().constants["PLATFORM_URL"]) // the account's platform: this server

        // Caching downloads the body and stores a row; the reply's localPath must equal that row's
        // offline path.
        val reply = reply { module<DMSReactNativeModule>().cacheFile(version("v1", "plan.pdf", "application/pdf"), it) } as ReadableMap
        // The row is found by account "1_zb", project "rp" and version uuid, and !! fails the test
        // if none was stored.
        val stored = db.daoDMSFile().fetchDMSFile("1_zb", "rp", "v1")!!
        assertEquals(stored.offlinePath, reply.getString("localPath"))
        assertEquals("%PDF-1.4 plan", File(stored.offlinePath).readText())
    }

    @Test
    @Config(qualifiers = "w1280dp-h800dp-land") // a tablet's screen (the list, profile and pane each have their room)
    fun onATabletDocumentsOpenInTheContentPane() {
        val screen = main.window.decorView
        fun frames() = repeat(2) { screen.draw(Canvas()); settle() } // drawn as on a device: the menu's drawer slides and shades on its frames
        // Two frames first, so the drawer has settled before any touch.
        frames()
        // the project, in the menu's drawer: the menu opens with Tickets chosen, whose page's first-visit highlight closes the drawer
        touchText(screen, "Riverside Block A")
        frames()
        // the highlight takes the first touch; then the tickets page's menu button opens the drawer again, and its Documents entry
        val tickets = main.fragments().filterIsInstance<TicketsFragment>().single().requireView()
        (views(screen).filterIsInstance<LearnMoreAbout>() + views(tickets).filterIsInstance<Toolbar>().first().let { views(it).filterIsInstance<ImageButton>().first() }).forEach { v ->
            touch(v)
            // Drawing after each touch lets the drawer's animation move on before the next touch.
            frames()
        }
        // The Documents entry is found by the text it shows.
        touchText(screen, main.getString(R.string.document_overview))
        // On a tablet the documents fragment must be the first child of the content container's
        // fragment.
        val documents = shell.await("documents in the pane") {
            main.supportFragmentManager.findFragmentById(R.id.navigation_content_container)?.childFragmentManager?.fragments?.firstOrNull() as? ReactDMSFragment
        }
        // Embedded in the pane, not shown as a dialog.
        assertFalse(documents.showsDialog)
    }

    @Test
    fun aFileIsPreviewedSharedAndDeleted() {
        // Three file types: the PDF goes to the app's own viewer, while the others go to other
        // apps.
        server.files["dms/plan.pdf"] = "%PDF-1.4 plan".toByteArray()
        server.files["dms/spec.docx"] = "PK spec".toByteArray()
        server.files["dms/site.png"] = "PNG site".toByteArray()
        open(NavigationReact.Documents("1_zb", "rp"))
        val dms = module<DMSReactNativeModule>()
        val plan = version("v1", "plan.pdf", "application/pdf")
        val spec = version("v2", "spec.docx", "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
        val site = version("v3", "site.png", "image/png")
        // Asserts that the reply map reports success.
        fun ok(call: (Callback) -> Unit) = assertTrue((reply(call) as ReadableMap).getBoolean("success"))
        // Waits for the next activity the main screen starts.
        fun started() = shell.await("an activity") { shadowOf(main).nextStartedActivity }
        // Reads the URI back through the content resolver, as the app that receives it would.
        fun read(uri: Uri?) = main.contentResolver.openInputStream(uri!!)!!.use { String(it.readBytes()) }

        ok { dms.previewFile(plan, it) }
        // Previewing the PDF starts the in-app viewer.
        assertEquals(PdfOnlyViewerActivity::class.java.name, started().component!!.className)
        // copies kept offline (in the app's data folder) go to other apps as content URIs
        reply { dms.cacheFile(spec, it) }
        // Both are cached before preview and share, so these calls hand out the offline copies.
        reply { dms.cacheFile(site, it) }
        ok { dms.previewFile(spec, it) }
        // Previewing the cached document starts a VIEW intent whose data reads back the served
        // bytes.
        assertEquals("PK spec", started().apply { assertEquals(Intent.ACTION_VIEW, action) }.data.let(::read))
        ok { dms.shareFile(site, it) }
        // Sharing the cached image sends it as EXTRA_STREAM, which must read back the served
        // bytes.
        assertEquals("PNG site", started().apply { assertEquals(Intent.ACTION_SEND, action) }.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java).let(::read))
        ok { dms.deleteCachedFile(plan, it) }
        // After deleteCachedFile, no row for version v1 may remain.
        assertNull(db.daoDMSFile().fetchDMSFile("1_zb", "rp", "v1"))
    }

    @Test
    fun selectedFilesAreCachedAndDeletedTogether() {
        server.files["dms/a.pdf"] = "%PDF a".toByteArray()
        server.files["dms/b.png"] = "PNG b".toByteArray()
        open(NavigationReact.Documents("1_zb", "rp"))
        val dms = module<DMSReactNativeModule>()
        // The selection sits under "selected-items", the key the batch calls read.
        val selected = JavaOnlyMap.of("selected-items", JavaOnlyArray.of(version("va", "a.pdf", "application/pdf"), version("vb", "b.png", "image/png")))

        // cacheFiles answers with one map for each item, in the given order, and each localPath
        // must hold that item's served body.
        val cached = reply { dms.cacheFiles(selected, it) } as ReadableArray
        assertEquals(listOf("%PDF a", "PNG b"), (0 until cached.size()).map { File(cached.getMap(it).getString("localPath")!!).readText() })
        // Deleting both selected items gives a reply with two entries.
        assertEquals(2, (reply { dms.deleteCachedFiles(selected, it) } as ReadableArray).size())
        // The elvis form passes only if neither row is left.
        assertNull(db.daoDMSFile().fetchDMSFile("1_zb", "rp", "va") ?: db.daoDMSFile().fetchDMSFile("1_zb", "rp", "vb"))
    }

    /** A link opened as Android hands it to the app: SignInActivity, then the main screen it starts (signed in). */
    private fun openLink(link: String) {
        // SignInActivity is built with the link as a VIEW intent.
        val signIn = Robolectric.buildActivity(SignInActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        // generateSequence drains started activities until null; firstOrNull picks the one for
        // NavigationActivity, and await keeps trying while there is none.
        val started = shell.await("main screen") { generateSequence { shadowOf(signIn).nextStartedActivity }.firstOrNull { it.component?.className == NavigationActivity::class.java.name } }
        // Replaces main, so screen and module calls use the screen the link opened.
        main = Robolectric.buildActivity(NavigationActivity::class.java, started).setup().get()
    }

    @Test
    fun anApprovalLinkOpensTheDocumentsOfTheUsersAccountOnly() {
        // a link of the server the account is on, to its project 4 that is not yet on the device: the project is fetched and the screen stays
        server.put("zb/projects", "projects", "ar", "name" to "North Tower", "customer-id" to "zb")
        // This link's path is on the server the account is signed in to.
        openLink("${server.url}dr/7/4/dms/file_approvals?approval_request=5e0c1f2a-3b4c-4d5e-8f60-718293a4b5c1")
        // Waits until project "ar" is stored for account "1_zb".
        shell.await("project fetched") { db.daoProject().fetchProjectWithRelationCustomerDirect("1_zb", "ar") }
        // Twenty rounds of await and 100 ms of sleep give about two seconds for the check to end
        // before the screen is read.
        repeat(20) { shell.await("idle") { Unit }; Thread.sleep(100) } // the check ends after the fetch
        assertTrue(screen() is ReactDMSFragment)

        // another account's link: the screen closes for the missing permission
        screen()!!.dismiss()
        // Differs from the first link only in the path's first number and in the approval request.
        openLink("${server.url}dr/9/4/dms/file_approvals?approval_request=5e0c1f2a-3b4c-4d5e-8f60-718293a4b5c2")
        // The refusal comes as a toast with the permission text.
        shell.await("refused") { ShadowToast.getTextOfLatestToast()?.takeIf { it == main.getString(R.string.label_you_lack_permission) } }
        // Unit.takeIf gives null while a screen is still shown.
        shell.await("closed") { Unit.takeIf { screen() == null } }
    }

    @Test
    fun aPhotoFromTheCameraGoesToTheBundleAndBackLeavesTheScreen() {
        open(NavigationReact.Documents("1_zb", "rp"))
        val dms = module<DMSReactNativeModule>()

        // Stays null until the callback's first argument arrives, and await reads null as not yet.
        var assets: Any? = null
        dms.addPhotosVideosFromCamera(Callback { assets = it[0] })
        // the app's camera screen answers with the photo it took
        val camera = shell.await("camera") { shadowOf(main).nextStartedActivityForResult }
        // The module starts SelectorActivity for a result.
        assertEquals(SelectorActivity::class.java.name, camera.intent.component!!.className)
        // A small file in the cache directory serves as the taken photo.
        val photo = File(main.cacheDir, "photo.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -39)) }
        val taken = arrayListOf(Uri.fromFile(photo)).toMedia(Media.MediaType.PHOTO, MediaFrom.INTERNAL_CAMERA)
        // The result comes back with the capture request code and the media list under the
        // selector's result key.
        shadowOf(main).receiveResult(camera.intent, MediaSelector.REQUEST_CODE_MEDIA_CAPTURE, Intent().putParcelableArrayListExtra(MediaSelector.MEDIA_EXTRA_RESULT_KEY, ArrayList(taken)))
        val json = shell.await("assets") { assets } as String
        // The JSON must hold the photo's file URI in quotes and a name made of image_, eight
        // digits, an underscore, six digits and _000.jpeg.
        assertTrue(json, "\"file://${photo.path}\"" in json && Regex("image_\\d{8}_\\d{6}_000\\.jpeg").containsMatchIn(json))

        // Back from the script must close the documents screen, which the next await checks.
        dms.backToNativeAppButtonPressed(0.0)
        shell.await("back in the app") { Unit.takeIf { screen() == null } }
    }
}
