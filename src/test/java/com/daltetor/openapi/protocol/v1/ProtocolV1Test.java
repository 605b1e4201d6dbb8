/*
 * Checks ProtocolV1's JSON mapping with no server. unpack turns frame text into a Packet, or into
 * null for frames it drops, and pack turns a Packet into frame text that the tests parse back with
 * Gson.
 */
package com.daltetor.openapi.protocol.v1;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.daltetor.openapi.protocol.Packet;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ProtocolV1Test {
    private final ProtocolV1 protocol = new ProtocolV1();

    @Test
    void unpackDropsWhatItDoesNotRoute() {
        // Frames of type systemState or notice, and a reply without an actionName, all give null.
        assertNull(protocol.unpack("{\"actionType\":\"systemState\",\"actionName\":\"quote\"}"));
        assertNull(protocol.unpack("{\"actionType\":\"notice\",\"actionName\":\"quote\"}"));
        assertNull(protocol.unpack("{\"actionType\":\"reply\",\"txId\":3,\"replyBody\":{}}"));
    }

    @Test
    void unpackKeepsSystemErrorCode() {
        // A systemError frame is kept with its errCode even though it carries no actionName or
        // txId.
        Packet packet = protocol.unpack("{\"actionType\":\"systemError\",\"errCode\":42}");
        assertEquals("systemError", packet.getActionType());
        assertEquals(42, packet.getErrCode());
    }

    @Test
    void unpackReadsReplyAndUpdate() {
        Packet reply = protocol.unpack("{\"actionType\":\"reply\",\"actionName\":\"quoteRequest\",\"txId\":7,\"errCode\":5,\"replyBody\":{\"a\":1}}");
        assertEquals(7, reply.getTxId());
        assertEquals(5, reply.getErrCode());
        // The body is passed on as the JSON text of replyBody, or of objectBody for an update.
        assertEquals("{\"a\":1}", reply.getBody());
        Packet update = protocol.unpack("{\"actionType\":\"update\",\"actionName\":\"quote\",\"objectBody\":{\"b\":2}}");
        assertEquals("quote", update.getActionName());
        assertEquals("{\"b\":2}", update.getBody());
    }

    @Test
    void packWritesIsSubOnlyForSubscribeAndLeavesOutZeroTxId() {
        // An unsubscribe still writes isSub as false instead of leaving it out, while a zero txId
        // is left out.
        JsonObject sub = JsonParser.parseString(protocol.pack(Packet.CreateSubscribe("order", false))).getAsJsonObject();
        assertEquals("subscribe", sub.get("actionType").getAsString());
        assertFalse(sub.get("isSub").getAsBoolean());
        assertFalse(sub.has("txId"));
        // A request writes its nonzero txId, has no isSub, and puts its map under requestBody.
        JsonObject request = JsonParser.parseString(protocol.pack(Packet.CreateRequest("quoteRequest", 9,
                Map.of("symbolList", List.of("700.HK"))))).getAsJsonObject();
        assertEquals(9, request.get("txId").getAsLong());
        assertFalse(request.has("isSub"));
        assertEquals("700.HK", request.getAsJsonObject("requestBody").getAsJsonArray("symbolList").get(0).getAsString());
    }
}
