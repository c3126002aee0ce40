package com.allaNor.ui.projectDetails.fragments

/**
 * These keys are shared across screens; renaming one breaks every reader of the old string.
 */
const val bundleTypeKey:String = "type_passing_key"
const val bundleItemKey = "bundle_unique_value_key"
const val bundleDataKey = "bundle_data_value_key"
const val bundleCallbackKey = "request_callback_data_key"
const val componentIdKey = "component_id_key"
const val ticketUUIDKey = "ticket_uuid_key"
const val editableKey    = "is_editable_key"
const val createdByMeKey = "creator_is_me"
const val statusIdKey    = "status_id_key"
const val customerTypeKey = "customer_type_key"

const val uuidKey        = "uuid_key"
const val planIdKey      = "plan_id_key"
const val comparePlanIdKey      = "compare_plan_id_key"

const val latitudeKey    = "latitude_key"
const val longitudeKey   = "longitude_key"
const val titleKey       = "title_key"
const val parentUUIDKey  = "parent_uuid_key"
const val parentIdKey    = "parent_id_key"
const val customerIdKey  = "customer_id_key"
const val projectIdKey   = "project_id_key"

/**
 * This Int constant is kept apart from the string keys above.
 */
const val disableProject = 909090
