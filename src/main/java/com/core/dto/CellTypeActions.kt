/*
 * Gives each cell action a fixed Int code that does not depend on declaration order.
 */
package com.core.dto

enum class CellTypeActions (@JvmField val value: Int) {
	Item(0),
	Camera(1),
	ShowMedia(2),
	ShowSubTicket(3),
	ShowParentTicket(4),
	ShowDocuments(5),
	ShowSubTickets(6),
	PasteFromClipboard(7),
	PlayRecording(8),
	PlayerSeek(9),
	ToggleGroup(10),
	ShowSiteViewThumb(11);
}
