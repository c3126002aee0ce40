/*
 * Item kinds whose int value BaseItemInfo puts in its content string.
 */
package com.allaNor.navigation.dto

enum class ItemInfoType(val value: Int) {
    Info(0),
    Header(1),
    Button(2),
}
