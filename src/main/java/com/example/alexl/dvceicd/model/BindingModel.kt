/*
 * Holds an ID and an SN, both strings, as one immutable value.
 */
package com.example.alexl.dvceicd.model

data class BindingModel(val ID:String,val SN: String)
