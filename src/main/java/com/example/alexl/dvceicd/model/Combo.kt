package com.example.alexl.dvceicd.model

import androidx.databinding.BaseObservable
import com.drake.brv.item.ItemPosition

/**
 * 套餐数据
 */
data class Combo(
    val discount: Double,//折扣
    val id: Int,// 套餐ID
    val num: Int,// 数量
    val price: Double, // 价格
    val type: Int, // 套餐类型
    var checked:Boolean=false,
    override var itemPosition: Int
): BaseObservable(), ItemPosition
