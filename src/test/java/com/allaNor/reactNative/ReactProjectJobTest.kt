/*
 * Checks the project administration screens by calling ProjectDetailsNativeModule the way the JS
 * bundle would, then checking the outcome in the local database or in the services the app starts.
 * Each test first seeds the fake server with what the bundle would already have written there. It
 * then opens the screen, either through the project menu or with open(), and looks up the module
 * with module(). Only after that does it make the module call. The checks read back rows in the
 * SQL tables through count() and awaitCount(), and read the intents recorded by Robolectric's
 * shadow of the activity.
 */
package com.allaNor.reactNative

import android.os.Looper
import android.view.View
import com.allaNor.reactNative.dto.NavigationReact
import com.allaNor.reactNative.modules.ProjectDetailsNativeModule
import com.core.services.BimProcessingService
import com.core.services.PlanProcessingService
import com.lorsarix.R
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import java.time.Duration

/** The project administration screens (React Native), their native module called as the JS bundle calls it. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReactProjectJobTest : ReactNativeScreens() {

    /**
     * A count(*) query always returns exactly one row, so moveToFirst succeeds and column 0 holds
     * the count. use closes the cursor.
     */
    private fun count(sql: String, vararg args: String) = db.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    /**
     * The block gives shell.await Unit only when the count equals n and null otherwise, so the
     * wait keeps polling until the background work has written or deleted the rows.
     */
    private fun awaitCount(what: String, n: Int, sql: String, vararg args: String) = shell.await(what) { Unit.takeIf { count(sql, *args) == n } }

    @Test
    fun userAddedInTheUsersScreenBecomesAProjectMember() {
        // what the bundle did on the server: a user added to the project with role 2
        val uma = server.addUser("uma@example.test", "pw", "Uma", "User", "zb")
        // The role "2" here is the same role the module call passes below, so the stored
        // membership agrees with what the server holds.
        server.put("zb/projects/rp/memberships", "project-memberships", "802", "project-id" to "rp", "user-id" to uma.id, "customer-id" to "zb", "lorsarix-role-id" to "2")
        menuEntry(R.string.project_details)
        // The wait ends once the project details layout exposes the users row, so the click below
        // has a view to hit.
        val users = shell.await("project details") { main.findViewById<View>(R.id.ll_project_users) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the row's single-click guard drops a tap within 600 ms of clock start
        users.performClick()
        shell.await("users screen") { screen() as? ReactProjectFragment }

        // The module comes from the host's packages, with no JS context attached. The check below
        // expects one enabled row for this project and user.
        module<ProjectDetailsNativeModule>().userHasBeenAdded(uma.id, "2")
        awaitCount("the member is stored", 1, "SELECT count(*) FROM project_member_ship WHERE project_id = ? AND user_id = ? AND is_enable = 1", "rp", uma.id)
    }

    @Test
    fun layersCreatedInTheLayersScreenAreProcessedAndRemoved() {
        open(NavigationReact.Layers("1_zb", "rp"))
        val project = module<ProjectDetailsNativeModule>()

        // The created layer "12" refers to plan "40". The app is expected to store that plan under
        // component "12" and to start plan processing for it.
        project.layerHasBeenCreated(bridged("""{"data":[{"type":"lorsarix-components","id":"12","attributes":{"id":"12","name":"Level 1","project-id":"rp",
            "planfile-file-name":"level1.pdf"},"relationships":{"plans":{"data":[{"type":"plans","id":"40"}]}}}]}"""))
        // generateSequence takes started-service intents off the shadow activity until none is
        // left, and firstOrNull picks the plan service. Intents taken here are gone from the
        // shadow, so the BIM search further down only sees services started after this point.
        val processing = shell.await("plan processing") { generateSequence { shadowOf(main).nextStartedService }.firstOrNull { it.component?.className == PlanProcessingService::class.java.name } }
        assertEquals(listOf("40"), processing.getStringArrayListExtra("plan_id_key"))
        // The plan row must exist right after processing starts, tied to its layer by
        // component_id.
        assertEquals(1, count("SELECT count(*) FROM plans WHERE server_id = '40' AND component_id = '12'"))

        // a BIM layer's model goes to BIM processing
        project.layerHasBeenUpdated(bridged("""{"data":[{"type":"lorsarix-components","id":"13","attributes":{"id":"13","name":"Model","project-id":"rp","component-type":"2"}}],
            "included":[{"type":"bim-ifc-models","id":"70","attributes":{"id":"70","uuid":"u70","title":"Model","component-id":"13"},
            "relationships":{"files":{"data":[{"type":"bim-ifc-files","id":"71"}]}}}]}"""))
        // A component-type "2" layer with an included bim-ifc-models entry is expected to start
        // BIM processing with the model id "70".
        val bim = shell.await("BIM processing") { generateSequence { shadowOf(main).nextStartedService }.firstOrNull { it.component?.className == BimProcessingService::class.java.name } }
        assertEquals(listOf("70"), bim.getStringArrayListExtra("bundle_bim_model_id"))

        // The plan is removed before its layer, and each removal is awaited until its row count
        // falls to 0.
        project.planHasBeenRemoved(bridged("""{"planId":"40"}"""))
        awaitCount("plan removed", 0, "SELECT count(*) FROM plans WHERE server_id = '40'")
        project.layerHasBeenRemoved(bridged("""{"layerId":"12"}"""))
        awaitCount("layer removed", 0, "SELECT count(*) FROM components WHERE server_id = '12'")
    }

    @Test
    fun formsAndGroupsChangedInTheirScreens() {
        // The group must already be on the server before the screen opens, because adding it below
        // refers to it only by id "55".
        server.put("zb/groups", "groups", "55", "name" to "Electricians", "customer-id" to "zb")
        open(NavigationReact.Forms("1_zb", "rp"))
        val project = module<ProjectDetailsNativeModule>()
        // The form's fields are shared by the add and update calls below, which differ only in
        // requiredFields. The update adds "due", and the LIKE check further down finds that
        // change.
        val form = """"projectId":"rp","id":"88","ticketTypeId":"5","canChange":true,"createdAt":"2026-12-01T10:00:00Z","updatedAt":"2026-12-01T10:00:00Z""""

        project.didAddForm(bridged("""{$form,"requiredFields":["subject"]}"""))
        awaitCount("form added", 1, "SELECT count(*) FROM ticket_layout_project WHERE server_id = '88' AND project_id = 'rp'")
        project.didUpdateForm(bridged("""{$form,"requiredFields":["subject","due"]}"""))
        awaitCount("form updated", 1, "SELECT count(*) FROM ticket_layout_project WHERE server_id = '88' AND required_fields LIKE '%due%'")
        project.didDeleteForm(bridged("""{"id":"88"}"""))
        awaitCount("form removed", 0, "SELECT count(*) FROM ticket_layout_project WHERE server_id = '88'")

        // Membership requests are counted before the group is added. The wait below then shows
        // that adding the group leads to a fresh pull of the project's members.
        val pulls = server.requests.count { it.path.endsWith("/projects/rp/memberships") }
        project.didAddGroup(bridged("""{"group-id":"55","id":"91","role-id":"2"}"""))
        awaitCount("group added", 1, "SELECT count(*) FROM project_groups WHERE group_id = '55' AND project_id = 'rp'")
        shell.await("members synced") { Unit.takeIf { server.requests.count { it.path.endsWith("/projects/rp/memberships") } > pulls } }
        // The update carries only group-id and role-id, with no project. The stored row is
        // expected to take role "4".
        project.didUpdateGroup(bridged("""{"group-id":"55","role-id":"4"}"""))
        awaitCount("group's role", 1, "SELECT count(*) FROM project_groups WHERE group_id = '55' AND role_id = '4'")
        project.didDeleteGroup(bridged("""{"group-id":"55"}"""))
        awaitCount("group removed", 0, "SELECT count(*) FROM project_groups WHERE group_id = '55'")
    }

    @Test
    fun projectCreatedAndEditedInItsScreens() {
        // what the bundle did on the server: a project made with the user as its member
        server.put("zb/projects", "projects", "ar", "name" to "North Tower", "customer-id" to "zb")
        // The first server user is made a member of the new project with mobile sync on, as the
        // bundle would have done when creating it.
        server.put("zb/projects/ar/memberships", "project-memberships", "803", "project-id" to "ar", "user-id" to server.users.first().id, "customer-id" to "zb", "lorsarix-role-id" to "1", "is-mobile-sync" to true)
        open(NavigationReact.CreateProject("1_zb"))
        val project = module<ProjectDetailsNativeModule>()

        project.projectHasBeenCreated(bridged("""{"attributes":{"id":"ar","name":"North Tower"}}"""))
        // Creating the project is expected both to store it and to make it the selected project.
        awaitCount("project stored and selected", 1, "SELECT count(*) FROM projects WHERE server_id = 'ar' AND name = 'North Tower' AND is_selected = 1")
        // The old record is removed before the renamed one is added, so the collection holds a
        // single "ar" project, now named "North Tower B", when the edit arrives.
        server.collections["zb/projects"]!!.removeIf { it.get("id").asString == "ar" }
        server.put("zb/projects", "projects", "ar", "name" to "North Tower B", "customer-id" to "zb")
        project.projectHasBeenEdited(bridged("""{"id":"ar","name":"North Tower B"}"""))
        awaitCount("project renamed", 1, "SELECT count(*) FROM projects WHERE server_id = 'ar' AND name = 'North Tower B'")
    }

    @Test
    fun groupsRoleEditedInOneProjectStaysInTheOthers() {
        // what the bundle did on the server: two projects made with the user and the same group in each, role 2
        server.put("zb/groups", "groups", "55", "name" to "Electricians", "customer-id" to "zb")
        // For i = 0 and 1 this writes membership ids "810" and "811" and project-group ids "90"
        // and "91". Both projects link group "55" with role "2".
        listOf("ar" to "North Tower", "s2" to "South Tower").forEachIndexed { i, (id, name) ->
            server.put("zb/projects", "projects", id, "name" to name, "customer-id" to "zb")
            server.put("zb/projects/$id/memberships", "project-memberships", "81$i", "project-id" to id, "user-id" to server.users.first().id, "customer-id" to "zb", "lorsarix-role-id" to "1", "is-mobile-sync" to true)
            server.put("zb/projects/$id/project_groups", "project-groups", "9$i", "project-id" to id, "group-id" to "55", "role-id" to "2", "customer-id" to "zb")
        }
        open(NavigationReact.CreateProject("1_zb"))
        val project = module<ProjectDetailsNativeModule>()
        project.projectHasBeenCreated(bridged("""{"attributes":{"id":"ar","name":"North Tower"}}"""))
        awaitCount("first project's group", 1, "SELECT count(*) FROM project_groups WHERE group_id = '55' AND project_id = 'ar' AND role_id = '2'")
        project.projectHasBeenCreated(bridged("""{"attributes":{"id":"s2","name":"South Tower"}}"""))
        // After the second create, "s2" is the selected project. That matters for the role update
        // below, which names no project.
        awaitCount("second project selected", 1, "SELECT count(*) FROM projects WHERE server_id = 's2' AND is_selected = 1")
        awaitCount("second project's group", 1, "SELECT count(*) FROM project_groups WHERE group_id = '55' AND project_id = 's2' AND role_id = '2'")

        // The update names only the group. It is expected to change the row in the selected
        // project "s2", while "ar" keeps role "2".
        project.didUpdateGroup(bridged("""{"group-id":"55","role-id":"4"}"""))
        awaitCount("group's role in the second project", 1, "SELECT count(*) FROM project_groups WHERE group_id = '55' AND project_id = 's2' AND role_id = '4'")
        assertEquals(1, count("SELECT count(*) FROM project_groups WHERE group_id = '55' AND project_id = 'ar' AND role_id = '2'"))
    }
}
