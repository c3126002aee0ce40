/*
 * Builds ticket-list SQL with TicketQueryMaker and checks it in two ways: by exact substrings, so
 * the spacing the maker emits matters, and by running every query through runs on a database from
 * AllaNorDatabase.buildDatabase, so a table, view or column the schema lacks fails the test. The
 * list settings come from a reflection Proxy of SettingManager that answers only the hide-closed,
 * order and sort getters and throws on any other call. This shows exactly which settings toQuery
 * reads. maker supplies the fixed customer, project and user, and each test varies the search
 * text, the filters, the component or the requested item kind.
 */
package com.lorsarix.ui.main.dto

import android.app.Application
import com.core.dto.embedded.Criteria
import com.core.dto.embedded.FilterCriteria
import com.core.dto.enums.CriteriaType
import com.core.dto.enums.DataType
import com.core.dto.enums.TicketStatus
import com.lorsarix.ui.SettingManager
import androidx.test.core.app.ApplicationProvider
import com.core.db.AllaNorDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The ticket list's SQL as TicketQueryMaker builds it from the project, the search text, the
 * filter criteria and the list settings (hide closed tickets, sort order).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TicketQueryMakerTest {

    /** The list settings the query reads; any other setting is not expected here. */
    private fun settings(hideClosed: Boolean = false, order: String = "created_date", sort: String = "DESC"): SettingManager =
        Proxy.newProxyInstance(SettingManager::class.java.classLoader, arrayOf(SettingManager::class.java)) { _, method, _ ->
            when (method.name) {
                "getHideClosedTicket" -> hideClosed
                "getOrderTicket" -> order
                "getSortTicket" -> sort
                else -> throw UnsupportedOperationException(method.name)
            }
        } as SettingManager

    /**
     * Built lazily on the Robolectric application, the first time a test runs a query; every test
     * runs one, so closeDb always has a database to close.
     */
    private val db by lazy { AllaNorDatabase.buildDatabase(ApplicationProvider.getApplicationContext(), true) }

    /** The SQL runs on the app's own schema (tables, views and columns as Room creates them). */
    private fun runs(sql: String) = sql.also { db.openHelper.writableDatabase.query(sql).close() }

    @After
    fun closeDb() = db.close()

    /**
     * The positional arguments are customer, project, component, user, search text and filters, as
     * the assertions show: customer 'c1' and project 'p1' appear in the WHERE clause, and IS_ME
     * becomes the user.
     */
    private fun maker(
        filters: List<FilterCriteria> = listOf(),
        query: String = "",
        componentId: String = "",
    ) = TicketQueryMaker("c1", "p1", componentId, "me@site", query, filters)

    @Test
    fun withoutProjectTheQueryReturnsNoRows() {
        // runs returns its argument unchanged, so this compares the exact text with EMPTY_QUERY
        // and also proves that this no-project query executes; the search text alone does not
        // produce a query.
        assertEquals(TicketQueryMaker.EMPTY_QUERY, TicketQueryMaker(userQuery = "x").toQuery(settings()).let(::runs))
    }

    @Test
    fun projectQueryIsScopedOrderedAndHidesClosedTicketsWhenSet() {
        // due_date with ASC checks that both settings reach the SQL: the order column at 463 and
        // the direction at 464.
        val open = maker().toQuery(settings(order = "due_date", sort = "ASC")).let(::runs)
        assertTrue(open.contains("WHERE ticket.customer_id = 'c1'"))
        assertTrue(open.contains("ticket.project_id = 'p1' and has_access = 1"))
        // The due-date sort expression has an ELSE branch that reads due_date from tickets aliased
        // p, so the assertion pins that fallback.
        assertTrue(open.contains("ticket.due_date  ELSE (SELECT p.due_date from tickets p"))
        assertTrue(open.contains("ticket.sequential_id ASC"))
        // With hideClosed false, no status exclusion is added.
        assertFalse(open.contains("status_id !="))

        // Given a component id, the scope changes from the project to the component (468–469), and
        // hideClosed adds a filter that excludes the CLOSED status value.
        val layer = maker(componentId = "l1").toQuery(settings(hideClosed = true)).let(::runs)
        assertTrue(layer.contains("ticket.component_id = 'l1'"))
        assertFalse(layer.contains("ticket.project_id = 'p1'"))
        assertTrue(layer.contains("status_id != '${TicketStatus.CLOSED.value}'"))
    }

    @Test
    fun searchTextMatchesTitleNamesNumberAndFieldValues() {
        // The apostrophe is doubled inside the literal: O'Neil becomes '%O''Neil%'; running the
        // query proves the literal is well formed.
        val sql = maker(query = "O'Neil").toQuery(settings()).let(::runs)
        assertTrue(sql.contains("subject  LIKE '%O''Neil%'"))
        assertTrue(sql.contains("assignee_name  LIKE '%O''Neil%'"))
        // Searching also reaches custom field values through typed_values_view.
        assertTrue(sql.contains("typed_values_view.value  LIKE '%O''Neil%'"))
    }

    @Test
    fun listCriteriaBecomeInAndNotInWithTheUserForIsMe() {
        // An "in" criterion quotes each value and joins them with commas: ["a","b"] becomes
        // ('a','b').
        val status = FilterCriteria(CriteriaType.Status, listOf(Criteria("in", listOf("a", "b"))))
        // "not_in" gives NOT IN, and IS_ME is replaced by the user passed to maker.
        val author = FilterCriteria(CriteriaType.Author, listOf(Criteria("not_in", listOf("IS_ME"))))
        val sql = maker(listOf(status, author)).toQuery(settings()).let(::runs)
        assertTrue(sql.contains("(ticket.status_id  IN  ('a','b'))"))
        assertTrue(sql.contains("(ticket.author_user_id  NOT IN   ('me@site'))"))
    }

    @Test
    fun presenceCriteriaAndEmptyValuesAndCustomFields() {
        // A has_not Photo criterion becomes a NOT EXISTS subquery on image_assets.
        val photo = FilterCriteria(CriteriaType.Photo, listOf(Criteria("has_not")))
        // An "in" criterion with no values adds no clause, as 498 checks.
        val emptyStatus = FilterCriteria(CriteriaType.Status, listOf(Criteria("in", listOf())))
        // Only the custom type's id, f1, shows up in the SQL; the label plays no part in the
        // asserted text.
        val field = CriteriaType.CustomType("f1", "Floor", "", DataType.ShortText)
        val custom = FilterCriteria(field, listOf(Criteria("in", listOf("3"))))
        val sql = maker(listOf(photo, emptyStatus, custom)).toQuery(settings()).let(::runs)
        assertTrue(sql.contains("NOT EXISTS  (SELECT local_id FROM image_assets"))
        assertFalse(sql.contains("status_id  IN"))
        // A custom field is matched in the typed values subquery (in its own brackets, as every criterion), not in the ticket's WHERE.
        assertTrue(sql.contains("(SELECT COUNT(ticket_uuid) FROM typed_values WHERE ticket.uuid = typed_values.ticket_uuid   and  (typed_values.field_id = 'f1'  and  (typed_values.value = '3'))) > 0"))
    }

    @Test
    fun pinsNeedAPlanPositionAndTheCountIsNotGrouped() {
        // OnlyPIns limits the query to tickets that have both plan coordinates.
        val pins = maker().toQuery(settings(), TicketQueryItems.OnlyPIns).let(::runs)
        assertTrue(pins.contains("plan_x NOT NULL  and  plan_y NOT NULL"))
        // OnlySize counts distinct ticket uuids from ticket_marker_view, with no GROUP by that
        // would split the count into several rows.
        val count = maker().toQuery(settings(), TicketQueryItems.OnlySize).let(::runs)
        assertTrue(count.startsWith("SELECT COUNT(distinct ticket.uuid) as num FROM ticket_marker_view"))
        assertFalse(count.contains("GROUP by"))
    }
}
