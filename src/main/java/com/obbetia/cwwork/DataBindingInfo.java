/*
 * Declares an empty public class with no fields or methods.
 */
package com.obbetia.cwwork;

public class DataBindingInfo {
}
