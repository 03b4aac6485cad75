/*
 * An empty serializable base for the server's reply types, such as RpcContentPage.
 */
package com.britetro.rpc.entity;

import java.io.Serializable;

public class RpcSerializable implements Serializable {

    private static final long serialVersionUID = 1L;

}
