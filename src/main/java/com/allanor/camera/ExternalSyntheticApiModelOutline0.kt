/*
 * Declares an empty public class with no members or behaviour.
 */
package com.allanor.camera

class ExternalSyntheticApiModelOutline0
