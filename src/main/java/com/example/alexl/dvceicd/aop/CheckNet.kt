package com.example.alexl.dvceicd.aop

/** Marks methods that need the network. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class CheckNet
