/*
 * A page of Content from the server, carried as one list in datas, which stays null until it is
 * set.
 */
package com.britetro.rpc.entity;

import java.util.List;

public class RpcContentPage extends RpcSerializable {

    private static final long serialVersionUID = 1L;

    private List<Content> datas;

    public List<Content> getDatas() {
        return datas;
    }

    public void setDatas(List<Content> datas) {
        this.datas = datas;
    }

}
