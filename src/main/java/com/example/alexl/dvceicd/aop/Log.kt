package com.example.alexl.dvceicd.aop

/** Marks the methods whose calls are worth logging. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class Log
