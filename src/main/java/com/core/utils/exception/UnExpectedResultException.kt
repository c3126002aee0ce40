/*
 * A plain Exception with a fixed message for a result of an unexpected type.
 */
package com.core.utils.exception

class UnExpectedResultException :
    Exception("the type has been received in result is different with what we expected.")
