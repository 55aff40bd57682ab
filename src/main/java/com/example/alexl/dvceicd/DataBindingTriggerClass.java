/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.alexl.dvceicd;

public class DataBindingTriggerClass {}
