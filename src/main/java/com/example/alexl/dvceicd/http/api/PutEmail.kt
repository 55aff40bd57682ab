/*
 * Request for the path "user/email" with email, issuer and captcha fields set through chained
 * setters. It also implements IRequestType, so it can choose its own body encoding.
 */
package com.example.alexl.dvceicd.http.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestType
import com.hjq.http.model.BodyType

class PutEmail : IRequestApi ,IRequestType {
    private var email: String? = null
    private var issuer: String?=null
    private var captcha: String?= null

    override fun getApi(): String {
        return "user/email"
    }

    fun setEmail(email: String?): PutEmail {
        this.email = email
        return this
    }

    fun setIssuer(issuer: String?): PutEmail {
        this.issuer = issuer
        return this
    }

    fun setCaptcha(captcha: String?): PutEmail {
        this.captcha = captcha
        return this
    }

    /**
     * FORM makes the fields go out form-encoded instead of in the library's default body type.
     */
    override fun getType(): BodyType {
        return BodyType.FORM
    }

}
