/*
 * Maps each project-detail field to the string key under which ProjectDetailsReact.toHashMap
 * stores it for the React Native side.
 */
package com.allaNor.reactNative.dto

enum class ProjectDetailsKey(val value: String) {
    Customer("CUSTOMER_ID"),
    Project("PROJECT_ID"),
    Layer("LAYER_ID"),
    User("USER_ID"),
    UserAgent("USER_AGENT"),
    Platform("PLATFORM_URL"),
    APIKey("API_KEY"),
    Page("INITIAL_PAGE"),
    ChooseFile("CHOOSE_FILE"),
    LayerParent("LAYER_PARENTS_KEY"),
    Language("LANG"),
    DMS_APPROVAL_UUID("APPROVAL_REQUEST_ID"),
}
