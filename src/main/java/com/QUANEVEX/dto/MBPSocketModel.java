/*
 * Has the same three String fields as MBOSocketModel, MI, M and S, and toString lists them as M,
 * MI, S.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class MBPSocketModel implements Serializable
{
    public String MI;
    public String M;
    public String S;

    @Override
    public String toString() {
        return "MBOSocketModel{" +
                "M='" + M + '\'' +
                ", MI='" + MI + '\'' +
                ", S='" + S + '\'' +
                '}';
    }
}
