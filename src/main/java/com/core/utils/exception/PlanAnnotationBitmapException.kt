/*
 * A plain Exception, not a BaseException, with a fixed English message about failing to create a
 * plan annotation.
 */
package com.core.utils.exception

class PlanAnnotationBitmapException :
    Exception("Exception during creating plan annotation. please try later.")
