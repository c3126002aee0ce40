package com.lorsarix;

/**
 * Only Use for Databinding library
 */
public class DataBindingTriggerClass {
}
