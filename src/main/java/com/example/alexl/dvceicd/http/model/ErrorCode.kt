/*
 * Maps numeric error codes, as returned alongside responses, to string resource IDs so callers can
 * show a localized message. The codes sit in blocks that share a leading part, such as 101xx and
 * 200xx. A singleton object holds one read-only map for the whole app, and lookups go through the
 * map's get.
 */
package com.example.alexl.dvceicd.http.model

import com.example.alexl.dvceicd.R

object ErrorCode {

   /**
    * The getter is renamed to codes on the JVM because an explicit getMap function already exists,
    * and two methods with the same signature would clash. A code missing from the map, such as
    * 10112, gives null from get, so callers must supply their own fallback message.
    */
   @get:JvmName("codes") val map = mapOf(
        10001 to R.string.UNPARSABLE_MQCP_DATA,
        10002 to R.string.UNSUPPORTED_VERSION_OF_MQCP,
        10003 to R.string.UNSUPPORTED_MQCP_COMMAND_WORDS,
        10004 to R.string.UNSUPPORTED_REQUEST_HEADERS,
        10005 to R.string.UNSUPPORTED_MQCP_ROUTING,
        10006 to R.string.UNSUPPORTED_TIMING_TASK_COMMAND_WORDS,
        10007 to R.string.UNSUPPORTED_MODBUS_DATA_TYPES,
        10008 to R.string.UNSUPPORTED_NETWORK_ENUMERATION_TYPE,

        10101 to R.string.THE_DEVICE_DOES_NOT_EXIST,
        10102 to R.string.DEVICE_NOT_ONLINE_CODE,
        10103 to R.string.DEVICE_IS_BUSY,
        10104 to R.string.DEVICE_RESPONSE_TIMEOUT,
        10105 to R.string.NOT_AUTHORIZED_TO_OPERATE_THE_DEVICE,
        10106 to R.string.THE_DEVICE_ID_DOES_NOT_MATCH_SN,
        10107 to R.string.EQUIPMENT_THAT_HAS_BEEN_BANNED,
        10108 to R.string.A_DEVICE_THAT_HAS_BEEN_BOUND,
        10109 to R.string.DEVICE_BINDING_FAILURE,
        10110 to R.string.DEVICE_UNTYING_FAILED,
        10111 to R.string.THE_SHARED_DEVICE_HAS_EXPIRED,
        10114 to R.string.DEVICE_RESPOND_ERROR,

        10201 to R.string.THE_NUMBER_OF_REGISTERS_CANNOT_BE_0,
        10202 to R.string.REGISTER_ADDRESS_INVALID,
        10203 to R.string.A_REGISTER_THAT_HAS_BEEN_BOUND,
        10204 to R.string.REGISTERS_DO_NOT_SUPPORT_ALARMS,

        10301 to R.string.YOU_HAVE_NO_RIGHT_TO_MANIPULATE_THIS_TEMPLATE,
        10401 to R.string.YOU_HAVE_NO_RIGHT_TO_MANIPULATE_THIS_TEMPLATE2,

        20001 to R.string.THE_USER_NAME_ALREADY_EXISTS,
        20002 to R.string.INCORRECT_USER_NAME_OR_PASSWORD,
        20003 to R.string.USER_NAME_FORMAT_ERROR,
        20004 to R.string.VERIFICATION_CODE_SENDING_FAILED,
        20005 to R.string.VERIFICATION_CODE_ERROR,

        30001 to R.string.PAY_FOR_FAILURE_CODE,
        30002 to R.string.UNSUPPORTED_MODE_OF_PAYMENT
    )

   /** For the callers that read it as a getter. */
   fun getMap() = map
}
