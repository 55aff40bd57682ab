/*
 * Holds one register row: address, data text, name and warning flag.
 */
package com.example.alexl.dvceicd.model

data class RegItem(
    var isWarn:Boolean,
    var regAddr:Int,
    var regData:String,
    var regName:String
)
