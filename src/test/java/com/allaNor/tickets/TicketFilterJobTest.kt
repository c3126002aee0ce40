/*
 * Drives the tickets page's filter screens through the UI against the shell's fake server, then
 * checks which test tickets the list shows. Shared helpers do the work: fragments() finds shown
 * fragments, views() walks a view tree, tapRow and tapText click by visible text, and settle()
 * runs after each action before the next lookup. Only rows titled "Crack in wall" and "Leak" are
 * compared, so any other tickets are ignored. The date-based tests rewrite the tickets' created-at
 * times and put a saved filter on the server before the page opens, so the app loads them when it
 * syncs.
 */
package com.allaNor.tickets

import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.allaNor.filters.ui.FilterTicketDialogFragment
import com.allaNor.filters.ui.criteria.FilterCriteriaListDialogFragment
import com.allaNor.filters.ui.criteriaDetails.FilterCriteriaDetailsDialogFragment
import com.allaNor.filters.ui.filtering.FilteringFragment
import com.allaNor.filters.ui.predicates.PredicateDialogFragment
import com.allaNor.filters.ui.saveFilter.SaveFilterDialogFragment
import com.allaNor.filters.ui.savedFilters.FilterSavedListFragment
import com.allaNor.tickets.ui.TicketListFragment
import com.allaNor.AppShell
import com.allaNor.ui.ticketDetails.fragments
import com.allaNor.ui.ticketDetails.leak
import com.allaNor.ui.ticketDetails.ticketsPage
import com.allaNor.ui.ticketDetails.rowTexts
import com.allaNor.ui.ticketDetails.scrollToText
import com.allaNor.ui.ticketDetails.settle
import com.allaNor.ui.ticketDetails.tapText
import com.allaNor.ui.ticketDetails.tapRow
import com.allaNor.ui.ticketDetails.views
import com.lorsarix.R
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lorsarix.databinding.FragmentFilteringBinding
import com.allaNor.filters.ui.details.FilterDetailsFragment
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import com.lorsarix.databinding.LayoutItemCellPredicateBinding
import com.lorsarix.databinding.LayoutSelectionItemListBinding
import com.lorsarix.start.AppStartRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.google.gson.JsonObject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

/** A filter built on the tickets page's filter screens narrows the list, is saved under a name, cleared, and applied again from the saved filters. */
@RunWith(AppStartRunner::class)
@Config(sdk = [35])
@LazyApplication(LazyApplication.LazyLoad.ON)
class TicketFilterJobTest {
    @Test
    fun builtFilterNarrowsTheListAndIsSavedAndReapplied() {
        val shell = AppShell().apply { leak() }
        val server = shell.server
        // Every helper looks up fragments on this activity afresh, because dialogs open and close
        // between steps.
        val activity = shell.ticketsPage()
        // the titles the list's rows show, swiping from its top to its end
        fun titles() = views(activity.fragments().filterIsInstance<TicketListFragment>().single().requireView()).filterIsInstance<RecyclerView>().first().run {
            // Three passes each read the bound rows, then scroll by one list height. Overlapping
            // passes can read a row twice, so duplicates are dropped and the result sorted.
            // Assertions can then compare against a fixed ordered list whatever the row order.
            scrollToPosition(0)
            settle()
            (0..2).flatMap { rowTexts().also { scrollBy(0, height); settle() } }.filter { it == "Crack in wall" || it == "Leak" }.distinct().sorted()
        }
        fun text(id: Int) = activity.getString(id)
        // Triggers the menu item on the first Toolbar found in the fragment's view tree, then
        // settles.
        fun menu(fragment: androidx.fragment.app.Fragment, id: Int) { views(fragment.requireView()).filterIsInstance<Toolbar>().first().menu.performIdentifierAction(id, 0); settle() }
        fun type(value: String) {
            // The short-text dialog is the last shown fragment holding the value field. Its save
            // item commits the text set here.
            val dialog = activity.fragments().last { it.view?.findViewById<EditText>(R.id.dialog_short_text_value_editText) != null }
            dialog.requireView().findViewById<EditText>(R.id.dialog_short_text_value_editText).setText(value)
            menu(dialog, R.id.menu_short_text_save_button)
        }
        /** The tickets page's filters button: the filter screens, or the applied filter's details. */
        fun filters(): androidx.fragment.app.Fragment {
            activity.fragments().filterIsInstance<TicketsFragment>().single().requireView().findViewById<Toolbar>(R.id.fragment_tickets_toolbar).menu.performIdentifierAction(R.id.menu_tickets_filter, 0)
            settle()
            // last picks the newest matching fragment. Callers cast to FilteringFragment only
            // while no filter is applied.
            return activity.fragments().last { it is FilteringFragment || it is FilterDetailsFragment }
        }

        // built on the filtering page: the title criterion, "contains leak"
        fun build(): FilteringFragment {
            // The cast holds only while no filter is applied. build() is therefore called again
            // only after the filter is cleared, or the details fragment would come back.
            val filtering = filters() as FilteringFragment
            tapRow(filtering.requireView(), text(R.string.filter_edit_criteria))
            val criteria = activity.fragments().filterIsInstance<FilterCriteriaListDialogFragment>().single()
            // The criteria list is recycled, so it is scrolled until the title row is bound before
            // that row is tapped.
            views(criteria.requireView()).filterIsInstance<RecyclerView>().first().scrollToText(text(R.string.filter_name_title))
            tapText(criteria.requireView(), text(R.string.filter_name_title))
            menu(criteria, R.id.menu_filter_add_criteria_done)
            // Adding the title criterion puts its row on the filtering page, and tapping that row
            // opens its details.
            tapRow(filtering.requireView(), text(R.string.filter_name_title))
            val title = activity.fragments().filterIsInstance<FilterCriteriaDetailsDialogFragment>().single()
            // The predicate cell is found by its data binding among all views. Clicking its first
            // value area opens the short-text dialog that type() fills.
            views(title.requireView()).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? LayoutItemCellPredicateBinding }.cellItemPredicateValueFirstConstraint.performClick()
            settle()
            type("leak")
            // Confirming returns to the filtering page, which is handed back so the caller can
            // apply or save it.
            menu(title, R.id.menu_filter_criteria_details_done)
            return filtering
        }
        // "show result" applies it; the filters button then opens the applied filter, whose "Filter deactivate filter" button clears it
        (build().dataBinding as FragmentFilteringBinding).filteringShowResultButton.performClick()
        settle()
        // "Leak" passes the lower-case "leak" criterion, so the match is expected to ignore case,
        // while "Crack in wall" is dropped.
        assertEquals(listOf("Leak"), titles())
        // With a filter applied, filters() returns the details screen, where the deactivate text
        // clears the filter. Both titles then show again.
        tapText(filters().requireView(), text(R.string.filter_deactivate_filter))
        assertEquals(listOf("Crack in wall", "Leak"), titles())

        // built again and saved under a name, visible to all users in all projects: the server holds it
        tapText(build().requireView(), text(R.string.save_filter))
        // Tapping the document title row opens the name field that type() fills.
        val save = activity.fragments().filterIsInstance<SaveFilterDialogFragment>().single()
        tapText(save.requireView(), text(R.string.document_title))
        type("Leaks")
        // These two taps set the visibility to all users and all projects.
        tapText(save.requireView(), text(R.string.visibility_users_all_users))
        tapText(save.requireView(), text(R.string.visibility_projects_all))
        menu(save, R.id.menu_filter_save_button)
        // After saving, the server's filter list for project rp must hold exactly one filter,
        // named Leaks.
        assertEquals(listOf("Leaks"), server.list("zb/projects/rp/filters").map { it.getAsJsonObject("attributes").get("name").asString })
        // Closing every open dialog returns to the page, so filters() can reach the tickets
        // toolbar again.
        activity.fragments().filterIsInstance<DialogFragment>().forEach { it.dismissAllowingStateLoss() }
        settle()

        // applied again from the saved filters tab
        filters()
        // Tab 1 holds the saved filters. Its list fragment is looked up only after selecting the
        // tab and settling.
        val tabs = activity.fragments().filterIsInstance<FilterTicketDialogFragment>().single()
        views(tabs.requireView()).filterIsInstance<TabLayout>().single().getTabAt(1)!!.select()
        settle()
        // Tapping the saved name applies it, so the list narrows to Leak again.
        tapText(activity.fragments().filterIsInstance<FilterSavedListFragment>().single().requireView(), "Leaks")
        assertEquals(listOf("Leak"), titles())
    }

    @Test
    fun thePredicatePickerShowsTheCriterionsPredicateSelected() {
        // No server data is changed, because only the picker's selected row is checked.
        val activity = AppShell().ticketsPage()
        fun text(id: Int) = activity.getString(id)
        // the filtering page's title criterion, whose condition is "contains"
        activity.fragments().filterIsInstance<TicketsFragment>().single().requireView().findViewById<Toolbar>(R.id.fragment_tickets_toolbar).menu.performIdentifierAction(R.id.menu_tickets_filter, 0)
        settle()
        val filtering = activity.fragments().filterIsInstance<FilteringFragment>().single()
        tapRow(filtering.requireView(), text(R.string.filter_edit_criteria))
        val criteria = activity.fragments().filterIsInstance<FilterCriteriaListDialogFragment>().single()
        views(criteria.requireView()).filterIsInstance<RecyclerView>().first().scrollToText(text(R.string.filter_name_title))
        tapText(criteria.requireView(), text(R.string.filter_name_title))
        views(criteria.requireView()).filterIsInstance<Toolbar>().first().menu.performIdentifierAction(R.id.menu_filter_add_criteria_done, 0)
        settle()
        tapRow(filtering.requireView(), text(R.string.filter_name_title))
        val title = activity.fragments().filterIsInstance<FilterCriteriaDetailsDialogFragment>().single()
        // The condition area is clicked rather than the value, which opens the predicate picker.
        views(title.requireView()).firstNotNullOf { DataBindingUtil.getBinding<ViewDataBinding>(it) as? LayoutItemCellPredicateBinding }.cellItemPredicateConditionConstraint.performClick()
        settle()
        // the condition's picker opens with that condition selected
        val picker = activity.fragments().filterIsInstance<PredicateDialogFragment>().single()
        // Each picker row is found by its binding. Exactly one row, the contains label, may have
        // selected == true.
        val selected = views(picker.requireView()).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(it) as? LayoutSelectionItemListBinding }.filter { it.selected == true }.map { it.title }
        assertEquals(listOf(text(R.string.key_contains)), selected)
    }

    @Test
    fun aSavedOnOrAfterCreationDateFilterKeepsTheTicketsOfThatDay() {
        val shell = AppShell().apply { leak() }
        // Crack in wall made on 14 November 2023 in the afternoon, Leak four days before; a saved filter "created on or after 14 November 2023"
        shell.server.list("zb/projects/rp/tickets").forEach {
            // Ticket 501 gets the later time, and every other ticket the earlier one, four days
            // before.
            it.getAsJsonObject("attributes").addProperty("created-at", if (it.get("id").asString == "501") "2023-11-14T15:00:00Z" else "2023-11-10T15:00:00Z")
        }
        // The saved filter's ge predicate on created-at compares with a date alone. A ticket made
        // in the afternoon of that day must still count as on or after it.
        shell.server.put("zb/projects/rp/filters", "lorsarix-filters", "91", "name" to "Since 14 Nov", "uuid" to "3e5f0a1b-2c3d-4e5f-8a9b-0c1d2e3f4a91", "visibility" to 1,
            "visibile-for-projects" to true, "project-id" to "rp", "customer-id" to "zb", "user-id" to shell.server.users.first().id, "filters" to mapOf("created-at" to listOf(mapOf("predicate" to "ge", "value" to "2023-11-14"))))
        // The page opens only after the edits above, so it loads the changed tickets and the saved
        // filter.
        val activity = shell.ticketsPage()
        // the filters button, the saved filters tab, the filter
        activity.fragments().filterIsInstance<TicketsFragment>().single().requireView().findViewById<Toolbar>(R.id.fragment_tickets_toolbar).menu.performIdentifierAction(R.id.menu_tickets_filter, 0)
        settle()
        views(activity.fragments().filterIsInstance<FilterTicketDialogFragment>().single().requireView()).filterIsInstance<TabLayout>().single().getTabAt(1)!!.select()
        settle()
        tapText(activity.fragments().filterIsInstance<FilterSavedListFragment>().single().requireView(), "Since 14 Nov")
        val rows = views(activity.fragments().filterIsInstance<TicketListFragment>().single().requireView()).filterIsInstance<RecyclerView>().first()
        // rowTexts reads only the rows currently laid out, without scrolling.
        assertEquals(listOf("Crack in wall"), rows.rowTexts().filter { it == "Crack in wall" || it == "Leak" })
    }

    @Test
    fun aSavedCreatedInTheLastDaysFilterCountsTheDaysItNames() {
        val shell = AppShell().apply { leak() }
        // Crack in wall made five days ago at noon, Leak twenty days ago; a saved filter "created in the last 5 days"
        shell.server.list("zb/projects/rp/tickets").forEach {
            // Five days back sits at the window's edge, so the filter must include the fifth day
            // back. Twenty days is well outside the window.
            val daysAgo = if (it.get("id").asString == "501") 5L else 20L
            // Fixing the time at noon keeps the count of days from depending on when the test
            // runs. The value is written as a UTC instant string.
            it.getAsJsonObject("attributes").addProperty("created-at", java.time.ZonedDateTime.now().minusDays(daysAgo).withHour(12).withMinute(0).withSecond(0).withNano(0).toInstant().toString())
        }
        // The predicate rd_last_custom_days with value 5 sets a window of five days back from now.
        shell.server.put("zb/projects/rp/filters", "lorsarix-filters", "92", "name" to "Last 5 days", "uuid" to "3e5f0a1b-2c3d-4e5f-8a9b-0c1d2e3f4a92", "visibility" to 1,
            "visibile-for-projects" to true, "project-id" to "rp", "customer-id" to "zb", "user-id" to shell.server.users.first().id, "filters" to mapOf("created-at" to listOf(mapOf("predicate" to "rd_last_custom_days", "value" to "5"))))
        val activity = shell.ticketsPage()
        // the filters button, the saved filters tab, the filter
        activity.fragments().filterIsInstance<TicketsFragment>().single().requireView().findViewById<Toolbar>(R.id.fragment_tickets_toolbar).menu.performIdentifierAction(R.id.menu_tickets_filter, 0)
        settle()
        views(activity.fragments().filterIsInstance<FilterTicketDialogFragment>().single().requireView()).filterIsInstance<TabLayout>().single().getTabAt(1)!!.select()
        settle()
        tapText(activity.fragments().filterIsInstance<FilterSavedListFragment>().single().requireView(), "Last 5 days")
        val rows = views(activity.fragments().filterIsInstance<TicketListFragment>().single().requireView()).filterIsInstance<RecyclerView>().first()
        assertEquals(listOf("Crack in wall"), rows.rowTexts().filter { it == "Crack in wall" || it == "Leak" })
    }

    @Test
    fun aFilterSavedForThisProjectOnlyIsAmongTheSavedFilters() {
        val shell = AppShell()
        // saved by the user for this project only, visible to all users
        shell.server.put("zb/projects/rp/filters", "lorsarix-filters", "71", "name" to "Leaks here", "uuid" to "4e0c2b6a-1d3f-4a5b-8c7d-9e0f1a2b3c4d", "visibility" to 1,
            "visibile-for-projects" to false, "project-id" to "rp", "filters" to JsonObject(), "customer-id" to "zb", "user-id" to shell.server.users.single { it.login == "demo@example.test" }.id)
        val activity = shell.ticketsPage()
        // the tickets page's filters button, then the saved filters tab
        activity.fragments().filterIsInstance<TicketsFragment>().single().requireView().findViewById<Toolbar>(R.id.fragment_tickets_toolbar).menu.performIdentifierAction(R.id.menu_tickets_filter, 0)
        settle()
        views(activity.fragments().filterIsInstance<FilterTicketDialogFragment>().single().requireView()).filterIsInstance<TabLayout>().single().getTabAt(1)!!.select()
        // The saved list can fill after the tab is selected, so it is awaited until the name is
        // among the bound rows.
        val names = shell.await("the saved filters") {
            views(activity.fragments().filterIsInstance<FilterSavedListFragment>().single().requireView()).filterIsInstance<RecyclerView>().first().rowTexts().takeIf { "Leaks here" in it }
        }
        // The listed names serve as the failure message, so a miss shows what was there instead.
        assertTrue(names.toString(), "Leaks here" in names)
    }
}
