/*
 * Models a response made of a request id, an assumed-role record and a credentials record. The
 * nested beans implement Serializable because the outer object can only be serialized when its
 * non-null field values can be.
 */
package com.example.tap_pc.entity;

import java.io.Serializable;

public class OssSignatureEntity implements Serializable {

    /**
     * assumedRoleUser : {"assumedRoleId":"<ASSUMED_ROLE_ID>","arn":"<ROLE_ARN>"}
     * requestId : <REQUEST_ID>
     * credentials : {"accessKeyId":"<ACCESS_KEY_ID>","expiration":"<EXPIRATION>","accessKeySecret":"<ACCESS_KEY_SECRET>","securityToken":"<SECURITY_TOKEN>"}
     */

    public String requestId;
    public AssumedRoleUserBean assumedRoleUser;
    public CredentialsBean credentials;

    public static class AssumedRoleUserBean implements Serializable {
        /**
         * assumedRoleId : <ASSUMED_ROLE_ID>
         * arn : <ROLE_ARN>
         */

        public String assumedRoleId;
        public String arn;
    }

    /**
     * Keeps the key id, secret, security token and expiration together; all are Strings, so the
     * expiration is not parsed here.
     */
    public static class CredentialsBean implements Serializable {
        /**
         * accessKeyId : <ACCESS_KEY_ID>
         * expiration : <EXPIRATION>
         * accessKeySecret : <ACCESS_KEY_SECRET>
         * securityToken : <SECURITY_TOKEN>
         */

        public String accessKeyId;
        public String accessKeySecret;
        public String expiration;
        public String securityToken;
    }
}
