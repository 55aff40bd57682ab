/*
 * Pairs a register address and type with the value text to write.
 */
package com.example.alexl.dvceicd.model

data class WriteRegs(
    var addr: Int,
    var type: String,
    var value: String,
)
