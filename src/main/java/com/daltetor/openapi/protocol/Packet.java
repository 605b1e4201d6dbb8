/*
 * Packet is the format-neutral envelope passed between callers and an IProtocol implementation. It
 * carries the action type, action name, transaction id, error code, subscribe flag and a JSON body
 * string. The two factories build outgoing packets, and CreateRequest serializes the request
 * object at once with the shared Gson. Incoming packets are filled through the setters by a
 * protocol's unpack, and deserialize maps the body text back to a typed object. The body stays a
 * string so that ProtocolV1 can re-parse it into the outgoing envelope.
 */
package com.daltetor.openapi.protocol;

import com.google.gson.Gson;
import com.daltetor.openapi.OpenApiException;

/**
 * 数据包
 * Packet
 *
 */
public class Packet {
    /**
     * One instance is shared by all packets: toJson in CreateRequest and fromJson in deserialize.
     */
    private static final Gson gson = new Gson();

    private String actionType;
    /**
     * Zero means "no id": ProtocolV1.pack leaves txId out of the JSON when it is 0.
     */
    private long txId;
    private String actionName;
    /**
     * Filled only on unpack, from reply and systemError messages. It stays 0 when the field is
     * absent, and pack never writes it.
     */
    private int errCode;
    /**
     * Written by ProtocolV1.pack only for subscribe packets and ignored for every other action
     * type.
     */
    private boolean isSub;
    /**
     * Holds JSON text. It is null when a request had no body object or when an incoming message
     * lacks the body field.
     */
    private String body;

    /**
     * A null body leaves body null, so pack omits requestBody entirely. Otherwise the object is
     * serialized here by field name; for example, a KbarRequest becomes
     * {"symbol":…,"period":…,"rehabType":…,"maxNum":…}.
     */
    public static Packet CreateRequest(String actionName, long txId, Object body) {
        Packet packet = new Packet();
        packet.actionType = ActionType.REQUEST;
        packet.actionName = actionName;
        packet.txId = txId;
        if (null != body) {
            packet.body = gson.toJson(body);
        }
        return packet;
    }

    /**
     * Subscribe packets get no txId or body, so pack writes only actionType, actionName and isSub
     * for them.
     */
    public static Packet CreateSubscribe(String actionName, boolean isSub) {
        Packet packet = new Packet();
        packet.actionType = ActionType.SUBSCRIBE;
        packet.actionName = actionName;
        packet.isSub = isSub;
        return packet;
    }

    /**
     * 获取行动一般类型
     */
    public String getActionType() {
        return actionType;
    }

    /**
     * 设置行动一般类型
     */
    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    /**
     * 获取行动ID
     */
    public long getTxId() {
        return txId;
    }

    /**
     * 设置行动ID
     */
    public void setTxId(long txId) {
        this.txId = txId;
    }

    /**
     * 获取行动操作名字
     */
    public String getActionName() {
        return actionName;
    }

    /**
     * 设置行动操作名字
     */
    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    /**
     * 获取错误代码
     */
    public int getErrCode() {
        return errCode;
    }

    /**
     * 设置错误代码
     */
    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    /**
     * 获取是否订阅
     */
    public boolean isSub() {
        return isSub;
    }

    /**
     * 设置是否订阅
     */
    public void setSub(boolean sub) {
        isSub = sub;
    }

    /**
     * 获取消息内容的JSON字符串格式
     */
    public String getBody() {
        return body;
    }

    /**
     * 设置消息内容的JSON字符串格式
     */
    public void setBody(String body) {
        this.body = body;
    }

    /**
     * Gson消息内容反序列化
     *
     * @param clazz 想要反序列化的模板类
     * @param <T>   模板类型
     * @return 模板类的实例化数据
     * @throws OpenApiException 序列化错误时会抛出此异常
     */
    public <T> T deserialize(Class<T> clazz) throws OpenApiException {
        try {
            // A null body makes Gson return null rather than throw, so callers can receive null
            // here.
            return gson.fromJson(this.body, clazz);
        } catch (Exception e) {
            // Any parse or mapping failure is rethrown with code 0 and the cause's text, so
            // callers deal only with OpenApiException.
            throw new OpenApiException(0, e.toString());
        }
    }
}
