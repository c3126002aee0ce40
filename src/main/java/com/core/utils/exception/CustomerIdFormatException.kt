/*
 * Plain exception whose fixed English text the context-aware message lookup returns as is, without
 * localizing it.
 */
package com.core.utils.exception

class CustomerIdFormatException :
    Exception("the customer id format it's not matched with the pattern, the format has to be (platform_customerServerId)")
