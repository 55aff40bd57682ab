package com.example.alexl.dvceicd.http.model

import java.io.Serializable

/**
 * A register's warning settings: the mode and the upper and lower limits.
 */
data class Warn(
    var mode: Int = 0,
    var up: Double = 0.0,
    var down: Double = 0.0
) : Serializable
