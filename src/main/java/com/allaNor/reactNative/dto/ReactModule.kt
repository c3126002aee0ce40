/*
 * Lists two React Native modules, each built with a module-name string.
 */
package com.allaNor.reactNative.dto

enum class ReactModule(moduleName: String) {

    ProjectDetails(moduleName = "DRProjectDetails"),
    DMS(moduleName = "DRDocumentManagment")
}
