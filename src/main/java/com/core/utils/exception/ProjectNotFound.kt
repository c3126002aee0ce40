/*
 * A plain Exception whose message names the customer id and project id that were not found.
 */
package com.core.utils.exception

class ProjectNotFound(customerId: String, projectId: String) :
    Exception("Project not found - customer $customerId - project $projectId")
