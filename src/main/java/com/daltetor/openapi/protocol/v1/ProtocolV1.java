/*
 * Converts between Packet and the version 1 wire format, a flat JSON object string. unpack reads
 * actionType first and branches on it: system state messages and unknown types yield null, and
 * system errors yield a packet with only the type and error code. Reply and update messages also
 * need an actionName and take their body from replyBody or objectBody respectively. pack builds
 * outgoing subscribe and request messages and nests the request body as a JSON object under
 * requestBody. Callers must treat a null from unpack as nothing to dispatch.
 */
package com.daltetor.openapi.protocol.v1;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.daltetor.openapi.protocol.ActionType;
import com.daltetor.openapi.protocol.IProtocol;
import com.daltetor.openapi.protocol.Packet;

import java.util.Objects;

/**
 * 协议V1
 * ProtocolV1
 *
 */
public class ProtocolV1 implements IProtocol<String> {

    private static final String FIELD_ACTION_TYPE = "actionType";
    private static final String FIELD_ACTION_NAME = "actionName";
    private static final String FIELD_TX_ID = "txId";
    private static final String FIELD_IS_SUB = "isSub";
    private static final String FIELD_ERR_CODE = "errCode";

    /**
     * Each direction and kind uses its own body key: requests send requestBody, replies arrive
     * with replyBody, and pushes arrive with objectBody.
     */
    private static final String FIELD_REQUEST_BODY = "requestBody";
    private static final String FIELD_REPLY_BODY = "replyBody";
    private static final String FIELD_PUSH_BODY = "objectBody";

    private final Gson gson = new Gson();

    public Packet unpack(String data) {
        // If the text is malformed or not a JSON object, Gson throws here and this method does not
        // catch it.
        JsonObject obj = JsonParser.parseString(data).getAsJsonObject();
        String actionType = GsonUtil.getAsString(obj, FIELD_ACTION_TYPE);
        // A message with a missing or empty actionType is dropped.
        if (null == actionType || actionType.equals("")) {
            return null;
        }
        if (Objects.equals(actionType, ActionType.SYSTEM_STATE)) {
            // System state messages stop here and never reach callers.
            return null;
        } else if (Objects.equals(actionType, ActionType.SYSTEM_ERROR)) {
            // System errors carry no actionName or txId; only errCode is read, and it defaults to
            // 0 when absent.
            Packet packet = new Packet();
            packet.setActionType(actionType);
            packet.setErrCode(GsonUtil.getAsInt(obj, FIELD_ERR_CODE));
            return packet;
        }
        String actionName = GsonUtil.getAsString(obj, FIELD_ACTION_NAME);
        // From here on, every returned packet has both a type and a name.
        if (null == actionName) {
            return null;
        }
        Packet packet = new Packet();
        packet.setActionType(actionType);
        packet.setActionName(actionName);
        // actionType is known to be non-null here, so the string switch cannot throw.
        switch (actionType) {
            case ActionType.REPLY:
                packet.setBody(GsonUtil.getJsonObjectAsString(obj, FIELD_REPLY_BODY));
                packet.setErrCode(GsonUtil.getAsInt(obj, FIELD_ERR_CODE));
                // txId is read as an int and widened into the long field.
                packet.setTxId(GsonUtil.getAsInt(obj, FIELD_TX_ID));
                break;
            case ActionType.UPDATE:
                // Pushes carry no txId or errCode, so both stay 0 in the packet.
                packet.setBody(GsonUtil.getJsonObjectAsString(obj, FIELD_PUSH_BODY));
                break;
            default:
                // Any other type, including request and subscribe, yields null.
                return null;
        }
        return packet;
    }

    public String pack(Packet packet) {
        JsonObject result = new JsonObject();

        // A null type or name is left out rather than written as JSON null.
        GsonUtil.addString(result, FIELD_ACTION_TYPE, packet.getActionType());
        GsonUtil.addString(result, FIELD_ACTION_NAME, packet.getActionName());
        // Subscribe packets never set txId, so they carry none because 0 is skipped.
        GsonUtil.addLong(result, FIELD_TX_ID, packet.getTxId());

        if (Objects.equals(packet.getActionType(), ActionType.SUBSCRIBE)) {
            // isSub is always written for subscribes, false included, since addBoolean has no skip
            // rule. Other action types get only the common fields.
            GsonUtil.addBoolean(result, FIELD_IS_SUB, packet.isSub());
        } else if (Objects.equals(packet.getActionType(), ActionType.REQUEST)) {
            if (null != packet.getBody()) {
                // The body text is parsed back into a tree so it nests as an object, as in
                // {"requestBody":{"symbol":"X"}}, rather than as a quoted string.
                result.add(FIELD_REQUEST_BODY, JsonParser.parseString(packet.getBody()));
            }
        }

        return gson.toJson(result);
    }

    public int version() {
        return 1;
    }

}
