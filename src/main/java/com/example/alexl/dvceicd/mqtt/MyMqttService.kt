/*
 * Runs as an Android MQTT service that turns a stored JWT into broker credentials and per-user
 * topic names, connects, subscribes to five topics and republishes parsed JSON payloads on
 * LiveEventBus. onStartCommand fills the shared credential and topic fields first, then
 * connectToMqttBroker builds the client; every successful connect, whether first or from
 * reconnect, calls subscribeToTopic. The isConnecting flag is shared between the connection
 * callbacks and reconnect so that a lost connection does not start a second attempt while one is
 * still pending. onDestroy disconnects the client if it is still connected.
 */
package com.example.alexl.dvceicd.mqtt

import android.content.Intent
import android.util.Log
import com.auth0.android.jwt.JWT
import com.example.alexl.dvceicd.MqttReg
import com.example.alexl.dvceicd.model.MqttPerm
import com.example.alexl.dvceicd.model.MqttStatus
import com.example.alexl.dvceicd.model.MqttWarn
import com.example.alexl.dvceicd.other.AppConfig
import com.example.alexl.dvceicd.util.SHAUtil
import com.example.alexl.dvceicd.util.SPUtils
import com.hjq.gson.factory.GsonFactory
import com.jeremyliao.liveeventbus.LiveEventBus
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.android.service.MqttService
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

class MyMqttService : MqttService() {

    private val TAG = "MyMqttService"
    private var mqttAndroidClient: MqttAndroidClient? = null
    /**
     * Assigned in the init block, so it is set before any use; reconnect reuses this same instance
     * and so carries the credentials set in connectToMqttBroker.
     */
    private lateinit var options: MqttConnectOptions
    /**
     * True only while a reconnect attempt is in flight; every success, failure and exception path
     * of that attempt clears it, as does connectComplete.
     */
    private var isConnecting = false

    /**
     * These bare prefixes are replaced in onStartCommand with prefix plus client id; for example,
     * subject 42 gives message/status/user_42.
     */
    private var TOPIC_DEVICESTATUS: String = "message/status/"
    private var TOPIC_RESOURCE: String = "message/reg/"
    private var TOPIC_BIND: String = "message/bind/"
    private var TOPIC_PERMISSION: String = "message/permission/"
    private var TOPIC_WARN: String = "message/warn/"

    private var CLIENT_ID: String? = null
    private var BROKER_URL: String? = null
    private var USER_NAME: String? = null
    private var PASSWORD: String? = null

    private var USER_ID: String? = null


    init {
        options = MqttConnectOptions()

    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        Log.e(TAG, "onStartCommand: 执行链接操作")
        val sharePreference = SPUtils.getInstance(this)
        val getTokenStr = sharePreference.getToken()
        // An empty token aborts the start by throwing before any client or credential is created.
        if (getTokenStr == "") {
            throw java.lang.RuntimeException("mqtt连接token 为空")
        }

        // The JWT subject supplies everything: the client id and user name are both "user_" plus
        // the subject, and the password is SHAUtil.shaEncrypt of the subject, upper-cased.
        val jwt = JWT(getTokenStr)
        val subject = jwt.getSubject()
        USER_ID = subject;

        CLIENT_ID = "user_" + jwt.subject
        BROKER_URL = AppConfig.mqttUrl
        USER_NAME = "user_" + jwt.subject
        PASSWORD = SHAUtil.shaEncrypt(jwt.subject).uppercase()
        TOPIC_DEVICESTATUS = "message/status/" + CLIENT_ID
        TOPIC_RESOURCE = "message/reg/" + CLIENT_ID
        TOPIC_BIND = "message/bind/" + CLIENT_ID
        TOPIC_PERMISSION = "message/permission/" + CLIENT_ID
        TOPIC_WARN = "message/warn/" + CLIENT_ID
        // The non-null assertions hold because all four fields were assigned just above.
        connectToMqttBroker(BROKER_URL!!, CLIENT_ID!!, USER_NAME!!, PASSWORD!!)

        return super.onStartCommand(intent, flags, startId)
    }

    private fun connectToMqttBroker(
        BROKER_URL: String,
        CLIENT_ID: String,
        USER_NAME: String,
        PASSWORD: String
    ) {
        // Each start command builds a fresh client from the current fields.
        mqttAndroidClient = MqttAndroidClient(this, BROKER_URL, CLIENT_ID)
        options.userName = USER_NAME
        options.password = PASSWORD.toCharArray()
        options.isAutomaticReconnect = true
        // A persistent session (clean session off) asks the broker to keep this client's
        // subscriptions across reconnects; both the timeout and the keep-alive are in seconds.
        options.isCleanSession = false
        options.connectionTimeout = 30
        options.keepAliveInterval = 30


        mqttAndroidClient!!.setCallback(object : MqttCallbackExtended {
            override fun connectComplete(reconnect: Boolean, serverURI: String) {
                isConnecting = false
                Log.e(TAG, "connectComplete: 连接成功")
            }

            // A manual reconnect is started only when no reconnect attempt is already pending.
            override fun connectionLost(cause: Throwable?) {
                Log.e(TAG, "connectionLost: 连接丢失" + cause)
                if (!isConnecting) {
                    reconnect()
                }
            }

            // The topic must equal the full per-user topic; the payload text is parsed with the
            // shared Gson into the matching model class and posted on the bus channel keyed by
            // that class, while any other topic is only logged.
            override fun messageArrived(topic: String, message: MqttMessage) {
                Log.e(TAG, "messageArrived21: $topic $message")
                if (topic.equals(TOPIC_RESOURCE)) {
                    LiveEventBus.get(MqttReg::class.java)
                        .post(
                            GsonFactory.getSingletonGson()
                                .fromJson(message.toString(), MqttReg::class.java)
                        )
                } else if (topic.equals(TOPIC_PERMISSION)) {
                    LiveEventBus.get(MqttPerm::class.java)
                        .post(
                            GsonFactory.getSingletonGson()
                                .fromJson(message.toString(), MqttPerm::class.java)
                        )
                } else if (topic.equals(TOPIC_WARN)) {
                    LiveEventBus.get(MqttWarn::class.java)
                        .post(
                            GsonFactory.getSingletonGson()
                                .fromJson(message.toString(), MqttWarn::class.java)
                        )
                } else if (topic.equals(TOPIC_DEVICESTATUS)) {
                    LiveEventBus.get(MqttStatus::class.java)
                        .post(
                            GsonFactory.getSingletonGson()
                                .fromJson(message.toString(), MqttStatus::class.java)
                        )
                }
            }

            override fun deliveryComplete(token: IMqttDeliveryToken) {
            }
        })
        try {
            // The connect is asynchronous: the listener attached to the returned token subscribes
            // on success and calls reconnect on failure.
            mqttAndroidClient!!.connect(options)
                .setActionCallback(object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken) {
                        isConnecting = false
                        Log.e(TAG, "onSuccess: 连接成功")
                        subscribeToTopic()
                    }

                    override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                        Log.e(TAG, "onFailure: 连接失败" + exception)
                        reconnect()
                    }
                })
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    private fun subscribeToTopic() {
        try {
            // Index-aligned with the topic array below, so all five topics are subscribed at QoS
            // 0, which is at most once delivery.
            val qos = intArrayOf(0, 0, 0, 0, 0)
            val topic = arrayOf(
                TOPIC_DEVICESTATUS,
                TOPIC_RESOURCE,
                TOPIC_BIND,
                TOPIC_PERMISSION,
                TOPIC_WARN
            )
            try {
                // The subscribe outcome is only logged; a failed subscription is not retried here.
                mqttAndroidClient!!.subscribe(topic, qos, null, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken) {
                        Log.d(TAG, "onSuccess: Success to Subscribed!")
                    }

                    override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable) {
                        Log.d(TAG, "onFailure: Failed to subscribe, exception:$exception")
                    }
                })
            } catch (e: MqttException) {
                e.printStackTrace()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun reconnect() {
        // This returns early when an attempt is pending, no client exists yet, or the client is
        // already connected; setting the flag before connecting makes overlapping connectionLost
        // calls skip.
        if (!isConnecting && mqttAndroidClient != null) {
            if (!mqttAndroidClient!!.isConnected) {
                Log.e(TAG, "reconnect:重连 ")
                isConnecting = true
                try {
                    // The same options, and therefore the same credentials and persistent session,
                    // are reused for the new connection.
                    mqttAndroidClient!!.connect(options, null, object : IMqttActionListener {
                        override fun onSuccess(asyncActionToken: IMqttToken) {
                            isConnecting = false
                            subscribeToTopic()
                        }

                        override fun onFailure(asyncActionToken: IMqttToken, exception: Throwable?) {
                            isConnecting = false
                            Log.e(TAG, "reconnect: 连接失败" + exception)
                        }
                    })
                } catch (e: MqttException) {
                    isConnecting = false
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDestroy() {
        // The client disconnects only if it is still connected, and exceptions are printed so that
        // super.onDestroy always runs.
        if (mqttAndroidClient != null) {
            if (mqttAndroidClient!!.isConnected) {
                try {
                    mqttAndroidClient!!.disconnect()
                } catch (e: MqttException) {
                    e.printStackTrace()
                }
            }
        }
        super.onDestroy()
    }


}
