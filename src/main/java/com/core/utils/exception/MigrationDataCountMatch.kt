/*
 * Plain exception with fixed English text about a mismatch between the number of rows read and the
 * number inserted.
 */
package com.core.utils.exception

class MigrationDataCountMatch :
    Exception("The number of data that has been read does not match with inserted.")
