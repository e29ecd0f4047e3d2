package com.ralnevio.meilirizhao.data.im;

import java.io.Serializable;

public class ChatMsgEntity implements Serializable {
    private String mapping;

    public String getMapping() {
        return mapping;
    }
}
