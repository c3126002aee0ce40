/*
 * A plain Exception, not derived from BaseException, that carries any message string passed in.
 */
package com.core.utils.exception

class PushNotificationMessage(msg: String) : Exception(msg)
