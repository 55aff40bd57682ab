package com.example.alexl.dvceicd.util

/**
 * Version names such as "4.1.42".
 */
object Version {

    /** -1, 0 or 1 as the first version is older than, equal to or newer than the second. */
    @JvmStatic
    fun compareVersion(first: String, second: String): Int {
        // Split on dots, "4.1.42" becomes [4, 1, 42]. A part that is missing, blank or not a
        // number counts as 0, so "4.1" equals "4.1.0".
        val a = first.split(".")
        val b = second.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            // Spaces around a part are trimmed, so " 2" reads as 2.
            val x = a.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            val y = b.getOrNull(i)?.trim()?.toIntOrNull() ?: 0
            if (x != y) {
                // Parts are compared as numbers, not text. For "4.1.42" against "4.2", the second
                // part decides: 1 < 2 gives -1.
                return if (x < y) -1 else 1
            }
        }
        return 0
    }
}
