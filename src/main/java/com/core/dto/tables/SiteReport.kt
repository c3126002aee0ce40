package com.core.dto.tables

import com.core.dto.requestModel.BaseAttribute
import com.core.dto.requestModel.BaseObjectRequest
import com.core.dto.requestModel.RequestSiteReport

/**
 * The request wraps the attributes in a BaseAttribute inside a BaseObjectRequest envelope.
 */
fun SiteReport.toObjectRequest() = BaseObjectRequest(BaseAttribute(toRequest()))
/**
 * A null templateId is sent as an empty string.
 */
fun SiteReport.toRequest(): RequestSiteReport =
    RequestSiteReport(uuid,
        title,
        templateId ?: "",
        version,
        status,
        fields.toJson(),
        annotations.toJson(),
        createdDate,
        updatedDate)
