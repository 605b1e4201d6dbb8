package com.daltetor.openapi.protocol;

/**
 * 会话消息
 * Bodies of the login and heartbeat requests and their replies.
 */
public class Message {
    /**
     * 登录请求
     */
    public static class LoginRequest {
        private String user;
        private String token;

        public LoginRequest(String user, String token) {
            this.user = user;
            this.token = token;
        }

        public String getUser() {
            return user;
        }

        public String getToken() {
            return token;
        }
    }

    /**
     * 登录响应; a successful login needs only a zero errCode.
     */
    public static class LoginReply {
    }

    /**
     * 心跳请求
     */
    public static class HeartbeatRequest {
        private long timestamp;

        public HeartbeatRequest(long timestamp) {
            this.timestamp = timestamp;
        }

        public long getTimestamp() {
            return timestamp;
        }
    }

    /**
     * 心跳响应
     */
    public static class HeartbeatReply {
    }
}
