/*
 * Holds an integer ID and SN, and compares instances by value.
 */
package com.example.alexl.dvceicd.model

data class Content(val ID:Int,val SN:Int)
