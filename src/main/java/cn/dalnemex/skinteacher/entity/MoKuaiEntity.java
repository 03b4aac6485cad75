/*
 * Serializable holder for four int values (channel, iv_1, iv_2, mark), each with a plain getter
 * and setter and no checks, so it can be passed as a serializable extra.
 */
package cn.dalnemex.skinteacher.entity;

import java.io.Serializable;

public class MoKuaiEntity implements Serializable {

    /**
     * A fixed version id keeps serialized instances readable while the fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private int channel;
    private int iv_1;
    private int iv_2;
    private int mark;

    public int getMark() {
        return mark;
    }

    public void setMark(int mark) {
        this.mark = mark;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public int getIv_1() {
        return iv_1;
    }

    public void setIv_1(int iv_1) {
        this.iv_1 = iv_1;
    }

    public int getIv_2() {
        return iv_2;
    }

    public void setIv_2(int iv_2) {
        this.iv_2 = iv_2;
    }
}
