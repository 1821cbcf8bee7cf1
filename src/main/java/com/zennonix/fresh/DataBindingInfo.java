/*
 * Declares an empty public class with no fields or methods.
 */
package com.zennonix.fresh;

public class  DataBindingInfo  {
}
