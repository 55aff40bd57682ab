/*
 * Paged response: HttpData's code and message, with data holding a ListBean of page position,
 * counts and items.
 */
package com.example.alexl.dvceicd.http.model

import kotlin.math.ceil

class HttpListData<T> : HttpData<HttpListData.ListBean<T?>?>() {
    class ListBean<T> {

        /** 页码  */
        var pageIndex = 0
            private set

        /** 每页条数  */
        var pageSize = 0
            private set

        /** 总条数  */
        var totalNumber = 0
            private set

        /** 列表数据  */
        var items: List<T>? = null
            /**
             * With 25 items at 10 per page, pageIndex 3 is the last page.
             */
            private set

        /** 是否是最后一页  */
        val isLastPage: Boolean
            get() = totalNumber.toFloat().div(pageSize.toFloat()).let { ceil(it) <= pageIndex }
    }

}
