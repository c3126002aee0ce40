/*
 * Maps between cell kinds and the string type names they carry, such as "CustomFields::Status",
 * and picks a kind from three inputs: an ordinal, a StaticFieldType or a DataType. Every lookup
 * falls back to ShortText when nothing matches, so callers always get a non-null kind. isStatic
 * marks the five kinds it lists as static; it is separate from the StaticFieldType mapping.
 */
package com.core.dto

import androidx.annotation.Keep
import com.core.dto.embedded.StaticFieldType
import com.core.dto.enums.DataType

@Keep
enum class CellType (val value: String){
	ClipboardCell("CustomFields::ClipboardCell"), // Файлы и текст во временном хранилище
	Project("CustomFields::Project"), // Проект
	Form("CustomFields::Form"), // Форма
	Plan("CustomFields::Plan"), // ПЛАН
	Bim("CustomFields::Bim"), // БИМ 3Д МОДЕЛЬ
	MEDIA("CustomFields::Media"), // Фото видео
	Documents("CustomFields::Documents"), // ДОКУМЕНТЫ
	Audios("CustomFields::Audio"), // Голосовые заметки
	Separator("FormDecorators::Separator"), // Разделитель
	ParentTicket("CustomFields::ParentTicket"), // ЦЕП

	Subject("CustomFields::SubjectType"),
	ShortText("CustomFields::ShortTextType"), // КОРОТКИЙ ТЕКСТ
	LongText("CustomFields::LongTextType"), // ДЛИННЫЙ ТЕКСТ
	Progress("CustomFields::Progress"), // ПРОГРЕСС
	Status("CustomFields::Status"), // СТАТУС
	Priority("CustomFields::Priority"), // ПРИОРИТЕТ
	Reminder("CustomFields::Reminder"), // НАПОМИНАНИЕ
	GeoLocation("CustomFields::geolocation"), // ГЕОЛОКАЦИЯ
	NFC("CustomFields::nfc"), // NFC ЧИП
    Linked("CustomFields::linked"),
	UserAssignee("CustomFields::User"), // ОТВЕТСТВЕННЫЙ
	UserSubscribers("CustomFields::Subscribers"), // НАБЛЮДАТЕЛИ
    DueDate("CustomFields::DueDateType"),
    ExtensionDate("CustomFields::ExtensionDateType"),
	Locked("CustomFields::Locked"),
    Date("CustomFields::DateType"),
    Time("CustomFields::TimeType"),
    List("CustomFields::ListType"),
    ListMulti("CustomFields::ListMulti"),
    Integer("CustomFields::IntegerType"),
    FloatType("CustomFields::FloatType"),
    Boolean("CustomFields::BooleanType"),
    Switch("CustomFields::Switch"),
    RegularText("CustomFields::RegularText"),
    Phase("CustomFields::PhaseType"),
    SubTicket("CustomFields::SubTicket"),
    Button("CustomFields::Button"),
	Filter("CustomFields::Filter"),
	UserVisibility("CustomFields::UserVisibility"),
	ProjectVisibility("CustomFields::ProjectVisibility"),
	Predicate("CustomFields::Predicate"),
	CreatedDateInfo("CustomFields::CreatedDate"),
	Info("CustomFields::InfoCell"),
	Group("FormDecorators::Group"),
	Signature("CustomFields::Signature"),
	SiteViewThumb("CustomFields::SiteViewThumb"),
	EmptyCell ("CustomFields::EmptyCell");

	/**
	 * Only Subject, DueDate, Status, Progress and Priority count here. ParentTicket,
	 * ExtensionDate, UserAssignee and UserSubscribers can also come from a StaticFieldType but
	 * return false.
	 */
	fun isStatic(): Boolean {
		return when(this) {
			Subject -> true
			DueDate -> true
			Status -> true
			Progress -> true
			Priority -> true
			else -> false
		}
	}

	companion object {
		/**
		 * Looks up by declaration position, so adding or reordering constants changes which kind
		 * an index gives. With 47 constants, get(14) gives Status, while get(-1) or get(47) gives
		 * ShortText.
		 */
		fun get(index: Int): CellType {
			for (value in values()) {
				if (value.ordinal == index)
					return value
			}

			return ShortText
		}

		/**
		 * Any StaticFieldType without a branch here becomes ShortText.
		 */
		fun get(staticField: StaticFieldType): CellType {
			return when(staticField) {
				StaticFieldType.Subject -> {
					Subject
				}

				StaticFieldType.Progress -> {
					Progress
				}

				StaticFieldType.Status -> {
					Status
				}

				StaticFieldType.ParentTicket -> {
					ParentTicket
				}

				StaticFieldType.Priority -> {
					Priority
				}

				StaticFieldType.ExtensionDate -> {
					ExtensionDate
				}

				StaticFieldType.DueDate -> {
					DueDate
				}

				StaticFieldType.Assigned -> {
					UserAssignee
				}

				StaticFieldType.Subscribers -> {
					UserSubscribers
				}

				else -> {
					ShortText
				}
			}
		}

		/**
		 * Compares the strings exactly, including case. For example, "CustomFields::geolocation"
		 * matches GeoLocation, but "CustomFields::GeoLocation" falls through to ShortText.
		 */
		fun get(type: DataType): CellType {
			for (value in values()) {
				if (value.value == type.value)
					return value
			}

			return ShortText
		}
	}
}
