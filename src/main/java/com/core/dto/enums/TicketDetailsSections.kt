/*
 * Numbers fourteen ticket detail sections 0 through 13, and each value equals its declaration
 * position.
 */
package com.core.dto.enums

enum class TicketDetailsSections(var value: Int) {
    FormFields(0),
    PlanPosition(1),
    MediaAssets(2),
    Documents(3),
    Audio(4),
    GeoLocation(5),
    NFC(6),
    Linked(7),
    RecurringReminder(8),
    CreatedDate(9),
    SubTicket(10),
    Signature(11),
    CapabilityHeader(12),
    SiteViewThumb(13)

}
