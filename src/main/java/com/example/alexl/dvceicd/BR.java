/*
 * Assigns consecutive int constants from zero to binding variable names.
 */
package com.example.alexl.dvceicd;

public class BR {
    public static final int _all = 0;
    public static final int m = 1;
}
