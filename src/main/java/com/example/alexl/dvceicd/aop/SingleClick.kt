package com.example.alexl.dvceicd.aop

/** Marks click handlers that should not run twice for one quick double tap. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick
