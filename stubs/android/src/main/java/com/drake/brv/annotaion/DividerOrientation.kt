/* Replacement for the com.drake.brv library (not served by any registry): only what the app calls. */
package com.drake.brv.annotaion

/** HORIZONTAL: lines between the rows of a vertical list; GRID: lines between rows and between columns. */
enum class DividerOrientation { HORIZONTAL, GRID }
