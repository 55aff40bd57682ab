/* Test of the backend stand-in: sign-up, sign-in, bind, register write over HTTP, and the MQTT push it causes. */
package stand.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;

public class BackendTest {
    private final HttpClient client = HttpClient.newHttpClient();
    private Backend backend;

    private JsonObject post(String path, String json, String token) throws Exception {
        HttpRequest.Builder b = HttpRequest.newBuilder(URI.create(backend.baseUrl() + path))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json));
        if (token != null) b.header("token", token);
        return JsonParser.parseString(client.send(b.build(), HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    @Test
    public void signUpBindWriteAndReceivePush() throws Exception {
        backend = new Backend();
        backend.start();
        try {
            String phone = "13800000001", pw = "e10adc3949ba59abbe56e057f20f883e";
            assertEquals(200, post("auth/captcha", "{\"issuer\":\"APP\",\"identifier\":\"" + phone + "\"}", null).get("code").getAsInt());
            String signUp = "{\"identifier\":\"" + phone + "\",\"captcha\":\"" + backend.lastCaptcha(phone) + "\",\"type\":\"MOBILE\",\"password\":\"" + pw + "\"}";
            assertEquals(200, post("auth/signUp", signUp, null).get("code").getAsInt());
            assertEquals(20002, post("auth/signIn", "{\"identifier\":\"" + phone + "\",\"password\":\"x\",\"type\":\"MOBILE\"}", null).get("code").getAsInt());
            JsonObject in = post("auth/signIn", "{\"identifier\":\"" + phone + "\",\"password\":\"" + pw + "\",\"type\":\"MOBILE\"}", null);
            String token = in.getAsJsonObject("data").get("token").getAsString();
            String sub = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8))
                    .getAsJsonObject().get("sub").getAsString();

            MqttClient mqtt = new MqttClient(backend.brokerUri(), "user_" + sub, new MemoryPersistence());
            MqttConnectOptions o = new MqttConnectOptions();
            o.setUserName("user_" + sub);
            o.setPassword(Backend.mqttPassword(sub).toCharArray());
            mqtt.connect(o);
            BlockingQueue<String> got = new ArrayBlockingQueue<>(10);
            mqtt.subscribe("message/reg/user_" + sub, 1, (t, m) -> got.add(new String(m.getPayload(), StandardCharsets.UTF_8)));

            assertEquals(10106, post("device/activate", "{\"id\":\"1001\",\"sn\":\"WRONG\"}", token).get("code").getAsInt());
            assertEquals(200, post("device/activate", "{\"id\":\"1001\",\"sn\":\"SN1001\"}", token).get("code").getAsInt());
            JsonObject w = post("device/control/writeReg", "{\"deviceId\":\"1001\",\"regs\":[{\"addr\":1,\"type\":\"Bool\",\"value\":\"true\"}]}", token);
            assertEquals(200, w.get("code").getAsInt());
            JsonObject reg = JsonParser.parseString(got.poll(5, TimeUnit.SECONDS)).getAsJsonObject();
            assertEquals(1001, reg.get("deviceId").getAsInt());
            assertEquals("true", reg.getAsJsonArray("regItems").get(0).getAsJsonObject().get("regData").getAsString());
            mqtt.disconnect();

            backend.expireTokens();
            assertEquals(401, post("device/control/writeReg", "{}", token).get("code").getAsInt());
        } finally {
            backend.stop();
        }
    }
}
