/*
 * Provides null-tolerant helpers that read and write single fields of a Gson JsonObject for
 * ProtocolV1. The readers turn a missing field into null, 0 or false. The writers skip null
 * strings and zero longs, so unset values never appear in the output JSON.
 */
package com.daltetor.openapi.protocol.v1;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * GsonUtil
 *
 */
public class GsonUtil {
    public static String getAsString(JsonObject json, String field) {
        // A missing key and an explicit JSON null both give null; a numeric element comes back as
        // its text.
        JsonElement elm = json.get(field);
        return elm == null ? null : (elm.isJsonNull() ? null : elm.getAsString());
    }

    public static void addString(JsonObject json, String field, String value) {
        if (null != value) {
            json.addProperty(field, value);
        }
    }

    public static void addLong(JsonObject json, String field, long value) {
        // Zero counts as unset: a txId of 0 is left out, while 42 is written as "txId":42.
        if (value != 0) {
            json.addProperty(field, value);
        }
    }

    public static int getAsInt(JsonObject json, String field) {
        JsonElement elm = json.get(field);
        // Only a missing key maps to 0, so a reply without errCode reads as error code 0.
        return elm == null ? 0 : elm.getAsInt();
    }

    public static boolean getAsBoolean(JsonObject json, String field) {
        JsonElement elm = json.get(field);
        // A missing key gives false.
        return elm != null && elm.getAsBoolean();
    }

    public static void addBoolean(JsonObject json, String field, boolean value) {
        json.addProperty(field, value);
    }

    public static String getJsonObjectAsString(JsonObject json, String field) {
        // Returns the nested object as compact JSON text, or null when the key is absent.
        JsonObject obj = json.getAsJsonObject(field);
        return obj == null ? null : obj.toString();
    }

    public static void addString2(JsonObject json, String field, String value) {
        if (null != value) {
            json.addProperty(field, value);
        }
    }
}
