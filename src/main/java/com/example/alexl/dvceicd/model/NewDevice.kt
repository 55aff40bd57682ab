/*
 * Generic envelope that pairs an Action string with a Content payload of type T.
 */
package com.example.alexl.dvceicd.model

data class NewDevice<T>(val Action:String,val Content: T)
