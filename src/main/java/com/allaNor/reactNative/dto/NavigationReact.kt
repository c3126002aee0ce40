/*
 * Names a React Native screen together with the arguments it needs. Each subclass fixes its page
 * and passes only the values that screen uses, leaving the rest as empty strings, false or an
 * empty array.
 */
package com.allaNor.reactNative.dto

sealed class NavigationReact(
    val page: ReactPage,
    val customerId: String = "",
    val projectId: String = "",
    val componentId: String = "",
    val host: String = "",
    val approvalId: String = "",
    val chooseFile: Boolean = false,
    val parentLayers: Array<String> = arrayOf()
) {
    companion object

    class CreateProject(customerId: String) : NavigationReact(ReactPage.ProjectCreate, customerId)
    class EditProject(customerId: String, projectId: String):
        NavigationReact(ReactPage.ProjectEdit, customerId, projectId)
    class Groups(customerId: String, projectId: String):
        NavigationReact(ReactPage.Groups, customerId, projectId)
    class Forms(customerId: String, projectId: String):
        NavigationReact(ReactPage.Forms, customerId, projectId)
    class Users(customerId: String, projectId: String):
        NavigationReact(ReactPage.UsersList, customerId, projectId)
    /**
     * Named arguments skip componentId, which stays empty for documents.
     */
    class Documents(customerId: String, projectId: String, host: String = "", approvalId: String = ""):
        NavigationReact(ReactPage.Documents, customerId, projectId, host = host, approvalId = approvalId)
    /**
     * parentLayers is passed by name, so componentId, host and approvalId stay empty.
     */
    class Layers(customerId: String, projectId: String, parentLayers: Array<String> = arrayOf()):
        NavigationReact(ReactPage.Layers, customerId, projectId, parentLayers = parentLayers)
    /**
     * componentId is the fourth positional argument; this is the only subclass that sets
     * chooseFile.
     */
    class LayerDetails(customerId: String, projectId: String, componentId: String, chooseFile: Boolean = false):
        NavigationReact(ReactPage.LayerDetails, customerId, projectId, componentId, chooseFile = chooseFile)
}
