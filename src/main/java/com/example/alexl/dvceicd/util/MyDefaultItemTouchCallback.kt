package com.example.alexl.dvceicd.util

import com.drake.brv.listener.DefaultItemTouchCallback

/* Written from its callers (the lists that drag rows): BRV's drag callback, with onDrag left to the subclasses. */
open class MyDefaultItemTouchCallback : DefaultItemTouchCallback()
