// Stand-in for the Qiyu customer-service SDK's message-list adapter: gives the container that sends messages.
package com.qiyukf.uikit.session.module.list;

import com.qiyukf.uikit.session.module.Container;

public class MsgAdapter {
    private final Container container;

    public MsgAdapter(Container container) {
        this.container = container;
    }

    public Container getContainer() {
        return container;
    }
}
