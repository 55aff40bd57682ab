/*
 * Describes the request for the devices of a group: the group id is set through a chained setter,
 * and getType sends the request as a form body.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType

//获取分组下的设备
public class GetDevice :IRequestApi, IRequestType{

    private var groupId : String?=null

    public fun setGroupId(s: String?): GetDevice {
        groupId=s
        return this
    }
    override fun getType(): BodyType {
        return BodyType.FORM
    }

    override fun getApi(): String {
        return "device"
    }


}
