/*
 * Declares an empty public class and suppresses unused warnings for it.
 */
package com.briredex.qtvtutor;

@SuppressWarnings("unused")
public class DataBindingTriggerClass {

}
