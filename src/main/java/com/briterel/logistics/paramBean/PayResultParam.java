/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.briterel.logistics.paramBean;

public class PayResultParam {
}
