/*
 * Mutable tab name and icon Int, observable through data binding's BaseObservable.
 */
package com.example.alexl.dvceicd.model

import androidx.databinding.BaseObservable

data class HomeTab(var name: String,var icon:Int):BaseObservable()
