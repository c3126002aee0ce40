package com.allaNor.reactNative

import com.allaNor.reactNative.dto.NavigationReact
import com.allaNor.reactNative.modules.ProjectDetailsNativeModule
import com.lorsarix.start.AppStartRunner
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** Job 18: the project administration screens (React Native), their native module called as the JS bundle calls it. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class ReactProjectJobTest : ReactNativeScreens() {

    private fun count(sql: String, vararg args: String) = db.query(sql, args).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun userAddedInTheUsersScreenBecomesAProjectMember() {
        // what the bundle did on the server: a user added to the project with role 2
        val uma = server.addUser("uma@example.test", "pw", "Uma", "User", "7")
        server.put("7/projects/3/memberships", "project-memberships", "802", "project-id" to "3", "user-id" to uma.id, "customer-id" to "7", "lorsarix-role-id" to "2")
        open(NavigationReact.Users("1_7", "3"))

        module<ProjectDetailsNativeModule>().userHasBeenAdded(uma.id, "2")
        shell.await("the member is stored") { Unit.takeIf { count("SELECT count(*) FROM project_member_ship WHERE project_id = ? AND user_id = ?", "3", uma.id) == 1 } }
    }
}
