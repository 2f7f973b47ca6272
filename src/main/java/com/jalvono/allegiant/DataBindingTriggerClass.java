/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalvono.allegiant;

public class DataBindingTriggerClass {

}
