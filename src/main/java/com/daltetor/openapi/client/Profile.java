/*
 * Holds, unchanged after construction, the endpoint URI string that Client parses and the user and
 * token it sends in its login request.
 */
package com.daltetor.openapi.client;

public class Profile {
    private String uri;
    private String user;
    private String token;
    public Profile(String uri, String user, String token){
        this.uri = uri;
        this.user = user;
        this.token = token;
    }

    public String getUri(){
        return uri;
    }

    public String getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }
}
