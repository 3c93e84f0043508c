/*
 * Holds a token with its expiry in seconds, region, bucket and dir settings, an int appid, a
 * request id and an access token.
 */
package com.nordatec.shoot.bean.model;

public class Token {
    public int appid;
    public String token;
    public int expireSecond;
    public String region;
    public String bucket;
    public String dir;
    public String requestId;
    public String accessToken;
}
