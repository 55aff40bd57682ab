/*
 * Connects the app to an MQTT broker as the user named by the stored JWT, subscribes to five
 * per-user topics, and reposts incoming JSON messages on LiveEventBus as typed model objects.
 * connect must run first. It builds the client ID, credentials, topic names, client and options
 * that every other method here uses, so calling those earlier fails on uninitialized lateinit
 * properties. Each successful connect or reConnect leads to one subscribe call for all five
 * topics. A failed first connect, or a lost connection, calls reConnect with the same options.
 */
package com.example.alexl.dvceicd.mqtt

import android.content.Context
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
import com.hjq.http.exception.TokenException
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mob.pushsdk.MobPush
import com.tencent.mmkv.MMKV
import java.util.Locale
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttException
import org.eclipse.paho.client.mqttv3.MqttMessage

class MqttTool: MqttCallbackExtended {
    /**
     * Bare prefixes until connect appends CLIENT_ID, for example subject 42 gives
     * "message/status/user_42".
     */
    private var TOPIC_DEVICESTATUS: String = "message/status/"
    private var TOPIC_RESOURCE: String = "message/reg/"
    private var TOPIC_BIND: String = "message/bind/"
    private var TOPIC_PERMISSION: String = "message/permission/"
    private var TOPIC_WARN: String = "message/warn/"
    private var BROKER_URL: String? = null
    private var CLIENT_ID: String? = null
    private var USER_NAME: String? = null
    private var PASSWORD: String? = null
    private var USER_ID: String?= null
    /**
     * Filled in connect in the order status, reg, bind, permission, warn; subscribe pairs it by
     * index with Qos.
     */
    lateinit var topicArray: Array<String>
    /**
     * QoS per topic by position in topicArray, so the reg topic is subscribed at QoS 0 and the
     * other four at QoS 1.
     */
    var Qos = intArrayOf(1, 0, 1, 1, 1)
    private lateinit var mqttClient: MqttAndroidClient
    private lateinit var options: MqttConnectOptions//初始化mqtt连接配置项

    companion object{
        const val TAG = "AndroidMqttClient"
    }

    @Throws(TokenException::class)
    fun connect(context: Context) {
        MMKV.mmkvWithID("tokenKV", 2)
        val token = SPUtils.getInstance(context).token
        SPUtils.getInstance(context).refreshToken
        // An empty token throws here, while a null token passes this check and fails at the !!
        // below with a NullPointerException.
        if ("" == token) throw TokenException("mqtt连接token 为空")
        else {
            // Identity, client ID and credentials are all derived from the token's subject claim.
            val jwt = JWT(token!!)
            jwt?.subject
            USER_ID = jwt?.subject
            // Kotlin string concatenation turns a null subject into "user_null" rather than
            // throwing.
            CLIENT_ID = "user_" + jwt?.subject
            BROKER_URL = AppConfig.mqttUrl
            USER_NAME = "user_" + jwt.subject
            // The password is the SHAUtil hash of the subject, upper-cased with Locale.ROOT so the
            // result does not depend on the device locale.
            PASSWORD = SHAUtil.shaEncrypt(jwt.subject).uppercase(Locale.ROOT)
            //设置别名
            MobPush.setAlias(USER_ID)
            Log.e(TAG, "USER_ID: " + USER_ID);
            Log.e(TAG, "CLIENT_ID: " + CLIENT_ID);
            Log.e(TAG, "USER_NAME: " + USER_NAME);
            TOPIC_DEVICESTATUS = "message/status/" + CLIENT_ID
            TOPIC_RESOURCE = "message/reg/" + CLIENT_ID
            TOPIC_BIND = "message/bind/" + CLIENT_ID
            TOPIC_PERMISSION = "message/permission/" + CLIENT_ID
            TOPIC_WARN = "message/warn/" + CLIENT_ID
            // The order must stay aligned with Qos, because subscribe sends both arrays together.
            topicArray = arrayOf(TOPIC_DEVICESTATUS, TOPIC_RESOURCE, TOPIC_BIND, TOPIC_PERMISSION, TOPIC_WARN)

            // Each connect call builds a new client, which replaces the one used by the other
            // methods.
            mqttClient = MqttAndroidClient(context, BROKER_URL, CLIENT_ID)
            mqttClient.setCallback(object : MqttCallback {
                @Throws(Exception::class)
                override fun messageArrived(topic: String?, message: MqttMessage?) {
                    // Topics are matched by exact string equality. A message on the bind topic is
                    // subscribed but reaches only the log line below, and an unmatched topic posts
                    // nothing.
                    if (topic == TOPIC_RESOURCE){
                        LiveEventBus.get(MqttReg::class.java)
                                .post(GsonFactory.getSingletonGson().fromJson<MqttReg>(message.toString(),MqttReg::class.java))
                    }else if (topic == TOPIC_PERMISSION){
                        LiveEventBus.get(MqttPerm::class.java)
                                .post(GsonFactory.getSingletonGson().fromJson<MqttPerm>(message.toString(),MqttPerm::class.java))
                    }else if (topic == TOPIC_WARN){
                        LiveEventBus.get(MqttWarn::class.java)
                                .post(GsonFactory.getSingletonGson().fromJson<MqttWarn>(message.toString(),MqttWarn::class.java))
                    }else if (topic == TOPIC_DEVICESTATUS){
                        LiveEventBus.get(MqttStatus::class.java)
                                .post(GsonFactory.getSingletonGson().fromJson<MqttStatus>(message.toString(),MqttStatus::class.java))
                    }
                    Log.e(TAG, "Receive message: $message from topic: $topic");
                }
                // Fires when an established connection drops, and then makes one manual reconnect
                // attempt.
                override fun connectionLost(cause: Throwable?) {
                    Log.d(TAG, "连接丢失Connection lost $cause${cause?.let { it.printStackTrace() } }");
                    reConnect()
                }
                override fun deliveryComplete(token: IMqttDeliveryToken?) {}
            })
            //MQTT连接选项
            options = MqttConnectOptions()
            // 是否清空客户端的连接记录，若为true则断开后，broker将自动清除该客户端的连接信息
            options.setCleanSession(false)
            // 设置用户名
            options.setUserName(USER_NAME)
            // 设置密码
            options.setPassword(PASSWORD?.toCharArray())
            // 设置超时时间，单位：秒
            options.setConnectionTimeout(10)
            // 心跳包发送间隔，单位：秒
            options.setKeepAliveInterval(60)
            // 断开是否自动重连
            options.setAutomaticReconnect(true)
            //开始连接，连接完成后订阅
            try {
                // The connect call is asynchronous, so subscribing waits for onSuccess, because
                // subscribing before the session is up would fail.
                mqttClient.connect(options, null, object : IMqttActionListener {
                    override fun onSuccess(asyncActionToken: IMqttToken?) {
                        Log.e(TAG, "Connection success");
                        subscribe()
                    }
                    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                        Log.d(TAG, "Connection failure" + exception);
                        // The first connect failure is retried once through reConnect, which
                        // itself does not retry again.
                        reConnect()
                    }
                })
            } catch (e: MqttException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Subscribes to all five topics in one request, with per-topic QoS taken from Qos by index.
     */
    fun subscribe() {
        try {
            // This needs connect to have set mqttClient and topicArray. Otherwise the lateinit
            // access throws before the try can catch it.
            mqttClient.subscribe(topicArray, Qos, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    Log.e(TAG, "Subscribed to $topicArray");
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Log.d(TAG, "Failed to subscribe $Qos");
                }
            })
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    /**
     * This reuses the client and options built in connect, so the credentials stay those of the
     * last token read.
     */
    fun reConnect(){
        try {
            mqttClient.connect(options, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    subscribe()
                }
                // A failed reconnect is only logged, and nothing here schedules another attempt.
                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Log.d(TAG, "Connection failure" + exception);
                }
            })
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    /**
     * This removes one topic string from the session, and any of the names built in connect can be
     * passed.
     */
    fun unsubscribe(topic: String) {
        try {
            mqttClient.unsubscribe(topic, null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    Log.d(TAG, "Unsubscribed to $topic");
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Log.d(TAG, "Failed to unsubscribe $topic");
                }
            })
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    /**
     * Asynchronous disconnect, whose outcome is reported only to the log. The client and options
     * stay set, so reConnect can reuse them.
     */
    fun disconnect() {
        try {
            mqttClient.disconnect(null, object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    Log.d(TAG, "Disconnected");
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    Log.d(TAG, "Failed to disconnect");
                }
            })
        } catch (e: MqttException) {
            e.printStackTrace()
        }
    }

    /**
     * Resubscribes only when reconnect is true. A first connection is already subscribed by the
     * onSuccess listener in connect.
     */
    override fun connectComplete(reconnect: Boolean, serverURI: String?) {
        if (reconnect) {
            subscribe()
        }
    }

    /**
     * Left empty, because messages and connection loss are handled by the callback given to
     * mqttClient in connect.
     */
    override fun connectionLost(cause: Throwable?) {

    }

    override fun deliveryComplete(token: IMqttDeliveryToken?) {

    }

    override fun messageArrived(topic: String?, message: MqttMessage?) {

    }
}
